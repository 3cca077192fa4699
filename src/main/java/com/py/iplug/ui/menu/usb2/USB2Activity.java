/*
 * Shows the same two text lines as the first USB screen, but uses USB2Presenter and the
 * activity_usb2 layout and reuses the same title string. The bound views are cast to TextView
 * before use, so each one must be a TextView in that layout, or the cast fails at runtime.
 */
package com.py.iplug.ui.menu.usb2;

import android.view.View;
import android.widget.TextView;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityUsb2Binding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class USB2Activity extends MediaBottomAct<USB2Contract.View, USB2Presenter> implements USB2Contract.View {
    private ActivityUsb2Binding binding;

    @Override
    protected int initViewResId() {
        return R.layout.activity_usb2;
    }

    @Override
    protected void initBind(View resView) {
        // The view methods below dereference this binding until onDestroy clears it.
        binding = ActivityUsb2Binding.bind(resView);
    }

    @Override
    protected String initTitle() {
        return this.getString(R.string.title_activity_usb);
    }

    @Override
    protected void initialize() {
        super.initialize();
    }

    @Override
    protected USB2Presenter initPresenter() {
        return new USB2Presenter();
    }

    @Override
    public void setTitle(String title) {
        ((TextView) binding.songName).setText(title);
    }

    @Override
    public void setAlbumArtist(String albumArtist) {
        ((TextView) binding.albumArtistName).setText(albumArtist);
    }

    @Override
    public String getTitles() {
        // The presenter reads this back so it can skip setting unchanged text.
        return ((TextView) binding.songName).getText().toString();
    }

    @Override
    public String getAlbumArtists() {
        return ((TextView) binding.albumArtistName).getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any later call to the view methods would throw on the
        // null binding.
        binding = null;
    }
}
