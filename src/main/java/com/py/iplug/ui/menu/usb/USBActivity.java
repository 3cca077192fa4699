/*
 * Shows the current track's title and a combined artist/album line for the USB screen, with
 * USBPresenter supplying the text. The presenter reads the two text views back through the getters
 * here and calls the setters only when the text changes. The layout binding lives from initBind
 * until onDestroy.
 */
package com.py.iplug.ui.menu.usb;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityUsbBinding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class USBActivity extends MediaBottomAct<USBContract.View, USBPresenter> implements USBContract.View {
    private ActivityUsbBinding binding;

    @Override
    protected int initViewResId() {
        return R.layout.activity_usb;
    }

    @Override
    protected void initBind(View resView) {
        // Every view method below dereferences this binding, so they rely on initBind having run
        // and on onDestroy not yet having cleared it.
        binding = ActivityUsbBinding.bind(resView);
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
    protected USBPresenter initPresenter() {
        return new USBPresenter();
    }

    @Override
    public void setTitle(String title) {
        // The presenter's playInfo passes "******" here when the stored title is blank.
        binding.songName.setText(title);
    }

    @Override
    public void setAlbumArtist(String albumArtist) {
        binding.albumArtistName.setText(albumArtist);
    }

    @Override
    public String getTitles() {
        // The presenter compares this text with the new value before deciding to call setTitle.
        return binding.songName.getText().toString();
    }

    @Override
    public String getAlbumArtists() {
        return binding.albumArtistName.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the activity drops its view references; any later
        // call to the view methods would hit a null binding.
        binding = null;
    }
}
