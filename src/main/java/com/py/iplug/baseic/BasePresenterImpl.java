package com.py.iplug.baseic;

import android.os.SystemClock;

import com.py.iplug.model.tools.BleMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the presenters: holds the view and, while attached, receives the head unit's replies
 * (BleMsg on EventBus) in refreshUI, which subclasses override.
 */
public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    /**
     * Minimum gap between two clicks that isFastClick lets through, in ms.
     */
    private static final int MIN_CLICK_GAP = 400;

    protected final String TAG = getClass().getSimpleName();

    protected V mView;

    // Starts one gap in the past, so the first click always goes.
    private long lastClickTime = -MIN_CLICK_GAP;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        mView = (V) view;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg msg) {
    }

    /**
     * True when the click may go: at least MIN_CLICK_GAP ms have passed since the last click that
     * went.
     */
    public boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_GAP) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
