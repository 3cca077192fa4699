package com.py.iplug.ui.power;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.menu.radio.RadioActivity;

import org.junit.Test;

import java.util.List;

/** Power (J7): off through the bottom bar's popup, on again from the power screen. */
public class PowerActivityTest extends AppTestBase {

    @Test
    public void powerOffFromTheBarAndOnFromThePowerScreen() {
        GridView grid = phone.start(3000).findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        phone.run(500);
        assertEquals(RadioActivity.class, phone.top().getClass());
        tap(R.id.iv_power);
        assertEquals(PowerOptionPopup.class, phone.top().getClass());

        unit.clearSent();
        tap(R.id.popup_button_power);
        assertEquals(List.of("0A/21 {00}"), unit.sent());
        assertEquals(PowerActivity.class, phone.top().getClass());

        unit.clearSent();
        tap(R.id.power_button);
        assertEquals("0A/21 {01}", unit.sent().get(0));
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(1, phone.screens().size());
    }

    private void tap(int id) {
        phone.top().findViewById(id).performClick();
        phone.run(500);
    }
}
