/*
 * Drives the radio screen: user actions become radio requests sent through ControlParser, and
 * device responses arriving in refreshUI redraw the view from the shared static fields in
 * Constants.Radio. initialize first asks for main volume info, then draws the band and frequency,
 * the six preset buttons and the selected preset. SettingRadioBT sets the number format that
 * setBtnPreset reuses, so it must run before setBtnPreset. For one machine serial, a preset tune
 * request is resent on the main looper until NS_RAD_TUNE_PS_RES arrives or the presenter is
 * destroyed.
 */
package com.py.iplug.ui.menu.radio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.LogUtils;

import java.util.Locale;

public class RadioPresenter extends BasePresenterImpl<RadioContract.View> implements RadioContract.Presenter {

    /**
     * Band labels are indexed directly by NS_Freq_Current_Band, so the band must be 0 to 7.
     * freqList is used unless NS_RAD_AREA is 1, in which case wfreqList is used.
     */
    private String[] freqList = { "FM1", "FM2", "FM3", "AM1", "AM2", "RDS1", "RDS2", "WEATHER" };
    private String[] wfreqList = { "FM1", "FM2", "FM3", "MW1", "MW2", "RDS1", "RDS2", "WEATHER" };
    /**
     * Holds the preset passed to the last requestSelectPreset, so the retry loop can resend it. It
     * stays -1 until that first call.
     */
    private int selectPreset = -1;
    private final int MSG_CHECK_INFO = 1;
    /**
     * Cleared when the retry loop is armed and set by NS_RAD_TUNE_PS_RES. The handler stops
     * rescheduling once it is true.
     */
    private boolean isTunePsReq = false;
    // Re-sends the preset tune request until the tune response arrives
    private Handler mCheckHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CHECK_INFO) {
                LogUtils.d("RadioPresenter", "MSG_CHECK_INFO-->isTunePsReq:" + isTunePsReq);
                if (!isTunePsReq) {
                    LogUtils.d("RadioPresenter", "re-->sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500)");
                    // The band is sent as the current index plus one, the same as in
                    // requestSelectPreset. For example, index 0 goes out as 1.
                    byte value = (byte) (Constants.Radio.NS_Freq_Current_Band + 1);
                    ControlParser.getInstance().radio().request(BleCmd.NS_RAD_TUNE_PS_REQ, value, (byte) selectPreset);
                    // Later retries wait 2000 ms, while the first check waits 1500 ms. The loop
                    // ends only through the tune response or onDestroy.
                    mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 2*1000);
                } else {
                    mCheckHandler.removeMessages(MSG_CHECK_INFO);
                }
            }
        }
    };

    @Override
    public void initialize() {
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        SettingRadioBT();
        setBtnPreset();
        psSelect();
    }

    @Override
    public void requestBandChange() {
        // Asks for the next band in the device's one-based numbering, which is the index plus 2.
        // Index 2 sends 4, while index 4 wraps around to 1.
        if (Constants.Radio.NS_Freq_Current_Band == 4) {
            ControlParser.getInstance().radio().request(BleCmd.NS_RAD_BAND_CHANGE_REQ, (byte) 1);
        } else {
            ControlParser.getInstance().radio().request(BleCmd.NS_RAD_BAND_CHANGE_REQ, (byte) (Constants.Radio.NS_Freq_Current_Band + 2));
        }
    }

    @Override
    public void requestPresetInfo() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_PS_INFO_REQ);
    }

    @Override
    public void requestSelectPreset(int value) {
        selectPreset = value;
        byte band = (byte) (Constants.Radio.NS_Freq_Current_Band + 1);
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_TUNE_PS_REQ, band, (byte) value);
        // Only this machine serial arms the retry loop. Every other device gets the request once.
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            isTunePsReq = false;
            mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500);
            LogUtils.d("RadioPresenter", "requestSelectPreset-->NS_RAD_TUNE_PS_REQ");
        }
    }

    @Override
    public void requestTuneDown() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_TUNE_DOWN_REQ);
    }

    @Override
    public void requestTuneUp() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_TUNE_UP_REQ);
    }

    @Override
    public void requestSeekDown() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_SEEK_DOWN_REQ);
    }

    @Override
    public void requestSeekUp() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_SEEK_UP_REQ);
    }

    @Override
    public void requestAutoStore() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_AUTO_STORE_REQ);
    }

    @Override
    public void requestPresetScan() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_PRESET_SCAN_REQ);
    }

    @Override
    public void requestFuncRelease() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_FUNC_RELEASE_REQ);
    }

    @Override
    public void requestFreqInfo() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_FREQ_INFO_REQ);
    }

    @Override
    public void requestPresetSave(int presetId) {
        // presetId is narrowed to a byte, so it must fit in one byte.
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_PS_SAVE_REQ, (byte) presetId);
    }

    @Override
    public void requestArea() {
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_AREA_REQ, (byte) 0);
    }

    /**
     * Shared between SettingRadioBT, which picks two decimals for area 1 and one otherwise, and
     * setBtnPreset, which formats FM presets with it.
     */
    private String format = "%.2f";

    @Override
    public void onDestroy() {
        // Queued checks are dropped before the handler is released, so no resend fires after the
        // screen is gone.
        mCheckHandler.removeMessages(MSG_CHECK_INFO);
        mCheckHandler = null;
    }

    private void SettingRadioBT() {
        if (Constants.Radio.NS_RAD_AREA == 1) {
            format = "%.2f";
            mView.setBandType(wfreqList[Constants.Radio.NS_Freq_Current_Band]);
        } else {
            format = "%.1f";
            mView.setBandType(freqList[Constants.Radio.NS_Freq_Current_Band]);
        }

        if (Constants.Radio.NS_Freq_Current_Mode == 0) {
            mView.fmSeekBarVisibility(View.VISIBLE);
            mView.amSeekBarVisibility(View.GONE);

            // The FM frequency is stored in hundredths of a MHz. 10170 shows as "101.70" for area
            // 1 and "101.7" otherwise. Locale.ENGLISH keeps the dot decimal that parseFloat below
            // needs.
            String freq_text = String.format(Locale.ENGLISH, format, Constants.Radio.NS_Freq_Current_Freq / 100f);
            LogUtils.d("MyRadio", "NS_RAD_TOTAL_FREQ_INFO_RES-->SettingRadioBT-->freq_text:"+freq_text);
            mView.setCurrFrq(freq_text);
            mView.setFrqHz("MHz");

            // The shown text is turned into tenths of a MHz, truncated, with 87.5 MHz as progress
            // 0. For example, "100.0" gives 1000 and progress 125.
            int value = (int) (Float.parseFloat(freq_text) * 10);
            mView.fmSeekBarProgress(value - 875);
        } else if (Constants.Radio.NS_Freq_Current_Mode == 1) {
            mView.fmSeekBarVisibility(View.GONE);
            mView.amSeekBarVisibility(View.VISIBLE);
            String freq_text = String.format("%d", Constants.Radio.NS_Freq_Current_Freq);
            LogUtils.d("MyRadio", "NS_RAD_TOTAL_FREQ_INFO_RES-->SettingRadioBT-->freq_text2:"+freq_text);
            mView.setCurrFrq(freq_text);
            mView.setFrqHz("KHz");

            // The AM value is in kHz, with 550 kHz as progress 0. For example, 1000 gives 450.
            mView.amSeekBarProgress(Constants.Radio.NS_Freq_Current_Freq - 550);
        }
    }

    public void setBtnPreset() {
        // Reads the first six entries of the FM or AM preset array. Any other mode leaves the
        // buttons unchanged.
        if (Constants.Radio.NS_Freq_Current_Mode == 0) {

            mView.setPreset1(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[0] / 100f));
            mView.setPreset2(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[1] / 100f));
            mView.setPreset3(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[2] / 100f));
            mView.setPreset4(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[3] / 100f));
            mView.setPreset5(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[4] / 100f));
            mView.setPreset6(String.format(Locale.ENGLISH, format, Constants.Radio.NS_FM_FREQ[5] / 100f));

        } else if (Constants.Radio.NS_Freq_Current_Mode == 1) {
            mView.setPreset1(String.format("%d", Constants.Radio.NS_AM_FREQ[0]));
            mView.setPreset2(String.format("%d", Constants.Radio.NS_AM_FREQ[1]));
            mView.setPreset3(String.format("%d", Constants.Radio.NS_AM_FREQ[2]));
            mView.setPreset4(String.format("%d", Constants.Radio.NS_AM_FREQ[3]));
            mView.setPreset5(String.format("%d", Constants.Radio.NS_AM_FREQ[4]));
            mView.setPreset6(String.format("%d", Constants.Radio.NS_AM_FREQ[5]));

        }
    }

    public void psSelect() {
        // All six are cleared first, so a preset number outside 1 to 6 leaves none selected.
        mView.setSelectP1(false);
        mView.setSelectP2(false);
        mView.setSelectP3(false);
        mView.setSelectP4(false);
        mView.setSelectP5(false);
        mView.setSelectP6(false);

        LogUtils.d("MyRadio", "NS_RAD_TOTAL_FREQ_INFO_RES-->psSelect-->PresetNo:"+Constants.Radio.NS_Freq_Cureent_PresetNo);
        switch (Constants.Radio.NS_Freq_Cureent_PresetNo) {
            case 1 -> mView.setSelectP1(true);
            case 2 -> mView.setSelectP2(true);
            case 3 -> mView.setSelectP3(true);
            case 4 -> mView.setSelectP4(true);
            case 5 -> mView.setSelectP5(true);
            case 6 -> mView.setSelectP6(true);
        }
    }

    @Override
    public void refreshUI(BleMsg msg) {
        super.refreshUI(msg);

        // Closes the screen once a mode change moves the device out of radio mode.
        if (msg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            if (Constants.Mode.ModeType != SMode.MODE_RADIO) {
                mView.finishs();
            }
        } else if (msg.getGroup() == BleCmd.NS_GROUP_RADIO) {
            // Each response redraws only the parts its data touches. Area, tune and seek
            // responses, for example, refresh just the band and frequency.
            if (msg.getCmd() == BleCmd.NS_RAD_AREA_RES) {
                SettingRadioBT();
            } else if (msg.getCmd() == BleCmd.NS_RAD_CUR_FUNC_RES) {
                mView.setAutoStore(Constants.Radio.NS_RAD_AUTO_STORE_STATE);
                mView.setPresetScan(Constants.Radio.NS_RAD_PRESET_SCAN_STATE);
            } else if (msg.getCmd() == BleCmd.NS_RAD_AUTO_STORE_RES) {
                mView.setAutoStore(Constants.Radio.NS_RAD_AUTO_STORE_STATE);
                SettingRadioBT();
            } else if (msg.getCmd() == BleCmd.NS_RAD_PRESET_SCAN_RES) {
                mView.setPresetScan(Constants.Radio.NS_RAD_PRESET_SCAN_STATE);
                SettingRadioBT();
            } else if (msg.getCmd() == BleCmd.NS_RAD_PS_INFO_RES) {
                setBtnPreset();
            } else if (msg.getCmd() == BleCmd.NS_RAD_TOTAL_FREQ_INFO_RES) {
                LogUtils.d("MyRadio", "NS_RAD_TOTAL_FREQ_INFO_RES-->");
                SettingRadioBT();
                setBtnPreset();
                psSelect();
            } else if (msg.getCmd() == BleCmd.NS_RAD_FREQ_INFO_RES) {
                SettingRadioBT();
                psSelect();
            } else if (msg.getCmd() == BleCmd.NS_RAD_TUNE_UP_RES || msg.getCmd() == BleCmd.NS_RAD_TUNE_DOWN_RES || msg.getCmd() == BleCmd.NS_RAD_SEEK_DOWN_RES || msg.getCmd() == BleCmd.NS_RAD_SEEK_UP_RES) {
                SettingRadioBT();
            } else if (msg.getCmd() == BleCmd.NS_RAD_TUNE_PS_RES) {
                // Stops the retry loop. The flag is set even when no loop was armed.
                isTunePsReq = true;
                mCheckHandler.removeMessages(MSG_CHECK_INFO);
                LogUtils.d("RadioPresenter", "refreshUI-->NS_RAD_TUNE_PS_RES-->isTunePsReq:" + isTunePsReq);
            }
        }
    }

}
