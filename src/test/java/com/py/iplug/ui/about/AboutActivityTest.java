/*
 * Opens About through the info button and checks the frames it sends, plus the three lines it
 * fills from the unit's firmware, the app build and the unit's model.
 */
package com.py.iplug.ui.about;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;

import org.junit.Test;

import java.util.List;

/** About (J20): firmware from the unit's 01/06, the app version and the model. */
public class AboutActivityTest extends AppTestBase {

    @Test
    public void showsFirmwareAppVersionAndModel() {
        // The three firmware parts print joined by dots with no zero padding: {2, 10, 255} becomes
        // "2.10.255".
        unit.firmware = new int[]{2, 10, 255};
        phone.start(3000).findViewById(R.id.infor_button).performClick();
        phone.run(500);
        // Clearing once More is open leaves only the frames About sends, and the first two of
        // these are checked.
        unit.clearSent();
        tap(R.id.version);

        Activity about = phone.top();
        assertEquals(List.of("01/05 {}", "01/0F {}"), unit.sent().subList(0, 2));
        assertEquals("F/W ver. : 2.10.255", text(about, R.id.firmversion));
        assertEquals("App ver. : 2.0.0(200)", text(about, R.id.appversion));
        assertEquals("    Model No. : " + unit.model, text(about, R.id.modelNo));
        assertEquals(View.VISIBLE, about.findViewById(R.id.modelNo).getVisibility());
    }
}
