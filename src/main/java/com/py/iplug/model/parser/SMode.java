/*
 * Lists the playback sources with integer codes from -1 to 13 and converts between constants and
 * codes. getValue and valueOf are switch-based inverses for 0-13. Codes outside that range map to
 * MODE_NONE, and MODE_NONE maps to -1.
 */
package com.py.iplug.model.parser;

public enum SMode {
    MODE_NONE(-1),
    MODE_RADIO(0),
    MODE_DISC(1),
    MODE_USB(2),
    MODE_USB2(3),
    MODE_SD(4),
    MODE_BLUETOOTH(5),
    MODE_IPOD(6),
    MODE_PANDORA(7),
    MODE_AUXIN(8),
    MODE_AUXIN2(9),
    MODE_VIDEO(10),
    MODE_SIRIUSXM(11),
    MODE_WEATHER(12),
    MODE_RGB(13),
    ;

    private int smode;

    SMode(int i) {
        this.smode = i;
    }

    /**
     * Returns the code from its own switch rather than from the field, so any change to a
     * constructor argument must be repeated here. A null argument throws NullPointerException from
     * the enum switch.
     */
    public static int getValue(SMode smode) {
        switch (smode) {
            case MODE_RADIO:
                return 0;
            case MODE_DISC:
                return 1;
            case MODE_USB:
                return 2;
            case MODE_USB2:
                return 3;
            case MODE_SD:
                return 4;
            case MODE_BLUETOOTH:
                return 5;
            case MODE_IPOD:
                return 6;
            case MODE_PANDORA:
                return 7;
            case MODE_AUXIN:
                return 8;
            case MODE_AUXIN2:
                return 9;
            case MODE_VIDEO:
                return 10;
            case MODE_SIRIUSXM:
                return 11;
            case MODE_WEATHER:
                return 12;
            case MODE_RGB:
                return 13;
            default:
                return -1;
        }
    }

    /**
     * Overloads the built-in valueOf(String), and an int argument selects this one. Example: 5
     * gives MODE_BLUETOOTH, while -1 or 14 give MODE_NONE.
     */
    public static SMode valueOf(int i) {
        switch (i) {
            case 0:
                return MODE_RADIO;
            case 1:
                return MODE_DISC;
            case 2:
                return MODE_USB;
            case 3:
                return MODE_USB2;
            case 4:
                return MODE_SD;
            case 5:
                return MODE_BLUETOOTH;
            case 6:
                return MODE_IPOD;
            case 7:
                return MODE_PANDORA;
            case 8:
                return MODE_AUXIN;
            case 9:
                return MODE_AUXIN2;
            case 10:
                return MODE_VIDEO;
            case 11:
                return MODE_SIRIUSXM;
            case 12:
                return MODE_WEATHER;
            case 13:
                return MODE_RGB;
            default:
                return MODE_NONE;
        }
    }

}
