package com.py.iplug.utils;

import android.widget.Toast;

import com.py.iplug.baseic.IPlugApplication;

public class ToastUtil {
    //单例Toast
    public static Toast toast;

    /**
     * Reusing one Toast replaces the shown text instead of queueing; duration is set only at first
     * creation, then kept by both methods.
     */
    public static  void setToast(String TestToast){
        if (toast == null) {
            toast = Toast.makeText(IPlugApplication.getContext(), TestToast, Toast.LENGTH_SHORT);
        } else {
            toast.setText(TestToast);
        }
        toast.show();
    }

    public static  void  setToastLong(String TestToast){
        if (toast == null) {
            toast = Toast.makeText(IPlugApplication.getContext(), TestToast, Toast.LENGTH_LONG);
        } else {
            toast.setText(TestToast);
        }
        toast.show();
    }
}
