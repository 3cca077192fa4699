/*
 * Launches external map apps by explicit component and a system voice-command activity. The
 * constants double as the preference key and the values stored under it.
 */
package com.py.iplug.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.py.iplug.baseic.IPlugApplication;

public class NavigationUtils {
    /**
     * Preference key whose stored value is one of the two package names below; readers default to
     * GooglePackage.
     */
    public static final String SharedPreMap = "typeMap";
    public static final String GooglePackage = "com.google.android.apps.maps";
    public static final String WazePackage = "com.waze";

    public static void startGoogleApp(Context context) {
        Intent i = new Intent();
        ComponentName cn = new ComponentName(GooglePackage,
                "com.google.android.maps.MapsActivity");

        i.setComponent(cn);
        i.setAction(Intent.ACTION_MAIN);

        // NEW_TASK lets a non-Activity context start the activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Throws ActivityNotFoundException when the target app or component is absent; callers
        // catch it to show a toast.
        context.startActivity(i);
    }
    public static void startWaziApp(Context context) {
        Intent i = new Intent();
        ComponentName cn = new ComponentName(WazePackage,
                "com.waze.MainActivity");

        i.setComponent(cn);
        i.setAction(Intent.ACTION_MAIN);

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);
    }

    public static void voiceCommand(){
        Intent intent = new Intent(Intent.ACTION_VOICE_COMMAND);
        // Needed because the application context, not an Activity, starts this intent. A missing
        // handler is logged instead of thrown.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            IPlugApplication.getContext().startActivity(intent);
        }catch (ActivityNotFoundException e){
            LogUtils.e("voiceCommand-->ActivityNotFoundException:error!!!!!!!!!!!!!!!!!!!!!!");
        }
    }
}
