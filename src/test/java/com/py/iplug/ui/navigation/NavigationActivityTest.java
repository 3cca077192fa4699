/*
 * From the More screen, opens the navigation choice and checks its notice dialog and that exactly
 * one of the two check marks is visible. The choice is saved in shared preferences and shown again
 * on reopening, and once the link drops the screen no longer opens. open runs pending work and
 * then taps the navigation entry, checks compares both marks' visibility, and typeMap reads the
 * saved value.
 */
package com.py.iplug.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.AppTestBase;
import com.py.iplug.ui.more.MoreActivity;
import com.py.iplug.utils.NavigationUtils;
import com.py.iplug.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Navigation app choice (J21): notice, one check mark, the choice kept under "typeMap". */
public class NavigationActivityTest extends AppTestBase {

    @Test
    public void choiceShowsOneCheckMarkIsKeptAndTheScreenNeedsTheLink() {
        phone.start(3000).findViewById(R.id.infor_button).performClick();
        Activity nav = open();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("Notice", text(notice, R.id.title));
        // Before any choice the google mark is visible and the waze one hidden.
        checks(nav, View.GONE, View.VISIBLE);

        nav.findViewById(R.id.relat_waze).performClick();
        checks(nav, View.VISIBLE, View.GONE);
        // The saved value is the chosen app's package name.
        assertEquals("com.waze", typeMap());
        phone.back();
        nav = open();
        checks(nav, View.VISIBLE, View.GONE);

        // Back to the default, so the kept choice does not outlive the test.
        nav.findViewById(R.id.relat_google).performClick();
        checks(nav, View.GONE, View.VISIBLE);
        assertEquals("com.google.android.apps.maps", typeMap());
        phone.back();

        // After dropLink(8) and a run, tapping navigation leaves More on top.
        unit.dropLink(8);
        phone.run(500);
        open();
        assertEquals(MoreActivity.class, phone.top().getClass());
    }

    private Activity open() {
        // Runs first so a preceding back or link change has settled before the tap.
        phone.run(500);
        tap(R.id.navigation);
        return phone.top();
    }

    private static void checks(Activity nav, int waze, int google) {
        assertEquals(waze, nav.findViewById(R.id.cb_waze).getVisibility());
        assertEquals(google, nav.findViewById(R.id.cb_google).getVisibility());
    }

    /** As the way screen reads it. */
    private static String typeMap() {
        return SharedPreUtils.getString(NavigationUtils.SharedPreMap, null);
    }
}
