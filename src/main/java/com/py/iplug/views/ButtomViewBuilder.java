/*
 * Finds a bottom control bar in an activity or fragment view, keeps its buttons, volume seek bar
 * and setting button, and lets callers attach listeners in a chained style. Each constructor first
 * finds the container and then binds the children inside it. If no container is found, every child
 * field stays null and the listener setters do nothing. build returns the container it found,
 * which may be null.
 */
package com.py.iplug.views;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;

public class ButtomViewBuilder {

    /**
     * The bottom bar container, or null when every lookup failed.
     */
    private View rootView;

    private ImageView ivDown;
    private ImageView ivUp;
    private ImageView ivPlay;
    private ImageView ivPrev;
    private ImageView ivNext;
    private Button ivSett;
    private ImageView ivPower;
    private SeekBar seekBar;

    public View getRootView() {
        return rootView;
    }

    public ImageView getIvDown() {
        return ivDown;
    }

    public ImageView getIvUp() {
        return ivUp;
    }

    public ImageView getIvPlay() {
        return ivPlay;
    }

    public ImageView getIvPrev() {
        return ivPrev;
    }

    public ImageView getIvNext() {
        return ivNext;
    }

    public Button getIvSett() {
        return ivSett;
    }

    public ImageView getIvPower() {
        return ivPower;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * 使用 rootViewBottom 作为底部根容器，找不到时回退 rootView
     */
    public ButtomViewBuilder(final Activity activity) {
        this(activity, R.id.rootViewBottom);
    }

    /**
     * @param bottomRootViewId 底部根容器 id；找不到时依次回退 rootViewBottom、rootView
     */
    public ButtomViewBuilder(final Activity activity, final int bottomRootViewId) {
        // The lookup order is the given id, then rootViewBottom, then rootView. For example, if
        // bottomRootViewId is absent but rootViewBottom exists, rootViewBottom is used and
        // rootView is never tried.
        rootView = activity.findViewById(bottomRootViewId);
        if (rootView == null) {
            rootView = activity.findViewById(R.id.rootViewBottom);
        }
        if (rootView == null) {
            rootView = activity.findViewById(R.id.rootView);
        }
        // When all three lookups fail, the constructor logs and returns without binding, so every
        // control field stays null.
        if (rootView == null) {
            Log.e("ButtomViewBuilder", "rootView is null. 请确认布局文件包含底部栏容器 (id=" +
                    activity.getResources().getResourceEntryName(bottomRootViewId) + " / rootViewBottom / rootView)");
            return;
        }
        bindChildren(rootView);
    }

    public ButtomViewBuilder(View rootView) {
        // Only R.id.rootView is searched inside the given view; unlike the activity constructor,
        // there are no fallback ids.
        this.rootView = rootView.findViewById(R.id.rootView);
        if (this.rootView == null) {
            Log.e("ButtomViewBuilder", "rootView null in fragment builder");
            return;
        }
        bindChildren(this.rootView);
    }

    /**
     * The search covers only the container, so views with the same ids elsewhere in the layout are
     * not picked up. Any id absent here leaves its field null.
     */
    private void bindChildren(View bottomContainer) {
        ivDown = bottomContainer.findViewById(R.id.iv_down);
        ivUp = bottomContainer.findViewById(R.id.iv_up);
        ivPlay = bottomContainer.findViewById(R.id.iv_play);
        ivPrev = bottomContainer.findViewById(R.id.iv_prev);
        ivNext = bottomContainer.findViewById(R.id.iv_next);
        seekBar = bottomContainer.findViewById(R.id.vol_SeekBar);
        // The setting control is typed as a Button, so the view with this id must be a Button, or
        // the generic findViewById cast fails.
        ivSett = bottomContainer.findViewById(R.id.iv_setting);
        ivPower = bottomContainer.findViewById(R.id.iv_power);
    }

    public View build() {
        return rootView;
    }

    /**
     * Each setter skips a missing control and returns this, so a chain like
     * setDownOnClickListener(a).setUpOnClickListener(b) still works on a partial layout.
     */
    public ButtomViewBuilder setDownOnClickListener(View.OnClickListener l) {
        if (ivDown != null) ivDown.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setUpOnClickListener(View.OnClickListener l) {
        if (ivUp != null) ivUp.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setPlayOnClickListener(View.OnClickListener l) {
        if (ivPlay != null) ivPlay.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setNextOnClickListener(View.OnClickListener l) {
        if (ivNext != null) ivNext.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setPrevOnClickListener(View.OnClickListener l) {
        if (ivPrev != null) ivPrev.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setSettOnClickListener(View.OnClickListener l) {
        if (ivSett != null) ivSett.setOnClickListener(l);
        return this;
    }

    public ButtomViewBuilder setPowerOnClickListener(View.OnClickListener l) {
        if (ivPower != null) ivPower.setOnClickListener(l);
        return this;
    }

    /**
     * The seek bar gets the same null guard as the click setters.
     */
    public ButtomViewBuilder setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(l);
        return this;
    }

}
