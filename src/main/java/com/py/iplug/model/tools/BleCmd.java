/*
 * Defines the byte codes of a framed command protocol: each group constant is the byte at index 2
 * of a frame, and the request and response constants after it are the command byte at index 3.
 * CmdParser reads both bytes and routes the payload by group, so a command code only has meaning
 * together with its group, and the same value, such as 0x01, recurs in several groups. The NS_KEY
 * constants form a separate set with no group byte of their own. Every value here is at most 0x5F,
 * so each fits a signed byte without a cast.
 */
package com.py.iplug.model.tools;

public class BleCmd {
    /**
     * Group codes are 0x01 to 0x05, 0x07, 0x0A and 0x0B; seqProcessCommand has one branch for each
     * of these eight, and a frame with any other group byte reaches no handler.
     */
    public static final byte NS_GROUP_GENERAL = 0X01;
    /**
     * Within a group, requests mostly take an odd code and their response the next even code, as
     * 0x01 and 0x02 here; look pairs up by name all the same, since some pairs break this pattern.
     */
    public static final byte NS_GEN_STARTUP_REQ = 0X01;
    public static final byte NS_GEN_STARTUP_RES = 0X02;
    public static final byte NS_GEN_FEATURE_REQ = 0X03;
    public static final byte NS_GEN_FEATURE_RES = 0X04;
    public static final byte NS_GEN_FWVER_REQ = 0X05;
    public static final byte NS_GEN_FWVER_RES = 0X06;
    public static final byte NS_GEN_HWVER_REQ = 0X07;
    public static final byte NS_GEN_HWVER_RES = 0X08;
    public static final byte NS_GEN_MODELNUM_REQ = 0X09;
    public static final byte NS_GEN_MODELNUM_RES = 0X0A;
    public static final byte NS_GEN_MAKER_REQ = 0X0B;
    public static final byte NS_GEN_MAKER_RES = 0X0C;
    public static final byte NS_GEN_FUNCLIST_REQ = 0X0D;
    public static final byte NS_GEN_FUNCLIST_RES = 0X0E;
    public static final byte NS_GEN_FUNCTYPE_REQ = 0X0F;
    public static final byte NS_GEN_FUNCTYPE_RES = 0X10;

    public static final byte NS_GROUP_RADIO = 0X02;
    /**
     * Radio codes skip from 0x0A to 0x11, so 0x0B to 0x10 have no constant in this group.
     */
    public static final byte NS_RAD_BAND_CHANGE_REQ = 0X01;
    public static final byte NS_RAD_BAND_CHANGE_RES = 0X02;
    public static final byte NS_RAD_PS_INFO_REQ = 0X03;
    public static final byte NS_RAD_PS_INFO_RES = 0X04;
    public static final byte NS_RAD_TUNE_PS_REQ = 0X05;
    public static final byte NS_RAD_TUNE_PS_RES = 0X06;
    public static final byte NS_RAD_TUNE_DOWN_REQ = 0X07;
    public static final byte NS_RAD_TUNE_DOWN_RES = 0X08;
    public static final byte NS_RAD_TUNE_UP_REQ = 0X09;
    public static final byte NS_RAD_TUNE_UP_RES = 0X0A;
    public static final byte NS_RAD_SEEK_DOWN_REQ = 0X11;
    public static final byte NS_RAD_SEEK_DOWN_RES = 0X12;
    public static final byte NS_RAD_SEEK_UP_REQ = 0X13;
    public static final byte NS_RAD_SEEK_UP_RES = 0X14;
    public static final byte NS_RAD_AUTO_STORE_REQ = 0X15;
    public static final byte NS_RAD_AUTO_STORE_RES = 0X16;
    public static final byte NS_RAD_PRESET_SCAN_REQ = 0X17;
    public static final byte NS_RAD_PRESET_SCAN_RES = 0X18;
    /**
     * NS_RAD_FUNC_RELEASE_RES is 0x20, not the request plus one; 0x1A is taken by
     * NS_RAD_FREQ_INFO_REQ just below.
     */
    public static final byte NS_RAD_FUNC_RELEASE_REQ = 0X19;
    public static final byte NS_RAD_FUNC_RELEASE_RES = 0X20;
    public static final byte NS_RAD_FREQ_INFO_REQ = 0X1A;
    public static final byte NS_RAD_FREQ_INFO_RES = 0X1B;
    /**
     * NS_RAD_TOTAL_FREQ_INFO_RES and NS_RAD_CUR_FUNC_RES have no paired request constant in this
     * class.
     */
    public static final byte NS_RAD_TOTAL_FREQ_INFO_RES = 0X22;
    public static final byte NS_RAD_PS_SAVE_REQ = 0X23;
    public static final byte NS_RAD_PS_SAVE_RES = 0X24;
    public static final byte NS_RAD_CUR_FUNC_RES = 0X26;
    public static final byte NS_RAD_AREA_REQ = 0X27;
    public static final byte NS_RAD_AREA_RES = 0X28;

    public static final byte NS_GROUP_MEDIA = 0X03;
    /**
     * Media codes, like radio, jump from 0x0E to 0x11; 0x1B has no constant, and
     * NS_MEDIA_FIX_PLAYINFO_RES at 0x1C has no paired request.
     */
    public static final byte NS_MEDIA_DIR_INFO_REQ = 0X01;
    public static final byte NS_MEDIA_DIR_INFO_RES = 0X02;
    public static final byte NS_MEDIA_PLAY_REQ = 0X03;
    public static final byte NS_MEDIA_PLAY_RES = 0X04;
    public static final byte NS_MEDIA_TITLE_REQ = 0X05;
    public static final byte NS_MEDIA_TITLE_RES = 0X06;
    public static final byte NS_MEDIA_ARTIST_REQ = 0X07;
    public static final byte NS_MEDIA_ARTIST_RES = 0X08;
    public static final byte NS_MEDIA_ALBUM_REQ = 0X09;
    public static final byte NS_MEDIA_ALBUM_RES = 0X0A;
    public static final byte NS_MEDIA_PLAY_TIME_REQ = 0X0B;
    public static final byte NS_MEDIA_PLAY_TIME_RES = 0X0C;
    public static final byte NS_MEDIA_CUR_DIR_INFO_REQ = 0X0D;
    public static final byte NS_MEDIA_CUR_DIR_INFO_RES = 0X0E;
    public static final byte NS_MEDIA_SCROLL_UP_REQ = 0X11;
    public static final byte NS_MEDIA_SCROLL_UP_RES = 0X12;
    public static final byte NS_MEDIA_SCROLL_DOWN_REQ = 0X13;
    public static final byte NS_MEDIA_SCROLL_DOWN_RES = 0X14;
    public static final byte NS_MEDIA_START_INFO_REQ = 0X15;
    public static final byte NS_MEDIA_START_INFO_RES = 0X16;
    public static final byte NS_MEDIA_TEXT_INFO_REQ = 0X17;
    public static final byte NS_MEDIA_TEXT_INFO_RES = 0X18;
    public static final byte NS_MEDIA_PLAY_TOTAL_INFO_REQ = 0X19;
    public static final byte NS_MEDIA_PLAY_TOTAL_INFO_RES = 0X1A;
    public static final byte NS_MEDIA_FIX_PLAYINFO_RES = 0X1C;

    public static final byte NS_GROUP_MODE_CHANGE = 0X04;
    /**
     * Mode-change commands start at 0x11 rather than 0x01, and the blocks of sources skip ahead:
     * 0x1A to 0x21 and 0x2A to 0x31. The current mode has its own pair, 0x37 and 0x38.
     */
    public static final byte NS_MODE_RADIO_REQ = 0X11;
    public static final byte NS_MODE_RADIO_RES = 0X12;
    public static final byte NS_MODE_DISC_REQ = 0X13;
    public static final byte NS_MODE_DISC_RES = 0X14;
    public static final byte NS_MODE_USB_REQ = 0X15;
    public static final byte NS_MODE_USB_RES = 0X16;
    public static final byte NS_MODE_USB2_REQ = 0X17;
    public static final byte NS_MODE_USB2_RES = 0X18;
    public static final byte NS_MODE_SD_REQ = 0X19;
    public static final byte NS_MODE_SD_RES = 0X1A;
    public static final byte NS_MODE_BLUETOOTH_REQ = 0X21;
    public static final byte NS_MODE_BLUETOOTH_RES = 0X22;
    public static final byte NS_MODE_IPOD_REQ = 0X23;
    public static final byte NS_MODE_IPOD_RES = 0X24;
    public static final byte NS_MODE_PANDORA_REQ = 0X25;
    public static final byte NS_MODE_PANDORA_RES = 0X26;
    public static final byte NS_MODE_AUXIN_REQ = 0X27;
    public static final byte NS_MODE_AUXIN_RES = 0X28;
    public static final byte NS_MODE_AUXIN2_REQ = 0X29;
    public static final byte NS_MODE_AUXIN2_RES = 0X2A;
    public static final byte NS_MODE_VIDEOIN_REQ = 0X31;
    public static final byte NS_MODE_VIDEOIN_RES = 0X32;
    public static final byte NS_MODE_SIRIUSXM_REQ = 0X33;
    public static final byte NS_MODE_SIRIUSXM_RES = 0X34;
    public static final byte NS_MODE_WEATHER_REQ = 0X35;
    public static final byte NS_MODE_WEATHER_RES = 0X36;
    public static final byte NS_MODE_CURRENT_REQ = 0X37;
    public static final byte NS_MODE_CURRENT_RES = 0X38;
    public static final byte NS_MODE_RESERVE2_REQ = 0X39;
    public static final byte NS_MODE_RESERVE2_RES = 0X3A;


    public static final byte NS_GROUP_DISC = 0X05;
    /**
     * Disc constants are not in numeric order: title, artist and playing time come first though
     * their codes 0x05 to 0x0A follow type (0x01) and playing info (0x03). Title (0x05/0x06) and
     * artist (0x07/0x08) reuse the media group's values, so only the group byte separates them.
     */
    public static final byte NS_DISC_MEDIA_TITLE_REQ = 0X05;
    public static final byte NS_DISC_MEDIA_ARTIST_REQ = 0X07;
    public static final byte NS_DISC_MEDIA_PLAYING_TIME_REQ = 0X09;
    public static final byte NS_DISC_MEDIA_TITLE_RES = 0X06;
    public static final byte NS_DISC_MEDIA_ARTIST_RES = 0X08;
    public static final byte NS_DISC_MEDIA_PLAYING_TIME_RES = 0X0A;
    public static final byte NS_DISC_TYPE_REQ = 0X01;
    public static final byte NS_DISC_TYPE_RES = 0X02;
    public static final byte NS_DISC_PLAYING_INFO_REQ = 0X03;
    public static final byte NS_DISC_PLAYING_INFO_RES = 0X04;
    public static final byte NS_DISC_PLAY_REQ = 0X11;
    public static final byte NS_DISC_PLAY_RES = 0X12;
    public static final byte NS_DISC_STOP_REQ = 0X13;
    public static final byte NS_DISC_STOP_RES = 0X14;
    public static final byte NS_DISC_PAUSE_REQ = 0X15;
    public static final byte NS_DISC_PAUSE_RES = 0X16;
    public static final byte NS_DISC_PREV_REQ = 0X17;
    public static final byte NS_DISC_PREV_RES = 0X18;
    public static final byte NS_DISC_NEXT_REQ = 0X19;
    /**
     * NS_DISC_NEXT_RES is 0x20, not 0x1A, so it does not follow the request plus one pattern of
     * the other disc pairs.
     */
    public static final byte NS_DISC_NEXT_RES = 0X20;
    public static final byte NS_DISC_PMODE_INTRO_REQ = 0X21;
    public static final byte NS_DISC_PMODE_INTRO_RES = 0X22;
    public static final byte NS_DISC_PMODE_RANDOM_REQ = 0X23;
    public static final byte NS_DISC_PMODE_RANDOM_RES = 0X24;
    public static final byte NS_DISC_PMODE_RPT1_REQ = 0X25;
    public static final byte NS_DISC_PMODE_RPT1_RES = 0X26;
    public static final byte NS_DISC_PMODE_RPTD_REQ = 0X27;
    public static final byte NS_DISC_PMODE_RPTD_RES = 0X28;
    public static final byte NS_DISC_PMODE_RPTA_REQ = 0X29;
    public static final byte NS_DISC_PMODE_RPTA_RES = 0X2A;
    public static final byte NS_DISC_PREV_FOLDER_REQ = 0X31;
    public static final byte NS_DISC_PREV_FOLDER_RES = 0X32;
    public static final byte NS_DISC_NEXT_FOLDER_REQ = 0X33;
    public static final byte NS_DISC_NEXT_FOLDER_RES = 0X34;

    /**
     * NS_GROUP_WAY has no command constants in this class; CmdParser still dispatches its frames
     * to the way handler.
     */
    public static final byte NS_GROUP_WAY = 0X07;

    public static final byte NS_GROUP_SYSTEM = 0X0A;
    /**
     * System codes are listed out of order; sorted, they run from 0x20 (NS_SYS_ACK) through 0x58.
     * NS_SYS_ACK stands alone with no request, and NS_SYS_CD_EJECT_REQ (0x29) has no response
     * constant.
     */
    public static final byte NS_SYS_FF_REQ = 0X49;
    public static final byte NS_SYS_FF_RES = 0X4A;
    public static final byte NS_SYS_NEXT_REQ = 0X47;
    public static final byte NS_SYS_NEXT_RES = 0X48;
    public static final byte NS_SYS_ACK = 0X20;
    public static final byte NS_SYS_POWER_REQ = 0X21;
    public static final byte NS_SYS_POWER_RES = 0X22;
    public static final byte NS_SYS_PLAY_REQ = 0X41;
    public static final byte NS_SYS_PLAY_RES = 0X42;
    public static final byte NS_SYS_PAUSE_REQ = 0X43;
    public static final byte NS_SYS_PAUSE_RES = 0X44;
    public static final byte NS_SYS_PREV_REQ = 0X45;
    public static final byte NS_SYS_PREV_RES = 0X46;
    public static final byte NS_SYS_REW_REQ = 0X4B;
    public static final byte NS_SYS_REW_RES = 0X4C;
    public static final byte NS_SYS_FAST_END_REQ = 0X4D;
    public static final byte NS_SYS_FAST_END_RES = 0X4E;
    public static final byte NS_SYS_PMODE_MEDIA_OPTION_REQ = 0X51;
    public static final byte NS_SYS_PMODE_MEDIA_OPTION_RES = 0X52;
    public static final byte NS_SYS_CONTROL_STATUS_REQ = 0X53;
    public static final byte NS_SYS_CONTROL_STATUS_RES = 0X54;
    public static final byte NS_SYS_OPEN_CAMERA_VIEW_REQ = 0X57;
    public static final byte NS_SYS_OPEN_CAMERA_VIEW_RES = 0X58;
    public static final byte NS_SYS_MUTE_REQ = 0X27;
    public static final byte NS_SYS_MUTE_RES = 0X28;
    public static final byte NS_SYS_VOL_UP_REQ = 0X23;
    public static final byte NS_SYS_VOL_UP_RES = 0X24;
    public static final byte NS_SYS_VOL_DOWN_REQ = 0X25;
    public static final byte NS_SYS_VOL_DOWN_RES = 0X26;
    public static final byte NS_SYS_SET_VOL_REQ = 0X2B;
    public static final byte NS_SYS_SET_VOL_RES = 0X2C;
    public static final byte NS_SYS_3BAND_EQ_REQ = 0X2D;
    public static final byte NS_SYS_3BAND_EQ_RES = 0X2E;
    public static final byte NS_SYS_USER_EQ_REQ = 0X31;
    public static final byte NS_SYS_USER_EQ_RES = 0X32;
    public static final byte NS_SYS_TONE_FUNC_REQ = 0X33;
    public static final byte NS_SYS_TONE_FUNC_RES = 0X34;
    public static final byte NS_SYS_ZONE_SEL_REQ = 0X35;
    public static final byte NS_SYS_ZONE_SEL_RES = 0X36;
    public static final byte NS_SYS_CD_EJECT_REQ = 0X29;
    public static final byte NS_SYS_SPEAKER_STATUS_REQ = 0X37;
    public static final byte NS_SYS_SPEAKER_STATUS_RES = 0X38;

    public static final byte NS_GROUP_INFO = 0X0B;
    /**
     * Info codes begin at 0x03 and jump from 0x0A to 0x10; from there the RGB pairs use an even
     * request and an odd response, 0x10/0x11 and 0x12/0x13, the reverse of most other groups.
     */
    public static final byte NS_VOL_INFO_REQ = 0X03;
    public static final byte NS_VOL_INFO_RES = 0X04;
    public static final byte NS_EQ_INFO_REQ = 0X05;
    public static final byte NS_EQ_INFO_RES = 0X06;
    public static final byte NS_ZONE_INFO_REQ = 0X07;
    public static final byte NS_ZONE_INFO_RES = 0X08;
    public static final byte NS_MAIN_VOL_INFO_REQ = 0X09;
    public static final byte NS_MAIN_VOL_INFO_RES = 0X0A;
    public static final byte NS_RGB_INFO_REQ = 0X10;
    public static final byte NS_RGB_INFO_RES = 0X11;
    public static final byte NS_RGB_TUNING_REQ = 0X12;
    public static final byte NS_RGB_TUNING_RES = 0X13;

    /**
     * Key codes form their own set with no group byte; their values overlap command codes, such as
     * 0x01 here and in several requests, so a key value is told apart only by where it is used.
     */
    public static final byte NS_KEY_MAP = 0x01;
    public static final byte NS_KEY_SPEECH = 0x02;
    public static final byte NS_KEY_PLAY = 0x03;
    public static final byte NS_KEY_PAUSE = 0x04;
    public static final byte NS_KEY_STOP = 0x14;
    public static final byte NS_KEY_PREVIOUS = 0x1C;

    public static final byte NS_KEY_EQ = 0x16;
    public static final byte NS_KEY_VOLUME_DOWN = 0x40;
    public static final byte NS_KEY_MUTE = 0x48;
    public static final byte NS_KEY_VOLUME_UP = 0x52;
    public static final byte NS_KEY_POWER = 0x0B;
    public static final byte NS_KEY_MODE = 0x0C;
    /**
     * Preset keys are not sequential: 1 is 0x46, 2 is 0x19, 3 is 0x0D, 4 is 0x4B, 5 is 0x5F and 6
     * is 0x5B, so a preset number cannot be turned into its key by adding an offset.
     */
    public static final byte NS_KEY_PRESET_3 = 0x0D;

    public static final byte NS_KEY_PRESET_2 = 0x19;

    public static final byte NS_KEY_BAND = 0x41;


    public static final byte NS_KEY_PRESET_1 = 0x46;

    public static final byte NS_KEY_PRESET_4 = 0x4B;
    public static final byte NS_KEY_PRESET_5 = 0x5F;
    public static final byte NS_KEY_PRESET_6 = 0x5B;

    public static final byte NS_KEY_LOUD = 0x55;
    /**
     * 0X54 and 0x53 are the same kind of hex literal; the case of the X has no effect on the
     * value.
     */
    public static final byte NS_KEY_PLAY_PAUSE = 0X54;
    public static final byte NS_KEY_NEXT = 0x53;
}
