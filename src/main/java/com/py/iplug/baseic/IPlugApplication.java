/*
 * Keeps static references to the application for global access and tracks live BasicActivity
 * instances in the order they last gained focus, so it can finish all of them or all but one. At
 * startup it calls BluetoothLEManager.getInstance before any activity runs.
 */
package com.py.iplug.baseic;

import android.app.Application;
import android.content.Context;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;

import java.util.ArrayList;
import java.util.List;

public class IPlugApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        mThis = this;
        context = this;
        BluetoothLEManager.getInstance();
    }

    private static IPlugApplication mThis;
    private static Context context;

    private List<BasicActivity> mListActivity = new ArrayList<>();

    /**
     * Removing before adding keeps each activity listed once and moves it to the end, so the last
     * entry is the most recently focused.
     */
    public void setFocusActivity(BasicActivity act) {
        removeActivity(act);
        mListActivity.add(act);
    }

    public void removeActivity(BasicActivity act) {
        if (mListActivity.contains(act)) {
            mListActivity.remove(act);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static IPlugApplication getApp() {
        return mThis;
    }

    /**
     * Finishes every tracked activity, then ends the process; an exception is only printed.
     */
    public void exit() {
        try {
            for (BasicActivity act : mListActivity) {
                act.finish();
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Finishes every tracked activity except the given one, compared by identity; the list itself
     * is not changed.
     */
    public void removeOthers(BasicActivity activity) {
        try {
            for (BasicActivity act : mListActivity) {
                if( activity == act){
                    continue;
                }
                act.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
