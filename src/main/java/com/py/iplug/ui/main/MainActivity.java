/*
 * Main menu screen acting as the view for MainPresenter. Setup is handed to the presenter:
 * initialize runs first, then the current orientation is passed in, and onResume and onNewIntent
 * repeat the orientation step. Grid taps send only the item position to requestMode, and the info
 * button calls onClickMore. The presenter drives the screen back through setAdapter, getGridView,
 * setInfoImgResId and toActivity.
 */
package com.py.iplug.ui.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityMainBinding;
import com.py.iplug.baseic.MVPBaseActivity;
import com.py.iplug.utils.LogUtils;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBind(View view) {
        binding = ActivityMainBinding.bind(view);
    }

    private ActivityMainBinding binding;

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    public void initialize() {

        // Order matters here: the presenter is initialized before it receives the orientation, and
        // the grid listener is attached after both.
        mPresenter.initialize();

        mPresenter.orientation(getResources().getConfiguration().orientation);

        binding.gridView.setOnItemClickListener(item);

        binding.inforButton.setOnClickListener(view -> {
            mPresenter.onClickMore();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        removeOthers();
        // The orientation is passed again on every resume, so the menu reflects the orientation
        // current when returning to this screen.
        mPresenter.onResume(getResources().getConfiguration().orientation);
    }

    @Override
    public void toActivity(Class c) {
        toAct(c);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        LogUtils.d("MainPresenter-->onRetainNonConfigurationInstance()");
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d("MainPresenter-->onConfigurationChanged");
        // Only logs the change. Landscape is logged as landscape, and every other orientation
        // value, including undefined, is logged as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.d("MainPresenter-->横屏");
        } else {
            LogUtils.d("MainPresenter-->竖屏");
        }
    }

    @Override
    public void setAdapter(MenuAdapter adapter) {
        binding.gridView.setAdapter(adapter);
    }

    @Override
    public GridView getGridView() {
        return binding.gridView;
    }

    @Override
    public void setInfoImgResId(int resId) {
        binding.inforButton.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then the presenter's exitApp and the base class
        // exit are called in turn.
        super.onBackPressed();
        mPresenter.exitApp();
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("MainPresenter-->onDestroy()");
        // Clearing binding means any later call that uses it, such as getGridView, would throw.
        binding = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("MainPresenter-->onNewIntent");
        // A re-delivered intent repeats the initialize, orientation and listener steps, rebuilding
        // the menu on this existing instance.
        mPresenter.initialize();
        mPresenter.orientation(getResources().getConfiguration().orientation);
        binding.gridView.setOnItemClickListener(item);
    }

    /**
     * Ignores the parent, view and id, and forwards only the tapped grid position.
     */
    private final AdapterView.OnItemClickListener item = (parent, itemView, position, id) -> {
        mPresenter.requestMode(position);
    };

}
