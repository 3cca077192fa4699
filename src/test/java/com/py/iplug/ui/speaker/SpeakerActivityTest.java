/*
 * Drives the sound settings screen against the unit: it opens the screen from the radio, checks
 * that the screen reads the unit's EQ and zone state, then taps each control and compares what is
 * shown with the exact frames written to the unit. Bass, treble, balance and fader are shown as
 * offsets from 7, so a stored 9 reads +2 and a 4 reads -3. A second test covers the ends of the
 * ranges and two presses in a row.
 */
package com.py.iplug.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.menu.radio.RadioActivity;
import com.py.iplug.utils.AppConfig;

import org.junit.Test;

import java.util.List;

/** The sound settings (J18): from a media screen's settings icon, each control to the unit and back. */
public class SpeakerActivityTest extends AppTestBase {

    @Test
    public void settingsGoToTheUnitAndFollowItsReplies() {
        // The unit starts at EQ 1 (FLAT) with balance and fader at 7, so the first reading is
        // FLAT, +2, -3, 0, 0. Of zones 1 to 3, only zone 2 is on.
        unit.model = AppConfig.MCD139BT;
        unit.bass = 9;
        unit.treble = 4;
        unit.zoneState = new int[]{1, 0, 1, 0};
        openSettings();
        // 0B/05 asks for EQ and tone, which the unit answers with 0B/06 and 0A/34. 0B/07 asks for
        // the zones, answered with 0B/08.
        assertTrue(unit.sent().containsAll(List.of("0B/05 {}", "0B/07 {}")));
        assertEquals(List.of("FLAT", "+2", "-3", "0", "0"), texts());
        assertFalse(phone.top().findViewById(R.id.zone_1).isSelected());
        assertTrue(phone.top().findViewById(R.id.zone_2).isSelected());

        // Cleared so that the frame list checked at the end holds only the taps below.
        unit.clearSent();
        tap(R.id.eq_button_up);
        assertEquals("POP", texts().get(0));
        tap(R.id.eq_button_down);
        tap(R.id.eq_text);
        assertTrue(phone.top() instanceof EqualizerPopup);
        // Option 4 of the popup writes EQ type 03, which is shown as CLASSIC.
        tap(R.id.popup_button_option4);
        assertEquals("CLASSIC", texts().get(0));
        // Moving bass or treble writes all four of EQ, bass, mid and treble with EQ 00, so the
        // name turns to USER. Bass goes from 9 to 10 (0A, shown +3) and treble from 4 to 3 (shown
        // -4).
        tap(R.id.bass_button_plus);
        tap(R.id.treble_button_minus);
        assertEquals(List.of("USER", "+3", "-4"), texts().subList(0, 3));
        assertEquals(3, ((ProgressBar) phone.top().findViewById(R.id.bassProgressRight)).getProgress());
        assertEquals(3, ((ProgressBar) phone.top().findViewById(R.id.trebleProgressLeft)).getProgress());
        // Balance and fader each go from 7 to 6 (-1L, -1F). Loudness on writes 02 as the first
        // byte of 0A/33 while beep stays 01. Mute writes 0A/27 {01}. Each zone tap writes all four
        // zone states at once.
        tap(R.id.balance_button_left);
        tap(R.id.fader_button_left);
        tap(R.id.loudonoff);
        tap(R.id.muteonoff);
        tap(R.id.zone_1);
        tap(R.id.zone_2);
        assertEquals(List.of("-1L", "-1F"), texts().subList(3, 5));
        for (int id : new int[]{R.id.loudonoff, R.id.muteonoff, R.id.zone_1}) assertTrue(phone.top().findViewById(id).isSelected());
        assertFalse(phone.top().findViewById(R.id.zone_2).isSelected());
        assertEquals(List.of("0A/2D {02}", "0A/2D {01}", "0A/2D {03}", "0A/31 {00 0A 07 04}", "0A/31 {00 0A 07 03}",
                "0A/33 {00 01 06 07}", "0A/33 {00 01 06 06}", "0A/33 {02 01 06 06}", "0A/27 {01}",
                "0A/35 {01 01 01 00}", "0A/35 {01 01 00 00}"), unit.sent());

        // Cancel closes the settings and returns to the radio screen they were opened from.
        tap(R.id.cancel_button);
        assertTrue(phone.top() instanceof RadioActivity);
    }

    @Test
    public void limitsWrapAndQuickTaps() {
        // Bass starts at 14, its top (+7), and EQ starts at 4, from which the up key wraps round
        // to USER (00).
        unit.model = AppConfig.MCD139BT;
        unit.bass = 14;
        unit.eqType = 4;
        openSettings();
        unit.clearSent();
        tap(R.id.bass_button_plus);
        assertEquals("+7", texts().get(1));
        tap(R.id.eq_button_up);
        assertEquals("USER", texts().get(0));
        // A click followed at once by a tap must reach the unit as a single treble step, 7 to 6.
        // Bass plus at 14 wrote nothing, so the list holds just these two frames.
        phone.top().findViewById(R.id.treble_button_minus).performClick();
        tap(R.id.treble_button_minus);
        assertEquals(List.of("0A/2D {00}", "0A/31 {00 0E 07 06}"), unit.sent());
    }

    /** Main menu, Radio, then the bottom bar's settings icon. */
    private void openSettings() {
        phone.start(3000);
        tapSource(SMode.MODE_RADIO);
        // Cleared after the radio source is chosen, so the caller sees only the frames the
        // settings screen writes on opening.
        unit.clearSent();
        tap(R.id.iv_setting);
        assertTrue(phone.top() instanceof SpeakerActivity);
    }

    /** EQ name, bass, treble, balance and fader as shown. */
    private List<String> texts() {
        String[] shown = new String[5];
        int[] ids = {R.id.eq_text, R.id.bassNo, R.id.trebleNo, R.id.balanceNo, R.id.faderNo};
        for (int i = 0; i < ids.length; i++) shown[i] = ((TextView) phone.top().findViewById(ids[i])).getText().toString();
        return List.of(shown);
    }
}
