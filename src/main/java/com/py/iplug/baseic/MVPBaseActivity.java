/*
 * A base activity that builds a presenter for each subclass, attaches it to this view and detaches
 * it on destroy. Its view callbacks map to a toast, finishing, app exit and navigation to
 * PowerActivity.
 */
package com.py.iplug.baseic;

import android.content.Context;
import android.os.Bundle;

import com.py.iplug.ui.power.PowerActivity;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.utils.ToastUtil;

public abstract class MVPBaseActivity<V extends BaseView,T extends BasePresenterImpl<V>> extends BasicActivity implements BaseView{

    public T mPresenter;
    protected MultiplePresenterImpl multiplePresenter = null;

    /**
     * Order matters: init and initPresenter run before super.onCreate, so the presenter exists for
     * whatever BasicActivity does there, and the presenter's initialize runs only afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        multiplePresenter = new MultiplePresenterImpl(this);
        init();
        mPresenter = initPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
        LogUtils.d("MVPBaseActivity", "MVPBaseActivity-->onCreate");
        mPresenter.initialize();
    }

    public void init() {
    }

    protected abstract T initPresenter();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void finishs() {
        finish();
    }

    @Override
    public void clearApp() {
        exit();
    }

    @Override
    public void toPowerAct() {
        toAct(PowerActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
