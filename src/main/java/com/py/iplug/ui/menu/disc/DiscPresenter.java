/*
 * Drives the disc screen from device messages. On start it clears the shared media strings, shows
 * placeholder text, and requests volume, start info, control status, title, album and artist.
 * Responses reaching refreshUI go through playInfo to update the title and the artist/album line.
 * They also track the current file number used for a fallback title, and close the screen when the
 * mode leaves disc. For one machine serial, a handler keeps re-requesting title, artist and album
 * until detachView stops it.
 */
package com.py.iplug.ui.menu.disc;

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
import com.py.iplug.utils.LogUtils;
import com.py.iplug.utils.StrUtil;

import java.util.Locale;

public class DiscPresenter extends BasePresenterImpl<DiscContract.View> implements DiscContract.Presenter{
    /**
     * Fallback text for a blank artist or album; initialize replaces it with the localized string.
     */
    private String nosupport = "Not Support";
    /**
     * File count taken from start-info and total-info responses; while it is 0, a blank title
     * shows the no-support title instead of a track number.
     */
    private int mTrack = 0;
    private final int MSG_CHECK_INFO = 1;
    // Periodically re-requests the media info while the check is running
    private Handler mCheckHandler =  new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each run sends the three requests and queues itself again after 2000 ms, so polling
            // continues until the pending message is removed.
            if (msg.what == MSG_CHECK_INFO) {
                ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
                ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
                ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
                LogUtils.d("DiscPresenter","send-->mCheckHandler");
                mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO,2000);
            }
        }
    };

    @Override
    public void initialize() {
        nosupport = mView.getContext().getResources().getString(R.string.nosupport);
        // Clearing the shared strings first makes the playInfo call below show placeholders rather
        // than values left over from an earlier screen.
        Constants.Media.Title = "";
        Constants.Media.Artist = "";
        Constants.Media.Album = "";
        playInfo();
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_START_INFO_REQ, (byte) 0x00);
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_CONTROL_STATUS_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
        // Polling starts 1500 ms after initialize, and only when the machine serial equals this
        // value.
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO,1500);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Removing the pending message ends the self-rescheduling chain, so no further requests
        // are queued after the view detaches.
        if (mCheckHandler != null)
            mCheckHandler.removeMessages(MSG_CHECK_INFO);
    }

    public void playInfo() {
        // For a blank title, mTrack 7 makes the title read TRK 007, while mTrack 0 shows the
        // no-support title.
        if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) {
            if (mTrack > 0) {
                LogUtils.d("DiscPresenter","MediaInfoPresenter-->mTrack > 0   mTrack:"+mTrack);
                mView.setTitle(String.format(Locale.getDefault(), "TRK %03d", mTrack));
            } else {
                LogUtils.d("DiscPresenter","MediaInfoPresenter-->else");
                mView.setTitle(mView.getContext().getResources().getString(R.string.nosupport_title));
            }
        } else {
            LogUtils.d("DiscPresenter","MediaInfoPresenter-->playInfo-->mView.setTitle(Constants.Media.Title)");
            if (!mView.getTitles().equals(Constants.Media.Title))
                mView.setTitle(Constants.Media.Title);
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) {
            // A blank artist or album is overwritten in the shared fields themselves, so other
            // readers of them see the fallback text rather than an empty string.
            Constants.Media.Artist = nosupport;
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) {
            Constants.Media.Album = nosupport;
        }
        LogUtils.d("DiscPresenter","MediaInfoPresenter-->playInfo-->Title:"+Constants.Media.Title);
        LogUtils.d("DiscPresenter","MediaInfoPresenter-->playInfo-->Artist:"+Constants.Media.Artist);
        LogUtils.d("DiscPresenter","MediaInfoPresenter-->playInfo-->Album:"+Constants.Media.Album);
        // Both parts are trimmed and joined: artist Foo and album Bar give Foo / Bar. The view is
        // updated only when that text differs from what is shown.
        String artistAlbum = String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim());
        if (!mView.getAlbumArtists().equals(artistAlbum)){
            mView.setAlbumArtist(artistAlbum);
        }
    }

    @Override
    public void refreshUI(BleMsg message) {
        super.refreshUI(message);
        // group 4: mode change
        if (message.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // A mode change to anything other than disc closes the screen; in either case no media
            // handling follows.
            if(Constants.Mode.ModeType != SMode.MODE_DISC){
                mView.finishs();
            }
            return;
        }
        // group 3: media responses
        if (BleCmd.NS_GROUP_MEDIA == message.group) {
            switch (message.cmd) {
                case BleCmd.NS_MEDIA_TITLE_RES:
                case BleCmd.NS_MEDIA_ARTIST_RES:
                case BleCmd.NS_MEDIA_ALBUM_RES:
                case BleCmd.NS_MEDIA_TEXT_INFO_RES:
                    playInfo();
                    break;
                case BleCmd.NS_MEDIA_START_INFO_RES:
                    // Start info updates the track number and re-requests the text fields, so
                    // playInfo runs again when their responses arrive.
                    mTrack = Constants.Media.NS_Current_FileCount;
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
                    ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
                    break;
                case BleCmd.NS_MEDIA_PLAY_TOTAL_INFO_RES:
                    mTrack = Constants.Media.NS_Current_FileCount;
                    LogUtils.d("DiscPresenter","================NS_Current_FileCount:"+Constants.Media.NS_Current_FileCount);
                    break;
            }
        }
    }
}
