/*
 * Turns light colour choices into NS_RGB_TUNING_REQ requests with a five-byte payload sent through
 * ControlParser. It asks for NS_RGB_INFO_REQ on initialize. refreshUI reads NS_RGB_INFO_RES,
 * stores the auto flag and pushes it to the view.
 */
package com.py.iplug.ui.rgb;

import android.util.Log;

import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;

public class RGBPresenter extends BasePresenterImpl<RGBContract.View> implements RGBContract.Presenter {

    @Override
    public void initialize() {
        ControlParser.getInstance().info().request(BleCmd.NS_RGB_INFO_REQ);
    }

    /**
     * Set only from the device's info reply, never from onAuto.
     */
    private boolean isAuto;

    /**
     * 开灯跟关灯(1开/0关)
     */
    @Override
    public void onAuto(boolean is) {
        if (is) {
            // On: payload 01 FF 00 00 00; off: all five bytes zero.
            ControlParser.getInstance().info().request(BleCmd.NS_RGB_TUNING_REQ, (byte) 0x01, (byte) 0xFF, (byte) 0x00, (byte) 0x00, (byte) 0x00);
        } else {
            ControlParser.getInstance().info().request(BleCmd.NS_RGB_TUNING_REQ, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00);
        }
    }

    @Override
    public void onWhite() {
        requestColor((byte) 0x00, (byte) 0x06);
    }

    @Override
    public void onCyan() {
        requestColor((byte) 0x00, (byte) 0x05);
    }

    @Override
    public void onPurple() {
        requestColor((byte) 0x00, (byte) 0x04);
    }

    @Override
    public void onOrange() {
        requestColor((byte) 0x00, (byte) 0x03);
    }

    @Override
    public void onRed() {
        requestColor((byte) 0x00, (byte) 0x02);
    }

    @Override
    public void onGreen() {
        requestColor((byte) 0x00, (byte) 0x01);
    }

    @Override
    public void onBlue() {
        requestColor((byte) 0x00, (byte) 0x00);
    }

    /**
     * Presets fill the first two bytes and pad with three zeros. For example, onRed gives 00 02 00
     * 00 00.
     */
    public void requestColor(byte data0, byte data1) {
        byte[] bytes = {data0, data1, 0x00, 0x00, 0x00};
        ControlParser.getInstance().info().request(BleCmd.NS_RGB_TUNING_REQ, bytes);
    }

    @Override
    public void onUser(int btnR, int btnG, int btnB) {
        Log.e("ColorPickerView", "onUser red: " + btnR + ",green: " + btnG + ",blue: " + btnB);
        // Each channel is cast to a byte. For example, 200 becomes -56, which keeps the same 0xC8
        // bit pattern on the wire.
        byte[] bytes = {(byte) 0x00, (byte) 0xFF, (byte) btnR, (byte) btnG, (byte) btnB};
        ControlParser.getInstance().info().request(BleCmd.NS_RGB_TUNING_REQ, bytes);
    }

    @Override
    public void refreshUI(BleMsg msg) {
        // The base handling runs before the group is checked.
        super.refreshUI(msg);
        switch (msg.getGroup()) {
            case BleCmd.NS_GROUP_INFO:
                if (msg.getCmd() == BleCmd.NS_RGB_INFO_RES) {
                    // Only a first data byte of 1 means auto; any other value gives false.
                    isAuto = msg.getData()[0] == 1;
                    mView.isAutoRGB(isAuto);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
    }

}
