/*
 * Opens the lights screen from the main menu and checks the 0B/12 frame each control sends: seven
 * colour buttons, auto on and off, and a release on the colour wheel. Back then returns to the
 * main menu. Frames are read from unit.sent() by index after a single clear, so each index depends
 * on every earlier step sending exactly the frames counted.
 */
package com.py.iplug.ui.rgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;

/** The lights (J19): main menu → Rgb, the colour buttons, auto, the colour wheel, back. */
public class RGBActivityTest extends AppTestBase {

    @Test
    public void coloursAutoAndWheelGoToTheUnit() {
        phone.start(3000);
        Activity rgb = tapSource(SMode.MODE_RGB);
        assertTrue(rgb instanceof RGBActivity);
        // Entering ends with the 0B/10 request as the last frame sent.
        assertEquals("0B/10 {}", unit.sent().get(unit.sent().size() - 1));

        unit.clearSent();
        int[] buttons = {R.id.btnBlue, R.id.btnGreen, R.id.btnRed, R.id.btnOrange, R.id.btnPurple, R.id.btnCyan, R.id.btnWhite};
        for (int i = 0; i < buttons.length; i++) {
            rgb.findViewById(buttons[i]).performClick();
            phone.run(0);
            // Button i sends its index as the second byte, from blue 00 through white 06.
            assertEquals("0B/12 {00 0" + i + " 00 00 00}", unit.sent().get(i));
        }

        View auto = rgb.findViewById(R.id.auto);
        auto.performClick();
        phone.run(100);
        assertTrue(auto.isSelected());
        auto.performClick();
        phone.run(100);
        assertFalse(auto.isSelected());
        // Auto on and off are frames 7 and 8, right after the seven colour frames.
        assertEquals(List.of("0B/12 {01 FF 00 00 00}", "0B/12 {00 00 00 00 00}"), unit.sent().subList(7, 9));

        // Released at the wheel's green point (120 degrees, on the rim): red, green, blue go out in that order.
        View wheel = rgb.findViewById(R.id.colorPickerView);
        // r serves as the centre for both x and y, which treats the wheel as square; the press
        // lands at its centre.
        float r = wheel.getWidth() / 2f;
        touch(wheel, MotionEvent.ACTION_DOWN, r, r);
        // The release point is r/2 left of centre and 0.866·r up, matching cos 120° = -0.5 and sin
        // 120° ≈ 0.866, so it lies one radius out at 120 degrees.
        touch(wheel, MotionEvent.ACTION_UP, r - r / 2, r - r * 0.866f);
        phone.run(100);
        // Exactly one frame follows the release.
        assertEquals(List.of("0B/12 {00 FF 00 FF 00}"), unit.sent().subList(9, unit.sent().size()));

        rgb.findViewById(R.id.back).performClick();
        phone.run(100);
        assertTrue(phone.top() instanceof MainActivity);
    }
}
