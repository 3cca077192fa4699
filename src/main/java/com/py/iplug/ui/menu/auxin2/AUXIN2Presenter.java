/*
 * Drives the second AUX-in screen. initialize asks the device for main-volume info through the
 * shared ControlParser. refreshUI closes the screen when a mode-change message arrives and the
 * shared mode is no longer MODE_AUXIN2.
 */
package com.py.iplug.ui.menu.auxin2;

import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;

public class AUXIN2Presenter extends BasePresenterImpl<AUXIN2Contract.View> implements AUXIN2Contract.Presenter {
    @Override
    public void initialize() {
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
    }

    @Override
    public void refreshUI(BleMsg msg) {
        super.refreshUI(msg);
        if (msg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // The new mode comes from the shared Constants.Mode.ModeType, not from the message
            // fields.
            if (Constants.Mode.ModeType != SMode.MODE_AUXIN2) {
                mView.finishs();
            }
        }
    }
}
