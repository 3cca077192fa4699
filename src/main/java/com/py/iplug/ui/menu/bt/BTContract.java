/*
 * Defines how the Bluetooth media screen and its presenter talk to each other. The view sets and
 * reads title and artist/album text and takes a drawable id for the play/pause icon, while the
 * presenter handles transport clicks and a destroy hook.
 */
package com.py.iplug.ui.menu.bt;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class BTContract {
    public interface View extends BaseView {
        void setTitle(String showText);

        void setAlbumArtist(String showText);

        String getAlbumArtist();

        void setPlayPuas(int res);

        String getTitles();
    }

    public interface Presenter extends BasePresenter<BTContract.View> {
        void requestNext();

        void requestPrev();

        void requestPlayPuas();

        void onDestry();
    }
}
