/*
 * Opens the radio screen from the main menu and checks that it shows the unit's band, frequency
 * and six presets. Each control sends its frame and the screen takes the unit's answer, and the
 * band popup lists the unit's bands. shown flattens the screen into one string and options does
 * the same for the popup, so each assert compares a whole state at once. openRadio starts the
 * phone, and enterRadio clears sent frames after entering, so frame lists cover only the test's
 * own taps.
 */
package com.py.iplug.ui.menu.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The radio (J11): main menu → Radio, the screen following the unit, and the band popup. */
public class RadioActivityTest extends AppTestBase {

    /**
     * Preset buttons in the order shown lists them, P1 first.
     */
    private static final int[] PRESETS = {R.id.btn_p1, R.id.btn_p2, R.id.btn_p3, R.id.btn_p4, R.id.btn_p5, R.id.btn_p6};
    /**
     * The band popup's six option buttons, in the order options lists them.
     */
    private static final int[] OPTIONS = {R.id.popup_button_option1, R.id.popup_button_option2, R.id.popup_button_option3,
            R.id.popup_button_option4, R.id.popup_button_option5, R.id.popup_button_option6};

    @Test
    public void radioFollowsTheUnitAndSendsEachRequest() {
        Activity radio = openRadio();
        // Starting state: FM1 at 101.7, which matches preset 4, so that preset is the selected
        // one.
        assertEquals("FM1 101.7 [87.5, 90.0, 95.0, 101.7*, 105.0, 108.0]", shown(radio));

        // A short next moves one step of 0.1, so 101.7 becomes 101.8.
        tap(R.id.iv_next);
        assertEquals("101.8", text(radio, R.id.ltv_freq));
        tap(R.id.iv_prev);
        radio.findViewById(R.id.iv_next).performLongClick();
        phone.run(500);
        assertEquals("102.2", text(radio, R.id.ltv_freq));
        radio.findViewById(R.id.iv_prev).performLongClick();
        // The band button moves FM1 to FM2, where 90.0 on P2 is the selected preset.
        tap(R.id.radio_channel_button);
        assertEquals("FM2 90.0 [87.5, 90.0*, 95.0, 101.7, 105.0, 108.0]", shown(radio));
        tap(R.id.option_autostore);
        tap(R.id.option_preset);
        // Both options stay selected after being tapped.
        assertTrue(radio.findViewById(R.id.option_autostore).isSelected());
        assertTrue(radio.findViewById(R.id.option_preset).isSelected());
        tap(R.id.btn_p5);
        assertEquals("FM2 105.0 [87.5, 90.0, 95.0, 101.7, 105.0*, 108.0]", shown(radio));
        // Having tuned to P5's 105.0, a long click on P1 stores that frequency there, so P1 shows
        // 105.0 selected while P5 keeps its label.
        radio.findViewById(R.id.btn_p1).performLongClick();
        phone.run(500);
        assertEquals("FM2 105.0 [105.0*, 90.0, 95.0, 101.7, 105.0, 108.0]", shown(radio));
        // One frame per action, in tap order: next, prev, long next, long prev, band, autostore,
        // preset, P5 and the long P1 store.
        assertEquals(List.of("02/09 {}", "02/07 {}", "02/13 {}", "02/11 {}", "02/01 {02}", "02/15 {}", "02/17 {}",
                "02/05 {02 05}", "02/23 {00}"), unit.sent());
    }

    @Test
    public void bandPopupListsTheUnitsBandsWithWeatherOnlyWhenTheUnitHasIt() {
        Activity radio = openRadio();
        Activity popup = openPopup(radio);
        // Without a weather band the first option is hidden and the rest list FM1 to AM2; option 6
        // then selects AM2, sending its band frame and showing 600.
        assertEquals("[-, FM1, FM2, FM3, AM1, AM2]", options(popup));
        tap(R.id.popup_button_option6);
        assertEquals("AM2 600", shown(radio).substring(0, 7));
        assertEquals(List.of("02/01 {05}"), unit.sent());

        // The unit reports area 1 (MW) and, when the radio is entered again, its weather band.
        unit.weatherBand = true;
        phone.back();
        radio = enterRadio();
        // Pushed after entering and before the popup opens, so the popup is built with both the
        // area and the weather band and shows all six options.
        unit.push(0x02, 0x28, 1);
        popup = openPopup(radio);
        assertEquals("[FM1, FM2, FM3, MW1, MW2, WEATHER]", options(popup));
        // Option 6 is now WEATHER, and selecting it sends band frame 02/01 {08}.
        tap(R.id.popup_button_option6);
        assertEquals("WEATHER", text(radio, R.id.radio_channel_button));
        assertEquals(List.of("02/01 {08}"), unit.sent());
    }

    private Activity openRadio() {
        phone.start(3000);
        return enterRadio();
    }

    /** Main menu → Radio, with the frames sent so far cleared. */
    private Activity enterRadio() {
        assertTrue(tapSource(SMode.MODE_RADIO) instanceof RadioActivity);
        unit.clearSent();
        return phone.top();
    }

    private Activity openPopup(Activity radio) {
        radio.findViewById(R.id.ltvBand).performClick();
        phone.run(500);
        assertTrue(phone.top() instanceof BandOptionPopup);
        return phone.top();
    }

    /** Band, frequency and the preset labels, the highlighted one marked with '*'. */
    private static String shown(Activity radio) {
        List<String> presets = new ArrayList<>();
        // List.toString gives the bracketed, comma-separated form used in the expected strings.
        for (int id : PRESETS) presets.add(text(radio, id) + (radio.findViewById(id).isSelected() ? "*" : ""));
        return text(radio, R.id.radio_channel_button) + " " + text(radio, R.id.ltv_freq) + " " + presets;
    }

    /** The popup's band options, '-' for a hidden one. */
    private static String options(Activity popup) {
        List<String> list = new ArrayList<>();
        // Any visibility other than VISIBLE, GONE or INVISIBLE, counts as hidden and prints '-'.
        for (int id : OPTIONS) list.add(popup.findViewById(id).getVisibility() == View.VISIBLE ? text(popup, id) : "-");
        return list.toString();
    }
}
