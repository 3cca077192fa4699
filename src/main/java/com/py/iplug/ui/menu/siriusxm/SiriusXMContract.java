package com.py.iplug.ui.menu.siriusxm;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public class SiriusXMContract {

    /**
     * Empty; finishs(), which the presenter calls, comes from BaseView.
     */
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
