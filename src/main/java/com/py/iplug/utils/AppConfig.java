/*
 * Process-wide model names and device info, held as public static fields.
 */
package com.py.iplug.utils;

public class AppConfig {
    /**型号字符串*/
    public static String XDM17BT = "XDM17BT";
    /**
     * None of these fields are final, so any code can reassign them. Comparisons against them are
     * exact, so the near-duplicate spellings below with letters and digits in a different order
     * are distinct values.
     */
    public static String XDM27BT = "XDM27BT";
    public static String XDM9H = "XDM9H";
    public static String XDM290BT = "XDM290BT";
    public static String XDM9Q = "XDM9Q";

    public static String XRM59BT = "XRM59BT";
    public static String XRM57BT = "XRM57BT";
    public static String XRM47RGB = "XRM47RGB";
    public static String XRM69RGB = "XRM69RGB";


    public static String MGH17BT = "MGH17BT";
    public static String MPQ914 = "MPQ914";
    public static String MPQ914Q = "MPQ914Q";
    public static String XDMBT17 = "XDMBT17";

    public static String DM720 = "DM720";

    public static String XVM179BT = "XVM179BT";
    public static String XVM279BT = "XVM279BT";
    public static String XVM279BT2 = "XVM279BT2";
    public static String XVM279NAV = "XVM279NAV";
    public static String XVM700Ui = "XVM700Ui";

    public static String AXV5000SR = "AXV5000SR";

    public static String XDVDBT269 = "XDVDBT269";
    public static String XDVDBT179 = "XDVDBT179";
    public static String XDVD179BT = "XDVD179BT";
    public static String XDVD269BT = "XDVD269BT";
    public static String MCD139BT = "MCD139BT";

    /**固件版本*/
    public static String ABOUT_FWVER = "";
    /**型号*/
    public static String ABOUT_MODELNUM = "";
    /**debug开关*/
    public static boolean DEBUG = false;
}
