/*
 * Drives BluetoothLEManager against HeadUnit through a real connect and checks the effects on both
 * sides: the frames the unit receives, the BleMsg posts the parsers make, the Constants the
 * replies fill in, and the link broadcasts. The receiver and the EventBus subscriber record what
 * arrives in the lists, and idle() runs the main looper so that queued broadcasts and MAIN-mode
 * posts arrive before the assertions. The receiver answers START_COMMAND with the first request,
 * so connect() alone sets off the start chain.
 */
package com.py.iplug.model.bluetoothLE;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.py.iplug.AppTestBase;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.CommandUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import headunit.HeadUnit;

/**
 * The link to the head unit (issue 2): BluetoothLEManager connected to the stand-in unit, the
 * frames both ways, CmdParser and the link broadcasts.
 */
public class BluetoothLEManagerTest extends AppTestBase {

    /** "GG/CC" of each BleMsg the parsers post. */
    private final List<String> posted = new ArrayList<>();
    /**
     * Kept in the order received, which the link-state test compares.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
            // What the splash screen does on START_COMMAND
            if (BluetoothLEManager.START_COMMAND.equals(intent.getAction())) {
                ControlParser.getInstance().general().request((byte) 0x01);
            }
        }
    };

    @Before
    public void setUp() {
        IntentFilter filter = new IntentFilter(BluetoothLEManager.ACTION_GATT_CONNECTED);
        filter.addAction(BluetoothLEManager.START_COMMAND);
        filter.addAction(BluetoothLEManager.ACTION_GATT_DISCONNECTED);
        // Registered as not exported; it still receives the broadcasts because broadcast()
        // addresses them to this app's package.
        ContextCompat.registerReceiver(RuntimeEnvironment.getApplication(), receiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleMsg(BleMsg msg) {
        posted.add(String.format("%02X/%02X", msg.group, msg.cmd));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connect() {
        BluetoothLEManager.getInstance().connect(HeadUnit.ADDRESS);
        idle();
    }

    /**
     * Each flag is preset to the opposite of what the unit reports, so the assertions can only
     * pass if the replies changed it. The four requests go out in this order, and each reply is
     * posted under the same group with the command plus one (01/01 gives 01/02, 0B/10 gives
     * 0B/11).
     */
    @Test
    public void startChainFillsMenuFlagsModelAndRgb() {
        Constants.General.NS_UI_MODE_RADIO = false;
        Constants.General.NS_UI_MODE_USB = false;
        Constants.General.NS_UI_MODE_BLUETOOTH = false;
        Constants.General.NS_UI_MODE_AUXIN = false;
        Constants.General.NS_UI_MODE_DISC = true;
        Constants.General.MachineSn = "";
        Constants.Info.isRgbVisibility = false;

        connect();

        assertEquals(List.of("01/01 {}", "01/0D {}", "01/0F {}", "0B/10 {}"), unit.sent());
        assertEquals(List.of("01/02", "01/0E", "01/10", "0B/11"), posted);
        assertTrue(Constants.General.NS_UI_MODE_RADIO);
        assertTrue(Constants.General.NS_UI_MODE_USB);
        assertTrue(Constants.General.NS_UI_MODE_BLUETOOTH);
        assertTrue(Constants.General.NS_UI_MODE_AUXIN);
        assertFalse(Constants.General.NS_UI_MODE_DISC);
        assertEquals(AppConfig.XDM27BT, Constants.General.MachineSn);
        assertTrue(Constants.Info.isRgbVisibility);
    }

    @Test
    public void volumeUpComesBackRaised() {
        connect();
        // Clearing both records leaves only this request's traffic.
        unit.clearSent();
        posted.clear();

        ControlParser.getInstance().system().request((byte) 0x23);
        idle();

        assertEquals(List.of("0A/23 {}"), unit.sent());
        assertTrue(posted.contains("0B/0A"));
        assertEquals(21, Constants.Info.Volume);
    }

    @Test
    public void malformedFramesChangeNothing() {
        connect();
        // 5 differs from the 30 the valid frame carries, so any bad frame that slipped through
        // would show.
        Constants.Info.Volume = 5;
        posted.clear();

        unit.pushRaw(0x59, 0x59, 0x0B, 0x0A, 0x00);                         // shorter than 6 bytes
        unit.pushRaw(0x59, 0x59, 0x0B, 0x0A, 0x03, 0x00, 0x1E, 0x17);       // 3 payload bytes announced, 2 there
        unit.pushRaw(0x59, 0x59, 0x0B, 0x0A, 0x03, 0x00, 0x1E, 0x28, 0x00); // bad checksum
        idle();
        assertEquals(5, Constants.Info.Volume);
        assertTrue(posted.isEmpty());

        // Valid frame: the checksum 0x34 is 0B^0A^03^00^1E^28, and the payload byte 0x1E is the
        // volume of 30.
        unit.pushRaw(0x59, 0x59, 0x0B, 0x0A, 0x03, 0x00, 0x1E, 0x28, 0x34);
        idle();
        assertEquals(30, Constants.Info.Volume);
        assertEquals(List.of("0B/0A"), posted);
    }

    @Test
    public void requestFramesCarryLengthAndXor() {
        // The frame is 59 59 AA 81, group, command, payload length, payload, the XOR of group
        // through payload, then 48 48; here 04^11^01^01 gives 0x15.
        assertArrayEquals(bytes(0x59, 0x59, 0xAA, 0x81, 0x04, 0x11, 0x01, 0x01, 0x15, 0x48, 0x48),
                CommandUtils.getCommand((byte) 0x04, (byte) 0x11, (byte) 0x01));
        assertArrayEquals(bytes(0x59, 0x59, 0xAA, 0x81, 0x01, 0x0F, 0x00, 0x0E, 0x48, 0x48),
                CommandUtils.getCommand((byte) 0x01, (byte) 0x0F));
        // A null payload is framed like an empty one: length 0, and a checksum of 0B^07^00 = 0C.
        assertArrayEquals(bytes(0x59, 0x59, 0xAA, 0x81, 0x0B, 0x07, 0x00, 0x0C, 0x48, 0x48),
                CommandUtils.getCommand((byte) 0x0B, (byte) 0x07, (byte[]) null));
    }

    @Test
    public void linkStateIsBroadcastToNotExportedReceiver() {
        connect();
        // Status 8 is passed on unchanged as the disconnect broadcast's "status" extra.
        unit.dropLink(8);
        idle();

        List<String> actions = new ArrayList<>();
        for (Intent intent : broadcasts) actions.add(intent.getAction());
        assertEquals(List.of(BluetoothLEManager.ACTION_GATT_CONNECTED, BluetoothLEManager.START_COMMAND,
                BluetoothLEManager.ACTION_GATT_DISCONNECTED), actions);
        assertEquals(8, broadcasts.get(2).getIntExtra("status", -1));
        // linkDown() has cleared the flag that was set at connect.
        assertFalse(BluetoothLEManager.getInstance().isConnected());
    }

    /**
     * Takes ints so that values above 0x7F need no casts at the call sites.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
