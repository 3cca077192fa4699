/*
 * Runs a small screen with two buttons: one sends NS_SYS_POWER_REQ with 0x00 through ControlParser
 * and closes, the other closes without sending anything.
 */
package com.py.iplug.ui.power;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.PopupPowerBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;

/**
 * describe 电源选择
 */
public class PowerOptionPopup extends BasicActivity {

    private PopupPowerBinding binding;

    @Override
    protected int initViewResId() {
        return R.layout.popup_power;
    }

    @Override
    protected void initBind(View view) {
        binding = PopupPowerBinding.bind(view);
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initialize() {
        // Text set here replaces whatever label the layout gives this button.
        binding.popupButtonPower.setText("Power Off");
        binding.popupButtonPower.setOnClickListener(v -> {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_POWER_REQ, (byte) 0x00);
            // Closes right after the request is queued, without waiting for any device reply.
            finish();
        });
        binding.popupButtonCancel.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
