/*
 * Presenter and view types for the second USB screen; the view offers text setters plus getters
 * that the presenter compares against.
 */
package com.py.iplug.ui.menu.usb2;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class USB2Contract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
        void setTitle(String pcc);

        void setAlbumArtist(String pcc);

        String getTitles();
        String getAlbumArtists();

    }
}
