/*
 * Fills the second USB screen from Constants.Media and closes it when the mode leaves
 * SMode.MODE_USB2. initialize clears the stored title, artist and album, shows placeholders, and
 * requests volume and control status. Unlike the first USB presenter it does not poll: it sends
 * one round of title, album and artist requests, and only when the machine is not XDM290BT. Media
 * responses reaching refreshUI re-run playInfo.
 */
package com.py.iplug.ui.menu.usb2;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.StrUtil;

public class USB2Presenter extends BasePresenterImpl<USB2Contract.View> implements USB2Contract.Presenter {
    public USB2Presenter() {
    }

    @Override
    public void initialize() {
        Constants.Media.Title = "";
        Constants.Media.Artist = "";
        Constants.Media.Album = "";
        playInfo();
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_CONTROL_STATUS_REQ);
        // These requests go out once; any later change depends on media responses arriving in
        // refreshUI.
        if (!Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
            ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
            ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
        }
    }

    public void playInfo() {
        // The string is looked up on every call rather than cached, so mView and its context must
        // be available whenever playInfo runs.
        String nosupport = mView.getContext().getResources().getString(R.string.nosupport);
        if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) Constants.Media.Title = "******";
        if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) Constants.Media.Artist = nosupport;
        if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) Constants.Media.Album = nosupport;
        if (!mView.getTitles().equals(Constants.Media.Title))
            mView.setTitle(Constants.Media.Title);
        // Trimming both parts keeps stray spaces out of the separator, so " Band " and "LP" give
        // "Band / LP".
        String s = String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim());
        if (!mView.getAlbumArtists().equals(s))
            mView.setAlbumArtist(s);
    }

    @Override
    public void refreshUI(BleMsg bMsg) {
        super.refreshUI(bMsg);
        // Group 4 closes the screen when the mode is no longer USB2. The listed group 3 commands
        // refresh the info.
        if (bMsg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            if (Constants.Mode.ModeType != SMode.MODE_USB2) mView.finishs();
        }else if (BleCmd.NS_GROUP_MEDIA == bMsg.group) {
            switch (bMsg.cmd) {
                case BleCmd.NS_MEDIA_TITLE_RES:
                case BleCmd.NS_MEDIA_ARTIST_RES:
                case BleCmd.NS_MEDIA_ALBUM_RES:
                case BleCmd.NS_MEDIA_TEXT_INFO_RES:
                    playInfo();
                    break;
            }
        }
    }
}
