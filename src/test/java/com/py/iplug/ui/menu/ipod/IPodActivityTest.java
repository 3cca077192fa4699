/*
 * Opens the iPod screen and checks that it requests 03/0B and shows playing time, remaining time
 * and a progress bar. Repeat, random and intro each send an option frame and relabel themselves.
 * The screen's bottom bar sends the same volume and play frames as on the other media screens.
 */
package com.py.iplug.ui.menu.ipod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;

import org.junit.Test;

import java.util.List;

import headunit.HeadUnit;

/** J15: the iPod screen: play times and progress, the repeat/random/intro options, and its bottom bar. */
public class IPodActivityTest extends AppTestBase {

    @Test
    public void showsTimesAndOptionsAndItsBottomBarWorks() {
        unit.sources |= HeadUnit.bit(SMode.MODE_IPOD);
        unit.ipod = true;
        phone.start(3000);
        unit.clearSent();
        Activity ipod = tapSource(SMode.MODE_IPOD);
        // contains rather than an exact list, since only this request is checked among the entry
        // frames.
        assertTrue(unit.sent().contains("03/0B {}"));
        assertEquals("00:01:05", text(ipod, R.id.playing_time));
        assertEquals("00:03:35", text(ipod, R.id.remain_time));
        assertEquals(30, ((SeekBar) ipod.findViewById(R.id.media_progressBar)).getProgress());

        unit.clearSent();
        // The three taps each send one 0A/51 frame, whose first byte follows the tap order 00, 01,
        // 02; the labels checked afterwards show the new settings.
        ipod.findViewById(R.id.option_repeat).performClick();
        ipod.findViewById(R.id.option_random).performClick();
        ipod.findViewById(R.id.option_intro).performClick();
        phone.run(200);
        assertEquals(List.of("0A/51 {00 02}", "0A/51 {01 01}", "0A/51 {02 01}"), unit.sent());
        assertEquals("Repeat All", text(ipod, R.id.option_repeat));
        assertEquals("Random Album", text(ipod, R.id.option_random));
        assertEquals("Intro All", text(ipod, R.id.option_intro));

        // The bottom bar, as on the other media screens.
        unit.clearSent();
        ipod.findViewById(R.id.iv_up).performClick();
        // Running 500 ms lets the volume change land before play is tapped, so the two frames
        // arrive in this order.
        phone.run(500);
        ipod.findViewById(R.id.iv_play).performClick();
        phone.run(200);
        assertEquals(List.of("0A/23 {}", "0A/43 {}"), unit.sent());
        // One up step moves the bar to 21, one above the unit's starting volume.
        assertEquals(21, ((SeekBar) ipod.findViewById(R.id.vol_SeekBar)).getProgress());
    }
}
