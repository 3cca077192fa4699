/*
 * Defines the contract between the speaker settings screen and its presenter. The presenter
 * receives button actions as step-up and step-down calls. It answers through View methods that set
 * text labels, bar max and progress, selections, and section visibility.
 */
package com.py.iplug.ui.speaker;

import com.py.iplug.baseic.BasePresenter;
import com.py.iplug.baseic.BaseView;

public class SpeakerContract {
    /**
     * Visibility methods that take an int expect View visibility constants. The boolean mute
     * method maps true to shown.
     */
    public interface View extends BaseView {
        void selectZone1(boolean selected);

        void selectZone2(boolean selected);

        void setMuteVisibility(boolean isMuteOn);

        void setZoneLayoutVisibility(int visibility);

        void selectLoudness(boolean isOn);

        void selectMute(boolean isOn);

        void setTypeNo(String typeNo);

        void setBassValue(String bassValue);

        void setBassMax(int bassMax);

        /**
         * Each value has separate left and right bar setters; only bass, middle and treble have a
         * max setter.
         */
        void setBassProgressLeft(int leftValue);

        void setBassProgressRight(int rightValue);

        void setMidVisibility(int visibility);

        void setMid(String mid);

        void setMidMax(int currentMax);

        void setMidProgressLeft(int leftValue);

        void setMidProgressRight(int rightValue);

        void Treble(String string);

        void setTrebleMax(int currentMax);

        void setTrebleProgressLeft(int progressLeft);

        void setTrebleProgressRight(int progressRight);


        void Balance(String string);

        void setBalanceProgressLeft(int progressLeft);

        void setBalanceProgressRight(int progressRight);

        void Fader(String string);

        void setFaderProgressLeft(int progressLeft);

        void setFaderProgressRight(int progressRight);

        void setFaderLayoutVisibility(int visibility);

    }

    /**
     * Each down or up method asks the presenter to step one setting; the view waits for the
     * presenter to report the new value.
     */
    public interface Presenter extends BasePresenter<SpeakerContract.View> {

        /**
         * SpeakerActivity passes 2 for the first zone button and 3 for the second.
         */
        void onZone(int i);

        void onMute();

        void onLoudness();

        void onTypeNoDown();

        void onTypeNoUp();

        void onBassDown();

        void onBassUp();

        void onMinDown();

        void onMinUp();

        void onBeep();

        void onTrebleDown();

        void onTrebleUp();

        void onBalanceDown();

        void onBalanceUp();

        void onFaderDown();

        void onFaderUp();

        void onDestroy();
    }
}
