/*
 * Sends radio requests and decodes radio responses into Constants.Radio: band and band mode,
 * current frequency, preset number, the FM or AM preset frequency list, and the auto-store,
 * preset-scan and PTY states. Each decoding case that carries a band byte calls setBandMode first.
 * The preset loops then pick the FM or AM array from the NS_Freq_Current_Mode just set. Every
 * resolve call ends by posting the response to EventBus.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;

import org.greenrobot.eventbus.EventBus;

public class RadioParser {

    private String TAG = getClass().getName();

    private byte group = BleCmd.NS_GROUP_RADIO;

    public RadioParser() {

    }

    public void request(byte cmd, byte... value) {
        BluetoothLEManager.getInstance().writeValue(group, cmd, value);
    }

    public void resolve(byte cmd, byte[] value, byte length) {
        // Scratch values shared by the cases: j is the byte offset of the current preset pair and
        // k the assembled 16-bit frequency.
        int j = 0;
        int k = 0;
        switch (cmd) {
            case BleCmd.NS_RAD_BAND_CHANGE_RES:
            case BleCmd.NS_RAD_PS_SAVE_RES:

                break;
            case BleCmd.NS_RAD_PS_INFO_RES:
                setBandMode(value[0]);
                // Preset count as an unsigned byte (0-255). The loop also stops once the low byte
                // at 3 + 2i would fall outside the array, so a short payload stores fewer presets
                // instead of throwing.
                int length2 = value[1] & 0x0ff;
                for (int i = 0; i < length2 && 3 + i * 2 < value.length; i++) {
                    j = i * 2;
                    k = value[2 + j];
                    // Each preset is big-endian. Masking with 0xff00 drops the sign extension of
                    // the high byte, and the low byte is masked to 0-255. Example: 0x03 and 0x5A
                    // give 0x035A = 858.
                    k = ((k << 8) & 0x00ff00) | (value[3 + j] & 0x0ff);
                    // Mode 0 fills NS_FM_FREQ and mode 1 fills NS_AM_FREQ. Modes 2 and 3 store
                    // nothing, and presets beyond the array length are dropped.
                    if (Constants.Radio.NS_Freq_Current_Mode == 0x00) {
                        if (i < Constants.Radio.NS_FM_FREQ.length) {
                            Constants.Radio.NS_FM_FREQ[i] = k;
                        }
                    } else if (Constants.Radio.NS_Freq_Current_Mode == 0x01) {
                        if (i < Constants.Radio.NS_AM_FREQ.length) {
                            Constants.Radio.NS_AM_FREQ[i] = k;
                        }
                    }
                }
                break;
            case BleCmd.NS_RAD_TUNE_PS_RES:
                break;
            case BleCmd.NS_RAD_TUNE_DOWN_RES:
            case BleCmd.NS_RAD_SEEK_DOWN_RES:
            case BleCmd.NS_RAD_SEEK_UP_RES:
            case BleCmd.NS_RAD_TUNE_UP_RES:
                setBandMode(value[0]);
                // Layout for tune and seek: band, preset number, frequency high byte, frequency
                // low byte, with at least four bytes required.
                Constants.Radio.NS_Freq_Cureent_PresetNo = value[1];
                k = value[2];
                Constants.Radio.NS_Freq_Current_Freq = ((k << 8) & 0x00ff00) | (value[3] & 0x00ff);
                break;
            case BleCmd.NS_RAD_TOTAL_FREQ_INFO_RES:
                setBandMode(value[0]);
                Constants.Radio.NS_Freq_Current_Freq = 0;
                // & binds tighter than |, so this is ((value[1] << 8) & 0xff00) | (value[2] &
                // 0xff). The zero assignment above is overwritten at once.
                Constants.Radio.NS_Freq_Current_Freq = (value[1] << 8) & 0xff00 | (value[2] & 0x00ff);
                Constants.Radio.NS_Freq_Cureent_PresetNo = value[3] & 0xff;

                // Layout: band, frequency high and low, preset number, preset count, then
                // big-endian pairs from index 5.
                int length1 = value[4] & 0x00ff;
                // 6 + 2i is the low byte of pair i, so the check keeps both bytes of each pair in
                // range.
                for (int i = 0; i < length1 && 6 + i * 2 < value.length; i++) {
                    j = i * 2;
                    k = ((value[5 + j]) << 8) & 0x00ff00;
                    k = k | (value[6 + j] & 0x00ff);
                    if (Constants.Radio.NS_Freq_Current_Mode == 0x00) {
                        if (i < Constants.Radio.NS_FM_FREQ.length) {
                            Constants.Radio.NS_FM_FREQ[i] = k;
                        }
                    } else if (Constants.Radio.NS_Freq_Current_Mode == 0x01) {
                        if (i < Constants.Radio.NS_AM_FREQ.length) {
                            Constants.Radio.NS_AM_FREQ[i] = k;
                        }
                    }

                }

                break;
            case BleCmd.NS_RAD_FREQ_INFO_RES:
                setBandMode(value[0]);
                Constants.Radio.NS_Freq_Current_Freq = 0;
                Constants.Radio.NS_Freq_Current_Freq = (value[1] << 8) & 0xff00 | (value[2] & 0x00ff);
                Constants.Radio.NS_Freq_Cureent_PresetNo = value[3] & 0xff;
                break;
            case BleCmd.NS_RAD_CUR_FUNC_RES:
                // Only exactly 0x01 counts as true here, unlike isBoolean in the other parsers,
                // where any nonzero byte does.
                Constants.Radio.NS_RAD_AUTO_STORE_STATE = value[0] == 0x01 ? true : false;
                Constants.Radio.NS_RAD_PRESET_SCAN_STATE = value[1] == 0x01 ? true : false;
                Constants.Radio.NS_RAD_PTY_STATE = value[2] == 0x01 ? true : false;
                break;
            case BleCmd.NS_RAD_AUTO_STORE_RES:
                Constants.Radio.NS_RAD_AUTO_STORE_STATE = value[0] == 0x01 ? true : false;
                break;
            case BleCmd.NS_RAD_PRESET_SCAN_RES:
                Constants.Radio.NS_RAD_PRESET_SCAN_STATE = value[0] == 0x01 ? true : false;
                break;
            case BleCmd.NS_RAD_AREA_RES:
                // Guarded by length, so an empty area response leaves the stored area unchanged.
                if (length > 0) {
                    Constants.Radio.NS_RAD_AREA = value[0];
                }
                break;
        }
        EventBus.getDefault().post(new BleMsg(group,cmd,value));
    }

    /**
     * Maps band codes 0x01-0x08 to band index 0-7 and a band mode: codes 1-3 give mode 0, 4-5 give
     * 1, 6-7 give 2 and 8 gives 3. Example: 0x05 gives band 4 and mode 1, so presets go to
     * NS_AM_FREQ. Any other code leaves both fields unchanged.
     */
    private void setBandMode(byte value) {
        switch (value) {
            case 0x01:
                Constants.Radio.NS_Freq_Current_Band = 0;
                Constants.Radio.NS_Freq_Current_Mode = 0;
                break;
            case 0x02:
                Constants.Radio.NS_Freq_Current_Band = 1;
                Constants.Radio.NS_Freq_Current_Mode = 0;
                break;
            case 0x03:
                Constants.Radio.NS_Freq_Current_Band = 2;
                Constants.Radio.NS_Freq_Current_Mode = 0;
                break;
            case 0x04:
                Constants.Radio.NS_Freq_Current_Band = 3;
                Constants.Radio.NS_Freq_Current_Mode = 1;
                break;
            case 0x05:
                Constants.Radio.NS_Freq_Current_Band = 4;
                Constants.Radio.NS_Freq_Current_Mode = 1;
                break;
            case 0x06:
                Constants.Radio.NS_Freq_Current_Band = 5;
                Constants.Radio.NS_Freq_Current_Mode = 2;
                break;
            case 0x07:
                Constants.Radio.NS_Freq_Current_Band = 6;
                Constants.Radio.NS_Freq_Current_Mode = 2;
                break;
            case 0x08:
                Constants.Radio.NS_Freq_Current_Band = 7;
                Constants.Radio.NS_Freq_Current_Mode = 3;
                break;
        }
    }
}
