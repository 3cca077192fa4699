/*
 * Empty view and presenter interfaces that tie the second AUX-in screen to the base MVP types.
 */
package com.py.iplug.ui.menu.auxin2;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class AUXIN2Contract {
    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }
}
