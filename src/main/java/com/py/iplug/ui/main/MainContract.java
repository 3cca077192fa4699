/*
 * Declares the two-way contract between the main menu screen and its presenter: grid, adapter,
 * image and navigation hooks on the view side, and lifecycle, orientation and menu actions on the
 * presenter side.
 */
package com.py.iplug.ui.main;

import android.widget.GridView;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public interface MainContract {

    interface View extends BaseView {

        void toActivity(Class c);

        void setAdapter(MenuAdapter adapter);

        GridView getGridView();

        void setInfoImgResId(int resId);
    }

    interface Presenter extends BasePresenter<View> {

        void exitApp();

        void orientation(int orientation);

        void onResume(int orientation);

        void requestMode(int position);

        void onClickMore();
    }
}
