/*
 * Sends system requests and decodes system responses into Constants.EQ, Constants.Info and
 * Constants.System. These cover tone levels, mute, speaker zones, balance and fader with their
 * offsets, loudness and beep, media repeat/random/intro options, play state, power and
 * fast-forward/rewind state. Every response, decoded or not, is then posted as a BleMsg on the
 * default EventBus.
 */
package com.py.iplug.model.parser;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class SystemParser {
    private String TAG = getClass().getName();

    private byte group = BleCmd.NS_GROUP_SYSTEM;

    public SystemParser() {

    }

    public void request(byte cmd, byte... value) {
        BluetoothLEManager.getInstance().writeValue(group, cmd, value);
    }

    public void resolve(byte cmd, byte[] value, byte length) {
        switch (cmd) {
            case BleCmd.NS_SYS_3BAND_EQ_RES:
                // The preset type number is kept as a raw signed byte, while bass, middle and
                // treble are masked to 0-255.
                Constants.EQ.EQ_TypeNo = value[0];
                Constants.EQ.EQ_Bass = value[1] & 0xFF;
                Constants.EQ.EQ_Middle = value[2] & 0xFF;
                Constants.EQ.EQ_Treble = value[3] & 0xFF;
                break;
            case BleCmd.NS_SYS_MUTE_RES:
                Constants.Info.Mute = value[0] == 0x00 ? false : true;
                break;
            case BleCmd.NS_SYS_USER_EQ_RES:
                break;
            case BleCmd.NS_SYS_ZONE_SEL_RES:
                // Four zone flags in order: front, zone 1, zone 2, zone 3, each true when its byte
                // is nonzero.
                Constants.EQ.isFrontStatus = isBoolean(value[0]);
                Constants.EQ.isZone1Status = isBoolean(value[1]);
                Constants.EQ.isZone2Status = isBoolean(value[2]);
                Constants.EQ.isZone3Status = isBoolean(value[3]);
                break;
            case BleCmd.NS_SYS_SPEAKER_STATUS_RES:
                Constants.EQ.EQ_Balance = value[0] & 0xFF;
                Constants.EQ.EQ_Fader = value[1] & 0xFF;
                break;
            case BleCmd.NS_SYS_TONE_FUNC_RES:
                // 0x00 turns loudness off with level 0, 0x01 gives level 1, and any other byte
                // gives loudness on with level 2.
                byte data = value[0];

                if (data == 0x00) {
                    Constants.EQ.EQ_Loudness = false;
                    Constants.EQ.EQ_MyLoud = 0x00;
                } else if (data == 0x01) {
                    Constants.EQ.EQ_Loudness = true;
                    Constants.EQ.EQ_MyLoud = 0x01;
                } else {
                    Constants.EQ.EQ_Loudness = true;
                    Constants.EQ.EQ_MyLoud = 0x02;
                }
                if (value[1] == 0x00) {
                    Constants.EQ.EQ_Beep = false;
                    Constants.EQ.EQ_MyBeep = 0x00;
                } else {
                    Constants.EQ.EQ_Beep = true;
                    Constants.EQ.EQ_MyBeep = 0x01;
                }
                Constants.EQ.EQ_Balance = value[2] & 0xff;
                Constants.EQ.EQ_Fader = value[3] & 0xff;
                // A payload longer than four bytes must carry both offset bytes at index 4 and 5.
                // Each nonzero byte is halved with integer division toward zero, for example 21
                // gives 10 and -3 gives -1. A zero byte keeps the previous offset.
                if (length > 4) {
                    byte b = value[4];
                    if(b!= 0){
                        Constants.EQ.EQ_BalanceOffset = b/2;
                    }
                    b = value[5];
                    if(b!= 0){
                        Constants.EQ.EQ_FaderOffset = b/2;
                    }
                }else {
                    // Without offset bytes the defaults depend on the machine: 10 for the matching
                    // serial, 7 otherwise. MachineSn must be non-null here, or equals throws.
                    if (Constants.General.MachineSn.equals(AppConfig.MGH17BT)) {
                        Constants.EQ.EQ_BalanceOffset = 10;
                        Constants.EQ.EQ_FaderOffset = 10;
                    } else {
                        Constants.EQ.EQ_BalanceOffset = 7;
                        Constants.EQ.EQ_FaderOffset = 7;
                    }
                }
                break;
            case BleCmd.NS_SYS_PMODE_MEDIA_OPTION_RES:
                Constants.System.NS_Media_Repeat_Option = value[0] & 0xFF;
                Constants.System.NS_Media_Random_Option = value[1] & 0xFF;
                Constants.System.NS_Media_Intro_Option = value[2] & 0xFF;
                break;
            case BleCmd.NS_SYS_NEXT_RES:
            case BleCmd.NS_SYS_PREV_RES:
                break;
            case BleCmd.NS_SYS_PAUSE_RES:
                Constants.System.MusicPlaying = false;
                break;
            case BleCmd.NS_SYS_PLAY_RES:
                Constants.System.MusicPlaying = true;
                break;
            case BleCmd.NS_SYS_CONTROL_STATUS_RES:
                // 0x00 means playing and 0x01 paused; any other byte leaves MusicPlaying
                // unchanged.
                switch (value[0]) {
                    case 0x00:
                        Constants.System.MusicPlaying = true;
                        break;
                    case 0x01:
                        Constants.System.MusicPlaying = false;
                        break;
                }

                break;
            case BleCmd.NS_SYS_POWER_RES:
                // A zero byte means the unit is off, so PowerOff is true only for 0x00.
                Constants.System.PowerOff = value[0] == 0x00 ? true : false;
                LogUtils.e("=====================>PoweoOFF:" + Constants.System.PowerOff);
                break;
            case BleCmd.NS_SYS_FF_RES:
                Constants.System.NS_Play_FFREW_Option = 2; //快进
                break;
            case BleCmd.NS_SYS_REW_RES:
                Constants.System.NS_Play_FFREW_Option = 1; //快退
                break;
            case BleCmd.NS_SYS_FAST_END_RES:
                Constants.System.NS_Play_FFREW_Option = 0; //停止
                break;
            case BleCmd.NS_SYS_SET_VOL_RES:
                break;
        }

        EventBus.getDefault().post(new BleMsg(group,cmd,value));
    }

    private boolean isBoolean(byte data) {
        return data == 0x00 ? false : true;
    }
}
