/*
 * Opens the Disc screen with an empty title and checks the frames it sends on entry, the "TRK 003"
 * fallback and the "artist / album" line. The unit then sends a title, which must replace the
 * track number.
 */
package com.py.iplug.ui.menu.disc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.List;

import headunit.HeadUnit;

/** J16: the Disc screen shows the unit's title, or the track number when the title is empty, and "artist / album". */
public class DiscActivityTest extends AppTestBase {

    @Test
    public void showsTrackNumberUntilTheUnitSendsATitle() {
        unit.sources |= HeadUnit.bit(SMode.MODE_DISC);
        unit.disc = true;
        unit.title = "";
        phone.start(3000);
        unit.clearSent();
        Activity disc = tapSource(SMode.MODE_DISC);
        // Only the first eight frames are compared, so anything sent after them is not checked.
        assertEquals(List.of("04/13 {01}", "0B/09 {}", "0B/09 {}", "03/15 {00}", "0A/53 {}", "03/05 {}", "03/09 {}", "03/07 {}"),
                unit.sent().subList(0, 8));
        assertEquals("TRK 003", text(disc, R.id.song_name));
        assertEquals("The Artist / First Album", text(disc, R.id.album_artist_name));

        unit.title = "Song One";
        // press(0x03, 0x05) has the unit send that report with the title now set, and the song
        // line switches from the track number to it.
        unit.press(0x03, 0x05);
        phone.run(200);
        assertEquals("Song One", text(disc, R.id.song_name));
    }
}
