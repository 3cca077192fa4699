/*
 * Keeps one GATT link to the head unit and moves its frames both ways over a single
 * characteristic. connect() starts the link, and the callbacks then run in order: MTU request,
 * service discovery, turning on notifications, and finally the START_COMMAND broadcast that tells
 * the screens they may send requests. Writes go through mWriteQueue so that only one frame is in
 * flight at a time; onCharacteristicWrite releases the next one. The GATT client, the
 * characteristic and the queue are shared between callers and the GATT callbacks, so they are
 * guarded by this object's lock, and linkDown() clears all of them when the link ends.
 */
package com.py.iplug.model.bluetoothLE;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.py.iplug.baseic.IPlugApplication;
import com.py.iplug.model.tools.CmdParser;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.HexUtil;
import com.py.iplug.utils.LogUtils;

import java.util.LinkedList;
import java.util.UUID;

/**
 * The GATT link to the head unit. Requests are framed by CommandUtils and written one at a time to
 * the unit's characteristic; each notification on it is one reply frame for CmdParser. The link
 * state goes to the screens as the com.example.bluetooth.le.* broadcasts.
 */
@SuppressLint("MissingPermission")
public class BluetoothLEManager {

    private static final String TAG = "BluetoothLEManager";

    /**
     * Requests are written to this one characteristic and replies arrive as notifications on the
     * same one.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /** Client Characteristic Configuration descriptor: turns the notifications on. */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    /**
     * Sent only once notifications are on: after the CCCD write is acknowledged, or straight away
     * when the characteristic has no CCCD.
     */
    public static final String START_COMMAND = "com.example.bluetooth.le.START_COMMAND";

    /** Reply frames are up to 127 payload bytes + 6, more than the default ATT payload of 20. */
    private static final int MTU = 247;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile BluetoothLEManager singleton = null;

    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mCharacteristic;
    /**
     * Set as soon as the link is up, before discovery ends, so isConnected() can be true while
     * writeValue still drops frames because mCharacteristic is null.
     */
    private boolean mConnected = false;
    private final CmdParser mCmdParser = new CmdParser();
    /** GATT takes one write at a time: the next frame goes when the last one is written. */
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    private boolean mWriting = false;

    public static BluetoothLEManager getInstance() {
        if (singleton == null) {
            synchronized (BluetoothLEManager.class) {
                if (singleton == null)
                    singleton = new BluetoothLEManager();
            }
        }
        return singleton;
    }

    private Context getContext() {
        return IPlugApplication.getContext();
    }

    /**
     * close() runs first so that an earlier GATT client is released and its queued frames are
     * dropped; autoConnect is false, so this is a direct connect whose progress arrives in
     * mGattCallback.
     */
    public void connect(String address) {
        close();
        mGatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .connectGatt(getContext(), false, mGattCallback);
    }

    public boolean isConnected() {
        return mConnected;
    }

    /**
     * Leaves mGatt in place; the DISCONNECTED callback then runs linkDown() and the broadcast, and
     * only close() releases the client.
     */
    public void disconnect() {
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }

    public synchronized void close() {
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        linkDown();
    }

    /** The link is gone: no characteristic to write to, and nothing left to write. */
    private synchronized void linkDown() {
        mCharacteristic = null;
        mConnected = false;
        mWriteQueue.clear();
        mWriting = false;
    }

    /**
     * Frames the request and writes it to the unit. A null payload sends a frame with length 0.
     */
    public void writeValue(byte group, byte cmd, byte... payload) {
        // The frame is built outside the lock; only the queue is touched under it.
        byte[] frame = CommandUtils.getCommand(group, cmd, payload);
        synchronized (this) {
            // Frames sent before discovery finds the characteristic are dropped, not kept for
            // later.
            if (mGatt == null || mCharacteristic == null) {
                LogUtils.e(TAG, "writeValue-->not connected, dropped " + HexUtil.formatHexString(frame, true));
                return;
            }
            mWriteQueue.add(frame);
        }
        writeNext();
    }

    private void writeNext() {
        byte[] frame;
        BluetoothGatt gatt;
        synchronized (this) {
            // mWriting keeps a second write from starting while one is still waiting for
            // onCharacteristicWrite.
            if (mWriting || mWriteQueue.isEmpty() || mGatt == null || mCharacteristic == null) {
                return;
            }
            frame = mWriteQueue.poll();
            // The client is copied out under the lock, so a close() that nulls mGatt cannot change
            // which client this write uses.
            gatt = mGatt;
            mWriting = true;
            mCharacteristic.setValue(frame);
        }
        LogUtils.d(TAG, "write-->" + HexUtil.formatHexString(frame, true));
        // When the write cannot be started, no onCharacteristicWrite will follow, so the flag is
        // cleared here and the next frame is tried; the failed frame is not sent again.
        if (!gatt.writeCharacteristic(mCharacteristic)) {
            LogUtils.e(TAG, "write failed-->" + HexUtil.formatHexString(frame, true));
            synchronized (this) {
                mWriting = false;
            }
            writeNext();
        }
    }

    /**
     * True when the phone's audio (A2DP) link to a device is up.
     */
    public boolean checkA2DPConnected() {
        return BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.A2DP)
                == BluetoothProfile.STATE_CONNECTED;
    }

    private void broadcast(Intent intent) {
        // Setting the package limits delivery to this app's receivers, including those registered
        // as not exported.
        intent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(intent);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.d(TAG, "onConnectionStateChange-->status:" + status + " newState:" + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnected = true;
                // When the MTU request cannot be started, discovery runs at once at the default
                // size; otherwise onMtuChanged starts it, so discovery runs once on either path.
                if (!gatt.requestMtu(MTU)) {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                linkDown();
                // The status code travels with the broadcast as the "status" extra.
                broadcast(new Intent(ACTION_GATT_DISCONNECTED).putExtra("status", status));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Discovery goes on whatever the MTU outcome.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic characteristic =
                    service == null ? null : service.getCharacteristic(CHARACTERISTIC_UUID);
            // On failure nothing is broadcast and mCharacteristic stays null, so every later write
            // is dropped.
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                LogUtils.e(TAG, "onServicesDiscovered-->service not found, status:" + status);
                return;
            }
            // This only turns on delivery on the phone side; the unit starts notifying after the
            // CCCD write below.
            gatt.setCharacteristicNotification(characteristic, true);
            mCharacteristic = characteristic;
            // ACTION_GATT_CONNECTED always goes out before START_COMMAND.
            broadcast(new Intent(ACTION_GATT_CONNECTED));
            BluetoothGattDescriptor cccd = characteristic.getDescriptor(CCCD_UUID);
            if (cccd == null) {
                broadcast(new Intent(START_COMMAND));
                return;
            }
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(cccd);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // START_COMMAND waits for this acknowledgement, so the first requests are not answered
            // before notifications are on; the write status is not checked.
            if (CCCD_UUID.equals(descriptor.getUuid())) {
                broadcast(new Intent(START_COMMAND));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The flag is cleared whatever the status, so a failed write does not stall the queue.
            synchronized (BluetoothLEManager.this) {
                mWriting = false;
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Each notification is taken as one whole reply frame and handed to CmdParser.
            byte[] frame = characteristic.getValue();
            LogUtils.d(TAG, "notify-->" + HexUtil.formatHexString(frame, true));
            mCmdParser.excuteResCmd(frame);
        }
    };
}
