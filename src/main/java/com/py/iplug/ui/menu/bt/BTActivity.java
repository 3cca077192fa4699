/*
 * Shows the Bluetooth track title and artist/album text above the shared media bottom bar, and
 * hands its next, previous and play/pause clicks to BTPresenter. The presenter is created directly
 * as the activity's presenter, with no container. It writes text and the play/pause icon back
 * through the view methods. The getters return the current TextView text, so the presenter can
 * skip updates that would change nothing.
 */
package com.py.iplug.ui.menu.bt;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityBtBinding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class BTActivity extends MediaBottomAct<BTContract.View, BTPresenter> implements BTContract.View {

    private BTPresenter btPresenter;
    private ActivityBtBinding binding;

    @Override
    protected int initViewResId() {
        return R.layout.activity_bt;
    }

    @Override
    protected void initBind(View view) {
        binding = ActivityBtBinding.bind(view);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_bluetooth);
    }

    @Override
    protected void initialize() {
        super.initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's destroy hook runs after the base teardown and before the binding is
        // released.
        btPresenter.onDestry();
        binding = null;
    }

    @Override
    protected BTPresenter initPresenter() {
        btPresenter = new BTPresenter();
        return btPresenter;
    }

    @Override
    public void setTitle(String text) {
        // Each text accessor goes through binding, so it works only between initBind and
        // onDestroy.
        binding.songName.setText(text);
    }

    @Override
    public void setAlbumArtist(String text) {
        binding.albumArtistName.setText(text);
    }

    @Override
    public String getAlbumArtist() {
        return binding.albumArtistName.getText().toString();
    }

    @Override
    public void setPlayPuas(int res) {
        // The presenter passes a drawable id, which is handed on to the base bar's play/pause
        // setter.
        setPlayPause(res);
    }

    @Override
    protected void onNextClick() {
        mPresenter.requestNext();
    }

    @Override
    protected void onPrevClick() {
        mPresenter.requestPrev();
    }

    @Override
    protected void onPlayPaueClick() {
        mPresenter.requestPlayPuas();
    }

    @Override
    public String getTitles() {
        return binding.songName.getText().toString();
    }


}
