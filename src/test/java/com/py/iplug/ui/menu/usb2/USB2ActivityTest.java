package com.py.iplug.ui.menu.usb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.List;

import headunit.HeadUnit;

/** J13: the USB 2 screen asks for the song texts, shows them and stays open while the unit is on USB 2. */
public class USB2ActivityTest extends AppTestBase {

    @Test
    public void showsTheSongTextsAndStaysOpenInUsb2Mode() {
        unit.sources |= HeadUnit.bit(SMode.MODE_USB2);
        unit.title = "";
        phone.start(3000);
        tapSource(SMode.MODE_USB); // the app takes USB 2 only once the unit has reported USB present
        phone.back();
        unit.clearSent();
        Activity usb2 = tapSource(SMode.MODE_USB2);

        assertEquals(USB2Activity.class, usb2.getClass());
        assertEquals(List.of("04/17 {01}", "0B/09 {}", "0B/09 {}", "0A/53 {}", "03/05 {}", "03/09 {}", "03/07 {}"), unit.sent());
        assertEquals("******", text(usb2, R.id.song_name));
        assertEquals("The Artist / First Album", text(usb2, R.id.album_artist_name));

        unit.changeMode(SMode.MODE_USB2);
        phone.run(200);
        assertFalse(usb2.isFinishing());
        unit.changeMode(SMode.MODE_RADIO);
        phone.run(200);
        assertTrue(usb2.isFinishing());
    }
}
