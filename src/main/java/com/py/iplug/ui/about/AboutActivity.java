/*
 * Shows the firmware version, app version and model number, and refreshes them from device
 * replies. initialize registers with EventBus, sends firmware-version and function-type requests,
 * and fills the text from cached values at once. refreshUI then receives BleMsg events on the main
 * thread and updates the matching field. onDestroy unregisters before it drops the binding.
 */
package com.py.iplug.ui.about;

import android.view.View;
import android.widget.ImageView;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityAboutBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.views.LoadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BasicActivity {

    private ImageView iv_rgb;

    @Override
    protected int initViewResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initBind(View view) {
        // iv_rgb is looked up by id separately from the view binding, and initialize hides it.
        iv_rgb = view.findViewById(R.id.iv_rgb);
        // initialize and refreshUI both dereference binding, so this assignment must happen before
        // either of them runs.
        binding = ActivityAboutBinding.bind(view);
    }

    private ActivityAboutBinding binding;

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_about);
    }

    @Override
    protected void initialize() {

        iv_rgb.setVisibility(View.GONE);

        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Registration comes before the requests so that replies posted on the bus find this
        // subscriber.
        ControlParser.getInstance().general().request(BleCmd.NS_GEN_FWVER_REQ);
        ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCTYPE_REQ);

        // The cached firmware string is shown first and is replaced when the NS_GEN_FWVER_RES
        // reply arrives.
        binding.firmversion.setText("F/W ver. : " + AppConfig.ABOUT_FWVER);
        // The app version text is a literal and is not read from Constants.General.AppVer.
        binding.appversion.setText("App ver. : 2.0.0(200)");
        binding.modelNo.setText("    Model No. : " + Constants.General.MachineSn);

        // Hides the model row when MachineSn equals any of the five listed AppConfig model values,
        // and shows it otherwise.
        if (Constants.General.MachineSn.equals(AppConfig.XDM17BT) || Constants.General.MachineSn.equals(AppConfig.XRM59BT)
                || Constants.General.MachineSn.equals(AppConfig.XDM290BT) || Constants.General.MachineSn.equals(AppConfig.XDMBT17) ||
                Constants.General.MachineSn.equals(AppConfig.MGH17BT)) {

            binding.modelNo.setVisibility(View.GONE);
        } else {
            binding.modelNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Because binding is cleared only after unregistering, refreshUI is not called once it
        // becomes null.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg msg) {

        // Runs before the group check, so a message from any group clears the loading dialog.
        LoadDialog.clear();

        if (msg.group != BleCmd.NS_GROUP_GENERAL) return;

        LogUtils.d("AboutActivity", "MainPresenter-->refreshUI: " + msg.group + "  -->  " + msg.cmd);

        if (BleCmd.NS_GEN_FUNCTYPE_RES == msg.cmd) {
            // The reply payload is not read here; the code re-shows Constants.General.MachineSn as
            // it currently stands.
            binding.modelNo.setText("    Model No. : " + Constants.General.MachineSn);
        } else if (BleCmd.NS_GEN_FWVER_RES == msg.cmd) {

            // Needs at least three data bytes. Masking with 0xff reads each byte as unsigned:
            // bytes 0x02, 0x0A, 0xFF give "2.10.255", whereas without the mask 0xFF would print as
            // -1. The result is also cached in AppConfig for the next visit.
            AppConfig.ABOUT_FWVER = String.format("%d.%d.%d", msg.data[0] & 0xff, msg.data[1] & 0xff, msg.data[2] & 0xff);

            binding.firmversion.setText("F/W ver. : " + AppConfig.ABOUT_FWVER);
        }
    }
}
