/*
 * Decodes info-group responses into shared Constants.Info and Constants.EQ fields: volume and
 * mute, per-zone on/off state and volume, EQ levels, and whether RGB lighting is present. Requests
 * are written to the BLE manager under this group, and each response is posted as a BleMsg after
 * its fields are stored.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class InfoParser {

    private String TAG = this.getClass().getName();
    private byte group = BleCmd.NS_GROUP_INFO;

    public void request(byte command, byte... params) {
        BluetoothLEManager.getInstance().writeValue(group, command, params);
    }

    public void resolve(byte command, byte[] data, byte len) {

        if (command == BleCmd.NS_VOL_INFO_RES) {    //音量信息
            // Any nonzero first byte counts as muted; volume is read unsigned, so (byte)0xC8 gives
            // 200.
            Constants.Info.Mute = (data[0]) == 0 ? false : true;
            Constants.Info.Volume = data[1] & 0x000000FF;

        } else if (command == BleCmd.NS_MAIN_VOL_INFO_RES) {  //音量，最大音量信息
            Constants.Info.Mute = (data[0]) == 0 ? false : true;
            Constants.Info.Volume = data[1] & 0x000000FF;
            Constants.Info.VolumeMax = data[2] & 0x000000FF;

        } else if (command == BleCmd.NS_ZONE_INFO_RES) {  //音区信息
            // The payload holds four (state, volume) byte pairs for the front zone and zones 1 to
            // 3. For each pair, the NONE flag is set true first and cleared only when the state
            // byte is neither 0 nor 1, and in that case the on/off status keeps its previous
            // value. E.g. front bytes {2, 15} clear isFrontNONE, leave isFrontStatus as it was and
            // set FrontVol to 15.
            Constants.EQ.isFrontNONE = true;
            if (data[0] == 0) {
                Constants.EQ.isFrontStatus = false;
            } else if (data[0] == 1) {
                Constants.EQ.isFrontStatus = true;
            } else {
                Constants.EQ.isFrontNONE = false;
            }
            Constants.EQ.FrontVol = data[1] & 0x000000FF;

            Constants.EQ.isZone1NONE = true;
            if (data[2] == 0) {
                Constants.EQ.isZone1Status = false;
            } else if (data[2] == 1) {
                Constants.EQ.isZone1Status = true;
            } else {
                Constants.EQ.isZone1NONE = false;
            }
            Constants.EQ.Zone1Vol = data[3] & 0x000000FF;
            LogUtils.d(TAG, "NS_ZONE_INFO_RES-->isZone1NONE:" + Constants.EQ.isZone1NONE);

            Constants.EQ.isZone2NONE = true;
            if (data[4] == 0) {
                Constants.EQ.isZone2Status = false;
            } else if (data[4] == 1) {
                Constants.EQ.isZone2Status = true;
            } else {
                Constants.EQ.isZone2NONE = false;
            }
            Constants.EQ.Zone2Vol = data[5] & 0x000000FF;
            LogUtils.d(TAG, "NS_ZONE_INFO_RES-->isZone2NONE:" + Constants.EQ.isZone2NONE);


            Constants.EQ.isZone3NONE = true;
            if (data[6] == 0) {
                Constants.EQ.isZone3Status = false;
            } else if (data[6] == 1) {
                Constants.EQ.isZone3Status = true;
            } else {
                Constants.EQ.isZone3NONE = false;
            }
            Constants.EQ.Zone3Vol = data[7] & 0x000000FF;

        } else if (command == BleCmd.NS_EQ_INFO_RES) {  //EQ信息
            // The EQ type is stored as the raw signed byte, while bass, middle and treble are
            // masked to 0..255.
            Constants.EQ.EQ_TypeNo = data[0];
            Constants.EQ.EQ_Bass = data[1] & 0x000000FF;
            Constants.EQ.EQ_Middle = data[2] & 0x000000FF;
            Constants.EQ.EQ_Treble = data[3] & 0x000000FF;

        } else if (command == BleCmd.NS_RGB_INFO_RES) {   //RGB灯信息
            LogUtils.d(TAG, "NS_RGB_INFO_RES");
            // Any RGB info response marks RGB lighting as present, whatever its payload.
            Constants.Info.isRgbVisibility = true;

        }

        BleMsg bleMsg = new BleMsg(group, command, data);
        EventBus.getDefault().post(bleMsg);
    }
}
