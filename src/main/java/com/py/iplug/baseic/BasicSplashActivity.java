/*
 * Takes a splash screen from permission checks to a live BLE link. On each resume it checks, in
 * order, the Bluetooth connect permission on Android 12+, that the adapter is on, the location
 * permission, that location services are on, and the scan permission on Android 12+, and only then
 * starts a scan. Scan results whose advertised name equals searchDeviceName go into a map keyed by
 * absolute RSSI. A main-looper handler polls that map and connects to the entry with the smallest
 * key. Link outcomes come back as app-local broadcasts: a disconnect restarts the whole search,
 * and START_COMMAND hands control to the subclass through startCommand.
 */
package com.py.iplug.baseic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.views.CommomDialog;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public abstract class BasicSplashActivity extends BasicActivity {
    private static final String TAG = "BasicSplashActivity";

    /**
     * Set by initialize and used without a null check by initBtPermissions and the scan methods,
     * so initialize must have run before onResume reaches them.
     */
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Message codes for mScanHandler; they only need to differ from each other.
     */
    private final int MSG_FOUND_TO_CONNECT = 1;
    private final int MSG_SCAN_AGAIN = 2;
    private final int MSG_SCAN_ERROR = 3;
    private final int MSG_CMD_OUT_TIME = 4;
    private final int MSG_CONNECT_OUT_TIME = 5;
    /**
     * Request code for the enable-Bluetooth prompt, routed to onActivityResult; it never meets the
     * handler codes even though it shares a value with one.
     */
    private final int REQUEST_ENABLE_BT = 1;

    /**
     * Set to true by any scan callback, whether the device matches or not; the MSG_SCAN_ERROR
     * watchdog reads it to tell whether the scanner is delivering results.
     */
    private boolean scanErrorFlag = false;
    private CommomDialog commomDialog = null;
    /**
     * The exact advertised name that equalsBleName collects; initialize fills it from
     * setSearchDeviceName.
     */
    protected String searchDeviceName = "";

    /**
     * Supplies the device name to look for; it is compared with String.equals, so case and spacing
     * must match exactly.
     */
    protected abstract String setSearchDeviceName();

    /**
     * Invoked from mGattUpdateReceiver when the START_COMMAND broadcast arrives.
     */
    protected abstract void startCommand();

    boolean isScan = false;
    /**
     * Candidates are keyed by the absolute RSSI, so ascending key order means strongest signal
     * first; since there is one entry per key, a second device with the same absolute RSSI
     * replaces the first.
     */
    private TreeMap<Integer, BluetoothDevice> scanedPeripherals = new TreeMap<>();

    @Override
    protected void initialize() {
        removeOthers();
        // The name is read before the receiver is registered, so a search started by a disconnect
        // broadcast already has a name to match.
        searchDeviceName = setSearchDeviceName();
        registerReceiver();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.example.bluetooth.le.START_COMMAND");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app; onDestroy
        // unregisters the receiver.
        ContextCompat.registerReceiver(mContext, mGattUpdateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The whole check chain runs on every resume, so returning from a permission dialog or a
        // settings screen re-evaluates it from the top.
        initBtPermissions();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initBtPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // A false result has already launched the permission request;
            // onRequestPermissionsResult calls this method again when it is granted.
            if (!bluetoothConnectPermissionCheck()) {
                return;
            }
        }


        if (mBluetoothAdapter.isEnabled()) {
            // Already linked: scanning is skipped and a request is sent at once; which request
            // depends on the app package name, and any other package sends nothing.
            if (BluetoothLEManager.getInstance().isConnected()) {
                if (CommandUtils.getAppPackageName().equals("com.obdetia.dualiplugp2")) {
                    ControlParser.getInstance().mode().request(BleCmd.NS_MODE_CURRENT_REQ);
                } else if (CommandUtils.getAppPackageName().equals("com.obdetia.dualiplugp1")) {
                    ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCTYPE_REQ);
                }

            } else {
                checkLocationPermissions();
            }
        } else {
            try {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The user's answer arrives in onActivityResult under REQUEST_ENABLE_BT.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } catch (Exception e) {
                // If the prompt cannot be started, the user is only shown a hint; the next
                // onResume tries again.
                e.printStackTrace();
                String tips = mContext.getString(R.string.PleaseOpenBLUETOOTHCONNECT);
                Toast.makeText(mContext, tips, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Arms a single 60 s connection deadline; removing first means repeated calls restart the
     * countdown instead of stacking timers. When it fires, handleMessage shows the timeout dialog.
     */
    private void setOutTimt() {
        LogUtils.w("lxq", "setOutTimt====>MSG_CONNECT_OUT_TIME");
        mScanHandler.removeMessages(MSG_CONNECT_OUT_TIME);
        mScanHandler.sendEmptyMessageDelayed(MSG_CONNECT_OUT_TIME, 1000 * 60);
    }

    /**
     * 获取蓝牙权限后开始搜索
     */
    @SuppressLint("MissingPermission")
    protected void searchDevice() {
        // Drops any existing link so each search starts disconnected; this also runs on every
        // disconnect broadcast and every command timeout.
        BluetoothLEManager.getInstance().close();

        // Clears stale candidates from an earlier scan so MSG_FOUND_TO_CONNECT cannot pick them.
        scanedPeripherals.clear();
        connectedDevice = null;

        isScan = false;
        scanErrorFlag = false;
        // Watchdog: if no scan result of any kind arrives within 3 s, MSG_SCAN_ERROR restarts the
        // scan and re-arms itself every 3 s until one does. Removing first keeps a single chain.
        mScanHandler.removeMessages(MSG_SCAN_ERROR);
        mScanHandler.sendEmptyMessageDelayed(MSG_SCAN_ERROR, 3000);

        startScan();
        mScanHandler.removeMessages(MSG_SCAN_AGAIN);
        // Starts the poll, first after 500 ms and then every 2 s, that turns a non-empty candidate
        // map into a connection.
        mScanHandler.sendEmptyMessageDelayed(MSG_SCAN_AGAIN, 500);
    }

    @SuppressLint("MissingPermission")
    private void startScan() {
        LogUtils.d(TAG, "开始扫描");
        isScan = true;
        // Results are delivered to mScanCallback.
        mBluetoothAdapter.getBluetoothLeScanner().startScan(mScanCallback);
    }

    @SuppressLint("MissingPermission")
    private void stopScan() {
        LogUtils.d(TAG, "结束扫描" + mBluetoothAdapter);
        isScan = false;
        // The scanner is null while Bluetooth is off, and there is then no scan to stop.
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(mScanCallback);
    }

    private BluetoothDevice connectedDevice;
    /**
     * Handles the three app-local actions registered in registerReceiver; onReceive runs on the
     * main thread.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                final String action = intent.getAction();
                if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                    // Arms a 10 s timer; when it fires, MSG_CMD_OUT_TIME restarts the search from
                    // scratch.
                    mScanHandler.sendEmptyMessageDelayed(MSG_CMD_OUT_TIME, 10 * 1000);
                } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                    // The status extra defaults to -2 when absent. The branches differ only in the
                    // log line: 8 is labelled a timeout, 133 a GATT error and anything else a
                    // failure.
                    if (intent.getIntExtra("status", -2) == 8) {
                        LogUtils.e("onConnectionStateChange: Connection Timeout!!!" + "    status:" + intent.getIntExtra("status", -2));
                    } else if (intent.getIntExtra("status", -2) == 133) {
                        LogUtils.e("onConnectionStateChange: Gatt error!!!" + "    status:" + intent.getIntExtra("status", -2));
                    } else {
                        LogUtils.e("onConnectionStateChange: 连接失败" + "   status:" + intent.getIntExtra("status", -2));
                    }
                    // Whatever the status, a disconnect starts a fresh search.
                    searchDevice();
                } else if ("com.example.bluetooth.le.START_COMMAND".equals(action)) {
                    startCommand();
                }
            }
        }
    };

    private ScanCallback mScanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            LogUtils.d(TAG, "mScanCallback-->" + "found device name : " + result.getDevice().getName() + " address : " + result.getDevice().getAddress());
            // Any result proves the scanner is alive and satisfies the watchdog.
            scanErrorFlag = true;
            equalsBleName(result.getDevice(), result.getRssi());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            LogUtils.d(TAG, "mLeScanCallback-->" + "found device name : " + device.getName() + " address : " + device.getAddress());
            scanErrorFlag = true;
            equalsBleName(device, rssi);
        }
    };

    /**
     * Runs every timer and retry of the search on the main looper.
     */
    private final Handler mScanHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint({"MissingPermission", "NonConstantResourceId"})
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CMD_OUT_TIME:
                    LogUtils.w("lxq", "MSG_CMD_OUT_TIME-->连接超时！");
                    // Restarts the search from scratch, which also closes the current link through
                    // searchDevice.
                    searchDevice();
                    break;
                case MSG_CONNECT_OUT_TIME:
                    LogUtils.w("lxq", "MSG_CONNECT_OUT_TIME-->连接超时！");

                    // Either button leads to onBackPressed, which disconnects and exits the app.
                    commomDialog = new CommomDialog(BasicSplashActivity.this, "Connection timed out!" + "Please try reconnecting the Bluetooth or restarting the radio." + "", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            onBackPressed();
                            commomDialog.dismiss();
                        }
                    });
                    commomDialog.show();
                    break;
                case MSG_SCAN_ERROR:
                    // A result has arrived since the last search or restart, so the watchdog chain
                    // ends here without re-posting.
                    if (scanErrorFlag) {
                        LogUtils.i("BluetoothLEManager-->Runnable-->正常！");
                    } else {
                        LogUtils.i("BluetoothLEManager-->Runnable-->异常！");
                        // No result yet: the scanner is restarted with a 1 s pause on the main
                        // thread between stop and start, then checked again in 3 s.
                        stopScan();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        startScan();
                        mScanHandler.sendEmptyMessageDelayed(MSG_SCAN_ERROR, 3000);
                    }
                    break;
                case MSG_SCAN_AGAIN:
                    LogUtils.i("lxq", "MSG_SCAN_AGAIN-->size: " + scanedPeripherals.size());
                    // Keeps polling every 2 s while nothing has matched or a link already exists;
                    // otherwise it connects at once.
                    if (scanedPeripherals.size() <= 0 || BluetoothLEManager.getInstance().isConnected()) {
                        mScanHandler.sendEmptyMessageDelayed(MSG_SCAN_AGAIN, 2000);
                    } else {
                        mScanHandler.sendEmptyMessage(MSG_FOUND_TO_CONNECT);
                    }
                    break;
                case MSG_FOUND_TO_CONNECT:
                    stopScan();
                    try {
                        // firstKey is the smallest absolute RSSI, which is the strongest signal.
                        // Example: devices at -48 and -71 dBm are stored under 48 and 71, so the
                        // -48 device is chosen.
                        int firstKey = scanedPeripherals.firstKey();
                        connectedDevice = scanedPeripherals.get(firstKey);
                        BluetoothLEManager.getInstance().connect(connectedDevice.getAddress());
                        // Ends the polling chain once a connect attempt is under way; its outcome
                        // comes back as a broadcast.
                        mScanHandler.removeMessages(MSG_SCAN_AGAIN);
                    } catch (NoSuchElementException e) {
                        LogUtils.e("lxq", "BluetoothLEManager-->MSG_FOUND_TO_CONNECT-->" + "error:  NoSuchElementException!!!!!!");
                        try {
                            stopScan();
                            Thread.sleep(1500);
                        } catch (InterruptedException x) {
                            x.printStackTrace();
                        }
                        startScan();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Closes whichever dialog is current, so none stays up while the activity is in the
        // background.
        if (commomDialog != null) {
            commomDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mScanHandler != null) {
            // Clearing pending messages first stops timeouts and retries from running against a
            // destroyed activity.
            mScanHandler.removeCallbacksAndMessages(null);
        }

        stopScan();

        // Matches the registration made in initialize.
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    public void onBackPressed() {
        // Disconnects, blocks this thread for 1 s, then finishes and exits. The timeout dialog
        // also calls it, not only the back key.
        BluetoothLEManager.getInstance().disconnect();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finish();
        exit();
    }

    // region 判断相关
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Codes 2, 1002 and 1003 route results in onRequestPermissionsResult; 1001 routes the
     * location-settings result in onActivityResult.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;  //请求码
    private static final int REQUEST_LOCATION_OPEN = 1001;  //开启定位请求码
    private static final int REQUEST_BLUETOOTH_SCAN = 1002;
    private static final int REQUEST_BLUETOOTH_CONNECT = 1003;

    /**
     * Reached from checkLocationPermissions only when fine location is not granted, so from there
     * the explanatory dialog is shown: confirming asks for both location permissions, cancelling
     * exits the app.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(mContext, PERMISSIONS[0]) ==
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, REQUEST_CODE_PERMISSION_LOCATION);
        } else {
            // commomDialog is overwritten next, so the previous dialog is dismissed first to keep
            // at most one on screen.
            if (commomDialog != null) {
                commomDialog.dismiss();
            }
            commomDialog = new CommomDialog(BasicSplashActivity.this, "You need to apply for location permission to scan Bluetooth devices. Dual iplug will not collect location data.", new CommomDialog.OnCloseListener() {

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, REQUEST_CODE_PERMISSION_LOCATION);
                    } else {
                        finish();
                        exit();
                    }
                    commomDialog.dismiss();
                }
            });
            commomDialog.setPositiveButton(getResources().getString(R.string.ok));
            commomDialog.setNegativeButton(getResources().getString(R.string.cancel));
            commomDialog.show();
        }
    }

    /**
     * 判断 位置服务/GPS 是否开启
     */
    public boolean isLocationOpen(Context context) {
        // Location counts as on when either the GPS or the network provider is enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LogUtils.i(TAG, "checkLocationOpen," + "isopen:" + (gpsOpen && networkOpen));
        return gpsOpen || networkOpen;
    }

    public void checkLocationPermissions() {
        // Only fine location is checked; if just coarse location is granted, the request path is
        // taken.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            checkLocationOpen();
        }
    }

    public void checkLocationOpen() {
        // On Android 12+ the scan permission is one more gate; when it is missing, the grant
        // callback starts the search instead.
        if (isLocationOpen(getApplicationContext())) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                if (bluetoothScanPermissionCheck()) {
                    // Every search started from the permission chain also arms the 60 s deadline.
                    setOutTimt();
                    searchDevice();
                }
            } else {
                setOutTimt();
                searchDevice();
            }

        } else {
            //	定位未开启
            if (commomDialog != null) {
                commomDialog.dismiss();
            }
            commomDialog = new CommomDialog(BasicSplashActivity.this, "please open the location of the device! The application needs to access the location of the device.", new CommomDialog.OnCloseListener() {

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The return from settings arrives in onActivityResult under
                        // REQUEST_LOCATION_OPEN, which checks again.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, REQUEST_LOCATION_OPEN);
                    } else {
                        finish();
                        exit();
                    }
                    commomDialog.dismiss();
                }
            });
            commomDialog.setPositiveButton(getResources().getString(R.string.ok));
            commomDialog.setNegativeButton(getResources().getString(R.string.cancel));
            commomDialog.show();
        }
    }

    /**
     * 判断是否有BLUETOOTH_SCAN权限
     */
    protected boolean bluetoothScanPermissionCheck() {
        // Returns false after launching the request; onRequestPermissionsResult starts the search
        // if it is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.i(TAG, "no permission BLUETOOTH_SCAN");
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, REQUEST_BLUETOOTH_SCAN);
            return false;
        }
        return true;
    }

    /**
     * 判断是否有BLUETOOTH_CONNECT权限
     */
    protected boolean bluetoothConnectPermissionCheck() {
        // Below Android 12 there is no BLUETOOTH_CONNECT runtime permission, so it reports true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.i(TAG, "no permission BLUETOOTH_CONNECT");
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_CONNECT);
                return false;
            }
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private void equalsBleName(BluetoothDevice device, int rssi) {
        // Only devices whose advertised name equals searchDeviceName are kept; unnamed devices are
        // ignored.
        if (device != null && device.getName() != null && searchDeviceName.equals(device.getName())) {
            // Finds this device's existing entry so a device seen again moves to its new key
            // instead of appearing twice; a key of 0 means "not found".
            Integer keyremoved = 0;
            for (Integer key : scanedPeripherals.keySet()) {
                String address = scanedPeripherals.get(key).getAddress();
                if (address.equals(device.getAddress())) {
                    keyremoved = key;
                    break;
                }
            }
            if (keyremoved != 0) {
                scanedPeripherals.remove(keyremoved);
            }
            // Example: a device first seen at -60 is stored under 60; when seen again at -52, the
            // old entry is removed and it is stored under 52.
            scanedPeripherals.put(Math.abs(rssi), device);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // Once Bluetooth is on, the location checks continue; a refusal closes the app.
                if (resultCode == RESULT_OK) {
                    //开了蓝牙
                    LogUtils.i("蓝牙-->OK");
                    checkLocationPermissions();
                } else {
                    //未开启
                    LogUtils.i("蓝牙-->NO");
                    Toast.makeText(this, getResources().getString(R.string.bt_not_enabled_leaving), Toast.LENGTH_SHORT).show();
                    finish();
                    exit();
                }
                break;
            case REQUEST_LOCATION_OPEN:
                if (resultCode == Activity.RESULT_OK) {
                    //开了定位
                    LogUtils.i("需要定位-->OK");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        if (bluetoothScanPermissionCheck()) {
                            setOutTimt();
                            searchDevice();
                        }
                    } else {
                        setOutTimt();
                        searchDevice();
                    }

                } else {
                    //	定位未开启
                    LogUtils.i("需要定位-->NO");
                    // Any other result re-checks the real state: if location is on, the search
                    // starts; if it is off, the dialog appears again.
                    checkLocationOpen();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from an interrupted request, counts as a denial in all three
        // branches.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            //请求码匹配
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                checkLocationOpen();
            } else {
                //未授权，手动跳转到app详情页面
                Intent intent = new Intent();
                // If location is denied, the user is sent to this app's system settings page; the
                // next onResume runs the chain again.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        } else if (requestCode == REQUEST_BLUETOOTH_SCAN) {
            //请求码匹配
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                LogUtils.i(TAG, "BLUETOOTH_SCAN,PERMISSION_GRANTED");
                setOutTimt();
                searchDevice();
            } else {
                //未授权
                LogUtils.i(TAG, "BLUETOOTH_SCAN,PERMISSION_DENIED");
            }
        } else if (requestCode == REQUEST_BLUETOOTH_CONNECT) {
            //请求码匹配
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                LogUtils.i(TAG, "BLUETOOTH_CONNECT,PERMISSION_GRANTED");
                // Re-enters the chain at the top now that the connect permission is held.
                initBtPermissions();
            } else {
                //未授权
                LogUtils.i(TAG, "BLUETOOTH_CONNECT,PERMISSION_DENIED");
                // If the connect permission is denied, only a hint is shown; the chain stops until
                // the next resume.
                String tips = mContext.getString(R.string.PleaseOpenBLUETOOTHCONNECT);
                Toast.makeText(mContext, tips, Toast.LENGTH_LONG).show();
            }
        }
    }

    // endregion
}
