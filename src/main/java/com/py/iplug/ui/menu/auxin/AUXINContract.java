/*
 * Empty view and presenter interfaces that tie the AUX-in screen to the base MVP types.
 */
package com.py.iplug.ui.menu.auxin;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class AUXINContract {
    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }
}
