/*
 * Opens the USB screen and checks the frames sent on entry. Before the unit reports any texts, the
 * song line shows "******" and both halves of the artist/album line show nosupport. After
 * unitSendsSongTexts, the unit's texts appear in their place.
 */
package com.py.iplug.ui.menu.usb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.List;

/** J12: the USB screen shows the song texts the unit sends, placeholders while they are empty. */
public class USBActivityTest extends AppTestBase {

    @Test
    public void showsTheUnitsSongTexts() {
        phone.start(3000);
        unit.clearSent();
        Activity usb = tapSource(SMode.MODE_USB);
        // The exact entry list: the source frame, two 0B/09 requests and 0A/53, with no 03/xx text
        // requests.
        assertEquals(List.of("04/15 {01}", "0B/09 {}", "0B/09 {}", "0A/53 {}"), unit.sent());
        String unknown = usb.getString(R.string.nosupport);
        assertEquals("******", text(usb, R.id.song_name));
        assertEquals(unknown + " / " + unknown, text(usb, R.id.album_artist_name));

        unitSendsSongTexts();
        assertEquals("Song One", text(usb, R.id.song_name));
        assertEquals("The Artist / First Album", text(usb, R.id.album_artist_name));
    }
}
