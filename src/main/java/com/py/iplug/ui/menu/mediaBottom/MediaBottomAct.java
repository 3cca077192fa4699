/*
 * Base activity for screens that show the media bottom bar. It builds the bar from
 * R.id.rootViewBottom, wires its buttons, long presses and volume seek bar to a
 * MediaBottomPresenter, and implements the contract's view setters that the presenter calls back.
 * Clicks, touches and seek-bar events all end in presenter requests, and subclasses can override
 * the protected onNext/onPrev/onPlayPaue hooks to change what those buttons do. Every setter
 * checks for a missing bar or button first, so the presenter can drive the view even when the
 * layout has no bar.
 */
package com.py.iplug.ui.menu.mediaBottom;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.baseic.BaseView;
import com.py.iplug.baseic.MVPBaseActivity;
import com.py.iplug.ui.power.PowerOptionPopup;
import com.py.iplug.ui.rgb.RGBActivity;
import com.py.iplug.ui.speaker.SpeakerActivity;
import com.py.iplug.views.ButtomViewBuilder;

public abstract class MediaBottomAct<V extends BaseView, T extends BasePresenterImpl<V>> extends MVPBaseActivity<V, T> implements MediaBottomContract.View {

    /**
     * Created in init(); initialize() and every listener below dereference it, so init() has to
     * run before them.
     */
    protected MediaBottomPresenter mbPresenter;
    protected ButtomViewBuilder buttomView;
    /**
     * A long press on the volume-down button toggles mute instead of stepping the volume;
     * returning true marks the long press as handled, so Android does not also deliver the click
     * that would send a volume-down request.
     */
    private final View.OnLongClickListener longMuteClickListener = v -> {
        mbPresenter.requestMute();
        return true;
    };

    @Override
    public void init() {
        super.init();
        mbPresenter = new MediaBottomPresenter();
        multiplePresenter.requestPresenter(mbPresenter);
    }

    @Override
    protected void initialize() {
        View rgbView = findViewById(R.id.iv_rgb);
        if (rgbView != null) {
            rgbView.setVisibility(View.GONE);
            // Dims the icon while it is pressed; returning false leaves the event to the view, so
            // the click listener still fires.
            rgbView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.4f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setAlpha(1.0f);
                }
                return false;
            });
            rgbView.setOnClickListener(v -> toAct(RGBActivity.class));
        }

        buttomView = new ButtomViewBuilder(this, R.id.rootViewBottom);
        // Without a bar root there is nothing to wire, but the presenter is still initialized; its
        // setter calls reach the null-checked setters below and do nothing.
        if (buttomView.getRootView() == null) {
            Log.e("MediaBottomAct", "Bottom bar root not found. Skip bottom bar init to avoid NPE.");
            mbPresenter.initialize();
            return;
        }

        buttomView.setDownOnClickListener(new MyOnClick());
        if (buttomView.getIvDown() != null) buttomView.getIvDown().setOnLongClickListener(longMuteClickListener);
        buttomView.setUpOnClickListener(new MyOnClick());
        buttomView.setPlayOnClickListener(new MyOnClick());
        buttomView.setPrevOnClickListener(new MyOnClick());
        buttomView.setNextOnClickListener(new MyOnClick());
        buttomView.setPowerOnClickListener(new MyOnClick());
        buttomView.setSettOnClickListener(new MyOnClick());
        if (buttomView.getIvPrev() != null) {
            // The same object serves as long-click and touch listener: the long click starts
            // rewinding and the touch listener watches for the release that ends it.
            PrevLongClick prevLongClick = new PrevLongClick();
            buttomView.getIvPrev().setOnLongClickListener(prevLongClick);
            buttomView.getIvPrev().setOnTouchListener(prevLongClick);
        }

        if (buttomView.getIvNext() != null) {
            NextLongClick nextLongClick = new NextLongClick();
            buttomView.getIvNext().setOnLongClickListener(nextLongClick);
            buttomView.getIvNext().setOnTouchListener(nextLongClick);
        }
        if (buttomView.getSeekBar() != null) buttomView.getSeekBar().setOnSeekBarChangeListener(new MySeekBarChange());

        // Starts in the not-playing look; the presenter's initialize() may redraw it right after
        // in Bluetooth mode.
        if (buttomView.getIvPlay() != null) {
            buttomView.getIvPlay().setSelected(false);
            buttomView.getIvPlay().setImageResource(R.drawable.control_icon_play_normal);
        }
        mbPresenter.initialize();
    }

    @Override
    public void setVolProgress(int progress) {
        if (buttomView != null && buttomView.getSeekBar() != null) buttomView.getSeekBar().setProgress(progress);
    }

    @Override
    public void setVolMax(int max) {
        if (buttomView != null && buttomView.getSeekBar() != null) buttomView.getSeekBar().setMax(max);
    }

    @Override
    public void setMuteBackgroundResource(int resId) {
        if (buttomView != null && buttomView.getIvDown() != null) buttomView.getIvDown().setImageResource(resId);
    }

    @Override
    public void setPlayPause(int resId) {
        if (buttomView != null && buttomView.getIvPlay() != null) buttomView.getIvPlay().setImageResource(resId);
    }

    @Override
    public void setPrevPressed(boolean pressed) {
        if (buttomView != null && buttomView.getIvPrev() != null) buttomView.getIvPrev().setPressed(pressed);
    }

    @Override
    public void setNextPressed(boolean pressed) {
        if (buttomView != null && buttomView.getIvNext() != null) buttomView.getIvNext().setPressed(pressed);
    }

    /**
     * Disabling swaps in the disabled icon; enabling also clears the selection and restores the
     * normal play icon, replacing any pause icon set earlier.
     */
    protected void setPlayEnable(boolean enable) {
        if (buttomView != null && buttomView.getIvPlay() != null) {
            buttomView.getIvPlay().setEnabled(enable);
            if (enable) {
                buttomView.getIvPlay().setSelected(false);
                buttomView.getIvPlay().setImageResource(R.drawable.control_icon_play_normal);
            } else {
                buttomView.getIvPlay().setImageResource(R.drawable.control_icon_play_disable);
            }
        }
    }

    //事件
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ids not listed here fall through and do nothing.
            int viewId = v.getId();
            if (viewId == R.id.iv_up) {
                mbPresenter.requestVolUp();
            } else if (viewId == R.id.iv_down) {
                mbPresenter.requestVolDown();
            } else if (viewId == R.id.iv_next) {
                onNextClick();
            } else if (viewId == R.id.iv_prev) {
                onPrevClick();
            } else if (viewId == R.id.iv_play) {
                onPlayPaueClick();
            } else if (viewId == R.id.iv_setting) {
                toAct(SpeakerActivity.class);
            } else if (viewId == R.id.iv_power) {
                toAct(PowerOptionPopup.class);
            }
        }
    }

    /**
     * onProgressChanged runs for every change, including setProgress calls from setVolProgress,
     * and only updates the mute icon; the new volume is sent once, when the user lifts the finger.
     */
    private class MySeekBarChange implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            mbPresenter.onVolProgressChanged(seekBar, i, b);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mbPresenter.onVolStopTrackingTouch(seekBar);
        }
    }

    protected void onNextClick() {
        mbPresenter.requestNext();
    }

    protected boolean onNextLongClickDown() {
        return mbPresenter.requestLongNextDown();
    }

    protected boolean onNextLongClickUp(MotionEvent e) {
        return mbPresenter.requestLongNextUp(e);
    }

    protected void onPrevClick() {
        mbPresenter.requestPrev();
    }

    protected boolean onPrevLongClickDown() {
        return mbPresenter.requestLongPrevDown();
    }

    protected boolean onPrevLongClickUp(MotionEvent e) {
        return mbPresenter.requestLongPrevUp(e);
    }

    protected void onPlayPaueClick() {
        mbPresenter.requestPlayPause();
    }

    /**
     * onTouch sees every event of the gesture and returns true only for the release that ends a
     * fast-forward. That consumes the release, so no click, and thus no next-track request,
     * follows the long press; for all other events it returns false and the view handles them
     * normally.
     */
    public class NextLongClick implements View.OnLongClickListener, View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            return onNextLongClickUp(e);
        }

        @Override
        public boolean onLongClick(View v) {
            return onNextLongClickDown();
        }
    }

    /**
     * Mirrors NextLongClick for rewind and the previous-track click.
     */
    public class PrevLongClick implements View.OnLongClickListener, View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            return onPrevLongClickUp(e);
        }

        @Override
        public boolean onLongClick(View v) {
            return onPrevLongClickDown();
        }
    }
}
