/*
 * Shared mutable application state, grouped into nested static classes by area: system and zones,
 * source mode, volume, EQ and zone volumes, media track and folder data, disc type, radio tuning
 * and presets, and general device info with feature flags. Apart from a few final byte codes,
 * every field is a public static that any class can read or overwrite without locking. Values live
 * for the whole process, and unset fields read as Java defaults (false, 0, null) unless an
 * initializer is given. In the shown code, AboutActivity reads General.MachineSn.
 */
package com.py.iplug.model.tools;

import com.py.iplug.model.parser.SMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Despite the class name, most members are writable state rather than constants; only the final
 * byte fields are fixed.
 */
public class Constants {

    /**
     * One-byte 0/1 values for on/off flags.
     */
    public static final byte OFF = 0x00;
    public static final byte ON = 0x01;

    public static class System {

        /**
         * PowerOff starts false. The zone identifiers that follow are consecutive byte codes from
         * 0x00 (MAIN) to 0x04 (ZONE3).
         */
        public static boolean PowerOff = false;
        public static boolean MusicPlaying;
        public static final byte MAIN = 0x00;
        public static final byte FRONT = 0x01;
        public static final byte ZONE1 = 0x02;
        public static final byte ZONE2 = 0x03;
        public static final byte ZONE3 = 0x04;

        /**
         * The random, repeat and intro options start at 0, while the fast-forward/rewind option
         * starts at 0x63.
         */
        public static int NS_Media_Random_Option;
        public static int NS_Media_Repeat_Option;
        public static int NS_Media_Intro_Option;
        public static int NS_Play_FFREW_Option = 0x63;
    }

    public static class Mode {

        /**
         * The source status flags start false, and ModeType starts at SMode.MODE_NONE, so code
         * reading it before any assignment sees no mode rather than null.
         */
        public static boolean BT_STATUS;
        public static boolean DISC_STATUS;
        public static boolean IPOD_STATUS;
        public static boolean USB_STATUS;
        public static boolean WeatherBand_Flag;

        public static SMode ModeType = SMode.MODE_NONE;
    }

    public static class Info {

        public static boolean isRgbVisibility;

        public static boolean Mute;
        /**
         * Volume starts at 12 against a VolumeMax of 40; nothing here keeps Volume within
         * 0..VolumeMax, so any limit has to be applied by whoever writes it.
         */
        public static int Volume = 12;
        public static int VolumeMax = 40;
    }

    public static class EQ {

        /**
         * Each output has a NONE flag and a Status flag, and all of them start false.
         */
        public static boolean isZone1NONE;
        public static boolean isZone2NONE;
        public static boolean isZone3NONE;
        public static boolean isFrontNONE;
        public static boolean isZone1Status;
        public static boolean isZone2Status;
        public static boolean isZone3Status;
        public static boolean isFrontStatus;
        public static int EQ_TypeNo;
        public static int EQ_Treble;
        public static int EQ_Middle;
        public static int EQ_Bass;
        public static boolean EQ_Loudness;
        public static boolean EQ_Beep;
        public static int EQ_MyLoud;
        public static int EQ_MyBeep;
        public static int EQ_Balance;
        /**
         * Balance and fader each have a companion offset that starts at 0x07, while EQ_Balance and
         * EQ_Fader start at 0; the two fields are stored separately and not combined here.
         */
        public static int EQ_BalanceOffset = 0x07;
        public static int EQ_Fader;
        public static int EQ_FaderOffset = 0x07;

        public static int FrontVol;
        public static int Zone1Vol;
        public static int Zone2Vol;
        public static int Zone3Vol;
    }

    public static class Media {

        public static int NS_Current_FileCount;
        public static int NS_Current_Folder_Index;
        public static int NS_Displaying_Folder_Index;
        public static int NS_Current_SubFolder_Count;
        public static int NS_Current_Folder_ItemCount;
        public static int NS_Current_PlayingFileIndex;
        public static int NS_Current_ListFileIndex;
        /**
         * One HashMap from Integer to Integer, created when the class loads and shared by every
         * caller; entries stay until something removes them.
         */
        public static Map<Integer, Integer> NS_Folder_Information = new HashMap<>();
        public static int NS_Current_Total_Music_Count = 0;
        public static int NS_Current_Total_Index_Count = 0;

        public static int IndexType = 0;
        public static int MusicType = 0;
        /**
         * Track text fields start null, so readers must handle null until a value has been stored.
         */
        public static String Title = null;
        public static String Artist = null;
        public static String Album = null;

        /**
         * Play times are held twice, as text and as whole seconds; this class does not keep the
         * String and int forms in step.
         */
        public static String NS_Total_PlayTime = null;
        public static String NS_Current_PlayTime = null;
        public static String NS_Rest_PlayTime = null;
        public static int NS_Total_PlayTimeSec = 0;
        public static int NS_Current_PlayTimeSec = 0;
        public static int NS_Rest_PlayTimeSec = 0;
        public static String TitleType;
    }

    public static class Disc {

        /**
         * DiscType is writable and starts at 0, which equals DISC_TYPE_NONE. The known codes run
         * from 0x00 to 0x0A.
         */
        public static byte DiscType;
        public static final byte DISC_TYPE_NONE = 0x00;
        public static final byte DISC_TYPE_DVD = 0x01;
        public static final byte DISC_TYPE_CD = 0x02;
        public static final byte DISC_TYPE_DVDRW = 0x03;
        public static final byte DISC_TYPE_CD_DA = 0x04;
        public static final byte DISC_TYPE_SVCD = 0x05;
        public static final byte DISC_TYPE_VCD = 0x06;
        public static final byte DISC_TYPE_MP3 = 0x07;
        public static final byte DISC_TYPE_WMA = 0x08;
        public static final byte DISC_TYPE_MP4 = 0x09;
        public static final byte DISC_TYPE_JPEG = 0x0A;
    }

    public static class Radio {

        public static int NS_Freq_Cureent_PresetNo;
        public static int NS_Freq_Current_Mode;
        public static int NS_Freq_Current_Band;
        public static int NS_Freq_Current_Freq;
        public static boolean NS_RAD_PRESET_SCAN_STATE;
        public static boolean NS_RAD_PTY_STATE;
        public static boolean NS_RAD_AUTO_STORE_STATE;
        public static int NS_RAD_AREA;
        public static boolean NS_WeatherBand_Flag;
        /**
         * Both preset frequency tables hold seven entries, the same count as the NS_PRESET_NO
         * constants. Those constants run 1 to 7, while the array indices run 0 to 6. FM entries
         * are floats and AM entries are ints.
         */
        public static float[] NS_FM_FREQ = {0, 0, 0, 0, 0, 0, 0};
        public static int[] NS_AM_FREQ = {0, 0, 0, 0, 0, 0, 0};

        public static final byte NS_PRESET_NO1 = 0x01;
        public static final byte NS_PRESET_NO2 = 0x02;
        public static final byte NS_PRESET_NO3 = 0x03;
        public static final byte NS_PRESET_NO4 = 0x04;
        public static final byte NS_PRESET_NO5 = 0x05;
        public static final byte NS_PRESET_NO6 = 0x06;
        public static final byte NS_PRESET_NO7 = 0x07;

        /**
         * Band codes run from 0x01 to 0x08: three FM, two AM, two RDS and one WB.
         */
        public static final byte NS_BAND_CHANGE_FM1 = 0x01;
        public static final byte NS_BAND_CHANGE_FM2 = 0x02;
        public static final byte NS_BAND_CHANGE_FM3 = 0x03;
        public static final byte NS_BAND_CHANGE_AM1 = 0x04;
        public static final byte NS_BAND_CHANGE_AM2 = 0x05;
        public static final byte NS_BAND_CHANGE_RDS1 = 0x06;
        public static final byte NS_BAND_CHANGE_RDS2 = 0x07;
        public static final byte NS_BAND_CHANGE_WB = 0x08;
    }

    public static class General {

        /**
         * Device strings start empty rather than null, so a call such as MachineSn.equals(...)
         * works before any value is assigned.
         */
        public static String AppVer = "2.0.0";
        public static String FirmwareVer = "";
        public static String HardwareVer = "";
        public static String Maker = "";

        public static String MachineSn = "";
        public static String ModelNo = "";

        /**
         * Each source has a pair of flags: NS_UI_MODE_* starts false and NS_FEATURE_* starts true.
         * NS_FEATURE_2ZONE has no UI_MODE partner.
         */
        public static boolean NS_UI_MODE_BLUETOOTH;
        public static boolean NS_FEATURE_BLUETOOTH = true;

        public static boolean NS_UI_MODE_USB;
        public static boolean NS_FEATURE_USB = true;

        public static boolean NS_UI_MODE_USB2;
        public static boolean NS_FEATURE_USB2 = true;

        public static boolean NS_UI_MODE_AUXIN;
        public static boolean NS_FEATURE_AUXIN = true;

        public static boolean NS_UI_MODE_AUXIN2;
        public static boolean NS_FEATURE_AUXIN2 = true;

        public static boolean NS_UI_MODE_VIDEOIN;
        public static boolean NS_FEATURE_VIDEOIN = true;

        public static boolean NS_UI_MODE_RADIO;
        public static boolean NS_FEATURE_RADIO = true;

        public static boolean NS_UI_MODE_DISC;
        public static boolean NS_FEATURE_DISC = true;

        public static boolean NS_UI_MODE_IPOD;
        public static boolean NS_FEATURE_IPOD = true;

        public static boolean NS_UI_MODE_PANDORA;
        public static boolean NS_FEATURE_PANDORA = true;

        public static boolean NS_UI_MODE_SIRIUSXM;
        public static boolean NS_FEATURE_SIRIUSXM = true;

        public static boolean NS_FEATURE_2ZONE = true;

        public static boolean NS_UI_MODE_SD;
        public static boolean NS_FEATURE_SD = true;

        public static boolean NS_UI_MODE_WEATHER;
        public static boolean NS_FEATURE_WEATHER = true;
    }
}
