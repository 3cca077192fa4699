/*
 * Sends disc-group commands to the BLE manager and decodes disc-group responses, recording the
 * disc type in shared Constants before posting every response as a BleMsg on the default EventBus.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;

import org.greenrobot.eventbus.EventBus;

public class DiscParser {

    private String TAG = this.getClass().getName();
    private byte group = BleCmd.NS_GROUP_DISC;

    public void request(byte command, byte... params) {
        BluetoothLEManager.getInstance().writeValue(group, command, params);
    }

    public void resolve(byte command, byte[] data, byte len) {

        // Only data[0] is read, so a type response needs at least one payload byte.
        if (command == BleCmd.NS_DISC_TYPE_RES) {
            Constants.Disc.DiscType = data[0];
        }

        BleMsg bleMsg = new BleMsg(group, command, data);
        EventBus.getDefault().post(bleMsg);
    }
}
