/*
 * Presenter and view types for the USB screen; the view offers text setters plus getters that the
 * presenter compares against.
 */
package com.py.iplug.ui.menu.usb;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class USBContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
        void setTitle(String pcc);

        void setAlbumArtist(String pcc);

        String getTitles();
        String getAlbumArtists();

    }
}
