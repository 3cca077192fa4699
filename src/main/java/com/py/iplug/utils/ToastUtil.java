/*
 * Shows toasts through one static Toast shared by both methods: the first call creates it with the
 * requested duration, and later calls from either method reset its text and duration before
 * showing it again.
 */
package com.py.iplug.utils;

import android.widget.Toast;

import com.py.iplug.baseic.IPlugApplication;

public class ToastUtil {
    //单例Toast
    public static Toast toast;

    /**
     * Reusing one Toast replaces the shown text instead of queueing; each method sets its own
     * duration.
     */
    public static  void setToast(String TestToast){
        if (toast == null) {
            toast = Toast.makeText(IPlugApplication.getContext(), TestToast, Toast.LENGTH_SHORT);
        } else {
            toast.setText(TestToast);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Same as setToast but with LENGTH_LONG; the duration stays on the shared toast until the next
     * call resets it.
     */
    public static  void  setToastLong(String TestToast){
        if (toast == null) {
            toast = Toast.makeText(IPlugApplication.getContext(), TestToast, Toast.LENGTH_LONG);
        } else {
            toast.setText(TestToast);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
