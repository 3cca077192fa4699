/*
 * Runs a screen whose button asks the connected device to power on and waits for device replies
 * before opening MainActivity. A tap sends NS_SYS_POWER_REQ with 0x01 through ControlParser.
 * Replies come back as BleMsg events on the main thread through EventBus, which is registered in
 * initialize and unregistered in onDestroy. The shared flag Constants.System.PowerOff decides
 * whether a reply leaves this screen.
 */
package com.py.iplug.ui.power;

import android.content.Intent;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityPowerBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.views.LoadDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe 电源
 */
public class PowerActivity extends BasicActivity {

    private ActivityPowerBinding binding;

    @Override
    protected int initViewResId() {
        return R.layout.activity_power;
    }

    @Override
    protected void initBind(View view) {
        binding = ActivityPowerBinding.bind(view);
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initialize() {
        // The check keeps a second initialize from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.tvCopyright.setText(String.format(getResources().getString(R.string.copyright),
                Calendar.getInstance().get(Calendar.YEAR)));

        // Sends 0x01 with the same command that PowerOptionPopup sends with 0x00.
        binding.powerButton.setOnClickListener(v -> ControlParser.getInstance().system().request(BleCmd.NS_SYS_POWER_REQ, (byte) 0x01));
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared after super.onDestroy so the destroyed activity no longer holds the view tree.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg msg) {
        // Any incoming message, whatever its group, dismisses the loading dialog first.
        LoadDialog.clear();
        if (msg.getGroup() == BleCmd.NS_GROUP_SYSTEM) {
            if (msg.getCmd() == BleCmd.NS_SYS_POWER_RES) {
                // The screen stays open on a power response while PowerOff is true.
                if (Constants.System.PowerOff == false) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
        } else if (msg.getGroup() == BleCmd.NS_GROUP_MODE_CHANGE) {
            // A current-mode report while no mode is set is ignored, so the screen stays.
            if (msg.getCmd() == BleCmd.NS_MODE_CURRENT_RES && Constants.Mode.ModeType == SMode.MODE_NONE) {
                return;
            }
            if (Constants.System.PowerOff == true) {
                startActivity(new Intent(this, MainActivity.class));
                // The flag is reset so the next mode-change message does not start MainActivity
                // again.
                Constants.System.PowerOff = false;
                finish();
            }
        }
    }

}
