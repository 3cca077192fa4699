/*
 * Clicks each main-menu grid entry in turn and checks which screen class it opens, then walks the
 * radio screen's band, power, speaker and equalizer controls and the screens behind the info
 * button. The test shares the unit and phone from AppTestBase. Unit fields are set before
 * phone.start so the main menu builds its grid from them. Every step taps, lets phone.run advance
 * time, then reads phone.top(). The open helper taps a view on the front screen and backs out of
 * popups, except the equalizer one, which the caller closes itself.
 */
package com.py.iplug.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.ui.about.AboutActivity;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.menu.auxin.AUXINActivity;
import com.py.iplug.ui.menu.auxin2.AUXIN2Activity;
import com.py.iplug.ui.menu.bt.BTActivity;
import com.py.iplug.ui.menu.disc.DiscActivity;
import com.py.iplug.ui.menu.ipod.IPodActivity;
import com.py.iplug.ui.menu.radio.BandOptionPopup;
import com.py.iplug.ui.menu.radio.RadioActivity;
import com.py.iplug.ui.menu.siriusxm.SiriusXMActivity;
import com.py.iplug.ui.menu.usb.USBActivity;
import com.py.iplug.ui.menu.usb2.USB2Activity;
import com.py.iplug.ui.more.MoreActivity;
import com.py.iplug.ui.navigation.NavigationActivity;
import com.py.iplug.ui.power.PowerOptionPopup;
import com.py.iplug.ui.rgb.RGBActivity;
import com.py.iplug.ui.speaker.EqualizerPopup;
import com.py.iplug.ui.speaker.SpeakerActivity;

import org.junit.Test;

import java.util.List;

/** Every screen of the jobs opens from its entry, with its layout, views and resources all there. */
public class ScreensTest extends AppTestBase {

    @Test
    public void everyScreenOpensFromItsEntry() {
        // Turns on all of the low 13 bits of sources (value 8191); with disc and ipod also true,
        // the grid holds 14 entries, as the adapter-count assert checks.
        unit.sources = (1 << 13) - 1;
        unit.disc = unit.ipod = true;
        Activity main = phone.start(3000);
        GridView grid = main.findViewById(R.id.gridView);
        // Expected classes in grid order; DiscActivity sits at several positions, so those entries
        // all open the same screen class.
        List<Class<?>> menu = List.of(RadioActivity.class, DiscActivity.class, USBActivity.class, USB2Activity.class,
                DiscActivity.class, BTActivity.class, IPodActivity.class, DiscActivity.class, AUXINActivity.class,
                AUXIN2Activity.class, DiscActivity.class, SiriusXMActivity.class, DiscActivity.class, RGBActivity.class);
        assertEquals(menu.size(), grid.getAdapter().getCount());
        for (int i = 0; i < menu.size(); i++) {
            // performItemClick takes the child view, so grid.getChildAt(i) relies on the grid
            // having laid out a child for each of the 14 positions.
            grid.performItemClick(grid.getChildAt(i), i, i);
            // 500 ms of phone time lets the unit's reply arrive and the new screen start before
            // phone.top() is read.
            phone.run(500);
            assertEquals(menu.get(i), phone.top().getClass());
            // Only the first entry, the radio, gets the deeper walk: band popup, power popup,
            // speaker screen, then the equalizer popup from the speaker screen.
            if (i == 0) {
                open(R.id.ltvBand, BandOptionPopup.class);
                open(R.id.iv_power, PowerOptionPopup.class);
                open(R.id.iv_setting, SpeakerActivity.class);
                open(R.id.eq_text, EqualizerPopup.class);
                // These two backs close the equalizer popup, which open leaves showing, and then
                // the speaker screen; the back after the if leaves the source screen itself.
                phone.back();
                phone.back();
            }
            phone.back();
            assertEquals(MainActivity.class, phone.top().getClass());
        }
        // The info button opens More; navigation opens from it and is closed, then the version
        // entry opens About on top of More.
        open(R.id.infor_button, MoreActivity.class);
        open(R.id.navigation, NavigationActivity.class);
        phone.back();
        open(R.id.version, AboutActivity.class);
    }

    /** Taps the view in front and checks the screen it opens; the popups are closed again. */
    private void open(int viewId, Class<?> screen) {
        phone.top().findViewById(viewId).performClick();
        phone.run(500);
        assertEquals(screen, phone.top().getClass());
        // Popups are backed out so the next tap lands on the screen beneath; EqualizerPopup stays
        // open because the caller closes it together with the speaker screen.
        if (screen.getSimpleName().endsWith("Popup") && screen != EqualizerPopup.class) phone.back();
    }
}
