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
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.LogUtils;

/**
 * Sends media and volume commands through ControlParser and redraws the bar from the cached state
 * in Constants.
 */
public class MediaBottomPresenter extends BasePresenterImpl<MediaBottomContract.View> implements MediaBottomContract.Presenter {
    private AudioManager mAudioManager;
    /**
     * True only while a long-press repeat is running. An UP with no prior long press therefore
     * sends no stop command.
     */
    private boolean mAutoIncrement = false;
    private boolean mAutoDecrement = false;

    @Override
    public void initialize() {
        LogUtils.i("===============================MediaBottomPresenter-->initialize");
        setVolCtrl();
        ControlParser.getInstance().info().request((byte) 0x09);
        mAudioManager = (AudioManager) IPlugApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        // In Bluetooth mode the play state comes from the phone's AudioManager instead of the
        // device.
        if (Constants.Mode.ModeType == SMode.MODE_BLUETOOTH) {
            LogUtils.i("ID3", "===============================playPauseDraw-->isMusicActive:" + mAudioManager.isMusicActive());
            Constants.System.MusicPlaying = mAudioManager.isMusicActive();
            playPauseDraw();
        }
    }

    @Override
    public void requestNext() {
        // Sent only when isFastClick() returns true.
        if (isFastClick()) {
            ControlParser.getInstance().system().request((byte) 0x47);
        }
    }

    @Override
    public boolean requestLongNextDown() {
        // In Bluetooth mode the long press is consumed without starting a repeat. The tap that
        // would follow is also dropped.
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
            mView.setNextPressed(true);
            mAutoIncrement = true;
            ControlParser.getInstance().system().request((byte) 0x49);
            return false;
        }
        return true;
    }

    @Override
    public boolean requestLongNextUp(MotionEvent e) {
        // CANCEL also ends the repeat, so the repeat still stops if a parent takes over the
        // gesture.
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) && mAutoIncrement) {
            mAutoIncrement = false;
            mView.setNextPressed(false);
            // Previous and next both end with this same stop command.
            ControlParser.getInstance().system().request((byte) 0x4D);
            return true;
        }
        return false;
    }


    @Override
    public void requestPrev() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request((byte) 0x45);
        }
    }

    @Override
    public boolean requestLongPrevDown() {
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
            mView.setPrevPressed(true);
            mAutoDecrement = true;
            ControlParser.getInstance().system().request((byte) 0x4B);
            return false;
        }
        return true;
    }

    @Override
    public boolean requestLongPrevUp(MotionEvent e) {
        if (Constants.Mode.ModeType != SMode.MODE_BLUETOOTH && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) && mAutoDecrement) {
            mAutoDecrement = false;
            mView.setPrevPressed(false);
            ControlParser.getInstance().system().request((byte) 0x4D);
            return true;
        }
        return false;
    }

    @Override
    public void requestPlayPause() {
        LogUtils.d(TAG, "MediaBottomPresenter-->requestPlayPause");
        if (isFastClick()) {
            // MusicPlaying is not changed here. The icon is set before any reply comes back, and
            // playPauseDraw() later redraws it from the flag.
            if (Constants.System.MusicPlaying) {
                ControlParser.getInstance().system().request((byte) 0x43);
                mView.setPlayPause(R.drawable.control_icon_play_normal);
            } else {
                ControlParser.getInstance().system().request((byte) 0x41);
                mView.setPlayPause(R.drawable.control_icon_pause_normal);
            }
        }
    }

    @Override
    public void requestMute() {
        LogUtils.d(TAG, "MediaBottomPresenter-->requestMute");
        // Sends the opposite of the cached Mute. The flag itself is not flipped here.
        ControlParser.getInstance().system().request((byte) 39, !Constants.Info.Mute ? (byte) 0x01 : (byte) 0x00);
    }

    @Override
    public void requestPlayingState() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request((byte) 83);
        }
    }

    @Override
    public void requestVolUp() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request((byte) 35);
        }
    }

    @Override
    public void requestVolDown() {
        if (isFastClick()) {
            ControlParser.getInstance().system().request((byte) 37);
        }
    }

    @Override
    public void onVolProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also runs for setProgress() from setVolCtrl(), because fromUser is ignored.
        // Progress 0 shows the mute icon.
        if (progress < 1) {
            mView.setMuteBackgroundResource(R.drawable.volumn_mute1);
        } else {
            mView.setMuteBackgroundResource(R.drawable.volumn_down1);
        }
    }

    @Override
    public void onVolStopTrackingTouch(SeekBar seekBar) {
        // The volume is cached before it is sent. The byte cast keeps the low 8 bits: 200 goes out
        // as 0xC8, and values above 255 wrap around.
        Constants.Info.Volume = seekBar.getProgress();
        byte[] data = new byte[]{0x00, (byte) Constants.Info.Volume};
        ControlParser.getInstance().system().request((byte) 43, data);
    }

    protected void setVolCtrl() {
        mView.setVolMax(Constants.Info.VolumeMax);
        mView.setVolProgress(Constants.Info.Volume);
        // The mute icon shows when muted or when the volume is 0.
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
        // Only the listed group/cmd pairs trigger a redraw. Every other message is passed to the
        // superclass only.
        if (ble.group == 10) {
            switch (ble.cmd) {
                case 40:
                    setVolCtrl();
                    break;
                case 66:
                case 68:
                case 84:
                    playPauseDraw();
                    break;
                default:
                    break;
            }
        } else if (ble.group == 3) {
            // Skipped in Bluetooth mode. In that mode initialize() takes the playing flag from
            // AudioManager.
            if (ble.cmd == 26 && Constants.Mode.ModeType != SMode.MODE_BLUETOOTH) {
                playPauseDraw();
            }
        } else if (ble.group == 11) {
            switch (ble.cmd) {
                case 4:
                case 10:
                    setVolCtrl();
                    break;
                default:
                    break;
            }
        }

    }
}
