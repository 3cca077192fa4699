/*
 * Shows the disc playback screen: it inflates and binds the disc layout. The presenter writes the
 * song title and the artist/album line through the view contract, and reads them back.
 */
package com.py.iplug.ui.menu.disc;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityDiscBinding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class DiscActivity extends MediaBottomAct<DiscContract.View, DiscPresenter> implements DiscContract.View {
    private ActivityDiscBinding binding;
    @Override
    protected DiscPresenter initPresenter() {
        return new DiscPresenter();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_disc;
    }

    @Override
    protected void initBind(View rootView) {
        // The binding must be set here before any setter or getter below runs, because each of
        // them dereferences it.
        binding = ActivityDiscBinding.bind(rootView);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.title_activity_disc);
    }

    @Override
    protected void initialize() {
        super.initialize();
    }

    @Override
    public void setTitle(String title) {
        binding.songName.setText(title);
    }

    @Override
    public void setAlbumArtist(String title) {
        binding.albumArtistName.setText(title);
    }

    @Override
    public String getTitles() {
        // Returning the shown text lets the presenter skip setting a title that is already
        // displayed.
        return binding.songName.getText().toString();
    }

    @Override
    public String getAlbumArtists() {
        return binding.albumArtistName.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is cleared after the superclass teardown, so the view methods must not be called
        // once the screen is destroyed.
        binding = null;
    }
}
