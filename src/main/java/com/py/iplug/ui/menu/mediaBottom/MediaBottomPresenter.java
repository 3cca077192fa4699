/*
 * Turns bottom-bar input into BLE requests through ControlParser and redraws the bar from the
 * shared values in Constants when replies arrive through refreshUI. Volume, mute and playing state
 * are read from Constants; only the two long-press flags are held here. Fast-forward and rewind
 * work only outside Bluetooth mode: a long press sends a start request and raises a flag, and the
 * release sends the end request and clears it.
 */
package com.py.iplug.ui.menu.mediaBottom;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.baseic.IPlugApplication;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.LogUtils;

public class MediaBottomPresenter extends BasePresenterImpl<MediaBottomContract.View> implements MediaBottomContract.Presenter {
    private AudioManager mAudioManager;
    private boolean mAutoIncrement = false;
    private boolean mAutoDecrement = false;

    @Override
    public void initialize() {
        LogUtils.i("===============================MediaBottomPresenter-->initialize");
        // Draws the cached volume first, then asks for fresh main-volume info; the reply arrives
        // as NS_MAIN_VOL_INFO_RES and redraws through refreshUI.
        setVolCtrl();
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        mAudioManager = (AudioManager) IPlugApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (Constants.Mode.ModeType == SMode.MODE_BLUETOOTH) {
            LogUtils.i("ID3", "===============================playPauseDraw-->isMusicActive:" + mAudioManager.isMusicActive());
            Constants.System.MusicPlaying = mAudioManager.isMusicActive();
            playPauseDraw();
        }
    }

    @Override
    public void requestNext() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_NEXT_REQ);
        }
    }

    @Override
    public boolean requestLongNextDown() {
        // In Bluetooth mode a long press only returns true, which marks it handled so the release
        // does not also trigger a next-track click; otherwise it returns false and relies on
        // requestLongNextUp to consume the release.
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
            mView.setNextPressed(true);
            mAutoIncrement = true;
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_FF_REQ);
            return false;
        }
        return true;
    }

    @Override
    public boolean requestLongNextUp(MotionEvent e) {
        // The flag ensures FAST_END follows only a fast-forward started here: for a plain tap the
        // flag is false, this returns false, and the normal click sends NS_SYS_NEXT_REQ.
        // ACTION_CANCEL is included so a cancelled gesture still ends the seek.
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
            mAutoIncrement = false;
            mView.setNextPressed(false);
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_FAST_END_REQ);
            return true;
        }
        return false;
    }


    @Override
    public void requestPrev() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_PREV_REQ);
        }
    }

    @Override
    public boolean requestLongPrevDown() {
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
            mView.setPrevPressed(true);
            mAutoDecrement = true;
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_REW_REQ);
            return false;
        }
        return true;
    }

    @Override
    public boolean requestLongPrevUp(MotionEvent e) {
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) && mAutoDecrement) {
            mAutoDecrement = false;
            mView.setPrevPressed(false);
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_FAST_END_REQ);
            return true;
        }
        return false;
    }

    @Override
    public void requestPlayPause() {
        LogUtils.d(TAG, "MediaBottomPresenter-->requestPlayPause");
        if (isFastClick()) {
            // The icon switches at once, based on the current flag; the flag itself is not changed
            // here. A later PLAY/PAUSE reply redraws from it through playPauseDraw. Example: with
            // the flag false, this sends PLAY and shows the pause icon.
            if (Constants.System.MusicPlaying) {
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PAUSE_REQ);
                mView.setPlayPause(R.drawable.control_icon_play_normal);
            } else {
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PLAY_REQ);
                mView.setPlayPause(R.drawable.control_icon_pause_normal);
            }
        }
    }

    @Override
    public void requestMute() {
        LogUtils.d(TAG, "MediaBottomPresenter-->requestMute");
        // Sends the opposite of the cached mute state as one byte: Mute false sends 0x01, Mute
        // true sends 0x00.
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_MUTE_REQ, !Constants.Info.Mute ? (byte) 0x01 : (byte) 0x00);
    }

    @Override
    public void requestPlayingState() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_CONTROL_STATUS_REQ);
        }
    }

    @Override
    public void requestVolUp() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_VOL_UP_REQ);
        }
    }

    @Override
    public void requestVolDown() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request(BleCmd.NS_SYS_VOL_DOWN_REQ);
        }
    }

    @Override
    public void onVolProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the icon follows the bar here: 0 shows the mute icon, and 1 or more shows the
        // volume-down icon.
        if (progress < 1) {
            mView.setMuteBackgroundResource(R.drawable.volumn_mute1);
        } else {
            mView.setMuteBackgroundResource(R.drawable.volumn_down1);
        }
    }

    @Override
    public void onVolStopTrackingTouch(SeekBar seekBar) {
        // The cached volume is updated before any reply arrives; the payload is a zero byte
        // followed by the volume narrowed to a byte, e.g. progress 25 gives {0x00, 0x19}.
        Constants.Info.Volume = seekBar.getProgress();
        byte[] data = new byte[]{0x00, (byte) Constants.Info.Volume};
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_SET_VOL_REQ, data);
    }

    protected void setVolCtrl() {
        mView.setVolMax(Constants.Info.VolumeMax);
        mView.setVolProgress(Constants.Info.Volume);
        // Runs after setVolProgress, whose seek-bar callback may already have chosen an icon from
        // the progress alone, so a muted state with a nonzero volume still ends on the mute icon.
        if (Constants.Info.Mute || Constants.Info.Volume == 0) {
            mView.setMuteBackgroundResource(R.drawable.volumn_mute1);
        } else {
            mView.setMuteBackgroundResource(R.drawable.volumn_down1);
        }
    }

    public void playPauseDraw() {
        if (!Constants.System.MusicPlaying) {
            mView.setPlayPause(R.drawable.control_icon_play_normal);
        } else {
            mView.setPlayPause(R.drawable.control_icon_pause_normal);
        }
    }

    @Override
    public void refreshUI(BleMsg ble) {
        super.refreshUI(ble);
        // System replies redraw mute/volume or play state, a media total-info reply redraws play
        // state only outside Bluetooth mode, and volume-info replies redraw the volume bar; all
        // other groups and commands are ignored.
        if (ble.group == BleCmd.NS_GROUP_SYSTEM) {
            switch (ble.cmd) {
                case BleCmd.NS_SYS_MUTE_RES:
                    setVolCtrl();
                    break;
                case BleCmd.NS_SYS_PLAY_RES:
                case BleCmd.NS_SYS_PAUSE_RES:
                case BleCmd.NS_SYS_CONTROL_STATUS_RES:
                    playPauseDraw();
                    break;
                default:
                    break;
            }
        } else if (ble.group == BleCmd.NS_GROUP_MEDIA) {
            if (ble.cmd == BleCmd.NS_MEDIA_PLAY_TOTAL_INFO_RES && Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
                playPauseDraw();
            }
        } else if (ble.group == BleCmd.NS_GROUP_INFO) {
            switch (ble.cmd) {
                case BleCmd.NS_VOL_INFO_RES:
                case BleCmd.NS_MAIN_VOL_INFO_RES:
                    setVolCtrl();
                    break;
                default:
                    break;
            }
        }

    }
}
