package com.py.iplug.baseic;

import android.content.Context;

/**
 * What every MVP screen offers its presenters; MVPBaseActivity implements it.
 */
public interface BaseView {

    Context getContext();

    void showToast(String msg);

    void finishs();

    void clearApp();

    void toPowerAct();
}
