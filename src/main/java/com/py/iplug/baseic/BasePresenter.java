package com.py.iplug.baseic;

/**
 * A presenter as MultiplePresenterImpl drives it: attached to its view, then initialized.
 */
public interface BasePresenter<V extends BaseView> {

    /**
     * Takes a BaseView: MVPBaseActivity attaches itself, whose view type is only known as V there.
     */
    void attachView(BaseView view);

    void initialize();
}
