/*
 * Shows the second AUX-in screen on top of the shared media bottom-bar activity, using the same
 * title string as the first. initPresenter wraps an AUXIN2Presenter in the base multiple-presenter
 * container, and initBind keeps the binding for activity_auxin2. After the base setup, initialize
 * disables play, next and previous in the included control bar and sets inactive icons chosen by
 * orientation. The binding is dropped in onDestroy.
 */
package com.py.iplug.ui.menu.auxin2;

import android.content.res.Configuration;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityAuxin2Binding;
import com.obdetia.dualiplugp2.databinding.IncButtomViewBinding;
import com.py.iplug.baseic.MultiplePresenterImpl;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class AUXIN2Activity extends MediaBottomAct<AUXIN2Contract.View, MultiplePresenterImpl<AUXIN2Contract.View>> implements AUXIN2Contract.View {

    protected AUXIN2Presenter avinPresenter;
    private ActivityAuxin2Binding binding;

    @Override
    protected MultiplePresenterImpl<AUXIN2Contract.View> initPresenter() {
        avinPresenter = new AUXIN2Presenter();
        // The AUX-in 2 presenter is added to the container, and the container itself is returned
        // as the activity's presenter.
        multiplePresenter.requestPresenter(avinPresenter);
        return multiplePresenter;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_auxin2;
    }

    @Override
    protected void initBind(View view) {
        binding = ActivityAuxin2Binding.bind(view);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_avin);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Binds the included control bar from the already-bound layout, so initBind must have run
        // before this point.
        IncButtomViewBinding incButtomViewBinding = IncButtomViewBinding.bind(binding.controlButtonLayout);
        incButtomViewBinding.ivPlay.setEnabled(false);
        incButtomViewBinding.ivNext.setEnabled(false);
        incButtomViewBinding.ivPrev.setEnabled(false);
        incButtomViewBinding.ivPlay.setImageResource(R.drawable.control_icon_play_disable);
        int orientation = getResources().getConfiguration().orientation;
        // Landscape uses the horizontal mipmap icons and portrait uses the disabled drawables; any
        // other orientation value leaves the bar's icons unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            incButtomViewBinding.ivNext.setImageResource(R.mipmap.control_icon_next_horizontal_pressed);
            incButtomViewBinding.ivPrev.setImageResource(R.mipmap.control_icon_prev_horizontal_pressed);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            incButtomViewBinding.ivNext.setImageResource(R.drawable.control_icon_next_disable);
            incButtomViewBinding.ivPrev.setImageResource(R.drawable.control_icon_prev_disable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so view accessors must not be called once the activity
        // is destroyed.
        binding = null;
    }
}
