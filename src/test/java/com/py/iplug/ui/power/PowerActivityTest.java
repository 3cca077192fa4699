/*
 * Powers the unit off from the radio screen's power popup and on again from the power screen,
 * checking the frame each one sends. Powering on must return to a single main screen.
 */
package com.py.iplug.ui.power;

import static org.junit.Assert.assertEquals;


import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.menu.radio.RadioActivity;

import org.junit.Test;

import java.util.List;

/** Power (J7): off through the bottom bar's popup, on again from the power screen. */
public class PowerActivityTest extends AppTestBase {

    @Test
    public void powerOffFromTheBarAndOnFromThePowerScreen() {
        phone.start(3000);
        assertEquals(RadioActivity.class, tapSource(SMode.MODE_RADIO).getClass());
        tap(R.id.iv_power);
        assertEquals(PowerOptionPopup.class, phone.top().getClass());

        unit.clearSent();
        tap(R.id.popup_button_power);
        // Power off sends 0A/21 {00} and replaces the popup with the power screen.
        assertEquals(List.of("0A/21 {00}"), unit.sent());
        assertEquals(PowerActivity.class, phone.top().getClass());

        unit.clearSent();
        tap(R.id.power_button);
        // Only the first frame is compared; power on leaves just the main menu, one screen in all.
        assertEquals("0A/21 {01}", unit.sent().get(0));
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(1, phone.screens().size());
    }
}
