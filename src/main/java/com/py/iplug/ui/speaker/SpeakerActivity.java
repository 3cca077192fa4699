/*
 * Runs the sound settings screen: buttons call SpeakerPresenter, and the presenter fills in
 * labels, bar values, selections and section visibility through the View methods here. Each
 * adjustable value has a text label and a left and right progress bar, both set by the presenter.
 * The binding is created in initBind and cleared in onDestroy after the presenter's onDestroy.
 */
package com.py.iplug.ui.speaker;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivitySettingBinding;
import com.py.iplug.baseic.MVPBaseActivity;

/**
 * Acts only as the View of the contract; values shown are computed by the presenter.
 */
public class SpeakerActivity extends MVPBaseActivity<SpeakerContract.View, SpeakerPresenter> implements SpeakerContract.View {

    private ActivitySettingBinding binding;
    @Override
    protected SpeakerPresenter initPresenter() {
        return new SpeakerPresenter();
    }
    @Override
    protected int initViewResId() {
        return R.layout.activity_setting;
    }
    @Override
    protected void initBind(View view) {
        binding = ActivitySettingBinding.bind(view);
    }
    @Override
    protected String initTitle() {
        return null;
    }
    @Override
    protected void initialize() {
        // The EQ label opens the preset popup; the arrows below step the type from the presenter
        // instead.
        binding.eqText.setOnClickListener(view -> toAct(EqualizerPopup.class));

        binding.eqButtonDown.setOnClickListener(view -> mPresenter.onTypeNoDown());//EQ按钮
        binding.eqButtonUp.setOnClickListener(view -> mPresenter.onTypeNoUp());//EQ按钮

        binding.bassButtonMinus.setOnClickListener(view -> mPresenter.onBassDown());//Bass按钮
        binding.bassButtonPlus.setOnClickListener(view -> mPresenter.onBassUp());//Bass按钮
        binding.trebleButtonMinus.setOnClickListener(view -> mPresenter.onTrebleDown());//Treble按钮
        binding.trebleButtonPlus.setOnClickListener(view -> mPresenter.onTrebleUp());//Treble按钮
        binding.balanceButtonLeft.setOnClickListener(view -> mPresenter.onBalanceDown());//Balance按钮
        binding.balanceButtonRight.setOnClickListener(view -> mPresenter.onBalanceUp());//Balance按钮

        binding.loudonoff.setOnClickListener(view -> mPresenter.onLoudness());//loudness
        binding.muteonoff.setOnClickListener(view -> mPresenter.onMute());//Mute

        // The cancel button leaves through finishs rather than finish.
        binding.cancelButton.setOnClickListener(view -> finishs());

        binding.faderButtonLeft.setOnClickListener(view -> mPresenter.onFaderDown());//fader按钮
        binding.faderButtonRight.setOnClickListener(view -> mPresenter.onFaderUp());//fader按钮

        // Zone buttons send 2 and 3 to onZone, not 1 and 2.
        View.OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == R.id.zone_1) {
                mPresenter.onZone(2);
            } else if (id == R.id.zone_2) {
                mPresenter.onZone(3);
            }
        };
        binding.zone1.setOnClickListener(onClickListener);
        binding.zone2.setOnClickListener(onClickListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is notified after the base teardown but before the binding is cleared.
        mPresenter.onDestroy();
        binding = null;
    }

    @Override
    public void selectZone1(boolean b) {
        // Selection is set only from presenter calls, not by the click itself.
        binding.zone1.setSelected(b);
    }

    @Override
    public void selectZone2(boolean b) {
        binding.zone2.setSelected(b);
    }

    @Override
    public void setMuteVisibility(boolean b) {
        // True shows the mute indicator; false uses GONE, so it takes no layout space.
        if (b) {
            binding.zoneMute.setVisibility(View.VISIBLE);
        } else {
            binding.zoneMute.setVisibility(View.GONE);
        }
    }

    @Override
    public void setZoneLayoutVisibility(int visibility) {
        // The value is passed straight to the view, so it must be a View visibility constant.
        binding.llZone.setVisibility(visibility);
    }

    @Override
    public void selectLoudness(boolean isOn) {
        binding.loudonoff.setSelected(isOn);
    }

    @Override
    public void selectMute(boolean isOn) {
        binding.muteonoff.setSelected(isOn);
    }

    @Override
    public void setTypeNo(String typeNo) {
        binding.eqText.setText(typeNo);
    }

    @Override
    public void setBassValue(String bassValue) {
        binding.bassNo.setText(bassValue);
    }

    @Override
    public void setBassMax(int bassMax) {
        // Both bars get the same max, so left and right progress share one scale.
        binding.bassProgressLeft.setMax(bassMax);
        binding.bassProgressRight.setMax(bassMax);
    }

    @Override
    public void setBassProgressLeft(int progressLeft) {
        // Left and right bars are set separately; this method does not check them against the max.
        binding.bassProgressLeft.setProgress(progressLeft);
    }

    @Override
    public void setBassProgressRight(int progressRight) {
        binding.bassProgressRight.setProgress(progressRight);
    }

    @Override
    public void setMidVisibility(int visible) {
        // Hides or shows the middle band section with the visibility value as given.
        binding.llMiddle.setVisibility(visible);
    }

    @Override
    public void setMid(String midValue) {
        binding.middleNo.setText(midValue);
    }

    @Override
    public void setMidMax(int midMax) {
        // Same shared scale as the bass bars.
        binding.middleProgressLeft.setMax(midMax);
        binding.middleProgressRight.setMax(midMax);
    }

    @Override
    public void setMidProgressLeft(int progressLeft) {
        binding.middleProgressLeft.setProgress(progressLeft);
    }

    @Override
    public void setMidProgressRight(int progressRight) {
        binding.middleProgressRight.setProgress(progressRight);
    }

    @Override
    public void Treble(String string) {
        binding.trebleNo.setText(string);
    }

    @Override
    public void setTrebleMax(int trebleMax) {
        // Same shared scale as the bass bars.
        binding.trebleProgressLeft.setMax(trebleMax);
        binding.trebleProgressRight.setMax(trebleMax);
    }

    @Override
    public void setTrebleProgressLeft(int progressLeft) {
        binding.trebleProgressLeft.setProgress(progressLeft);
    }

    @Override
    public void setTrebleProgressRight(int progressRight) {
        binding.trebleProgressRight.setProgress(progressRight);
    }

    @Override
    public void Balance(String string) {
        // Balance has no max setter here, so its bars keep the max from the layout.
        binding.balanceNo.setText(string);
    }

    @Override
    public void setBalanceProgressLeft(int progressLeft) {
        binding.balanceProgressLeft.setProgress(progressLeft);
    }

    @Override
    public void setBalanceProgressRight(int progressRight) {
        binding.balanceProgressRight.setProgress(progressRight);
    }

    @Override
    public void Fader(String string) {
        // Fader, like balance, keeps the bars' layout max.
        binding.faderNo.setText(string);
    }

    @Override
    public void setFaderProgressLeft(int progressLeft) {
        binding.faderProgressLeft.setProgress(progressLeft);
    }

    @Override
    public void setFaderProgressRight(int progressRight) {
        binding.faderProgressRight.setProgress(progressRight);
    }

    @Override
    public void setFaderLayoutVisibility(int visible) {
        // Hides or shows the whole fader section.
        binding.llFader.setVisibility(visible);
    }
}
