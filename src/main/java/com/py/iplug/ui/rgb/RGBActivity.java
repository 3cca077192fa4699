/*
 * Runs the light colour screen, passing each user choice to RGBPresenter, which sends it to the
 * device. Preset buttons, the colour wheel and the auto toggle all end in presenter calls. The
 * presenter reports the device's auto state back through isAutoRGB. The presenter is created by
 * initPresenter, and onDestroy calls its onDestroy after the base teardown.
 */
package com.py.iplug.ui.rgb;

import android.view.MotionEvent;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityRgbBinding;
import com.py.iplug.baseic.MVPBaseActivity;
import com.py.iplug.views.ColorPickerView;

public class RGBActivity extends MVPBaseActivity<RGBContract.View, RGBPresenter> implements RGBContract.View {

    private ActivityRgbBinding binding;

    @Override
    protected RGBPresenter initPresenter() {
        return new RGBPresenter();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_rgb;
    }

    @Override
    protected void initBind(View view) {
        binding = ActivityRgbBinding.bind(view);
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initialize() {
        // Links the wheel to its marker image before the listener below is set.
        binding.colorPickerView.setImgPicker(this, binding.imgPicker, 25);
        binding.colorPickerView.setColorChangedListener(new ColorPickerView.onColorChangedListener() {
            // Left empty, so dragging sends nothing until the drag ends.
            @Override
            public void colorChanged(int r, int g, int b) {
            }

            @Override
            public void stopColorChanged(int r, int g, int b) {
                // One request per finished gesture, with the final channel values.
                mPresenter.onUser(r, g, b);
            }
        });

        binding.back.setOnClickListener(view -> finish());

        // A single listener serves all eight buttons and picks the action by view id.
        View.OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == R.id.btnWhite) {
                mPresenter.onWhite();
            } else if (id == R.id.btnCyan) {
                mPresenter.onCyan();
            } else if (id == R.id.btnPurple) {
                mPresenter.onPurple();
            } else if (id == R.id.btnOrange) {
                mPresenter.onOrange();
            } else if (id == R.id.btnRed) {
                mPresenter.onRed();
            } else if (id == R.id.btnGreen) {
                mPresenter.onGreen();
            } else if (id == R.id.btnBlue) {
                mPresenter.onBlue();
            } else if (id == R.id.auto) {
                // Sends the opposite of the shown state but does not change the selection here;
                // the selection only changes when isAutoRGB is called with the device's reply.
                if (binding.auto.isSelected()) {
                    mPresenter.onAuto(false);
                } else {
                    mPresenter.onAuto(true);
                }
            }
        };
        binding.btnWhite.setOnClickListener(onClickListener);
        binding.btnCyan.setOnClickListener(onClickListener);
        binding.btnPurple.setOnClickListener(onClickListener);
        binding.btnOrange.setOnClickListener(onClickListener);
        binding.btnRed.setOnClickListener(onClickListener);
        binding.btnGreen.setOnClickListener(onClickListener);
        binding.btnBlue.setOnClickListener(onClickListener);
        binding.auto.setOnClickListener(onClickListener);

        // Dims a pressed preset to 40 percent opacity and restores it on release. Returning false
        // lets the click still be delivered.
        View.OnTouchListener onTouchListener = (view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setAlpha(0.4f);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                view.setAlpha(1f);
            }
            return false;
        };
        // The seven preset buttons get the dimming effect; the auto button does not.
        binding.btnWhite.setOnTouchListener(onTouchListener);
        binding.btnCyan.setOnTouchListener(onTouchListener);
        binding.btnPurple.setOnTouchListener(onTouchListener);
        binding.btnOrange.setOnTouchListener(onTouchListener);
        binding.btnRed.setOnTouchListener(onTouchListener);
        binding.btnGreen.setOnTouchListener(onTouchListener);
        binding.btnBlue.setOnTouchListener(onTouchListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        binding = null;
    }

    @Override
    public void isAutoRGB(boolean b) {
        // Selection drives the auto button's shown state.
        binding.auto.setSelected(b);
    }
}
