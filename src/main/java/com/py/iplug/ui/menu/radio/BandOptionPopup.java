/*
 * Shows a popup that lets the user pick a radio band and sends the choice to the device as a
 * one-byte band change request. refreshBandTxt sets the button labels from the radio area and the
 * weather-band flag, and it sets weather_onoff. The click handler uses weather_onoff to turn each
 * button's position into the same action number for the same band. The popup registers on EventBus
 * in initialize and unregisters in onDestroy. While registered, it closes when the mode leaves
 * radio and relabels its buttons when an area response arrives.
 */
package com.py.iplug.ui.menu.radio;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityBandOptionPopupBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandOptionPopup extends BasicActivity {
    private ActivityBandOptionPopupBinding binding;

    /**
     * Offset subtracted from a button's position to get its action number. It is 1 when the
     * weather band is off and the first button is hidden, and 0 when the weather band is on. It
     * stays 1 if the area value matches no case in refreshBandTxt.
     */
    public int weather_onoff = 1;
    /**
     * Set on the first tap of the sixth button and never reset here, so further taps on that
     * button before the popup closes are ignored.
     */
    boolean touch_flag = false;

    @Override
    protected int initViewResId() {
        return R.layout.activity_band_option_popup;
    }

    @Override
    protected void initBind(View root) {
        binding = ActivityBandOptionPopupBinding.bind(root);
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initialize() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initialize from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Labels and weather_onoff are set before the listeners exist, so the first click already
        // uses the right offset.
        refreshBandTxt();
        // Example with the weather band off (offset 1): button 2 gives action 0 (FM1), button 4
        // gives 3-1=2 (FM3), and button 6 gives 4 (AM2). With the weather band on (offset 0):
        // button 4 gives 3 (AM1) and button 6 gives 7 (WEATHER).
        View.OnClickListener clickListener = v -> {
            int i = v.getId();
            if (i == R.id.popup_button_option2) {
                band_change_command(1 - weather_onoff);
            } else if (i == R.id.popup_button_option4) {
                band_change_command(3 - weather_onoff);
            } else if (i == R.id.popup_button_option6) {
                // Returns before finish, so a repeat tap neither sends a second request nor closes
                // the popup again.
                if (touch_flag) {
                    return;
                }
                touch_flag = true;
                // The sixth button is AM2/MW2 when the weather band is off (action 4) and WEATHER
                // when it is on (action 7).
                if (!Constants.Radio.NS_WeatherBand_Flag) {
                    band_change_command(4);
                } else {
                    band_change_command(7);
                }
            } else if (i == R.id.popup_button_option1) {
                band_change_command(0);
            } else if (i == R.id.popup_button_option3) {
                band_change_command(2 - weather_onoff);
            } else if (i == R.id.popup_button_option5) {
                band_change_command(4 - weather_onoff);
            } else if (i == R.id.popup_button_cancel) {
            }
            // Every path except the sixth-button guard closes the popup, including cancel, which
            // sends nothing.
            finish();
        };
        binding.popupButtonOption1.setOnClickListener(clickListener);
        binding.popupButtonOption2.setOnClickListener(clickListener);
        binding.popupButtonOption3.setOnClickListener(clickListener);
        binding.popupButtonOption4.setOnClickListener(clickListener);
        binding.popupButtonOption5.setOnClickListener(clickListener);
        binding.popupButtonOption6.setOnClickListener(clickListener);
        binding.popupButtonCancel.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy means no later area response can reach refreshBandTxt after
        // binding is cleared below.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    /**
     * Area 1 labels the AM slots MW1/MW2; areas 0 and 2 to 5 use AM1/AM2. With the weather band
     * on, all six buttons show and the last one is WEATHER. Any other area value leaves the labels
     * and visibility unchanged.
     */
    private void refreshBandTxt() {
        switch (Constants.Radio.NS_RAD_AREA) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5: {
                if (!Constants.Radio.NS_WeatherBand_Flag) {
                    binding.popupButtonOption1.setVisibility(View.GONE);
                    binding.popupButtonOption2.setText("FM1");
                    binding.popupButtonOption3.setText("FM2");
                    binding.popupButtonOption4.setText("FM3");
                    binding.popupButtonOption5.setText("AM1");
                    binding.popupButtonOption6.setText("AM2");
                    weather_onoff = 1;
                } else {
                    binding.popupButtonOption1.setVisibility(View.VISIBLE);
                    binding.popupButtonOption1.setText("FM1");
                    binding.popupButtonOption2.setText("FM2");
                    binding.popupButtonOption3.setText("FM3");
                    binding.popupButtonOption4.setText("AM1");
                    binding.popupButtonOption5.setText("AM2");
                    binding.popupButtonOption6.setText("WEATHER");
                    weather_onoff = 0;
                }
            }
            break;
            case 1: {
                if (!Constants.Radio.NS_WeatherBand_Flag) {
                    binding.popupButtonOption1.setVisibility(View.GONE);
                    binding.popupButtonOption2.setText("FM1");
                    binding.popupButtonOption3.setText("FM2");
                    binding.popupButtonOption4.setText("FM3");
                    binding.popupButtonOption5.setText("MW1");
                    binding.popupButtonOption6.setText("MW2");
                    weather_onoff = 1;
                } else {
                    binding.popupButtonOption1.setVisibility(View.VISIBLE);
                    binding.popupButtonOption1.setText("FM1");
                    binding.popupButtonOption2.setText("FM2");
                    binding.popupButtonOption3.setText("FM3");
                    binding.popupButtonOption4.setText("MW1");
                    binding.popupButtonOption5.setText("MW2");
                    binding.popupButtonOption6.setText("WEATHER");
                    weather_onoff = 0;
                }
            }
            break;
        }
    }

    /**
     * Sends action plus one as the single payload byte for actions 0 to 7; for example, action 7
     * sends 0x08. Any other action sends the initial 0x00.
     */
    public void band_change_command(int action) {
        byte[] data = new byte[]{0x00};
        if (action == 0) {
            data[0] = 0x01;
        } else if (action == 1) {
            data[0] = 0x02;
        } else if (action == 2) {
            data[0] = 0x03;
        } else if (action == 3) {
            data[0] = 0x04;
        } else if (action == 4) {
            data[0] = 0x05;
        } else if (action == 5) {
            data[0] = 0x06;
        } else if (action == 6) {
            data[0] = 0x07;
        } else if (action == 7) {
            data[0] = 0x08;
        }
        ControlParser.getInstance().radio().request(BleCmd.NS_RAD_BAND_CHANGE_REQ, data);
    }

    /**
     * Runs on the main thread because it may finish the activity or change button labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(BleMsg data) {
        if (data.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // The popup only makes sense in radio mode, so any mode change to another mode closes
            // it.
            if (Constants.Mode.ModeType != SMode.MODE_RADIO) {
                finish();
            }
        } else if (data.getGroup() == BleCmd.NS_GROUP_RADIO) {
            if (data.getCmd() == BleCmd.NS_RAD_AREA_RES) {
                refreshBandTxt();
            }
        }
    }
}
