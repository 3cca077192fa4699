/*
 * Splash screen that plays a waiting animation, drops any existing Bluetooth bond to the device it
 * searches for, and sends a first request whose kind depends on which package name the process
 * runs under. Answers arrive as BleMsg events on the main thread through EventBus, so the
 * registration in initialize must happen before any routing can occur. Under the package ending in
 * p2, a function-type response triggers a current-mode request, and the mode response leads to the
 * power or main screen. Under the package ending in p1, a function-type response leads to
 * WayActivity or to a device search.
 */
package com.py.iplug.ui.splash;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.SplashScreenBinding;
import com.py.iplug.baseic.BasicSplashActivity;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.power.PowerActivity;
import com.py.iplug.ui.way.WayActivity;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.utils.NavigationUtils;
import com.py.iplug.utils.SharedPreUtils;
import com.py.iplug.utils.ToastUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BasicSplashActivity {
    /**
     * Set in initBind and cleared in onDestroy; only initialize reads it.
     */
    private SplashScreenBinding binding;

    /**
     * Taken from the waiting image's background in initialize. onResume and onPause dereference
     * it, so initialize must run before the first onResume.
     */
    private AnimationDrawable frameAnimation;

    @Override
    protected int initViewResId() {
        return R.layout.splash_screen;
    }

    @Override
    protected void initBind(View view) {
        binding = SplashScreenBinding.bind(view);
    }

    @Override
    protected void startCommand() {
        // Any package name other than the two checked sends no request at all.
        String pckName = CommandUtils.getAppPackageName();
        if("com.obdetia.dualiplugp2".equals(pckName)) {
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_STARTUP_REQ);
        }else if("com.obdetia.dualiplugp1".equals(pckName)) {
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCTYPE_REQ);
        }

    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected String setSearchDeviceName() {
        // This is the same literal that unpairDevice compares bonded device names against, so
        // changing one without the other stops the unbonding.
        return "Dual iPlug";
    }

    @Override
    protected void initialize() {
        super.initialize();
        binding.tvCopyright.setText(String.format(getResources().getString(R.string.copyright),
                Calendar.getInstance().get(Calendar.YEAR)));

        String pckName = CommandUtils.getAppPackageName();
        if("com.obdetia.dualiplugp2".equals(pckName)) {
            binding.title.setText("via Bluetooth");
        }else if("com.obdetia.dualiplugp1".equals(pckName)) {
            binding.title.setText("  App. v2.0.0");
        }

        // The cast throws ClassCastException unless the layout gives this view an
        // AnimationDrawable background.
        frameAnimation = (AnimationDrawable) binding.ivWaiting.getBackground();
        // EventBus rejects a second register call for the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void openMap() {
        // The stored value is a package name. An unset preference defaults to the Google Maps
        // package, and any unrecognised value also falls through to Google Maps.
        String typeMap = SharedPreUtils.getString(NavigationUtils.SharedPreMap,
                NavigationUtils.GooglePackage);

        if(NavigationUtils.WazePackage.equals(typeMap)){
            try {
                NavigationUtils.startWaziApp(this);
            }catch (Exception e) {
                e.getStackTrace();
                ToastUtil.setToast("You did not install Waze!");
            }
        }else if(NavigationUtils.GooglePackage.equals(typeMap)){
            try {
                NavigationUtils.startGoogleApp(this);
            }catch (Exception e) {
                e.getStackTrace();
                ToastUtil.setToast("You did not install Google Maps!");
            }
        }else {
            //default
            try {
                NavigationUtils.startGoogleApp(this);
            }catch (Exception e) {
                e.getStackTrace();
                ToastUtil.setToast("You did not install Google Maps!");
            }
        }
    }

    /**
     * removeBond is not public BluetoothDevice API, so it is found by reflection. Every bonded
     * device whose name equals the searched name is unbonded. Any reflection failure is swallowed,
     * leaving that bond in place.
     */
    public void unpairDevice() {
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            LogUtils.e("checkA2DPConnected-->device.getName: "+device.getName());
            if ("Dual iPlug".equals(device.getName())) {
                LogUtils.e("checkA2DPConnected-Dual iPlug->device.getName: "+device.getName());

                try {
                    Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                    boolean returnValue = (Boolean) m.invoke(device, (Object[]) null);
                    LogUtils.e( "checkA2DPConnected-->returnValue " + returnValue);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!frameAnimation.isRunning())
            frameAnimation.start();

        // From Android 12 the bonded-device query needs the runtime Bluetooth permissions, so
        // unbonding is skipped until both checks pass. Older versions unbond unconditionally.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
            if(bluetoothScanPermissionCheck() && bluetoothConnectPermissionCheck()){
                unpairDevice();
            }
        }else {
            unpairDevice();
        }


        String pckName = CommandUtils.getAppPackageName();
//发送开始指令，接收到才跳转界面
        if("com.obdetia.dualiplugp1".equals(pckName)) {
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCTYPE_REQ);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        frameAnimation.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    /**
     * Does an exact, case-sensitive match of Constants.General.MachineSn against seven fixed model
     * strings; a null serial yields false.
     */
    public boolean isFuntype() {
        List<String> list = new ArrayList<>();
        list.add("XVM279BT");
        list.add("DM720");
        list.add("XVM279NAV");
        list.add("XDVD269BT");
        list.add("XDVD179BT");
        list.add("DM620N");
        list.add("XDVD251BT");
        boolean find = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(Constants.General.MachineSn)) {
                find = true;
                break;
            }
        }

        return find;
    }

    /**
     * 数据刷新
     *
     * @param bleMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg bleMsg) {
        // Routing is by group. A function-type response either chains to a current-mode request
        // (p2) or picks WayActivity versus a device search (p1). Mode-change messages pick
        // PowerActivity or MainActivity. Each screen switch is followed by finish, so back does
        // not return here.
        if (bleMsg.getGroup() == BleCmd.NS_GROUP_GENERAL) {
            if (bleMsg.getCmd() == BleCmd.NS_GEN_FUNCTYPE_RES) {
                String pckName = CommandUtils.getAppPackageName();
                if("com.obdetia.dualiplugp2".equals(pckName)) {
                    ControlParser.getInstance().mode().request(BleCmd.NS_MODE_CURRENT_REQ);
                }else if("com.obdetia.dualiplugp1".equals(pckName)) {
                    if(isFuntype()){
                        toAct(WayActivity.class);
                        finish();
                    }else{
                        searchDevice();
                    }
                }
            }
        }else if (bleMsg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // Goes to the power screen when the current-mode response reports no mode or power
            // off, regardless of connection state.
            if (bleMsg.cmd == BleCmd.NS_MODE_CURRENT_RES && (Constants.Mode.ModeType == SMode.MODE_NONE || Constants.System.PowerOff)) {
                toAct(PowerActivity.class);
                finish();
            } else if (BluetoothLEManager.getInstance().isConnected()) {
                if (Constants.System.PowerOff) {
                    toAct(PowerActivity.class);
                } else {
                    toAct(MainActivity.class);
                }
                finish();
            }
        }
    }
}
