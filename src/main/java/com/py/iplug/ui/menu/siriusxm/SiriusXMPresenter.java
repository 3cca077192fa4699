/*
 * On start it only asks the device for main volume info. refreshUI hands every message to the base
 * class first and then acts only on mode-change messages.
 */
package com.py.iplug.ui.menu.siriusxm;

import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;

/**
 * Presenter for {@link SiriusXMActivity}; closes the view when the device leaves SiriusXM mode.
 */
public class SiriusXMPresenter extends BasePresenterImpl<SiriusXMContract.View> implements SiriusXMContract.Presenter {

    @Override
    public void initialize() {
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
    }

    @Override
    public void refreshUI(BleMsg msg) {
        super.refreshUI(msg);
        // Messages from other groups get only the base class handling.
        if (msg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            if (Constants.Mode.ModeType != SMode.MODE_SIRIUSXM) {
                mView.finishs();
            }
        }
    }
}
