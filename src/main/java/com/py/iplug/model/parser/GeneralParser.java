/*
 * Handles general-group responses and drives part of a startup handshake. A startup response
 * triggers a function-list request, the function-list response triggers a function-type request,
 * and that response triggers an RGB info request through the info parser. Separately, a feature
 * response triggers a firmware-version request. Decoded feature flags, UI mode flags, versions and
 * identity strings are written into shared Constants.General fields. Every response, handled or
 * not, is then posted as a BleMsg.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class GeneralParser {

    private String TAG = this.getClass().getName();
    private byte group = BleCmd.NS_GROUP_GENERAL;

    /**
     * Single-bit masks for the 24-bit feature word built in the feature response: bits 0 to 7 come
     * from data[2] and bits 8 to 13 from data[1].
     */
    private int NS_INT_RADIO = 0x01;
    private int NS_INT_DISC = 0x02;
    private int NS_INT_USB = 0x04;
    private int NS_INT_USB2 = 0x08;
    private int NS_INT_SD = 0x10;
    private int NS_INT_BLUETOOTH = 0x20;
    private int NS_INT_IPOD = 0x40;
    private int NS_INT_PANDORA = 0x80;
    private int NS_INT_AUX = 0x100;
    private int NS_INT_AUX2 = 0x200;
    private int NS_INT_VIDEOIN = 0x400;
    private int NS_INT_SIRIUSXM = 0x800;
    private int NS_INT_WEATHER = 0x1000;
    private int NS_INT_2ZONE = 0x2000;

    public void request(byte command, byte... params) {
        BluetoothLEManager.getInstance().writeValue(group, command, params);
    }

    public void resolve(byte command, byte[] data, byte len) {

        if (command == BleCmd.NS_GEN_STARTUP_RES) {
            LogUtils.d(TAG, "NS_GEN_STARTUP_RES");
            // Answering the startup response with a function-list request keeps the handshake
            // moving; the list reply is handled further below.
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCLIST_REQ);

        } else if (command == BleCmd.NS_GEN_FEATURE_RES) {
            LogUtils.d(TAG, "NS_GEN_FEATURE_RES");
            // Builds a big-endian 24-bit word from the first three bytes; each mask strips the
            // sign extension of a negative byte, e.g. (byte)0x80 in data[1] shifts to 0xFFFF8000
            // and is cut to 0x8000. Example: {0x00, 0x01, 0x21} gives 0x121, so radio, Bluetooth
            // and aux are set and the rest are clear.
            int ret = ((data[0] << 16) & 0xFF0000) |
                    ((data[1] << 8) & 0xFF00) |
                    ((data[2]) & 0xFF);

            Constants.General.NS_FEATURE_RADIO = featureUtils(ret, NS_INT_RADIO);
            Constants.General.NS_FEATURE_DISC = featureUtils(ret, NS_INT_DISC);
            Constants.General.NS_FEATURE_USB = featureUtils(ret, NS_INT_USB);
            Constants.General.NS_FEATURE_USB2 = featureUtils(ret, NS_INT_USB2);
            Constants.General.NS_FEATURE_SD = featureUtils(ret, NS_INT_SD);
            Constants.General.NS_FEATURE_BLUETOOTH = featureUtils(ret, NS_INT_BLUETOOTH);
            Constants.General.NS_FEATURE_IPOD = featureUtils(ret, NS_INT_IPOD);
            Constants.General.NS_FEATURE_PANDORA = featureUtils(ret, NS_INT_PANDORA);
            Constants.General.NS_FEATURE_AUXIN = featureUtils(ret, NS_INT_AUX);
            Constants.General.NS_FEATURE_AUXIN2 = featureUtils(ret, NS_INT_AUX2);
            Constants.General.NS_FEATURE_VIDEOIN = featureUtils(ret, NS_INT_VIDEOIN);
            Constants.General.NS_FEATURE_SIRIUSXM = featureUtils(ret, NS_INT_SIRIUSXM);
            Constants.General.NS_FEATURE_WEATHER = featureUtils(ret, NS_INT_WEATHER);
            Constants.General.NS_FEATURE_2ZONE = featureUtils(ret, NS_INT_2ZONE);

            // The firmware version request is sent only after all feature flags are stored.
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_FWVER_REQ);

        } else if (command == BleCmd.NS_GEN_FWVER_RES) {
            // Each byte is masked to 0..255, so {1, 2, (byte)0x8A} formats as "1.2.138" rather
            // than with a negative part.
            String version = String.format("%d.%d.%d", data[0] & 0x000000FF, data[1] & 0x000000FF, data[2] & 0x000000FF);
            Constants.General.FirmwareVer = version;
            LogUtils.d(TAG, "NS_GEN_FWVER_RES-->NS_FIRMWARE_VER " + Constants.General.FirmwareVer);

        } else if (command == BleCmd.NS_GEN_HWVER_RES) {
            String version = String.format("%d.%d.%d", data[0] & 0x000000FF, data[1] & 0x000000FF, data[2] & 0x000000FF);
            Constants.General.HardwareVer = version;
            LogUtils.d(TAG, "NS_GEN_HWVER_RES" + "NS_HARDWARE_VER " + Constants.General.HardwareVer);

        } else if (command == BleCmd.NS_GEN_FUNCTYPE_RES) {
            LogUtils.d(TAG, "NS_GEN_FUNCTYPE_RES");
            // Decodes the first len bytes with the platform default charset; a payload shorter
            // than len throws here.
            Constants.General.MachineSn = new String(data, 0, len);
            LogUtils.d(TAG, "NS_GEN_FUNCTYPE_RES --> MS_MACHINE_SN = " + Constants.General.MachineSn);
            // Requesting RGB info from the info parser is the last step of the handshake that
            // began with the startup response.
            ControlParser.getInstance().info().request(BleCmd.NS_RGB_INFO_REQ);

        } else if (command == BleCmd.NS_GEN_MODELNUM_RES) {
            Constants.General.ModelNo = new String(data, 0, len);
            LogUtils.d(TAG, "NS_GEN_MODELNUM_RES-->NS_MODEL_NO  " + Constants.General.ModelNo);

        } else if (command == BleCmd.NS_GEN_MAKER_RES) {
            Constants.General.Maker = new String(data, 0, len);
            LogUtils.d(TAG, "NS_GEN_MAKER_RES --> MARKER = " + Constants.General.Maker);

        } else if (command == BleCmd.NS_GEN_FUNCLIST_RES) {
            LogUtils.d(TAG, "NS_GEN_FUNCLIST_RES");
            // The function-type request is sent before the flags are parsed, so the handshake
            // continues even if the parsing below throws.
            ControlParser.getInstance().general().request(BleCmd.NS_GEN_FUNCTYPE_REQ);

            // data[2] holds the first eight UI modes in bit order and data[1] the next five, the
            // same layout as the feature word; data[0] is not read and there is no two-zone UI
            // flag. Because data[2] is read first, a payload under three bytes throws, is caught,
            // and leaves every flag unchanged.
            try {
                Constants.General.NS_UI_MODE_RADIO = isBoolean(data[2], 0);
                Constants.General.NS_UI_MODE_DISC = isBoolean(data[2], 1);
                Constants.General.NS_UI_MODE_USB = isBoolean(data[2], 2);
                Constants.General.NS_UI_MODE_USB2 = isBoolean(data[2], 3);
                Constants.General.NS_UI_MODE_SD = isBoolean(data[2], 4);
                Constants.General.NS_UI_MODE_BLUETOOTH = isBoolean(data[2], 5);
                Constants.General.NS_UI_MODE_IPOD = isBoolean(data[2], 6);
                Constants.General.NS_UI_MODE_PANDORA = isBoolean(data[2], 7);

                Constants.General.NS_UI_MODE_AUXIN = isBoolean(data[1], 0);
                Constants.General.NS_UI_MODE_AUXIN2 = isBoolean(data[1], 1);
                Constants.General.NS_UI_MODE_VIDEOIN = isBoolean(data[1], 2);
                Constants.General.NS_UI_MODE_SIRIUSXM = isBoolean(data[1], 3);
                Constants.General.NS_UI_MODE_WEATHER = isBoolean(data[1], 4);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // State is written before the message is posted, so subscribers that read Constants on
        // receipt see the new values; the BleMsg carries the raw payload, not the decoded fields.
        BleMsg bleMsg = new BleMsg(group, command, data);
        EventBus.getDefault().post(bleMsg);
    }

    //判断特征值中是否包含对应的feature位
    private boolean featureUtils(int ret, int featureCode) {
        boolean isFeature = false;
        // Requires every bit of featureCode to be set; with the single-bit masks used here that
        // means the one bit is set, e.g. 0x121 & 0x20 == 0x20 gives true.
        if ((ret & featureCode) == featureCode) {
            isFeature = true;
        }
        return isFeature;
    }

    // 对应的Flag值= 1， 返回true， 否则返回false
    private boolean isBoolean(byte data, int offset){
        // offset is a bit position where 0 is the least significant bit. Example: 0xA0 gives true
        // for 5 and 7 and false for every other position.
        boolean result = false;
        if (((data & 0x000000FF)>>offset & 1) == 1){
            result = true;
        }
        return result;
    }
}
