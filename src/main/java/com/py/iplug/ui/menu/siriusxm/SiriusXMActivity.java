/*
 * Shows the SiriusXM screen on top of the shared media bottom bar. initPresenter registers a
 * SiriusXMPresenter with the inherited multiplePresenter and returns that wrapper. After the base
 * setup, initialize disables the previous and next buttons and picks their images by screen
 * orientation.
 */
package com.py.iplug.ui.menu.siriusxm;

import android.content.res.Configuration;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivitySiriusXmBinding;
import com.obdetia.dualiplugp2.databinding.IncButtomViewBinding;
import com.py.iplug.baseic.MultiplePresenterImpl;
import com.py.iplug.ui.menu.mediaBottom.MediaBottomAct;

public class SiriusXMActivity extends MediaBottomAct<SiriusXMContract.View, MultiplePresenterImpl<SiriusXMContract.View>>
        implements SiriusXMContract.View {

    private SiriusXMPresenter siriusXMPresenter;
    private ActivitySiriusXmBinding binding;


    @Override
    protected MultiplePresenterImpl<SiriusXMContract.View> initPresenter() {
        siriusXMPresenter = new SiriusXMPresenter();
        multiplePresenter.requestPresenter(siriusXMPresenter);
        return multiplePresenter;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_sirius_xm;

    }

    @Override
    protected void initBind(View contentView) {
        // initialize reads binding.controlButtonLayout, so this binding must exist before it runs.
        binding = ActivitySiriusXmBinding.bind(contentView);
    }

    @Override
    protected String initTitle() {
        return getString(R.string.title_activity_siriusxm);
    }

    @Override
    protected void initialize() {
        super.initialize();

        IncButtomViewBinding buttonBinding = IncButtomViewBinding.bind(binding.controlButtonLayout);
        // In landscape the buttons get the pressed horizontal images, and in portrait the disable
        // drawables. Any other orientation keeps the layout's images, though the buttons are still
        // disabled.
        buttonBinding.ivNext.setEnabled(false);
        buttonBinding.ivPrev.setEnabled(false);

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            buttonBinding.ivNext.setImageResource(R.mipmap.control_icon_next_horizontal_pressed);
            buttonBinding.ivPrev.setImageResource(R.mipmap.control_icon_prev_horizontal_pressed);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            buttonBinding.ivNext.setImageResource(R.drawable.control_icon_next_disable);
            buttonBinding.ivPrev.setImageResource(R.drawable.control_icon_prev_disable);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the destroyed view hierarchy is not held.
        binding = null;
    }
}
