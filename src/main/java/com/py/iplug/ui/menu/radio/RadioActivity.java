/*
 * Radio screen that acts as the view half of RadioContract, with a RadioPresenter created in
 * initPresenter. User input becomes presenter requests: band, auto-store, preset scan, preset
 * select and save, tune, and seek. The presenter pushes state back through the view methods, which
 * only write to the bound widgets. The band label opens BandOptionPopup. onDestroy calls the
 * presenter's onDestroy and then drops the binding.
 */
package com.py.iplug.ui.menu.radio;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityRadioBinding;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class RadioActivity extends MediaBottomAct<RadioContract.View, RadioPresenter>
        implements RadioContract.View {

    private ActivityRadioBinding binding;

    @Override
    protected RadioPresenter initPresenter() {
        return new RadioPresenter();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_radio;
    }

    @Override
    protected void initBind(View root) {
        binding = ActivityRadioBinding.bind(root);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_radio);
    }

    @Override
    protected void initialize() {
        super.initialize();

        // The seek bars only display progress set by the presenter, so user dragging is turned
        // off.
        binding.amSeekBar.setEnabled(false);
        binding.fmSeekBar.setEnabled(false);
        binding.weatherSeekBar.setEnabled(false);

        setPlayEnable(false);
        // Band selection happens inside BandOptionPopup, which sends its own request; this
        // activity only opens it.
        binding.ltvBand.setOnClickListener(v -> toAct(BandOptionPopup.class));
        binding.optionAutostore.setOnClickListener(v -> mPresenter.requestAutoStore());
        binding.optionPreset.setOnClickListener(v -> mPresenter.requestPresetScan());
        // This button also shows the current band text, set through setBandType.
        binding.radioChannelButton.setOnClickListener(v -> mPresenter.requestBandChange());
        // A short tap highlights one preset and asks for it by number 1 to 6. clearPresent runs
        // first so only the tapped button stays selected.
        binding.btnP1.setOnClickListener(v -> {
            clearPresent();
            setSelectP1(true);
            mPresenter.requestSelectPreset(1);
        });
        binding.btnP2.setOnClickListener(v -> {
            clearPresent();
            setSelectP2(true);
            mPresenter.requestSelectPreset(2);
        });
        binding.btnP3.setOnClickListener(v -> {
            clearPresent();
            setSelectP3(true);
            mPresenter.requestSelectPreset(3);
        });
        binding.btnP4.setOnClickListener(v -> {
            clearPresent();
            setSelectP4(true);
            mPresenter.requestSelectPreset(4);
        });
        binding.btnP5.setOnClickListener(v -> {
            clearPresent();
            setSelectP5(true);
            mPresenter.requestSelectPreset(5);
        });
        binding.btnP6.setOnClickListener(v -> {
            clearPresent();
            setSelectP6(true);
            mPresenter.requestSelectPreset(6);
        });

        // A long press saves to slot 0 to 5, one less than the number used when selecting the same
        // button. Returning true consumes the event, so the click listener does not also fire.
        binding.btnP1.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP1(true);
            mPresenter.requestPresetSave(0);
            return true;
        });
        binding.btnP2.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP2(true);
            mPresenter.requestPresetSave(1);
            return true;
        });
        binding.btnP3.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP3(true);
            mPresenter.requestPresetSave(2);
            return true;
        });
        binding.btnP4.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP4(true);
            mPresenter.requestPresetSave(3);
            return true;
        });
        binding.btnP5.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP5(true);
            mPresenter.requestPresetSave(4);
            return true;
        });
        binding.btnP6.setOnLongClickListener(v -> {
            clearPresent();
            setSelectP6(true);
            mPresenter.requestPresetSave(5);
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to release its resources before binding is cleared.
        mPresenter.onDestroy();
        binding = null;
    }

    /**
     * Visibility values are passed straight to View.setVisibility, so they are the Android
     * VISIBLE, INVISIBLE or GONE constants.
     */
    @Override
    public void fmSeekBarVisibility(int visibility) {
        binding.fmSeekBar.setVisibility(visibility);
    }

    @Override
    public void amSeekBarVisibility(int visibility) {
        binding.amSeekBar.setVisibility(visibility);
    }

    @Override
    public void weatherSeekBarVisibility(int visibility) {
        binding.weatherSeekBar.setVisibility(visibility);
    }

    @Override
    public void fmSeekBarProgress(int progress) {
        binding.fmSeekBar.setProgress(progress);
    }

    @Override
    public void amSeekBarProgress(int progress) {
        binding.amSeekBar.setProgress(progress);
    }

    @Override
    public void weatherSeekBarProgress(int progress) {
        binding.weatherSeekBar.setProgress(progress);
    }

    @Override
    public void setCurrFrq(String text) {
        binding.ltvFreq.setText(text);
    }

    @Override
    public void setBandType(String text) {
        binding.radioChannelButton.setText(text);
    }

    @Override
    public void setFrqHz(String text) {
        binding.ltvHz.setText(text);
    }

    @Override
    public void setPresetScan(boolean selected) {
        binding.optionPreset.setSelected(selected);
    }

    @Override
    public void setAutoStore(boolean selected) {
        binding.optionAutostore.setSelected(selected);
    }

    @Override
    public void setPreset1(String preset) {
        binding.btnP1.setText(preset);
    }

    @Override
    public void setPreset2(String preset) {
        binding.btnP2.setText(preset);
    }

    @Override
    public void setPreset3(String preset) {
        binding.btnP3.setText(preset);
    }

    @Override
    public void setPreset4(String preset) {
        binding.btnP4.setText(preset);
    }

    @Override
    public void setPreset5(String preset) {
        binding.btnP5.setText(preset);
    }

    @Override
    public void setPreset6(String preset) {
        binding.btnP6.setText(preset);
    }

    /**
     * Deselects all six preset buttons; every preset tap calls this before highlighting its own
     * button.
     */
    public void clearPresent() {
        binding.btnP1.setSelected(false);
        binding.btnP2.setSelected(false);
        binding.btnP3.setSelected(false);
        binding.btnP4.setSelected(false);
        binding.btnP5.setSelected(false);
        binding.btnP6.setSelected(false);
    }

    @Override
    public void setSelectP1(boolean selected) {
        binding.btnP1.setSelected(selected);
    }

    @Override
    public void setSelectP2(boolean selected) {
        binding.btnP2.setSelected(selected);
    }

    @Override
    public void setSelectP3(boolean selected) {
        binding.btnP3.setSelected(selected);
    }

    @Override
    public void setSelectP4(boolean selected) {
        binding.btnP4.setSelected(selected);
    }

    @Override
    public void setSelectP5(boolean selected) {
        binding.btnP5.setSelected(selected);
    }

    @Override
    public void setSelectP6(boolean selected) {
        binding.btnP6.setSelected(selected);
    }

    /**
     * A short press of next/prev tunes one step up or down.
     */
    @Override
    protected void onNextClick() {
        mPresenter.requestTuneUp();
    }

    @Override
    protected void onPrevClick() {
        mPresenter.requestTuneDown();
    }

    /**
     * Holding next/prev starts a seek instead; returning true reports the long press as handled.
     */
    @Override
    protected boolean onNextLongClickDown() {
        mPresenter.requestSeekUp();
        return true;
    }

    @Override
    protected boolean onPrevLongClickDown() {
        mPresenter.requestSeekDown();
        return true;
    }
}
