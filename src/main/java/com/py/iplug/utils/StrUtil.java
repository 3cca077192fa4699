package com.py.iplug.utils;

public class StrUtil {

    /**
     * True when the string has at least one character, counted after trimming when trim is set.
     * Null gives false.
     */
    public static boolean isNotEmpty(String str, boolean trim) {
        if (str == null) {
            return false;
        }
        return (trim ? str.trim() : str).length() > 0;
    }
}
