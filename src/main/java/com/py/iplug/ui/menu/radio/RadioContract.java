/*
 * Defines the two interfaces of the radio screen's view–presenter pair. The View side only
 * receives display state: seek bar visibility and progress, frequency and unit text, the band
 * label, scan and auto-store highlights, and six preset labels and highlights. The Presenter side
 * receives user requests from the view.
 */
package com.py.iplug.ui.menu.radio;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class RadioContract {
    interface View extends BaseView {
        void fmSeekBarVisibility(int visibility);

        void amSeekBarVisibility(int visibility);

        void weatherSeekBarVisibility(int visibility);

        void fmSeekBarProgress(int progress);

        void amSeekBarProgress(int progress);

        void weatherSeekBarProgress(int progress);

        void setCurrFrq(String text);

        void setBandType(String text);

        void setFrqHz(String text);

        void setPresetScan(boolean isScan);

        void setAutoStore(boolean isAuto);

        void setPreset1(String text);

        void setPreset2(String text);

        void setPreset3(String text);

        void setPreset4(String text);

        void setPreset5(String text);

        void setPreset6(String text);

        void setSelectP1(boolean selected);

        void setSelectP2(boolean selected);

        void setSelectP3(boolean selected);

        void setSelectP4(boolean selected);

        void setSelectP5(boolean selected);

        void setSelectP6(boolean selected);
    }

    interface Presenter extends BasePresenter<View> {
        void requestFreqInfo();

        void requestPresetInfo();

        void requestFuncRelease();

        void onDestroy();

        void requestArea();

        void requestBandChange();

        void requestTuneUp();

        void requestTuneDown();

        void requestSeekUp();

        void requestSeekDown();

        void requestPresetScan();

        void requestAutoStore();

        /**
         * RadioActivity passes 1 to 6 here for preset buttons P1 to P6.
         */
        void requestSelectPreset(int num);

        /**
         * RadioActivity passes 0 to 5 here for the same buttons P1 to P6.
         */
        void requestPresetSave(int num);
    }
}
