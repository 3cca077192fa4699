/*
 * Checks the media bottom bar on the USB screen. Volume buttons, a drag on the bar and the mute
 * toggle send their frames, and the bar follows the unit's volume and maximum. Play, next, prev
 * and their long presses send frames, with the play icon following the unit, and settings opens
 * the speaker screen. openUsb enters USB and clears sent frames, so each frame list starts at the
 * test's first tap; icon reads the drawable resource id a button shows.
 */
package com.py.iplug.ui.menu.mediaBottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.menu.usb.USBActivity;
import com.py.iplug.ui.speaker.SpeakerActivity;

import org.junit.Test;

import java.util.List;

/** The bottom bar of the media screens (J8, J9, J10), on the USB screen. */
public class MediaBottomActTest extends AppTestBase {

    @Test
    public void volumeAndMuteFollowTheUnit() {
        // The maximum is set before the screen opens, so the bar is built as 20 of 35.
        unit.volumeMax = 35;
        Activity usb = openUsb();
        SeekBar bar = usb.findViewById(R.id.vol_SeekBar);
        assertEquals("20/35", bar.getProgress() + "/" + bar.getMax());

        tap(R.id.iv_up);
        assertEquals(21, bar.getProgress());
        tap(R.id.iv_down);
        assertEquals(20, bar.getProgress());
        // A press and release at the bar's centre sets the volume by touch; the value depends on
        // the laid-out width, so it is read back as middle rather than fixed.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f);
        phone.run(500);
        int middle = bar.getProgress();
        // The first long click on down mutes and swaps in the mute image; the second unmutes and
        // restores the down image.
        usb.findViewById(R.id.iv_down).performLongClick();
        phone.run(500);
        assertEquals(R.drawable.volumn_mute1, icon(usb, R.id.iv_down));
        usb.findViewById(R.id.iv_down).performLongClick();
        phone.run(500);
        assertEquals(R.drawable.volumn_down1, icon(usb, R.id.iv_down));
        // The drag frame carries the bar value as two-digit hex in its second byte, so a middle of
        // 17 gives "0A/2B {00 11}".
        assertEquals(List.of("0A/23 {}", "0A/25 {}", String.format("0A/2B {00 %02X}", middle), "0A/27 {01}", "0A/27 {00}"),
                unit.sent());

        unit.volumeMax = 30;
        unit.press(0x0A, 0x23);
        phone.run(500);
        // After press(0x0A, 0x23) with the new maximum, the bar reads one above middle over 30, so
        // a middle of 17 gives "18/30".
        assertEquals(middle + 1 + "/30", bar.getProgress() + "/" + bar.getMax());
    }

    @Test
    public void playSkipAndScanSendTheirCommandsAndThePlayIconFollowsTheUnit() {
        Activity usb = openUsb();
        // The screen opens showing the pause icon.
        assertEquals(R.drawable.control_icon_pause_normal, icon(usb, R.id.iv_play));

        tap(R.id.iv_play);
        assertEquals(R.drawable.control_icon_play_normal, icon(usb, R.id.iv_play));
        // The unit's report restores the pause icon, so the icon follows the unit rather than only
        // the local tap.
        unit.press(0x0A, 0x41);
        phone.run(500);
        assertEquals(R.drawable.control_icon_pause_normal, icon(usb, R.id.iv_play));
        // A second tap inside the click gap sends nothing.
        usb.findViewById(R.id.iv_next).performClick();
        tap(R.id.iv_next);
        tap(R.id.iv_prev);
        // A long click plus a release sends two frames: next gives 0A/49 and 0A/4D, prev gives
        // 0A/4B and 0A/4D, so both share the same release frame.
        for (int id : new int[]{R.id.iv_next, R.id.iv_prev}) {
            View button = usb.findViewById(id);
            button.performLongClick();
            // x of 0 at mid-height keeps the release point inside the button.
            touch(button, MotionEvent.ACTION_UP, 0, button.getHeight() / 2f);
        }
        assertEquals(List.of("0A/43 {}", "0A/47 {}", "0A/45 {}", "0A/49 {}", "0A/4D {}", "0A/4B {}", "0A/4D {}"), unit.sent());
    }

    @Test
    public void settingsIconOpensTheSpeakerScreen() {
        openUsb();
        tap(R.id.iv_setting);
        assertTrue(phone.top() instanceof SpeakerActivity);
    }

    /** Main menu → Usb, with the frames sent so far cleared. */
    private Activity openUsb() {
        phone.start(3000);
        assertTrue(tapSource(SMode.MODE_USB) instanceof USBActivity);
        unit.clearSent();
        return phone.top();
    }

    /**
     * The resource id the button's current drawable was created from, so icons compare as
     * R.drawable ids.
     */
    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
