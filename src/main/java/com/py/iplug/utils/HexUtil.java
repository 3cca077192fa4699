package com.py.iplug.utils;

public class HexUtil {

    /**
     * Upper-case hex of every byte, e.g. {0x01, 0xAB} gives "01AB", or "01 AB " with addSpace.
     * Null gives an empty string.
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
            if (addSpace) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
