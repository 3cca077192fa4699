/*
 * Keeps the USB screen's track info in step with the values held in Constants.Media. initialize
 * clears the stored title, artist and album, shows placeholders, and requests volume and control
 * status. For the XDM290BT model it also starts a loop on the main looper that re-requests title,
 * artist and album every 2000 ms until detachView removes it. Media responses arriving in
 * refreshUI re-run playInfo, and a mode change away from SMode.MODE_USB closes the screen.
 */
package com.py.iplug.ui.menu.usb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.StrUtil;

public class USBPresenter extends BasePresenterImpl<USBContract.View> implements USBContract.Presenter {
    /**
     * Fallback for a blank artist or album; initialize replaces it with the localized nosupport
     * string before its first playInfo call.
     */
    private String nosupport = "Not Support";
    private final int MSG_CHECK_INFO = 1;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread; each MSG_CHECK_INFO sends
     * three requests and reposts itself, forming a loop that only removeMessages stops.
     */
    private Handler mCheckHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_INFO:
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
                    mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 2000);
                    break;
            }
        }
    };

    public USBPresenter() {
    }

    @Override
    public void initialize() {
        nosupport = mView.getContext().getResources().getString(R.string.nosupport);
        // Clearing the shared fields first makes the playInfo call below show placeholders instead
        // of any values already stored.
        Constants.Media.Title = "";
        Constants.Media.Artist = "";
        Constants.Media.Album = "";
        playInfo();
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_CONTROL_STATUS_REQ);
        // The first poll fires after 1500 ms, and each later one follows 2000 ms after the
        // previous poll.
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            //XDM-290BT 지속적으로 정보 받아오기
            mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mCheckHandler != null) {
            // Without this the self-reposting message would keep sending requests after the view
            // is detached.
            mCheckHandler.removeMessages(MSG_CHECK_INFO);
        }
    }

    /**
     * Fields that StrUtil.isNotEmpty rejects get defaults written back into Constants.Media:
     * "******" for the title and nosupport for the artist and album. For example, artist "A " with
     * an empty album gives "A / " followed by the nosupport text.
     */
    public void playInfo() {
        if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) Constants.Media.Title = "******";
        if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) Constants.Media.Artist = nosupport;
        if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) Constants.Media.Album = nosupport;
        // Setters run only when the shown text differs, which avoids redundant updates on repeated
        // responses.
        if (!mView.getTitles().equals(Constants.Media.Title))
            mView.setTitle(Constants.Media.Title);
        String s = String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim());
        if (!mView.getAlbumArtists().equals(s))
            mView.setAlbumArtist(s);
    }

    @Override
    public void refreshUI(BleMsg bMsg) {
        super.refreshUI(bMsg);
        if (bMsg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // A mode-change message closes the screen unless the mode is still SMode.MODE_USB.
            if (Constants.Mode.ModeType != SMode.MODE_USB) mView.finishs();
        }else if (BleCmd.NS_GROUP_MEDIA == bMsg.group) {
            switch (bMsg.cmd) {
                case BleCmd.NS_MEDIA_TITLE_RES:
                case BleCmd.NS_MEDIA_ARTIST_RES:
                case BleCmd.NS_MEDIA_ALBUM_RES:
                case BleCmd.NS_MEDIA_TEXT_INFO_RES:
                    // Each of these media responses rebuilds both lines from Constants.Media;
                    // other media commands are ignored.
                    playInfo();
                    break;
            }
        }
    }
}
