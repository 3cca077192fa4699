/*
 * Walks through the way flavour's one-way remote: every on-screen key, then the unit's map key,
 * first with no map app and then with Waze chosen and installed, and finally back, which ends the
 * app. Key presses are checked only as the frames the unit received, because the unit sends no
 * reply to group 07.
 */
package com.py.iplug.ui.way;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.ui.navigation.NavigationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import headunit.Phone;

/** The one-way remote (J22): the way flavour's keys, the map choice the unit opens, back. */
public class WayActivityTest extends AppTestBase {

    @Test
    public void keysMapsAndBack() throws Exception {
        phone = new Phone(Phone.WAY);
        unit.model = "XVM279BT";
        Activity way = phone.start(3000);
        assertTrue(way instanceof WayActivity);

        unit.clearSent();
        // The keys are in the same order as the codes below, one for one. Each key writes 07/CC
        // with the payload 00 00.
        int[] keys = {R.id.oneway_power, R.id.oneway_next, R.id.oneway_prev, R.id.oneway_volup, R.id.oneway_voldown,
                R.id.oneway_mode, R.id.oneway_play, R.id.oneway_stop, R.id.oneway_mute, R.id.oneway_preset1,
                R.id.oneway_preset2, R.id.oneway_preset3, R.id.oneway_preset4, R.id.oneway_preset5,
                R.id.oneway_preset6, R.id.oneway_band, R.id.oneway_loud, R.id.oneway_speech};
        for (int key : keys) way.findViewById(key).performClick();
        // Running the looper once lets every click's write reach the unit before the list is read.
        phone.run(0);
        List<String> frames = new ArrayList<>();
        for (String code : new String[]{"0B", "53", "1C", "52", "40", "0C", "54", "14", "48", "46", "19", "0D", "4B", "5F", "5B", "41", "55", "02"}) {
            frames.add("07/" + code + " {00 00}");
        }
        assertEquals(frames, unit.sent());

        // No map app installed: the unit's map key tells so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves. Starting the map fails, the app shows its toast instead, and
        // nothing leaves the app. openMap sends 07/01 {00 00}, the unit's map key.
        unit.openMap();
        phone.run(100);
        assertEquals("You did not install Google Maps!", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.outside.isEmpty());

        // Waze chosen in Navigation and installed: the unit's map key launches it.
        way.findViewById(R.id.maps).performClick();
        phone.run(100);
        assertTrue(phone.top() instanceof NavigationActivity);
        // Waze is picked in Navigation, and back returns to the remote.
        phone.top().findViewById(R.id.relat_waze).performClick();
        phone.back();
        ComponentName waze = new ComponentName("com.waze", "com.waze.MainActivity");
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registering Waze's main activity with a MAIN/DEFAULT filter makes it resolvable, so the
        // next map key launches it as one outside intent.
        apps.addActivityIfNotPresent(waze);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(waze, launcher);
        unit.openMap();
        phone.run(100);
        assertEquals(1, phone.outside.size());
        assertEquals(waze, phone.outside.get(0).getComponent());
        assertEquals(Intent.ACTION_MAIN, phone.outside.get(0).getAction());

        // Back from the remote closes the BLE link, leaves no screen open and exits the app.
        phone.back();
        assertFalse(BluetoothLEManager.getInstance().isConnected());
        assertTrue(phone.screens().isEmpty());
        assertTrue(Phone.ExitGuard.exited);
    }
}
