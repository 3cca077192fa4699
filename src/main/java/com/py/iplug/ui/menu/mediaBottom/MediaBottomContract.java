/*
 * Defines the two sides of the media bottom bar: the view setters the presenter calls to draw
 * volume, mute and transport state, and the requests the view forwards from user input.
 */
package com.py.iplug.ui.menu.mediaBottom;

import android.view.MotionEvent;
import android.widget.SeekBar;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public interface MediaBottomContract {
    interface View extends BaseView {
        void setVolProgress(int progress);

        void setVolMax(int progress);

        void setMuteBackgroundResource(int backgroundResId);

        void setPlayPause(int playPause);

        void setPrevPressed(boolean pressed);

        void setNextPressed(boolean pressed);
    }

    interface Presenter extends BasePresenter<View> {
        void requestNext();

        boolean requestLongNextDown();

        /**
         * Returns whether the touch event was consumed; the caller returns this value from its own
         * touch listener.
         */
        boolean requestLongNextUp(MotionEvent e);

        void requestPrev();

        boolean requestLongPrevDown();

        boolean requestLongPrevUp(MotionEvent e);

        void requestPlayPause();

        void requestMute();

        void requestPlayingState();

        void requestVolUp();

        void requestVolDown();

        void onVolProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onVolStopTrackingTouch(SeekBar seekBar);

    }
}
