/*
 * Sends way requests that always carry two payload bytes. The one-argument form fills both with
 * zero. Responses are forwarded unparsed to EventBus as BleMsg, and no shared state is touched.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;

import org.greenrobot.eventbus.EventBus;

public class WayParser {

    private String TAG = getClass().getName();

    private byte group = BleCmd.NS_GROUP_WAY;

    public WayParser() {

    }

    public void request(byte cmd) {
        BluetoothLEManager.getInstance().writeValue(group, cmd, (byte) 0x00, (byte) 0x00);
    }

    public void request(byte cmd, byte value1, byte value2) {
        BluetoothLEManager.getInstance().writeValue(group, cmd, value1, value2);
    }

    /**
     * length is ignored and value is posted as received.
     */
    public void resolve(byte cmd, byte[] value, byte length) {
        EventBus.getDefault().post(new BleMsg(group,cmd,value));
    }
}
