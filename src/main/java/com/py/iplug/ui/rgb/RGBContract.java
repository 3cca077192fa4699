/*
 * Defines the two sides of the light colour screen: the view that shows the auto state and the
 * presenter that turns user actions into device requests.
 */
package com.py.iplug.ui.rgb;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class RGBContract {
    public interface View extends BaseView {
        void isAutoRGB(boolean b);
    }

    /**
     * Each preset method sends a fixed colour code; onUser sends free channel values.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * 开灯跟关灯 (1开/0关)
         */
        void onAuto(boolean is);

        void onWhite();

        void onCyan();

        void onPurple();

        void onOrange();
        /*
         * 红色
         * */
        void onRed();

        /*
         * 绿色
         * */
        void onGreen();

        /*
         * 蓝色
         * */
        void onBlue();

        /*
         * 色轮(0-255)
         * */
        void onUser(int r, int g, int b);

        void onDestroy();
    }
}
