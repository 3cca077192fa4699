package com.py.iplug;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.ui.main.MenuBean;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.SharedPreUtils;
import com.py.iplug.utils.ToastUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import headunit.HeadUnit;
import headunit.Phone;

/**
 * The app on a phone with Bluetooth and location on and the head unit stand-in in range. The
 * app's static state (Constants, AppConfig, the cached preferences and toast) outlives a test in
 * Robolectric's sandbox, so each test starts from the values it had at first load.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final Map<Field, Object> FIRST = new HashMap<>();

    protected Phone phone;
    protected HeadUnit unit;

    @Before
    public void setUpPhone() throws Exception {
        restoreConstants();
        phone = new Phone(Phone.FULL);
        HeadUnit.prepareHost();
        unit = new HeadUnit();
    }

    @After
    public void tearDownPhone() {
        phone.closeAll();
        BluetoothLEManager.getInstance().close();
    }

    /** Taps this source's item on the main menu in front, lets the app run and returns the screen in front. */
    protected Activity tapSource(SMode source) {
        GridView grid = phone.top().findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuBean) grid.getAdapter().getItem(i)).type == source) grid.performItemClick(grid.getChildAt(i), i, i);
        }
        phone.run(500);
        return phone.top();
    }

    /** The unit reports its title, artist and album (03/06, 03/08, 03/0A) on its own. */
    protected void unitSendsSongTexts() {
        unit.press(0x03, 0x05);
        unit.press(0x03, 0x07);
        unit.press(0x03, 0x09);
        phone.run(200);
    }

    /** Taps the view with this id on the screen in front, then more than the click gap passes. */
    protected void tap(int id) {
        phone.top().findViewById(id).performClick();
        phone.run(500);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void restoreConstants() throws Exception {
        List<Class<?>> classes = new ArrayList<>(List.of(Constants.class.getClasses()));
        classes.add(AppConfig.class);
        for (Class<?> c : classes) {
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                if (!FIRST.containsKey(f)) FIRST.put(f, copy(f.get(null)));
                f.set(null, copy(FIRST.get(f)));
            }
        }
        Field preferences = SharedPreUtils.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        ToastUtil.toast = null;
    }

    private static Object copy(Object value) {
        if (value == null || !value.getClass().isArray()) return value;
        int n = Array.getLength(value);
        Object copy = Array.newInstance(value.getClass().getComponentType(), n);
        System.arraycopy(value, 0, copy, 0, n);
        return copy;
    }
}
