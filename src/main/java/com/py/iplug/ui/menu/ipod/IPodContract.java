/*
 * Declares the iPod screen's roles. The presenter sends device requests for progress, text, file
 * count, time and play options, and the view receives the resulting strings and progress.
 */
package com.py.iplug.ui.menu.ipod;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class IPodContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The progress value comes from the seek-bar position when a drag ends.
         */
        void requestPlayProgress(int progress);
        void requestTitleInfo();
        void requestFileCount();
        void requestTime();
        void requestRepeat();
        void requestRandom();
        void requestIntro();
    }
    interface View extends BaseView {
        void setTitle(String title);
        void setAlbumArtist(String title);
        void setRepeat(String str);
        void setIntro(String str);
        void setRandom(String str);
        void setTotalTime(String str);
        void setCurrTime(String str);
        void setFileCount(String str);
        void setPlayProgress(int progress);
    }
}
