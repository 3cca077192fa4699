/*
 * Runs the speaker EQ and tone screen. User taps change shared values in Constants.EQ and
 * Constants.Info, then send a BLE request through ControlParser. Device responses come back
 * through refreshUI, which redraws the bars and labels from those same shared values. initialize
 * must run first: it picks the per-model EQ range and preset list, then requests EQ and zone info.
 * On one model a main-looper handler keeps repeating those requests until a zone info response
 * arrives, and onDestroy cancels that loop.
 */
package com.py.iplug.ui.speaker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.LogUtils;

public class SpeakerPresenter extends BasePresenterImpl<SpeakerContract.View> implements SpeakerContract.Presenter {
    /**
     * Preset name lists; initializeVisible may swap txt_equalizer for one of the other two per
     * model, and its length then bounds the preset wrap-around and the label lookup.
     */
    String[] txt_equalizer2 = {"USER", "FLAT", "POP", "JAZZ",  "CLASSIC", "BEAT", "ROCK"};
    String[] txt_equalizer3 = {"USER", "BEAT", "POP", "CLASSIC",  "ROCK", "JAZZ"};
    String[] txt_equalizer = {"USER", "FLAT", "POP", "CLASSIC", "ROCK"};
    /**
     * Top of the raw EQ step range 0..MAX_BASE_EQ_VALUE; it is static, so the value chosen by the
     * last initialized instance is what every instance clamps against.
     */
    private  static int MAX_BASE_EQ_VALUE=14;
    /**
     * Half the range is the centre shown as 0: with 14 the centre is 7, so raw 0..14 displays as
     * -7..+7.
     */
    private  static int MAX_EQ_VALUE=MAX_BASE_EQ_VALUE>>1;
    /**
     * Set only when a zone info response arrives; it is what ends the retry loop below.
     */
    private boolean isZoneInfoRes =false;
    private final int MSG_CHECK_INFO = 1;
    // Re-requests EQ and zone info until the zone info response arrives
    private Handler mCheckHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CHECK_INFO) {
                LogUtils.d("EQINFO","MSG_CHECK_INFO-->isZoneInfoRes:" + isZoneInfoRes);
                // If the response came in meanwhile, pending checks are dropped; otherwise both
                // requests are resent and the check rescheduled every 2 seconds, with no retry
                // limit.
                if (isZoneInfoRes) {
                    mCheckHandler.removeMessages(MSG_CHECK_INFO);
                } else {
                    LogUtils.d("EQINFO","re-->sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500)");
                    ControlParser.getInstance().info().request(BleCmd.NS_EQ_INFO_REQ, null);
                    ControlParser.getInstance().info().request(BleCmd.NS_ZONE_INFO_REQ, null);
                    mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 2000L);
                }
            }
        }
    };

    @Override
    public void initialize() {
        // Must come before setTrebleMax and setBassMax, because it is what sets MAX_EQ_VALUE for
        // the current model.
        initializeVisible();
        // Zone versus fader layout is then decided by isFrontNONE, overriding what
        // initializeVisible chose just before.
        initZone();
        mView.setTrebleMax(MAX_EQ_VALUE);
        mView.setBassMax(MAX_EQ_VALUE);
        mView.selectLoudness(Constants.EQ.EQ_MyLoud!=0);
        mView.selectMute(Constants.Info.Mute);

        ControlParser.getInstance().info().request(BleCmd.NS_EQ_INFO_REQ,null);
        ControlParser.getInstance().info().request(BleCmd.NS_ZONE_INFO_REQ,null);
        // For this model the zone layout is hidden regardless of initZone, and the first retry
        // check runs after 1.5 seconds.
        if(Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            LogUtils.d("EQINFO","sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500)");
            mView.setZoneLayoutVisibility(View.GONE);
            mView.setFaderLayoutVisibility(View.VISIBLE);
            mView.setMuteVisibility(false);
            mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500L);
        }
    }

    /**
     * Chooses the layout, the EQ range (12 or 14) and the preset list from MachineSn; a model
     * matching no branch keeps the current static range and the default preset list.
     */
    private void initializeVisible() {
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            mView.setFaderLayoutVisibility(View.VISIBLE);
            mView.setZoneLayoutVisibility(View.GONE);
            MAX_BASE_EQ_VALUE = 12;
            txt_equalizer = txt_equalizer2;
            mView.setMidVisibility(View.GONE);
        }else if (Constants.General.MachineSn.equals(AppConfig.XDM17BT)) {
            mView.setFaderLayoutVisibility(View.VISIBLE);
            mView.setZoneLayoutVisibility(View.GONE);
            MAX_BASE_EQ_VALUE = 14;
            mView.setMidVisibility(View.GONE);
        }else if(Constants.General.MachineSn.equals(AppConfig.MGH17BT)){
            mView.setFaderLayoutVisibility(View.VISIBLE);
            mView.setZoneLayoutVisibility(View.GONE);
            MAX_BASE_EQ_VALUE = 14;
            txt_equalizer = txt_equalizer3;
            mView.setMidVisibility(View.GONE);
        }else if(Constants.General.MachineSn.equals(AppConfig.MCD139BT)){
            mView.setZoneLayoutVisibility(View.VISIBLE);
            mView.setFaderLayoutVisibility(View.GONE);
            MAX_BASE_EQ_VALUE = 14;
            mView.setMidVisibility(View.GONE);
        }else if (Constants.General.MachineSn.equals(AppConfig.AXV5000SR)){
            mView.setZoneLayoutVisibility(View.VISIBLE);
            mView.setFaderLayoutVisibility(View.GONE);
            MAX_BASE_EQ_VALUE=12;
            txt_equalizer=txt_equalizer2;
            mView.setMidVisibility(View.VISIBLE);
        }
        // Recomputed after the branches so the centre follows the new range, e.g. 12 gives 6.
        MAX_EQ_VALUE=MAX_BASE_EQ_VALUE>>1;
    }

    private void initZone() {
        LogUtils.e("dev---->Constants.EQ.isFrontNONE:" + Constants.EQ.isFrontNONE);
        if (Constants.EQ.isFrontNONE) {
            mView.setZoneLayoutVisibility(View.VISIBLE);
            mView.setFaderLayoutVisibility(View.GONE);
            mView.setMuteVisibility(true);
        }else{
            mView.setZoneLayoutVisibility(View.GONE);
            mView.setFaderLayoutVisibility(View.VISIBLE);
            mView.setMuteVisibility(false);
        }
    }

    @Override
    public void onZone(int num) {
        if(isFastClick()){
            if (num == 2) {
                if (Constants.EQ.isZone1Status) {
                    mView.selectZone1(false);
                    Constants.EQ.isZone1Status = false;
                } else {
                    mView.selectZone1(true);
                    Constants.EQ.isZone1Status = true;
                }
            } else if (num == 3) {
                if (Constants.EQ.isZone2Status) {
                    mView.selectZone2(false);
                    Constants.EQ.isZone2Status = false;
                } else {
                    mView.selectZone2(true);
                    Constants.EQ.isZone2Status = true;
                }
            }
            // Payload order is front, zone 1, zone 2, zone 3, each as 1 or 0.
            byte[] data = {Constants.EQ.isFrontStatus?(byte) 0x01:0x00, Constants.EQ.isZone1Status?(byte) 0x01:0x00, Constants.EQ.isZone2Status?(byte) 0x01:0x00, Constants.EQ.isZone3Status?(byte) 0x01:0x00};
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_ZONE_SEL_REQ, data);
        }
    }

    //**********************  SYS OPS ******************************************//
    @Override
    public void onTypeNoUp() {
        if(isFastClick()){
            // Next preset with wrap-around: with seven names, index 6 becomes 0. EQ_TypeNo itself
            // is not changed here; only the requested index is sent.
            int no = Constants.EQ.EQ_TypeNo + 1;
            if (no >= txt_equalizer.length) {
                no = 0;
            }

            ControlParser.getInstance().system().request(BleCmd.NS_SYS_3BAND_EQ_REQ, (byte) no);
        }
    }

    @Override
    public void onTypeNoDown() {
        if(isFastClick()){
            int no = Constants.EQ.EQ_TypeNo - 1;
            if (no < 0) {
                // Wraps backwards, e.g. index 0 with five names becomes 4.
                no = txt_equalizer.length - 1;
            }

            ControlParser.getInstance().system().request(BleCmd.NS_SYS_3BAND_EQ_REQ, (byte) no);
        }
    }

    @Override
    public void onBassUp() {
        if(isFastClick()){
            // Step then clamp; a press at the limit sends nothing, e.g. 14 becomes 15, is clamped
            // back to 14, and no request goes out.
            Constants.EQ.EQ_Bass += 1;
            if (Constants.EQ.EQ_Bass > MAX_BASE_EQ_VALUE)
                Constants.EQ.EQ_Bass = MAX_BASE_EQ_VALUE;
            else
                onEQfunc();
        }
    }

    @Override
    public void onBassDown() {
        if(isFastClick()){
            // Clamped at 0 the same way, with no request sent when already at the bottom.
            Constants.EQ.EQ_Bass -= 1;
            if (Constants.EQ.EQ_Bass < 0)
                Constants.EQ.EQ_Bass = 0;
            else
                onEQfunc();
        }
    }

    @Override
    public void onMinUp() {
        // Unlike bass and treble, middle has no fast-click guard and sends the request even when
        // the value was clamped.
        Constants.EQ.EQ_Middle += 1;
        if (Constants.EQ.EQ_Middle > MAX_BASE_EQ_VALUE)
            Constants.EQ.EQ_Middle = MAX_BASE_EQ_VALUE;
        onEQfunc();
    }
    @Override
    public void onMinDown() {
        Constants.EQ.EQ_Middle -= 1;
        if (Constants.EQ.EQ_Middle < 0)
            Constants.EQ.EQ_Middle = 0;
        onEQfunc();
    }
    @Override
    public void onTrebleUp() {
        if(isFastClick()){
            Constants.EQ.EQ_Treble += 1;
            if (Constants.EQ.EQ_Treble > MAX_BASE_EQ_VALUE)
                Constants.EQ.EQ_Treble = MAX_BASE_EQ_VALUE;
            else
                onEQfunc();
        }
    }
    @Override
    public void onTrebleDown() {
        if(isFastClick()) {
            Constants.EQ.EQ_Treble -= 1;
            if (Constants.EQ.EQ_Treble < 0)
                Constants.EQ.EQ_Treble = 0;
            else
                onEQfunc();
        }
    }
    @Override
    public void onBalanceUp() {
        if(isFastClick()){
            Constants.EQ.EQ_Balance += 1;
            // Balance runs 0..2*EQ_BalanceOffset with the offset as the centre; a press at the
            // limit sends nothing.
            if (Constants.EQ.EQ_Balance > Constants.EQ.EQ_BalanceOffset * 2)
                Constants.EQ.EQ_Balance = Constants.EQ.EQ_BalanceOffset * 2;
            else
                onToneFunc();
            LogUtils.e("onBalanceUp-->" + Constants.EQ.EQ_Balance);
        }
    }
    @Override
    public void onBalanceDown() {
        if(isFastClick()){
            Constants.EQ.EQ_Balance -= 1;
            if (Constants.EQ.EQ_Balance < 0)
                Constants.EQ.EQ_Balance = 0;
            else
                onToneFunc();
            LogUtils.e("onBalanceDown-->" + Constants.EQ.EQ_Balance);
        }
    }
    @Override
    public void onFaderUp() {
        if(isFastClick()){
            Constants.EQ.EQ_Fader += 1;
            // Same 0..2*offset rule as balance, using EQ_FaderOffset.
            if (Constants.EQ.EQ_Fader > Constants.EQ.EQ_FaderOffset * 2)
                Constants.EQ.EQ_Fader = Constants.EQ.EQ_FaderOffset * 2;
            else
                onToneFunc();
        }
    }
    @Override
    public void onFaderDown() {
        if(isFastClick()){
            Constants.EQ.EQ_Fader -= 1;
            if (Constants.EQ.EQ_Fader < 0)
                Constants.EQ.EQ_Fader = 0;
            else
                onToneFunc();
        }

    }
    @Override
    public void onLoudness() {
        if(isFastClick()){
            if (Constants.EQ.EQ_Loudness)
                Constants.EQ.EQ_Loudness = false;
            else
                Constants.EQ.EQ_Loudness = true;
            // The whole tone frame is resent with the flipped loudness flag.
            onToneFunc();
        }
    }

    @Override
    public void onDestroy() {
        // Pending checks are removed first so no retry fires after the screen is gone.
        mCheckHandler.removeMessages(MSG_CHECK_INFO);
        mCheckHandler = null;
    }

    public void Zone_Sector() {
        // Mirrors only the zone 1 and zone 2 flags into the view.
        if (Constants.EQ.isZone1Status) {
            mView.selectZone1(true);
        } else {
            mView.selectZone1(false);
        }
        if (Constants.EQ.isZone2Status) {
            mView.selectZone2(true);
        } else {
            mView.selectZone2(false);
        }
    }

    private void onEQfunc() {
        // Any manual bass, middle or treble change switches the preset to USER; the payload is
        // preset index, bass, middle, treble.
        Constants.EQ.EQ_TypeNo = 0;// 0--->index of	USER
        byte[] data = {(byte) Constants.EQ.EQ_TypeNo, (byte) Constants.EQ.EQ_Bass, (byte) Constants.EQ.EQ_Middle, (byte) Constants.EQ.EQ_Treble};

        ControlParser.getInstance().system().request(BleCmd.NS_SYS_USER_EQ_REQ, data);
    }

    private void onToneFunc() {
        // Loudness is encoded as 2 when on and 0 when off; the payload is loudness, beep, balance,
        // fader.
        int loudness = (Constants.EQ.EQ_Loudness) ? 2 : 0;
        byte[] data = {(byte) loudness, Constants.EQ.EQ_Beep?(byte) 0x01:(byte) 0x00, (byte) Constants.EQ.EQ_Balance, (byte) Constants.EQ.EQ_Fader};
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_TONE_FUNC_REQ, data);
    }

    public void setEQTypeNo() {
        // The name is shown only when the index fits the current list; otherwise the label is left
        // as it was.
        if (txt_equalizer.length > Constants.EQ.EQ_TypeNo)
            mView.setTypeNo(txt_equalizer[Constants.EQ.EQ_TypeNo] + "");
    }

    public void displayBass() {
        // Two bars show one signed value: the left bar covers the negative half and the right bar
        // the positive half. With centre 7, bass 4 gives -3, so the right bar is 0, the left bar 4
        // and the text "-3"; bass 10 gives a full left bar of 7, a right bar of 3 and "+3".
        int rightbar_num = Constants.EQ.EQ_Bass - MAX_EQ_VALUE;
        String EQbass_text = String.valueOf(rightbar_num);
        if (rightbar_num < 0) {
            //left bar
            mView.setBassProgressRight(0);
            mView.setBassProgressLeft( MAX_EQ_VALUE + rightbar_num);
        } else if (rightbar_num > 0) {
            mView.setBassProgressLeft(MAX_EQ_VALUE);
            mView.setBassProgressRight(rightbar_num);
            EQbass_text = "+" + EQbass_text;
        } else {
            mView.setBassProgressRight(0);
            mView.setBassProgressLeft(MAX_EQ_VALUE);
        }
        mView.setBassValue(EQbass_text);
    }

    public void displayTreble() {
        // Same two-bar mapping as bass, applied to treble.
        int rightbar_num = Constants.EQ.EQ_Treble - MAX_EQ_VALUE;
        String EQtreble_text = String.valueOf(rightbar_num);
        if (rightbar_num < 0) {
            //left bar
            mView.setTrebleProgressRight(0);
            mView.setTrebleProgressLeft(MAX_EQ_VALUE + rightbar_num);
        } else if (rightbar_num > 0) {
            mView.setTrebleProgressLeft(MAX_EQ_VALUE);
            mView.setTrebleProgressRight(rightbar_num);
            EQtreble_text = "+" + EQtreble_text;
        } else {
            mView.setTrebleProgressRight(0);
            mView.setTrebleProgressLeft(MAX_EQ_VALUE);
        }
        mView.Treble(EQtreble_text);
    }

    public void displayBalance() {
        int value = Constants.EQ.EQ_Balance;
        LogUtils.e("displayBalance-->value:" + value);
        LogUtils.e("displayBalance-->EQ_BalanceOffset:" + Constants.EQ.EQ_BalanceOffset);
        value = value - Constants.EQ.EQ_BalanceOffset;
        LogUtils.e("displayBalance2-->value:" + value);
        // 100/offset is integer division before widening to float, so an offset of 7 gives 14, not
        // 14.28; an offset of 0 would throw ArithmeticException.
        float coff = 100 / Constants.EQ.EQ_BalanceOffset;
        LogUtils.e("displayBalance3-->coff:" + coff);

        if (value < 0) {
            mView.setBalanceProgressRight(0);
            // Example with offset 10 and balance 3: value -7, coefficient 10, left bar 100-70=30,
            // label "-7L".
            mView.setBalanceProgressLeft((int)(value * coff) + 100);
            mView.Balance(value + "L");
        } else if (value > 0) {
            mView.setBalanceProgressLeft(100);
            mView.setBalanceProgressRight((int)(value * coff) );
            mView.Balance(value + "R");
        } else {
            mView.setBalanceProgressRight(0);
            mView.setBalanceProgressLeft(100);
            mView.Balance(value + "");
        }
    }

    public void displayFader() {
        int len = Constants.EQ.EQ_Fader;
        int offset = Constants.EQ.EQ_FaderOffset;
        len = len - offset;
        // Same integer-division coefficient as balance, so the bars span 0..100 for each half.
        float coff = 100 / offset;

        if (len < 0) {
            mView.setFaderProgressRight(0);
            mView.setFaderProgressLeft((int) (coff * len) + 100);

            // On these two models a negative fader is labelled R and a positive one F; on other
            // models the suffixes are reversed.
            if (Constants.General.MachineSn.equals(AppConfig.XDM17BT) || Constants.General.MachineSn.equals(AppConfig.MGH17BT)) {
                mView.Fader(len+"R");
            } else {
                mView.Fader(len+"F");
            }

        } else if (len > 0) {
            mView.setFaderProgressLeft(100);
            mView.setFaderProgressRight((int) (coff * len));
            if (Constants.General.MachineSn.equals(AppConfig.XDM17BT) || Constants.General.MachineSn.equals(AppConfig.MGH17BT)) {
                mView.Fader(len+"F");
            } else {
                mView.Fader(len + "R");
            }
        } else {
            mView.setFaderProgressRight(0);
            mView.setFaderProgressLeft(100);
            mView.Fader(len+"");
        }
    }

    @Override
    public void refreshUI(BleMsg msg) {
        // Base handling runs first; only the system and info groups update this screen.
        super.refreshUI(msg);
        if (msg.getGroup() == BleCmd.NS_GROUP_SYSTEM) {
            switch (msg.cmd){
                case BleCmd.NS_SYS_MUTE_RES:
                case BleCmd.NS_SYS_SET_VOL_RES://   mute
                    mView.selectMute(Constants.Info.Mute);
                    break;
                // A preset response falls through to the same redraw as a user EQ response.
                case BleCmd.NS_SYS_3BAND_EQ_RES:

                case BleCmd.NS_SYS_USER_EQ_RES:
                    setEQTypeNo();
                    displayBass();
                    displayTreble();
                    break;
                case BleCmd.NS_SYS_TONE_FUNC_RES:
                case BleCmd.NS_SYS_SPEAKER_STATUS_RES:
                    // Balance, fader and loudness are redrawn together because one tone frame
                    // carries all three.
                    displayBalance();
                    displayFader();
                    /**
                     * Loudness
                     */
                    mView.selectLoudness(Constants.EQ.EQ_MyLoud!=0);

                    break;
                case BleCmd.NS_SYS_ZONE_SEL_RES:
                    Zone_Sector();
                    break;
                default:
                    break;
            }

        } else if (msg.getGroup() == BleCmd.NS_GROUP_INFO) {

            switch (msg.cmd){
                case BleCmd.NS_VOL_INFO_RES://   mute
                    mView.selectMute(Constants.Info.Mute);
                    break;
                case BleCmd.NS_EQ_INFO_RES:
                    LogUtils.d("EQINFO","refreshUI-->NS_EQ_INFO_RES");
                    setEQTypeNo();
                    displayBass();
                    displayTreble();
                    break;
                case BleCmd.NS_ZONE_INFO_RES:
                    LogUtils.d("EQINFO","refreshUI-->NS_ZONE_INFO_RES");
                    // Marks zone info as received and drops any pending check, which ends the
                    // retry loop.
                    isZoneInfoRes =true;
                    mCheckHandler.removeMessages(MSG_CHECK_INFO);
                    Zone_Sector();
                    break;
                default:
                    break;
            }
        } else
            return;

    }

    @Override
    public void onBeep() {
    }

    @Override
    public void onMute() {
        if(isFastClick()) {
            // Requests the inverse of the current mute state, 1 to mute when unmuted; the view
            // updates only when the mute response arrives.
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_MUTE_REQ,(byte)( !Constants.Info.Mute?0x01:0x00 ));
        }

    }
}
