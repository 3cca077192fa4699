/*
 * For AUX, AUX 2 and SiriusXM, opens each source screen from the main menu and checks its bottom
 * bar: which transport buttons are enabled, the volume-up and mute frames, and the volume bar
 * following the unit. It then checks the settings and power entries and returns with two backs.
 * The loop reuses one phone session, so every pass must end on the main menu before the next
 * source is tapped.
 */
package com.py.iplug.ui.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.power.PowerOptionPopup;
import com.py.iplug.ui.speaker.SpeakerActivity;

import org.junit.Test;

import java.util.List;

import headunit.HeadUnit;

/** J17: AUX, AUX2 and SiriusXM: the bar's volume, mute, settings and power work; play/next/prev show disabled. */
public class AuxSourcesTest extends AppTestBase {

    @Test
    public void barWorksWithTransportDisabled() {
        // AUX 2 and SiriusXM are added to the reported sources; AUX is tapped without being added
        // here.
        unit.sources |= HeadUnit.bit(SMode.MODE_AUXIN2) | HeadUnit.bit(SMode.MODE_SIRIUSXM);
        phone.start(3000);
        for (SMode source : List.of(SMode.MODE_AUXIN, SMode.MODE_AUXIN2, SMode.MODE_SIRIUSXM)) {
            Activity screen = tapSource(source);
            // Play is enabled only on SiriusXM; next and prev stay disabled on all three sources.
            assertEquals(source == SMode.MODE_SIRIUSXM, screen.findViewById(R.id.iv_play).isEnabled());
            assertEquals(false, screen.findViewById(R.id.iv_next).isEnabled());
            assertEquals(false, screen.findViewById(R.id.iv_prev).isEnabled());

            unit.clearSent();
            // The expected mute frame is the opposite of the unit's current state: 00 when muted,
            // 01 when not.
            String mute = unit.mute ? "0A/27 {00}" : "0A/27 {01}";
            screen.findViewById(R.id.iv_up).performClick();
            // A long click on volume down acts as the mute toggle, so the two presses send one
            // volume-up frame and one mute frame.
            screen.findViewById(R.id.iv_down).performLongClick();
            phone.run(200);
            assertEquals(List.of("0A/23 {}", mute), unit.sent());
            assertEquals(unit.volume, ((SeekBar) screen.findViewById(R.id.vol_SeekBar)).getProgress());
            screen.findViewById(R.id.iv_setting).performClick();
            phone.run(200);
            assertEquals(SpeakerActivity.class, phone.top().getClass());
            phone.back();
            screen.findViewById(R.id.iv_power).performClick();
            phone.run(200);
            assertEquals(PowerOptionPopup.class, phone.top().getClass());
            // The first back closes the power popup, the second leaves the source screen.
            phone.back();
            phone.back();
            assertEquals(MainActivity.class, phone.top().getClass());
        }
    }
}
