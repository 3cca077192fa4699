/*
 * Covers the app's start: depending on the unit's power and model, the launch ends on the main
 * menu, the power screen or the one-way remote, and each prompt that the phone's state brings up
 * is checked. Each test first changes the phone through Robolectric shadows of the Bluetooth
 * adapter, the permissions or the location providers. It then starts the app and checks the screen
 * on top, the dialogs and toasts, the intents sent outside the app and the frames the unit
 * received.
 */
package com.py.iplug.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.ui.main.MainActivity;
import com.py.iplug.ui.main.MenuBean;
import com.py.iplug.ui.power.PowerActivity;
import com.py.iplug.ui.way.WayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import headunit.HeadUnit;
import headunit.Phone;

/** The start (J1, J2, J3): from the launcher to the screen the unit's state calls for, and the prompts. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void fullFlavourReachesMainMenuWithTheUnitsSources() {
        Activity main = phone.start(3000);

        assertTrue(main instanceof MainActivity);
        // The first requests of the start, in order: 01/01, then the sources (01/0D), the model
        // name (01/0F), the RGB auto state (0B/10) and finally the current mode (04/37).
        assertEquals(List.of("01/01 {}", "01/0D {}", "01/0F {}", "0B/10 {}", "04/37 {}"), unit.sent().subList(0, 5));
        GridView grid = main.findViewById(R.id.gridView);
        List<SMode> menu = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) menu.add(((MenuBean) grid.getAdapter().getItem(i)).type);
        // By default the unit reports radio, USB, Bluetooth and AUX-in. The RGB entry is listed
        // even though it is not among those source bits.
        assertEquals(List.of(SMode.MODE_RADIO, SMode.MODE_USB, SMode.MODE_BLUETOOTH, SMode.MODE_AUXIN, SMode.MODE_RGB), menu);
        // Only the first entry, the radio, is marked; the radio is also the unit's default mode.
        assertTrue(grid.getChildAt(0).findViewById(R.id.menu).isSelected());
        assertEquals(false, grid.getChildAt(1).findViewById(R.id.menu).isSelected());
    }

    @Test
    public void unitOffLeadsToPowerScreen() {
        // With power off, the unit answers the mode request 04/37 with 0A/22 {00} and an all-zero
        // mode bit. The app then opens the power screen.
        unit.power = false;
        assertTrue(phone.start(3000) instanceof PowerActivity);
    }

    @Test
    public void wayFlavourOpensRemoteForListedModelAndSearchesAgainOtherwise() {
        phone = new Phone(Phone.WAY);
        // In the way flavour, XVM279BT leads to the remote after only two requests: the model name
        // and the RGB state.
        unit.model = "XVM279BT";
        assertTrue(phone.start(3000) instanceof WayActivity);
        assertEquals(List.of("01/0F {}", "0B/10 {}"), unit.sent());
        phone.closeAll();

        unit.clearSent();
        // For this model the splash screen stays up and the model name is asked for again, so
        // 01/0F appears more than once.
        unit.model = "XRM59BT";
        assertTrue(phone.start(3000) instanceof SplashActivity);
        assertTrue(Collections.frequency(unit.sent(), "01/0F {}") > 1);
    }

    @Test
    public void bluetoothRefusedEndsTheApp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // With Bluetooth off and no background BLE scanning, the phone has no LE scanner.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBleScanAlwaysAvailable(false);
        Activity splash = phone.start(500);

        // With Bluetooth off, the app asks the system to enable it. Request code 1 with
        // RESULT_CANCELED stands for the user refusing.
        assertEquals(List.of(BluetoothAdapter.ACTION_REQUEST_ENABLE), actions(phone.outside));
        shadowOf(splash).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(splash.getString(R.string.bt_not_enabled_leaving), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertTrue(Phone.ExitGuard.exited);
        // Running the looper lets the finish go through, so the splash ends up destroyed.
        phone.run(0);
        assertTrue(splash.isDestroyed());
    }

    @Test
    public void missingLocationPermissionAsksOnceAndCancelEnds() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = phone.start(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Exactly one dialog has been shown, so the permission prompt is not repeated.
        assertTrue(text(dialog, R.id.content).startsWith("You need to apply for location permission"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(Phone.ExitGuard.exited);
    }

    @Test
    public void locationOffAsksAndOkOpensLocationSettings() {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        phone.start(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog, R.id.content).startsWith("please open the location"));
        dialog.findViewById(R.id.submit).performClick();
        phone.run(0);
        // OK hands off to the system location settings, which shows up as one intent leaving the
        // app.
        assertEquals(List.of(Settings.ACTION_LOCATION_SOURCE_SETTINGS), actions(phone.outside));

        // The user turns location on and comes back: the result, then the resume, each searching.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity splash = phone.top();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, result 1001, then resume: the same order as coming back from the settings screen.
        // Although both the result and the resume start a search, the check below requires a
        // single GATT connection to the unit.
        instrumentation.callActivityOnPause(splash);
        shadowOf(splash).callOnActivityResult(1001, Activity.RESULT_OK, null);
        instrumentation.callActivityOnResume(splash);
        phone.run(3000);
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(HeadUnit.ADDRESS)).getBluetoothGatts().size());
    }

    @Test
    public void noUnitWithinAMinuteShowsTimeOut() {
        // Another device advertises; the unit is out of range.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(HeadUnit.ADDRESS)).setName("Other");
        // The unit's device now advertises under another name, so the scan finds nothing to
        // connect to. At 30 seconds no timeout dialog has appeared yet.
        phone.start(30_000);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        // Past the minute the timeout dialog appears, and no frame was ever written, since no
        // connection was made.
        phone.run(31_000);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.content).startsWith("Connection timed out!"));
        assertTrue(unit.sent().isEmpty());
    }

    /**
     * Collects each intent's action in the order sent, so a test can compare everything that left
     * the app as one list.
     */
    private static List<String> actions(List<Intent> intents) {
        List<String> list = new ArrayList<>();
        for (Intent intent : intents) list.add(intent.getAction());
        return list;
    }
}
