/*
 * Keeps the Bluetooth track's title, artist and album on screen and forwards transport commands.
 * initialize clears the shared Constants.Media fields and registers a receiver for music
 * metachanged broadcasts, which caches text in myTrack, myArtist and myAlbum. It then asks the
 * device for title, album and artist through ControlParser, polling every 2 s on one machine
 * model. refreshUI sends media responses to setTitle, setArtist, setAlbum or playInfo, which merge
 * device values with that cache before updating the view. detachView unregisters the receiver and
 * stops the polling and any TThread.
 */
package com.py.iplug.ui.menu.bt;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.utils.StrUtil;

import java.util.HashMap;
import java.util.Map;

public class BTPresenter extends BasePresenterImpl<BTContract.View> implements BTContract.Presenter {


    //用于判断蓝牙音乐是否播放的
    AudioManager mAudioManager;
    /**
     * Background poller that mirrors AudioManager's music-active flag onto the play/pause icon;
     * checkPlayState replaces it and detachView shuts it.
     */
    TThread mThread;
    /**
     * Text from the last metachanged broadcast; it serves as the fallback whenever a shared
     * Constants.Media field is blank.
     */
    String myTrack = null, myArtist = null, myAlbum = null;
    /**
     * Last Title, Artist and Album strings, written by both the receiver and the display methods.
     */
    private Map<String, String> id3Map = new HashMap<>();
    /**
     * Replaced by the localized string resource in initialize, so this literal matters only before
     * that call.
     */
    private String nosupport = "Not Support";
    /**
     * Each response counter is compared against countMax, so with countMax = 1 the first response
     * of each kind is ignored.
     */
    private long titleCount = 0;
    private long artistCount = 0;
    private long albumCount = 0;
    private int countMax = 1;
    private final int MSG_CHECK_INFO = 1;
    /**
     * Runs on the main looper; each MSG_CHECK_INFO re-requests all three fields and schedules
     * itself again in 2000 ms, so it repeats until detachView removes the message.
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

    @Override
    public void initialize() {
        // With these blank, the display methods fall back to the broadcast cache until the shared
        // fields are filled again.
        Constants.Media.Title = "";
        Constants.Media.Artist = "";
        Constants.Media.Album = "";
        nosupport = mView.getContext().getResources().getString(R.string.nosupport);
        // Until a broadcast arrives, its values read as one with blank extras would.
        myTrack = myArtist = myAlbum = nosupport;
        LogUtils.d("ID3", "BTPresenter-->initialize");

        IntentFilter it = new IntentFilter();
        it.addAction("com.android.music.metachanged");

        // API 33 added the flag argument, and RECEIVER_EXPORTED lets broadcasts sent by other apps
        // arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            mView.getContext().registerReceiver(mA2dpReciver, it, Context.RECEIVER_EXPORTED);
        } else {
            mView.getContext().registerReceiver(mA2dpReciver, it);
        }

        LogUtils.d("ID3", "initialize-->mView.getContext().registerReceiver(mA2dpReciver, it)");

        mAudioManager = (AudioManager) mView.getContext().getSystemService(Context.AUDIO_SERVICE);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);

        // Polling starts only when the machine serial equals AppConfig.XDM290BT, first after 1500
        // ms and then every 2000 ms.
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT)) {
            mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_INFO, 1500);
        }

        // The initial icon follows local audio output: the pause icon while music is active, the
        // play icon otherwise.
        if (mAudioManager.isMusicActive()) {
            mView.setPlayPuas(R.drawable.control_icon_pause_normal);
        } else {
            mView.setPlayPuas(R.drawable.control_icon_play_normal);
        }
    }

    /**
     * Shutting the old thread only clears its flag, so it exits at its next loop check while the
     * new one starts.
     */
    private void checkPlayState() {
        if (null != mThread) {
            mThread.shut();
            mThread = null;
        }
        mThread = new TThread(mView.getContext(), mAudioManager, mView);
        mThread.start();
    }

    /**
     * Static so that the static TThread can call it; playing maps to the pause icon and stopped
     * maps to the play icon.
     */
    private static void setPlaying(BTContract.View view, boolean isPlaying) {
        if (isPlaying) {
            view.setPlayPuas(R.drawable.control_icon_pause_normal);
        } else {
            view.setPlayPuas(R.drawable.control_icon_play_normal);
        }
    }

    @Override
    public void detachView() {
        // Unregistering goes through mView's context and is done ahead of super.detachView.
        if (mA2dpReciver != null) {
            mView.getContext().unregisterReceiver(mA2dpReciver);
        }
        super.detachView();
        if (mCheckHandler != null) {
            // Removing the pending message ends the self-rescheduling poll.
            mCheckHandler.removeMessages(MSG_CHECK_INFO);
        }
        if (null != mThread) {
            mThread.shut();
            mThread = null;
        }
    }

    /**
     * Handles group 3, cmd 24. Blank shared Media fields are filled from the last broadcast
     * values. The view is updated only when its getter is non-null and the text differs. It trims
     * myTrack, myArtist and myAlbum, which initialize and every broadcast leave non-null.
     */
    public void playInfo() {

        LogUtils.d("ID3", "playInfo-->Media-->title:" + Constants.Media.Title);
        LogUtils.d("ID3", "playInfo-->Media-->myArtist/myAlbum:" + Constants.Media.Artist + " / " + Constants.Media.Album);

        // Any blank shared field takes the broadcast value, for example an empty Title becomes
        // myTrack.
        if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) {
            Constants.Media.Title = myTrack;
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) {
            Constants.Media.Artist = myArtist;
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) {
            Constants.Media.Album = myAlbum;
        }

        // The title shown is always the trimmed broadcast value, even when Constants.Media.Title
        // holds a device value.
        id3Map.put("Title", myTrack.trim());
        if (mView.getTitles() == null || mView.getTitles().equals(id3Map.get("Title"))) {
            LogUtils.d("ID3", "playInfo-->Media-->title == title");
        } else {
            mView.setTitle(id3Map.get("Title"));
        }

        id3Map.put("Artist", myArtist.trim());
        id3Map.put("Album", myAlbum.trim());
        // With artist "A" and album "B", the combined text is "A / B".
        String artistAlbum = id3Map.get("Artist") + " / " + id3Map.get("Album");
        if (mView.getAlbumArtist() == null || mView.getAlbumArtist().equals(artistAlbum)) {
            LogUtils.d("ID3", "playInfo-->Media-->AlbumArtist == AlbumArtist");
        } else {
            mView.setAlbumArtist(artistAlbum);
        }

    }

    /**
     * The first call raises titleCount to 1, and 1 > 1 fails, so nothing changes; from the second
     * call on, the title is pushed to the view unconditionally.
     */
    public void setTitle() {
        titleCount++;
        LogUtils.d("setTitle-->titleCount:" + titleCount);
        if (titleCount > countMax) {
            // Fallback order: the device value, then the broadcast cache, then the not-supported
            // text.
            if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) {
                Constants.Media.Title = myTrack;
            }
            if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) {
                Constants.Media.Title = nosupport;
            }
            id3Map.put("Title", Constants.Media.Title.trim());
            mView.setTitle(id3Map.get("Title"));
            LogUtils.d("ID3", "ID3-->Media-->Title:" + Constants.Media.Title);
        }
    }

    /**
     * Uses the same skip-first rule as setTitle, but writes the view only when the combined
     * artist/album text differs.
     */
    public void setArtist() {
        artistCount++;
        if (artistCount > countMax) {
            if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) {
                Constants.Media.Artist = myArtist;
            }
            // This check catches only a zero-length string, not other blank values.
            if (Constants.Media.Artist != null && Constants.Media.Artist.isEmpty()) {
                Constants.Media.Artist = nosupport;
            }
            // Both shared fields must be non-null here, and getAlbumArtist must not return null,
            // since neither is checked.
            String artistAlbum = String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim());
            if (!mView.getAlbumArtist().equals(artistAlbum)) {
                mView.setAlbumArtist(artistAlbum);
            }
            LogUtils.d("ID3", "playInfo-->Media-->Artist:" + Constants.Media.Artist);
        }
    }

    /**
     * Mirrors setArtist for the album field, with its own counter and the same combined-text
     * comparison.
     */
    public void setAlbum() {
        albumCount++;
        if (albumCount > countMax) {
            if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) {
                Constants.Media.Album = myAlbum;
            }
            if (Constants.Media.Album != null && Constants.Media.Album.isEmpty()) {
                Constants.Media.Album = nosupport;
            }
            String artistAlbum = String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim());
            if (!mView.getAlbumArtist().equals(artistAlbum)) {
                mView.setAlbumArtist(artistAlbum);
            }
            LogUtils.d("ID3", "playInfo-->Media-->Album:" + Constants.Media.Album);
        }
    }

    @Override
    public void refreshUI(BleMsg msg) {
        super.refreshUI(msg);
        // A mode change away from Bluetooth closes the screen, and other groups are ignored apart
        // from media.
        if (msg.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
                mView.finishs();
            }
        } else if (BleCmd.NS_GROUP_MEDIA == msg.group) {
            // Media commands other than these four leave the screen untouched.
            switch (msg.cmd) {
                case BleCmd.NS_MEDIA_TITLE_RES:
                    setTitle();
                    break;
                case BleCmd.NS_MEDIA_ARTIST_RES:
                    setArtist();
                    break;
                case BleCmd.NS_MEDIA_ALBUM_RES:
                    setAlbum();
                    break;
                case BleCmd.NS_MEDIA_TEXT_INFO_RES:
                    playInfo();
                    break;
            }
        }
    }

    @Override
    public void requestNext() {
        // A command goes out only when isFastClick returns true; the device gets the request and
        // eventKey may also inject a local key.
        if (isFastClick()) {
            LogUtils.d("BTPresenter", "next");
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_NEXT_REQ);
            eventKey(KeyEvent.KEYCODE_MEDIA_NEXT);
        }
    }

    @Override
    public void requestPrev() {
        if (isFastClick()) {
            LogUtils.d("BTPresenter", "prev");
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_PREV_REQ);
            eventKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        }
    }

    @Override
    public void requestPlayPuas() {

        if (isFastClick()) {
            // The device command follows the shared Constants.System.MusicPlaying flag, while the
            // injected key follows local AudioManager state, so the two are chosen independently.
            if (Constants.System.MusicPlaying) {
                LogUtils.d("BTPresenter", "PAUSE");
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PAUSE_REQ);
            } else {
                LogUtils.d("BTPresenter", "PLAY");
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PLAY_REQ);
            }

            int keyCode = mAudioManager.isMusicActive() ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
            eventKey(keyCode);
        }
    }

    /**
     * Injects the key only when the machine serial is "MCD139BT". Each press starts a fresh
     * thread, because Instrumentation's synchronous key sending cannot run on the main thread.
     */
    public void eventKey(final int key) {

        if (Constants.General.MachineSn.equals("MCD139BT")) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("BTPresenter", "sendKeyDownUpSync-->Ok");

                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(key);
                }
            }).start();
        }

    }

    /**
     * Updates only the cache and id3Map; the view changes on the next playInfo or set* call.
     */
    private BroadcastReceiver mA2dpReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.android.music.metachanged")) {
                LogUtils.i("ID3", "artist:" + intent.getStringExtra("artist"));
                LogUtils.i("ID3", "track:" + intent.getStringExtra("track"));
                LogUtils.i("ID3", "album:" + intent.getStringExtra("album"));
                // The extras pass through CommandUtils.messyCode before the blank check.
                myTrack = CommandUtils.messyCode(intent.getStringExtra("track"));
                myArtist = CommandUtils.messyCode(intent.getStringExtra("artist"));
                myAlbum = CommandUtils.messyCode(intent.getStringExtra("album"));

                String nosupportStr = mView.getContext().getResources().getString(R.string.nosupport);
                // A blank extra is replaced by the not-supported text, so the cached fields stay
                // non-null for playInfo's trim calls.
                if (!StrUtil.isNotEmpty(myTrack, true)) {
                    myTrack = nosupportStr;
                }
                if (!StrUtil.isNotEmpty(myArtist, true)) {
                    myArtist = nosupportStr;
                }
                if (!StrUtil.isNotEmpty(myAlbum, true)) {
                    myAlbum = nosupportStr;
                }

                BTPresenter.this.id3Map.put("Title", myTrack);
                BTPresenter.this.id3Map.put("Artist", myArtist);
                BTPresenter.this.id3Map.put("Album", myAlbum);
            }
        }
    };

    @Override
    public void onDestry() {

    }

    /**
     * Polls isMusicActive every 50 ms while the state is unchanged. On a change it posts an icon
     * update to the UI thread, so the context passed in must be an Activity.
     */
    private static final class TThread extends Thread {
        /**
         * Volatile so that shut, called from another thread, is seen by the run loop.
         */
        private volatile boolean mbRun = false;
        AudioManager mAudioManager = null;
        boolean mbPlaying = false;
        private BTContract.View mv;
        private Context context;

        public TThread(Context ctx, AudioManager mgr, BTContract.View v) {
            mbRun = true;
            mv = v;
            mAudioManager = mgr;
            context = ctx;
        }

        public void shut() {
            mbRun = false;
        }

        @Override
        public void run() {
            mbPlaying = mAudioManager.isMusicActive();
            LogUtils.d("TThread-->mbPlaying:" + mbPlaying);
            setPlaying(mv, mbPlaying);
            boolean active;
            while (mbRun) {
                active = mAudioManager.isMusicActive();
                LogUtils.d("TThread-->active:" + active);
                // A detected change skips the sleep, so the loop checks again at once.
                if (mbPlaying != active) {
                    mbPlaying = active;
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the state again on the UI thread instead of reusing the value
                            // captured by the loop.
                            boolean isPlaying = mAudioManager.isMusicActive();
                            LogUtils.d("TThread-->isPlaying:" + isPlaying);
                            setPlaying(mv, isPlaying);
                        }
                    });
                } else {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
