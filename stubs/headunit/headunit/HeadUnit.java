package headunit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.utils.AppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A STAND-IN FOR THE HEAD UNIT (the car radio the app remote-controls), for tests and the start
 * under Robolectric. It is written from the app's callers and shared/headunit.md, not from any
 * code of the real unit, and runs over Robolectric's Bluetooth shadows.
 * <p>
 * {@link #prepareHost()} sets up the phone; {@code new HeadUnit()} puts the unit in range: the
 * device at {@link #ADDRESS}, named {@link #NAME}, found by the app's LE scan. On the app's
 * connectGatt it offers the service of BluetoothLEManager's UUIDs, reports the connection, reads
 * every frame the app writes ({@link #sent()}) and answers each request as shared/headunit.md
 * says, from the public fields below, which the requests change. Everything it does toward the
 * app (the connection report, each reply frame) is posted on the main looper, as a real device's
 * callbacks arrive later: let it run with {@code shadowOf(Looper.getMainLooper()).idle()}.
 */
public class HeadUnit {

    /** The name the app scans for: the one SplashActivity.setSearchDeviceName() returns. */
    public static final String NAME = "Dual iPlug";
    public static final String ADDRESS = "00:1A:7D:DA:71:13";
    public static final int RSSI = -55;
    /** A zone state other than 00 (off) / 01 (on): the unit has no such zone. */
    public static final int NO_ZONE = 0xFF;

    /** Mode request command per SMode value (RADIO 04/11 ... WEATHER 04/35); the reply is one more. */
    private static final int[] MODE_CMD = {0x11, 0x13, 0x15, 0x17, 0x19, 0x21, 0x23, 0x25, 0x27, 0x29, 0x31, 0x33, 0x35};
    /** Per band 1..8 (FM1 FM2 FM3 AM1 AM2 RDS1 RDS2 WB): lowest, highest, tuning step. FM in 10 kHz, AM in kHz, WB channels. */
    private static final int[] FM = {8750, 10790, 10}, AM = {530, 1710, 10}, WB = {1, 7, 1};
    private static final int[][] RANGE = {FM, FM, FM, AM, AM, FM, FM, WB};
    private static final int SEEK_STEPS = 5;

    // The unit's state. Requests change it; tests may set it.
    public boolean power = true;
    public SMode mode = SMode.MODE_RADIO;
    /** Sources the unit has, bit n = SMode value n: b2 = bits 0..7, b1 = bits 8..12 of 01/0E and 04/38. */
    public int sources = bit(SMode.MODE_RADIO) | bit(SMode.MODE_USB) | bit(SMode.MODE_BLUETOOTH) | bit(SMode.MODE_AUXIN);
    public boolean disc = false, usb = true, ipod = false, btAudio = true;
    public String model = AppConfig.XDM27BT;
    public int[] firmware = {1, 0, 5};
    public int volume = 20, volumeMax = 40;
    public boolean mute = false;
    public int eqType = 1, bass = 7, mid = 7, treble = 7;
    public int loudness = 0, beep = 1, balance = 7, fader = 7;
    /** Front, zone 1, zone 2, zone 3: 00 off, 01 on, {@link #NO_ZONE}; and their volumes. */
    public int[] zoneState = {1, 0, 0, 0}, zoneVolume = {20, 12, 12, 12};
    public int band = 1;
    /** Current frequency per band 1..8 (index band - 1). */
    public int[] frequency = {10170, 9000, 9500, 1000, 600, 10170, 9000, 1};
    public int[][] presets = new int[8][];
    public boolean autoStore = false, presetScan = false, weatherBand = false;
    public int area = 0;
    public String title = "Song One", artist = "The Artist", album = "First Album";
    public int totalSec = 215, currentSec = 65, track = 3, files = 12;
    public int repeat = 0, random = 0, intro = 0;
    public boolean playing = true;
    public boolean rgbAuto = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> sent = new ArrayList<>();
    private Link link;

    /** Sets up the phone: Bluetooth and location permissions granted, Bluetooth on, location on. */
    public static void prepareHost() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Puts the unit in range: named, advertising (one scan result) and taking GATT connections. */
    public HeadUnit() {
        for (int b = 0; b < 8; b++) {
            presets[b] = RANGE[b] == FM ? new int[]{8750, 9000, 9500, 10170, 10500, 10800}
                    : RANGE[b] == AM ? new int[]{530, 600, 800, 1000, 1400, 1710} : new int[]{1, 2, 3, 4, 5, 6};
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        byte[] name = NAME.getBytes();
        byte[] advert = new byte[name.length + 2];
        advert[0] = (byte) (name.length + 1);
        advert[1] = 0x09; // complete local name
        System.arraycopy(name, 0, advert, 2, name.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(advert), RSSI, SystemClock.elapsedRealtimeNanos()));
    }

    public static int bit(SMode mode) {
        return 1 << SMode.getValue(mode);
    }

    /** The frames the app wrote, oldest first, as "GG/CC {P P ...}" in uppercase hex, e.g. "04/11 {01}", "01/0F {}". */
    public List<String> sent() {
        return new ArrayList<>(sent);
    }

    public void clearSent() {
        sent.clear();
    }

    // ---- what the unit does on its own ----

    /** A key on the unit: does what the app's request group/cmd {payload} does, and reports it. */
    public void press(int group, int cmd, int... payload) {
        byte[] p = new byte[payload.length];
        for (int i = 0; i < p.length; i++) p[i] = (byte) payload[i];
        answer(group, cmd, p);
    }

    public void powerOff() {
        press(0x0A, 0x21, 0x00);
    }

    public void powerOn() {
        press(0x0A, 0x21, 0x01);
    }

    /** Switches to another source and reports the current mode (04/38). */
    public void changeMode(SMode newMode) {
        mode = newMode;
        pushMode();
    }

    /** The unit's map key in the one-way flavour: 07/01 opens the chosen map app. */
    public void openMap() {
        push(0x07, 0x01, 0x00, 0x00);
    }

    /** Link lost (out of range, unit switched off at the key): the app sees STATE_DISCONNECTED with this status. */
    public void dropLink(int status) {
        Link l = link;
        handler.post(() -> {
            if (l != null && l.connected) l.onConnectionStateChange(l.gatt, status, BluetoothProfile.STATE_DISCONNECTED);
        });
    }

    /** Sends one frame group/cmd {payload} to the app, with the checksum the parser wants. */
    public void push(int group, int cmd, int... payload) {
        int[] f = new int[payload.length + 6];
        f[0] = 0x59;
        f[1] = 0x59; // two leading bytes the parser skips
        f[2] = group;
        f[3] = cmd;
        f[4] = payload.length;
        int xor = group ^ cmd ^ payload.length;
        for (int i = 0; i < payload.length; i++) {
            f[5 + i] = payload[i];
            xor ^= payload[i];
        }
        f[f.length - 1] = xor;
        pushRaw(f);
    }

    /** Sends these bytes to the app as one notification, as they are. */
    public void pushRaw(int... frame) {
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) frame[i];
        Link l = link;
        handler.post(() -> {
            if (l != null) l.notifyApp(bytes);
        });
    }

    // ---- the link ----

    private void onConnect(BluetoothGatt gatt) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(BluetoothLEManager.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(BluetoothLEManager.CCCD_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(BluetoothLEManager.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        link = new Link(gatt, characteristic, shadow.getGattCallback());
        shadow.setGattCallback(link);
        handler.post(() -> {
            if (!shadow.isClosed()) shadow.notifyConnection(ADDRESS);
        });
    }

    /** One GATT connection: wraps the app's callback, sees what the app writes, forwards every callback. */
    private class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCharacteristic characteristic;
        final BluetoothGattCallback app;
        boolean connected, notifying;

        Link(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.characteristic = characteristic;
            this.app = app;
        }

        /** A notification, as the system delivers it: the value set, then the app's onCharacteristicChanged. */
        void notifyApp(byte[] frame) {
            if (!connected || !notifying || shadowOf(gatt).isClosed()) return;
            characteristic.setValue(frame);
            app.onCharacteristicChanged(gatt, characteristic, frame);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            notifying &= connected;
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (BluetoothLEManager.CCCD_UUID.equals(descriptor.getUuid())) {
                notifying = Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue());
            }
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] f = c.getValue();
            if (connected) {
                // 59 59 AA 81 | GG CC LL payload XX | 48 48
                byte[] payload = Arrays.copyOfRange(f, 7, 7 + (f[6] & 0xFF));
                StringBuilder text = new StringBuilder(String.format("%02X/%02X {", f[4], f[5]));
                for (int i = 0; i < payload.length; i++) text.append(i == 0 ? "" : " ").append(String.format("%02X", payload[i]));
                sent.add(text.append('}').toString());
                answer(f[4], f[5] & 0xFF, payload);
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(g, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            app.onServiceChanged(g);
        }
    }

    // ---- the answers (shared/headunit.md) ----

    /** Answers one request: the state changes first, then the replies and pushes go out, in order. */
    private void answer(int group, int cmd, byte[] p) {
        int[] v = new int[4];
        for (int i = 0; i < v.length && i < p.length; i++) v[i] = p[i] & 0xFF;
        switch (group << 8 | cmd) {
            // General
            case 0x0101: push(0x01, 0x02); break;
            case 0x0103: {
                int features = sources | (zoneState[1] <= 1 ? 0x2000 : 0);
                push(0x01, 0x04, features >> 16, features >> 8, features);
                break;
            }
            case 0x0105: push(0x01, 0x06, firmware); break;
            case 0x010D: push(0x01, 0x0E, 0, sources >> 8, sources); break;
            case 0x010F: push(0x01, 0x10, text(model)); break;
            // Radio
            case 0x0201:
                if (v[0] >= 1 && v[0] <= 8) band = v[0];
                push(0x02, 0x02);
                pushFrequencies();
                break;
            case 0x0203: push(0x02, 0x04, withPresets(band)); break;
            case 0x0205:
                if (v[0] >= 1 && v[0] <= 8) band = v[0];
                if (v[1] >= 1 && v[1] <= 6) frequency[band - 1] = presets[band - 1][v[1] - 1];
                push(0x02, 0x06);
                push(0x02, 0x1B, band, freq() >> 8, freq(), preset());
                break;
            case 0x0207: case 0x0209: case 0x0211: case 0x0213: {
                int[] r = RANGE[band - 1];
                int f = freq() + (cmd == 0x07 || cmd == 0x11 ? -r[2] : r[2]) * (cmd > 0x10 ? SEEK_STEPS : 1);
                frequency[band - 1] = f > r[1] ? r[0] : f < r[0] ? r[1] : f;
                push(0x02, cmd + 1, band, preset(), freq() >> 8, freq());
                break;
            }
            case 0x0215: autoStore = !autoStore; push(0x02, 0x16, autoStore ? 1 : 0); break;
            case 0x0217: presetScan = !presetScan; push(0x02, 0x18, presetScan ? 1 : 0); break;
            case 0x0219: push(0x02, 0x20); break;
            case 0x021A: push(0x02, 0x1B, band, freq() >> 8, freq(), preset()); break;
            case 0x0223:
                if (v[0] < 6) presets[band - 1][v[0]] = freq();
                push(0x02, 0x24);
                pushFrequencies();
                break;
            case 0x0227: push(0x02, 0x28, area); break;
            // Media
            case 0x0305: push(0x03, 0x06, text(title)); break;
            case 0x0307: push(0x03, 0x08, text(artist)); break;
            case 0x0309: push(0x03, 0x0A, text(album)); break;
            case 0x030B: push(0x03, 0x0C, cat(times(), hms(totalSec - currentSec))); break;
            case 0x030D: push(0x03, 0x0E, 0, 1, track >> 8, track, files >> 8, files, 0, 0, files >> 8, files, track >> 8, track); break;
            case 0x0315: push(0x03, 0x16, track >> 8, track, repeat, random, intro); break;
            case 0x0317: push(0x03, 0x18, cat(cat(slot(title), slot(artist)), slot(album))); break;
            // Mode
            case 0x0437:
                if (!power) push(0x0A, 0x22, 0x00);
                pushMode();
                break;
            // System
            case 0x0A21:
                power = v[0] != 0;
                push(0x0A, 0x22, power ? 1 : 0);
                if (power) pushMode();
                break;
            case 0x0A23: case 0x0A25: case 0x0A2B:
                volume = cmd == 0x23 ? Math.min(volume + 1, volumeMax) : cmd == 0x25 ? Math.max(volume - 1, 0) : Math.min(v[1], volumeMax);
                push(0x0A, cmd + 1);
                pushVolume();
                break;
            case 0x0A27: mute = v[0] != 0; push(0x0A, 0x28, mute ? 1 : 0); break;
            case 0x0A2D: eqType = v[0]; push(0x0A, 0x2E, eqType, bass, mid, treble); break;
            case 0x0A31: eqType = v[0]; bass = v[1]; mid = v[2]; treble = v[3]; push(0x0A, 0x32); break;
            case 0x0A33: loudness = v[0]; beep = v[1]; balance = v[2]; fader = v[3]; push(0x0A, 0x34, loudness, beep, balance, fader); break;
            case 0x0A35: {
                int[] on = new int[4];
                for (int i = 0; i < 4; i++) {
                    if (zoneState[i] <= 1) zoneState[i] = v[i] != 0 ? 1 : 0;
                    on[i] = zoneState[i] == 1 ? 1 : 0;
                }
                push(0x0A, 0x36, on);
                break;
            }
            case 0x0A37: push(0x0A, 0x38, balance, fader); break;
            case 0x0A41: case 0x0A43:
                playing = cmd == 0x41;
                push(0x0A, cmd + 1);
                pushPlayInfo();
                break;
            case 0x0A45: case 0x0A47: case 0x0A49: case 0x0A4B: case 0x0A4D: push(0x0A, cmd + 1); break;
            case 0x0A51:
                if (v[0] == 0) repeat = v[1];
                else if (v[0] == 1) random = v[1];
                else if (v[0] == 2) intro = v[1];
                push(0x0A, 0x52, repeat, random, intro);
                pushPlayInfo();
                break;
            case 0x0A53: push(0x0A, 0x54, playing ? 0 : 1); break;
            // Info
            case 0x0B03: push(0x0B, 0x04, mute ? 1 : 0, volume); break;
            case 0x0B05:
                push(0x0B, 0x06, eqType, bass, mid, treble);
                push(0x0A, 0x34, loudness, beep, balance, fader);
                break;
            case 0x0B07:
                push(0x0B, 0x08, zoneState[0], zoneVolume[0], zoneState[1], zoneVolume[1],
                        zoneState[2], zoneVolume[2], zoneState[3], zoneVolume[3]);
                break;
            case 0x0B09: pushVolume(); break;
            case 0x0B10: push(0x0B, 0x11, rgbAuto ? 1 : 0); break;
            case 0x0B12:
                rgbAuto = v[0] != 0;
                push(0x0B, 0x13);
                push(0x0B, 0x11, rgbAuto ? 1 : 0);
                break;
            default:
                int m = group == 0x04 ? Arrays.binarySearch(MODE_CMD, cmd) : -1;
                if (m >= 0) selectMode(SMode.valueOf(m));
                // Way keys (07) and anything else: no reply.
        }
    }

    /** The reply to a mode request: switched when the source is there; the radio also reports its band. */
    private void selectMode(SMode m) {
        int reply = MODE_CMD[SMode.getValue(m)] + 1;
        boolean present = m == SMode.MODE_DISC ? disc : m == SMode.MODE_USB || m == SMode.MODE_USB2 ? usb
                : m == SMode.MODE_IPOD ? ipod : m == SMode.MODE_BLUETOOTH ? btAudio : true;
        if (present) mode = m;
        if (m == SMode.MODE_RADIO) {
            push(0x04, reply, weatherBand ? 1 : 0);
            pushFrequencies();
        } else if (m == SMode.MODE_DISC || m == SMode.MODE_USB || m == SMode.MODE_IPOD || m == SMode.MODE_BLUETOOTH) {
            push(0x04, reply, present ? 1 : 0);
        } else {
            push(0x04, reply);
        }
    }

    /** 04/38 [x][b1][b2]: the current mode's bit, all zero while off. */
    private void pushMode() {
        int b = power && mode != SMode.MODE_NONE ? bit(mode) : 0;
        push(0x04, 0x38, 0, b >> 8, b);
    }

    private void pushVolume() {
        push(0x0B, 0x0A, mute ? 1 : 0, volume, volumeMax);
    }

    /** 02/22 [band][fHi][fLo][preset][6][hi lo]×6. */
    private void pushFrequencies() {
        push(0x02, 0x22, withPresets(band, freq() >> 8, freq(), preset()));
    }

    /** 03/1A: times, folder, file counts, play state and options. */
    private void pushPlayInfo() {
        push(0x03, 0x1A, cat(times(), 0, 1, track >> 8, track, files >> 8, files, 0, 0, files >> 8, files,
                track >> 8, track, playing ? 0 : 1, repeat, random, intro));
    }

    private int freq() {
        return frequency[band - 1];
    }

    /** The preset 1..6 that holds the current frequency, 0 for none. */
    private int preset() {
        for (int i = 0; i < 6; i++) {
            if (presets[band - 1][i] == freq()) return i + 1;
        }
        return 0;
    }

    private int[] withPresets(int... head) {
        int[] list = new int[13];
        list[0] = 6;
        for (int i = 0; i < 6; i++) {
            list[1 + 2 * i] = presets[band - 1][i] >> 8;
            list[2 + 2 * i] = presets[band - 1][i];
        }
        return cat(head, list);
    }

    private int[] times() {
        return cat(hms(totalSec), hms(currentSec));
    }

    private static int[] hms(int sec) {
        return new int[]{sec / 3600, sec / 60 % 60, sec % 60};
    }

    /** The text's bytes (platform charset, as the parser decodes them), at most 127. */
    private static int[] text(String s) {
        byte[] b = s.getBytes();
        int[] r = new int[Math.min(b.length, 127)];
        for (int i = 0; i < r.length; i++) r[i] = b[i];
        return r;
    }

    /** A 32-byte text slot of 03/18, padded with spaces. */
    private static int[] slot(String s) {
        int[] r = Arrays.copyOf(text(s), 32);
        for (int i = Math.min(s.getBytes().length, 32); i < 32; i++) r[i] = ' ';
        return r;
    }

    private static int[] cat(int[] a, int... b) {
        int[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
