/*
 * Static wrappers over android.util.Log that send every message under one fixed tag.
 */
package com.py.iplug.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "iPlugMvp";

    /**
     * Mutable switch that gates only the two d methods; the others always log.
     */
    public static boolean isDebug = true;

    /**
     * Throwing here blocks even reflective instantiation.
     */
    private LogUtils() {
        /* Protect from instantiations */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * The two-argument forms write "title==>msg", and all five write at info level whatever their
     * name.
     */
    public static void i(String title, String msg) {
        Log.i(TAG, title + "==>" + msg);
    }

    public static void d(String title, String msg) {
        if (isDebug) {
            Log.i(TAG, title + "==>" + msg);
        }
    }

    public static void e(String title, String msg) {
        Log.i(TAG, title + "==>" + msg);
    }

    public static void v(String title, String msg) {
        Log.i(TAG, title + "==>" + msg);
    }

    public static void w(String title, String msg) {
        Log.i(TAG, title + "==>" + msg);
    }


}
