/*
 * A presenter that forwards initialize to every child registered through requestPresenter, in
 * registration order.
 */
package com.py.iplug.baseic;

import java.util.ArrayList;
import java.util.List;

public class MultiplePresenterImpl<V extends BaseView> extends BasePresenterImpl<V> {

    private V mView;

    private List<BasePresenter> presenters = new ArrayList<>();

    public MultiplePresenterImpl(V mView) {
        this.mView = mView;
    }

    @Override
    public void initialize() {
        for (BasePresenter presenter : presenters) {
            presenter.initialize();
        }
    }

    @SafeVarargs
    public final <Q extends BasePresenter<V>> void requestPresenter(Q... presenter) {
        for (BasePresenter pre : presenter) {
            pre.attachView(mView);
            this.presenters.add(pre);
        }
    }

}
