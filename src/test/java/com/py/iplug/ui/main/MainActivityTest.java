/*
 * Checks the main menu grid. A source tap sends a frame to the unit and opens that source's screen
 * on the reply, while an absent source shows a notice dialog instead. The info button leads to a
 * different screen depending on the unit's model, and back tears everything down. Each test sets
 * unit fields before phone.start, then uses the local tap helper to click grid positions. The
 * BluetoothLEManager singleton keeps the link across phone.start calls within a test, so it is
 * closed between the two runs of the info-button test.
 */
package com.py.iplug.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.about.AboutActivity;
import com.py.iplug.ui.menu.auxin.AUXINActivity;
import com.py.iplug.ui.menu.bt.BTActivity;
import com.py.iplug.ui.menu.radio.RadioActivity;
import com.py.iplug.ui.menu.usb.USBActivity;
import com.py.iplug.ui.more.MoreActivity;
import com.py.iplug.ui.navigation.NavigationActivity;
import com.py.iplug.ui.rgb.RGBActivity;
import com.py.iplug.utils.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import headunit.HeadUnit;
import headunit.Phone;

/** The main menu (J4, J5, J6): sources, their notices, the info button, leaving. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tappingASourceAsksTheUnitAndOpensItsScreenOnTheReply() {
        Activity main = phone.start(3000);
        // Frames and screens pair by grid position 0 to 3, and each tap must send its own frame
        // first.
        List<String> frames = List.of("04/11 {01}", "04/15 {01}", "04/21 {01}", "04/27 {01}");
        List<Class<?>> screens = List.of(RadioActivity.class, USBActivity.class, BTActivity.class, AUXINActivity.class);
        for (int i = 0; i < frames.size(); i++) {
            unit.clearSent();
            tap(main, i);
            assertEquals(frames.get(i), unit.sent().get(0));
            assertEquals(screens.get(i), phone.top().getClass());
            phone.back();
        }
        unit.clearSent();
        // Position 4 opens the lights screen with no frame starting with "04/", unlike the four
        // sources above.
        tap(main, 4);
        assertEquals(RGBActivity.class, phone.top().getClass());
        for (String frame : unit.sent()) assertFalse(frame.startsWith("04/"));
    }

    @Test
    public void absentSourceShowsItsNoticeAndBluetoothOkOpensSettings() {
        // Adds the disc and ipod bits but marks usb and Bluetooth audio absent, so grid positions
        // 1 to 4 all lead to notices instead of screens.
        unit.sources |= HeadUnit.bit(SMode.MODE_DISC) | HeadUnit.bit(SMode.MODE_IPOD);
        unit.usb = unit.btAudio = false;
        Activity main = phone.start(3000);
        // Radio, Disc, Usb, Bluetooth, Ipod, ...
        String[] notices = {"There is no Disc", main.getString(R.string.check_usb), null, main.getString(R.string.check_ipod)};
        Dialog last = null;
        for (int i = 0; i < notices.length; i++) {
            if (notices[i] == null) continue;
            tap(main, i + 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(text(dialog, R.id.content).startsWith(notices[i]));
            assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
            // Each new notice must replace the one before it rather than stack on top.
            if (last != null) assertFalse(last.isShowing());
            last = dialog;
        }
        // Position 3 is Bluetooth; its notice also closes the last one, and its OK button leaves
        // for the system Bluetooth settings.
        tap(main, 3);
        Dialog bt = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.check_bt), text(bt, R.id.content));
        assertFalse(last.isShowing());
        bt.findViewById(R.id.submit).performClick();
        // run(0) lets the click's work finish before the dialog and the recorded outside intent
        // are checked.
        phone.run(0);
        assertFalse(bt.isShowing());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, phone.outside.get(0).getAction());
        // The settings intent is sent outside the app, so the main menu stays on top.
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void infoButtonOpensMoreOrAboutWithoutModelLineForTheListedModels() {
        phone.start(3000);
        tap(R.id.infor_button);
        assertEquals(MoreActivity.class, phone.top().getClass());
        tap(R.id.navigation);
        assertEquals(NavigationActivity.class, phone.top().getClass());
        phone.back();
        tap(R.id.version);
        assertEquals(AboutActivity.class, phone.top().getClass());
        // Ends the first run with every screen and the link closed, so the second phone.start
        // connects afresh with the new model.
        phone.closeAll();
        BluetoothLEManager.getInstance().close();

        // With this model the info button skips More, going straight to About with the model line
        // hidden.
        unit.model = AppConfig.XDM290BT;
        phone.start(3000);
        tap(R.id.infor_button);
        assertEquals(AboutActivity.class, phone.top().getClass());
        assertEquals(View.GONE, phone.top().findViewById(R.id.modelNo).getVisibility());
    }

    @Test
    public void backClosesTheLinkAndEveryScreen() {
        Activity main = phone.start(3000);
        assertTrue(BluetoothLEManager.getInstance().isConnected());
        // One back on the main menu finishes it, empties the screen stack, drops the link and sets
        // the exit flag.
        phone.back();
        assertTrue(main.isFinishing());
        assertTrue(phone.screens().isEmpty());
        assertFalse(BluetoothLEManager.getInstance().isConnected());
        assertTrue(Phone.ExitGuard.exited);
    }

    /**
     * Clicks the grid entry at position, then runs 500 ms so the unit's reply and any screen or
     * dialog it brings are in place.
     */
    private void tap(Activity main, int position) {
        GridView grid = main.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(position), position, position);
        phone.run(500);
    }
}
