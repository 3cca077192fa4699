/*
 * Remote-key screen: each of eighteen buttons maps its view id to a key code and sends it through
 * the way parser, and a map button opens the in-app navigation screen. Replies come back as BleMsg
 * events on the main thread. Every reply clears the loading dialog, and a way-group reply with
 * command 0x01 launches the navigation app chosen in preferences. Leaving with back also drops the
 * BLE connection.
 */
package com.py.iplug.ui.way;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.WayBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.ui.navigation.NavigationActivity;
import com.py.iplug.utils.NavigationUtils;
import com.py.iplug.utils.SharedPreUtils;
import com.py.iplug.utils.ToastUtil;
import com.py.iplug.views.LoadDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WayActivity extends BasicActivity {
    private WayBinding binding;
    /**
     * Holds the key code of the most recent recognised click. It is written and sent within the
     * same click, and an unrecognised id leaves the previous value untouched.
     */
    private byte command;
    private static final int RESULT_SPEECH = 0;

    @Override
    protected int initViewResId() {
        return R.layout.way;
    }

    @Override
    protected void initBind(View view) {
        binding = WayBinding.bind(view);
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initialize() {
        // Registers before any request is sent so replies reach refreshUI; the check avoids
        // EventBus rejecting a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // One listener is shared by all key buttons and dispatches on view id; ids outside the
        // chain return before anything is sent.
        View.OnClickListener listener = view -> {
            int id = view.getId();
            if (id == R.id.oneway_power) {
                command = BleCmd.NS_KEY_POWER;
            } else if (id == R.id.oneway_next) {
                command = BleCmd.NS_KEY_NEXT;
            } else if (id == R.id.oneway_prev) {
                command = BleCmd.NS_KEY_PREVIOUS;
            } else if (id == R.id.oneway_volup) {
                command = BleCmd.NS_KEY_VOLUME_UP;
            } else if (id == R.id.oneway_voldown) {
                command = BleCmd.NS_KEY_VOLUME_DOWN;
            } else if (id == R.id.oneway_mode) {
                command = BleCmd.NS_KEY_MODE;
            } else if (id == R.id.oneway_play) {
                command = BleCmd.NS_KEY_PLAY_PAUSE;
            } else if (id == R.id.oneway_stop) {
                command = BleCmd.NS_KEY_STOP;
            } else if (id == R.id.oneway_mute) {
                command = BleCmd.NS_KEY_MUTE;
            } else if (id == R.id.oneway_preset1) {
                command = BleCmd.NS_KEY_PRESET_1;
            } else if (id == R.id.oneway_preset2) {
                command = BleCmd.NS_KEY_PRESET_2;
            } else if (id == R.id.oneway_preset3) {
                command = BleCmd.NS_KEY_PRESET_3;
            } else if (id == R.id.oneway_preset4) {
                command = BleCmd.NS_KEY_PRESET_4;
            } else if (id == R.id.oneway_preset5) {
                command = BleCmd.NS_KEY_PRESET_5;
            } else if (id == R.id.oneway_preset6) {
                command = BleCmd.NS_KEY_PRESET_6;
            } else if (id == R.id.oneway_band) {
                command = BleCmd.NS_KEY_BAND;
            } else if (id == R.id.oneway_loud) {
                command = BleCmd.NS_KEY_LOUD;
            } else if (id == R.id.oneway_speech) {
                // The speech key is sent to the device like the other keys rather than starting a
                // local voice command.
                command = BleCmd.NS_KEY_SPEECH;
            } else {
                return;
            }

                // Sent on every click with no throttling, so rapid taps each produce a request.
                ControlParser.getInstance().way().request(command);
        };

        binding.onewayPower.setOnClickListener(listener);
        binding.onewayNext.setOnClickListener(listener);
        binding.onewayPrev.setOnClickListener(listener);
        binding.onewayVolup.setOnClickListener(listener);
        binding.onewayVoldown.setOnClickListener(listener);
        binding.onewayMode.setOnClickListener(listener);
        binding.onewayPlay.setOnClickListener(listener);
        binding.onewayStop.setOnClickListener(listener);
        binding.onewayMute.setOnClickListener(listener);
        binding.onewayPreset1.setOnClickListener(listener);
        binding.onewayPreset2.setOnClickListener(listener);
        binding.onewayPreset3.setOnClickListener(listener);
        binding.onewayPreset4.setOnClickListener(listener);
        binding.onewayPreset5.setOnClickListener(listener);
        binding.onewayPreset6.setOnClickListener(listener);
        binding.onewayBand.setOnClickListener(listener);
        binding.onewayLoud.setOnClickListener(listener);
        binding.onewaySpeech.setOnClickListener(listener);

        // Opens the app's own NavigationActivity; the external map app is only launched from
        // refreshUI.
        binding.maps.setOnClickListener(view -> {
            toAct(NavigationActivity.class);
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity; the BLE link is then disconnected and exit
        // is called.
        super.onBackPressed();
        BluetoothLEManager.getInstance().disconnect();
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    protected void openMap() {
        // Anything other than the Waze package, including the default, launches Google Maps. The
        // catch repeats the same test to choose the toast text.
        String typeMap = SharedPreUtils.getString(NavigationUtils.SharedPreMap,
                NavigationUtils.GooglePackage);
        try {
            if(NavigationUtils.WazePackage.equals(typeMap)){
                NavigationUtils.startWaziApp(this);
            }else {
                NavigationUtils.startGoogleApp(this);
            }
        }catch (Exception e) {
            e.getStackTrace();
            if(NavigationUtils.WazePackage.equals(typeMap)){
                ToastUtil.setToast("You did not install Waze!");
            }else {
                ToastUtil.setToast("You did not install Google Maps!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg bleMsg) {
        // Cleared for every event of any group, before any filtering.
        LoadDialog.clear();
        if (bleMsg.group == BleCmd.NS_GROUP_WAY){
            // Other commands in the way group only clear the dialog.
            if(bleMsg.getCmd() == 0x01){
                openMap();
            }
        }
    }
}
