/*
 * Sends mode-change requests over BLE and turns the device's mode responses into shared state in
 * Constants.Mode. request writes this parser's group byte, a command and an optional payload
 * through the BluetoothLEManager singleton. resolve decodes a response and updates
 * Constants.Mode.ModeType and the per-source status flags. It then posts a BleMsg to the default
 * EventBus for every command, including ones the switch ignores. Because the post comes after the
 * switch, subscribers read the already updated Constants fields.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ModeParser {

    /**
     * Runtime class name, used as the log tag for every debug line below.
     */
    private String TAG = getClass().getName();

    /**
     * Fixed group byte, sent with every write and copied into every posted BleMsg so subscribers
     * can tell which parser it came from.
     */
    private byte group = BleCmd.NS_GROUP_MODE_CHANGE;

    public ModeParser() {

    }

    /**
     * value is varargs and may be empty, so a bare command is written with no payload bytes.
     */
    public void request(byte cmd, byte... value) {
        BluetoothLEManager.getInstance().writeValue(group, cmd, value);
    }

    /**
     * Several cases read value[0] without checking length, so those responses need at least one
     * payload byte or an ArrayIndexOutOfBoundsException stops the event post. length is consulted
     * only by the Bluetooth and current-mode cases.
     */
    public void resolve(byte cmd, byte[] value, byte length) {
        switch (cmd) {
            //Radio
            case BleCmd.NS_MODE_RADIO_RES:
                LogUtils.d(TAG, "NS_MODE_RADIO_RES");
                // The radio response switches the mode unconditionally, and any nonzero first byte
                // sets the weather-band flag.
                Constants.Mode.ModeType = SMode.MODE_RADIO;
                Constants.Radio.NS_WeatherBand_Flag = isBoolean(value[0]);
                break;
            //DISC
            case BleCmd.NS_MODE_DISC_RES:
                LogUtils.d(TAG, "NS_MODE_DISC_RES");
                // The mode only moves to disc when the status byte is nonzero; a zero byte records
                // the status but leaves ModeType as it was.
                Constants.Mode.DISC_STATUS = isBoolean(value[0]);
                if (Constants.Mode.DISC_STATUS) {
                    LogUtils.d(TAG, "NS_MODE_DISC_RES-->SMode.MODE_DISC");
                    Constants.Mode.ModeType = SMode.MODE_DISC;
                }
                LogUtils.d(TAG, "NS_MODE_DISC_RES -- >status:" + Constants.Mode.DISC_STATUS);
                break;
            //USB
            case BleCmd.NS_MODE_USB_RES:
                Constants.Mode.USB_STATUS = isBoolean(value[0]);
                if (Constants.Mode.USB_STATUS) {
                    Constants.Mode.ModeType = SMode.MODE_USB;
                }
                LogUtils.d(TAG, "" + Constants.Mode.USB_STATUS);
                break;
            case BleCmd.NS_MODE_USB2_RES:
                // This response carries no status of its own and reuses USB_STATUS from an earlier
                // USB response, so USB2 is only selected once that flag is true.
                if (Constants.Mode.USB_STATUS) {
                    Constants.Mode.ModeType = SMode.MODE_USB2;
                }
                LogUtils.d(TAG, "NS_MODE_USB2_RES-->status:" + Constants.Mode.USB_STATUS);
                break;
            //SD
            case BleCmd.NS_MODE_SD_RES:
                LogUtils.d(TAG, "NS_MODE_SD_RES");
                Constants.Mode.ModeType = SMode.MODE_SD;
                break;
            //BT
            case BleCmd.NS_MODE_BLUETOOTH_RES:
                LogUtils.d(TAG, "NS_MODE_BLUETOOTH_RES");
                // With a payload, the first byte is the status. With an empty payload the status
                // comes from the manager's A2DP check instead.
                if (length > 0) {
                    Constants.Mode.BT_STATUS = isBoolean(value[0]);

                    LogUtils.d(TAG, "NS_MODE_BLUETOOTH_RES  dataLen>0-->BT_STATUS:" + Constants.Mode.BT_STATUS);
                    if (Constants.Mode.BT_STATUS) {
                        Constants.Mode.ModeType = SMode.MODE_BLUETOOTH;
                    }
                } else {
                    Constants.Mode.BT_STATUS = BluetoothLEManager.getInstance().checkA2DPConnected();
                    LogUtils.d(TAG, "NS_MODE_BLUETOOTH_RES-->BT_STATUS:" + Constants.Mode.BT_STATUS);
                    if (Constants.Mode.BT_STATUS) {
                        Constants.Mode.ModeType = SMode.MODE_BLUETOOTH;
                    }
                }

                break;
            //IPOD
            case BleCmd.NS_MODE_IPOD_RES:
                LogUtils.d(TAG, "NS_MODE_IPOD_RES");
                Constants.Mode.IPOD_STATUS = isBoolean(value[0]);
                if (Constants.Mode.IPOD_STATUS) {
                    Constants.Mode.ModeType = SMode.MODE_IPOD;
                }
                break;
            //PANDORA
            case BleCmd.NS_MODE_PANDORA_RES:
                LogUtils.d(TAG, "NS_MODE_PANDORA_RES");
                Constants.Mode.ModeType = SMode.MODE_PANDORA;
                break;
            //AUXIN
            case BleCmd.NS_MODE_AUXIN_RES:
                LogUtils.d(TAG, "NS_MODE_AUXIN_RES");
                Constants.Mode.ModeType = SMode.MODE_AUXIN;
                break;
            case BleCmd.NS_MODE_AUXIN2_RES:
                LogUtils.d(TAG, "NS_MODE_AUXIN2_RES");
                Constants.Mode.ModeType = SMode.MODE_AUXIN2;
                break;
            //VIDEO
            case BleCmd.NS_MODE_VIDEOIN_RES:
                LogUtils.d(TAG, "NS_MODE_VIDEOIN_RES");
                Constants.Mode.ModeType = SMode.MODE_VIDEO;
                break;
            //SIRIUSXM
            case BleCmd.NS_MODE_SIRIUSXM_RES:
                LogUtils.d(TAG, "NS_MODE_SIRIUSXM_RES");
                Constants.Mode.ModeType = SMode.MODE_SIRIUSXM;
                break;
            //WEATHER
            case BleCmd.NS_MODE_WEATHER_RES:
                LogUtils.d(TAG, "NS_MODE_WEATHER_RES");
                Constants.Mode.ModeType = SMode.MODE_WEATHER;
                break;
            //Current Mode
            case BleCmd.NS_MODE_CURRENT_RES:
                // A three-byte payload is a bit mask in which value[0] is not read. Bits 0-7 of
                // value[2] and bits 0-4 of value[1] each mark one source, and the first set bit in
                // this order wins. Example: value[2]=0x00 and value[1]=0x04 fall through to bit 2
                // of value[1] and give MODE_VIDEO. Any other length leaves ModeType unchanged, but
                // it is still logged.
                if (length == 3) {
                    if (isBoolean(value[2], 0)) {
                        Constants.Mode.ModeType = SMode.MODE_RADIO;
                    } else if (isBoolean(value[2], 1)) {
                        Constants.Mode.ModeType = SMode.MODE_DISC;
                    } else if (isBoolean(value[2], 2)) {
                        Constants.Mode.ModeType = SMode.MODE_USB;
                    } else if (isBoolean(value[2], 3)) {
                        Constants.Mode.ModeType = SMode.MODE_USB2;
                    } else if (isBoolean(value[2], 4)) {
                        Constants.Mode.ModeType = SMode.MODE_SD;
                    } else if (isBoolean(value[2], 5)) {
                        Constants.Mode.ModeType = SMode.MODE_BLUETOOTH;
                    } else if (isBoolean(value[2], 6)) {
                        Constants.Mode.ModeType = SMode.MODE_IPOD;
                    } else if (isBoolean(value[2], 7)) {
                        Constants.Mode.ModeType = SMode.MODE_PANDORA;
                    } else if (isBoolean(value[1], 0)) {
                        Constants.Mode.ModeType = SMode.MODE_AUXIN;
                    } else if (isBoolean(value[1], 1)) {
                        Constants.Mode.ModeType = SMode.MODE_AUXIN2;
                    } else if (isBoolean(value[1], 2)) {
                        Constants.Mode.ModeType = SMode.MODE_VIDEO;
                    } else if (isBoolean(value[1], 3)) {
                        Constants.Mode.ModeType = SMode.MODE_SIRIUSXM;
                    } else if (isBoolean(value[1], 4)) {
                        Constants.Mode.ModeType = SMode.MODE_WEATHER;
                    } else {
                        Constants.Mode.ModeType = SMode.MODE_NONE;
                    }
                }

                LogUtils.d(TAG, "NS_MODE_CURRENT_RES-->CurrModeType:" + Constants.Mode.ModeType);
                break;
        }
        // Posted after the state update so handlers see the new values; the raw payload travels
        // with the message.
        EventBus.getDefault().post(new BleMsg(group, cmd, value));
    }

    /**
     * Any nonzero byte counts as true, for example 0x01 or 0xFF.
     */
    private boolean isBoolean(byte data) {
        return data == 0x00 ? false : true;
    }

    /**
     * Masks to an unsigned value first so the sign bit can be tested. Shift binds tighter than &,
     * so this is (src >> offset) & 1. Example: data (byte)0x80 with offset 7 gives 128 >> 7 = 1,
     * which is true.
     */
    private boolean isBoolean(byte data, int offset) {
        int src = data & 0x0ff;
        int temp = src >> offset & 1;
        return temp == 1 ? true : false;
    }
}
