/*
 * Shows the iPod playback screen. It binds the layout and forwards seek-bar releases and the
 * repeat, random and intro buttons to the presenter. It also exposes the setters the presenter
 * uses for title, artist/album, option labels, times and progress.
 */
package com.py.iplug.ui.menu.ipod;

import android.view.View;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityIpodBinding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class IPodActivity extends MediaBottomAct<IPodContract.View, IPodPresenter> implements IPodContract.View{
    private ActivityIpodBinding binding;
    @Override
    protected IPodPresenter initPresenter() {
        return new IPodPresenter();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_ipod;
    }
    @Override
    protected void initBind(View rootView) {
        binding = ActivityIpodBinding.bind(rootView);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_ipod);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Only the end of a drag is forwarded, passing the bar's final position, so moving the
        // thumb sends nothing until the touch ends.
        binding.mediaProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPresenter.requestPlayProgress(seekBar.getProgress());
            }
        });
        // Each button asks the presenter to request the next option value; the label text changes
        // only when the presenter calls the matching setter.
        binding.optionRandom.setOnClickListener(v -> mPresenter.requestRandom());
        binding.optionRepeat.setOnClickListener(v -> mPresenter.requestRepeat());
        binding.optionIntro.setOnClickListener(v -> mPresenter.requestIntro());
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
    public void setRepeat(String title) {
        binding.optionRepeat.setText(title);
    }
    @Override
    public void setIntro(String title) {
        binding.optionIntro.setText(title);
    }

    @Override
    public void setRandom(String title) {
        binding.optionRandom.setText(title);
    }

    @Override
    public void setTotalTime(String title) {
        // The total play time string goes into the remainTime view.
        binding.remainTime.setText(title);
    }

    @Override
    public void setCurrTime(String title) {
        binding.playingTime.setText(title);
    }

    @Override
    public void setFileCount(String title) {
    }

    @Override
    public void setPlayProgress(int progress) {
        // The presenter passes elapsed time as a percentage of total play time.
        binding.mediaProgressBar.setProgress(progress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, so setters must not run once the screen is
        // destroyed.
        binding = null;
    }
}
