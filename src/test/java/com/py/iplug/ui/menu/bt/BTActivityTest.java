/*
 * Opens the Bluetooth audio screen and checks the frames it sends on entry and the song and
 * "artist / album" lines it fills from the unit. It also checks the play, next and prev buttons.
 * unitSendsSongTexts from the base class has the unit report its texts, and playIcon reads back
 * the drawable resource id the play button was last given.
 */
package com.py.iplug.ui.menu.bt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.List;

/** J14: the Bluetooth audio screen: song texts, play/pause, next and prev, the play icon following the unit. */
public class BTActivityTest extends AppTestBase {

    @Test
    public void showsTextsAndDrivesPlayback() {
        phone.start(3000);
        unit.clearSent();
        Activity bt = tapSource(SMode.MODE_BLUETOOTH);
        // Entering sends the source frame and then the screen's requests, in exactly this order.
        assertEquals(List.of("04/21 {01}", "0B/09 {}", "03/05 {}", "03/09 {}", "03/07 {}"), unit.sent());

        // The screen takes the unit's texts from their second report on.
        unitSendsSongTexts();
        assertEquals("Song One", text(bt, R.id.song_name));
        assertEquals("The Artist / First Album", text(bt, R.id.album_artist_name));

        unit.clearSent();
        // Play flips its icon on each tap, to pause then back to play, and the two taps send
        // different frames, 0A/41 then 0A/43.
        tap(R.id.iv_play);
        assertEquals(R.drawable.control_icon_pause_normal, playIcon(bt));
        tap(R.id.iv_play);
        assertEquals(R.drawable.control_icon_play_normal, playIcon(bt));
        tap(R.id.iv_next);
        tap(R.id.iv_prev);
        assertEquals(List.of("0A/41 {}", "0A/43 {}", "0A/47 {}", "0A/45 {}"), unit.sent());
    }

    @Test
    public void withoutThePhonesMetadataBlankTextsAndTheTextReportShowNotSupported() {
        // With artist and album empty, both halves of the album line show the nosupport string.
        unit.artist = "";
        unit.album = "";
        phone.start(3000);
        Activity bt = tapSource(SMode.MODE_BLUETOOTH);
        String none = bt.getString(R.string.nosupport);

        unitSendsSongTexts();
        assertEquals(none + " / " + none, text(bt, R.id.album_artist_name));
        // The report the unit sends on press(0x03, 0x17) turns the song line to nosupport as well.
        unit.press(0x03, 0x17);
        phone.run(200);
        assertEquals(none, text(bt, R.id.song_name));
    }

    private static int playIcon(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }
}
