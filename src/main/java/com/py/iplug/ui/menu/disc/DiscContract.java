/*
 * Declares the disc screen's presenter and view roles; the view both sets and returns the title
 * and artist/album text.
 */
package com.py.iplug.ui.menu.disc;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class DiscContract {
    interface Presenter extends BasePresenter<View> {
    }

    public interface View extends BaseView {
        void setTitle(String title);
        void setAlbumArtist(String title);
        String getTitles();
        String getAlbumArtists();
    }
}
