/*
 * Decodes media-group responses into shared Constants.Media and Constants.System fields: file and
 * folder counters, repeat, random and intro options, track text, play times and playing state,
 * plus a map from folder index to its entry count. Multi-byte counters arrive as two big-endian
 * bytes. Times arrive as hour, minute and second bytes and are kept both as total seconds and as
 * HH:MM:SS text. Track-text responses reset the current and remaining time strings, and play-time
 * responses fill them again. Each response is posted as a BleMsg after its fields are updated.
 */
package com.py.iplug.model.parser;

import android.util.Log;

import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.HexUtil;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class MediaParser {

    private String TAG = this.getClass().getName();
    private byte group = BleCmd.NS_GROUP_MEDIA;

    public void request(byte command, byte... params) {
        BluetoothLEManager.getInstance().writeValue(group, command, params);
    }

    public void resolve(byte command, byte[] data, byte len) {

        if (command == BleCmd.NS_MEDIA_START_INFO_RES) {    //当前播放模式
            // Builds a two-byte big-endian count from a shifted, masked high byte and a masked low
            // byte, so {0x01, 0x2C} gives 300 even when a byte is negative as a Java byte.
            Constants.Media.NS_Current_FileCount = ((data[0] << 8) & 0xFF00) | (data[1] & 0xFF);
            Constants.System.NS_Media_Repeat_Option = data[2] & 0x000000FF;
            Constants.System.NS_Media_Random_Option = data[3] & 0x000000FF;
            Constants.System.NS_Media_Intro_Option = data[4] & 0x000000FF;

        } else if (command == BleCmd.NS_MEDIA_DIR_INFO_RES) {     // 单个文件信息
            // Layout: a type byte, a two-byte index, then title text from byte 3 for len - 3
            // bytes, decoded with the platform default charset. The fixed-play-info branch below
            // reads the same layout into the same fields.
            int ret = data[0] & 0x000000FF;
            Constants.Media.IndexType = (data[1] << 8) & 0xFF00 | data[2] & 0x000000FF;
            Constants.Media.MusicType = ret;
            Constants.Media.TitleType = new String(data, 3, len - 3);

        } else if (command == BleCmd.NS_MEDIA_FIX_PLAYINFO_RES) {     // 单个文件信息
            int ret = data[0] & 0x000000FF;
            Constants.Media.IndexType = (data[1] << 8) & 0xFF00 | data[2] & 0x000000FF;
            Constants.Media.MusicType = ret;
            Constants.Media.TitleType = new String(data, 3, len - 3);

        } else if (command == BleCmd.NS_MEDIA_TEXT_INFO_RES) {  //歌曲文本信息
            Log.d(TAG, "NS_MEDIA_TEXT_INFO_RES");
            // Reads three fixed 32-byte fields at offsets 0, 32 and 64, so the payload needs at
            // least 96 bytes; unlike the single-field responses below, these strings are not
            // trimmed.
            Constants.Media.Title = new String(data, 0, 32);
            Constants.Media.Title = CommandUtils.messyCode(Constants.Media.Title);

            Constants.Media.Artist = new String(data, 32, 32);
            Constants.Media.Artist = CommandUtils.messyCode(Constants.Media.Artist);

            Constants.Media.Album = new String(data, 64, 32);
            Constants.Media.Album = CommandUtils.messyCode(Constants.Media.Album);

        } else if (command == BleCmd.NS_MEDIA_PLAY_TOTAL_INFO_RES) {    //歌曲时间信息
            int h, m, s;
            h = data[0] & 0x000000FF;
            m = data[1] & 0x000000FF;
            s = data[2] & 0x000000FF;
            // Bytes 0-2 are total hours, minutes and seconds and bytes 3-5 are the current
            // position, each unsigned; e.g. {0, 3, 30} gives 210 seconds and "00:03:30".
            Constants.Media.NS_Total_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Total_PlayTime = String.format("%02d:%02d:%02d", h, m, s);

            h = data[3] & 0x000000FF;
            m = data[4] & 0x000000FF;
            s = data[5] & 0x000000FF;
            Constants.Media.NS_Current_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Current_PlayTime = String.format("%02d:%02d:%02d", h, m, s);

            // Remaining time is derived rather than read: a total of 210 s minus a current of 65 s
            // gives 145 s, split into 0 h, 2 m and 25 s and shown as "00:02:25".
            int dd = Constants.Media.NS_Total_PlayTimeSec - Constants.Media.NS_Current_PlayTimeSec;
            h = dd / 60 / 60;
            m = dd / 60 % 60;
            s = dd % 60;
            Constants.Media.NS_Rest_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Rest_PlayTime = String.format("%02d:%02d:%02d", h, m, s);


            // Bytes 6 to 17 are six two-byte big-endian counters: playing folder index, file
            // count, folder item count, subfolder count, total music count and list file index.
            Constants.Media.NS_Current_Folder_Index = (data[6] << 8) & 0xFF00;
            Constants.Media.NS_Current_Folder_Index |= (data[7] & 0xFF);

            // The displayed folder is seeded from the playing folder only while it is still 0;
            // after that, only the directory-info response changes it.
            if (Constants.Media.NS_Displaying_Folder_Index == 0) {
                Constants.Media.NS_Displaying_Folder_Index = Constants.Media.NS_Current_Folder_Index;
            }

            Constants.Media.NS_Current_FileCount = ((data[8] << 8) & 0xFF00) | (data[9] & 0xFF);

            Constants.Media.NS_Current_Folder_ItemCount = (data[10] << 8) & 0xFF00;
            Constants.Media.NS_Current_Folder_ItemCount |= (data[11] & 0xFF);

            Constants.Media.NS_Current_SubFolder_Count = (data[12] << 8) & 0xFF00;
            Constants.Media.NS_Current_SubFolder_Count |= (data[13] & 0xFF);

            Constants.Media.NS_Current_Total_Music_Count = (data[14] << 8) & 0xFF00;
            Constants.Media.NS_Current_Total_Music_Count |= (data[15] & 0xFF);

            Constants.Media.NS_Current_ListFileIndex = (data[16] << 8) & 0xFF00;
            Constants.Media.NS_Current_ListFileIndex |= (data[17] & 0xFF);

            // Records the playing folder's entry count as items plus subfolders, e.g. 10 items and
            // 2 subfolders store 12, replacing any earlier entry for that folder index.
            Constants.Media.NS_Folder_Information.put(Constants.Media.NS_Current_Folder_Index, Constants.Media.NS_Current_Folder_ItemCount
                    + Constants.Media.NS_Current_SubFolder_Count);

            // 0 means playing and 1 means not playing; any other value leaves MusicPlaying as it
            // was. With the option bytes below, this response needs at least 22 bytes.
            if (data[18] == 0) {
                Constants.System.MusicPlaying = true;

            } else if (data[18] == 1) {
                Constants.System.MusicPlaying = false;

            }
            Constants.System.NS_Media_Repeat_Option = data[19] & 0x000000FF;
            Constants.System.NS_Media_Random_Option = data[20] & 0x000000FF;
            Constants.System.NS_Media_Intro_Option = data[21] & 0x000000FF;

        } else if (command == BleCmd.NS_MEDIA_TITLE_RES) {     //歌曲标题
            // Decodes len bytes and trims them before messyCode; the hex dump logs the raw payload
            // for comparison with the decoded title.
            Constants.Media.Title = new String(data, 0, len);
            Constants.Media.Title = Constants.Media.Title != null ? Constants.Media.Title.trim() : null;
            LogUtils.d("NS_MEDIA_TITLE_RES:" + HexUtil.formatHexString(data, true));
            Constants.Media.Title = CommandUtils.messyCode(Constants.Media.Title);
            LogUtils.d(TAG, "NS_MEDIA_TITLE_RES:" + Constants.Media.Title.trim());
            // A new title resets the current and remaining time text to zero, but the seconds
            // fields keep their old values until the next time response.
            Constants.Media.NS_Current_PlayTime = String.format("00:00:00");
            Constants.Media.NS_Rest_PlayTime = String.format("00:00:00");

        } else if (command == BleCmd.NS_MEDIA_ARTIST_RES) {     //歌曲艺术家名
            Constants.Media.Artist = new String(data, 0, len);
            Constants.Media.Artist = Constants.Media.Artist != null ? Constants.Media.Artist.trim() : null;
            Constants.Media.Artist = CommandUtils.messyCode(Constants.Media.Artist);
            LogUtils.d(TAG, "NS_MEDIA_ARTIST_RES:" + Constants.Media.Artist);
            Constants.Media.NS_Current_PlayTime = String.format("00:00:00");
            Constants.Media.NS_Rest_PlayTime = String.format("00:00:00");

        } else if (command == BleCmd.NS_MEDIA_ALBUM_RES) {    //歌曲专辑名
            Constants.Media.Album = new String(data, 0, len);
            Constants.Media.Album = Constants.Media.Album != null ? Constants.Media.Album.trim() : null;
            Constants.Media.Album = CommandUtils.messyCode(Constants.Media.Album);
            LogUtils.d(TAG, "NS_MEDIA_ALBUM_RES:" + Constants.Media.Album);
            Constants.Media.NS_Current_PlayTime = String.format("00:00:00");
            Constants.Media.NS_Rest_PlayTime = String.format("00:00:00");

        } else if (command == BleCmd.NS_MEDIA_PLAY_TIME_RES) {    // 歌曲时间信息
            int h, m, s;
            // Unlike the play-total response, all three times come from the payload: total at
            // bytes 0-2, current at bytes 3-5 and remaining at bytes 6-8, so remaining is not
            // derived from total minus current.
            h = data[0] & 0x000000FF;
            m = data[1] & 0x000000FF;
            s = data[2] & 0x000000FF;
            Constants.Media.NS_Total_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Total_PlayTime = String.format("%02d:%02d:%02d", h, m, s);

            h = data[3] & 0x000000FF;
            m = data[4] & 0x000000FF;
            s = data[5] & 0x000000FF;
            Constants.Media.NS_Current_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Current_PlayTime = String.format("%02d:%02d:%02d", h, m, s);

            h = data[6] & 0x000000FF;
            m = data[7] & 0x000000FF;
            s = data[8] & 0x000000FF;
            Constants.Media.NS_Rest_PlayTimeSec = h * 3600 + m * 60 + s;
            Constants.Media.NS_Rest_PlayTime = String.format("%02d:%02d:%02d", h, m, s);

        } else if (command == BleCmd.NS_MEDIA_CUR_DIR_INFO_RES) {    //当前目录信息参数
            // The payload is six two-byte big-endian values in bytes 0 to 11, in the order of the
            // notes below; the displayed folder index set here replaces the one seeded by the
            // play-total response.
            LogUtils.d("NS_MEDIA_CUR_DIR_INFO_RES ");
            //当前显示目录文件序号
            Constants.Media.NS_Displaying_Folder_Index = (data[0] << 8) & 0xFF00;
            Constants.Media.NS_Displaying_Folder_Index |= (data[1] & 0xFF);

            //当前播放文件序号
            int cur_Playing_FileIndex = (data[2] << 8) & 0xFF00;
            cur_Playing_FileIndex |= (data[3] & 0xFF);

            //当前显示文件夹Item数量
            Constants.Media.NS_Current_Folder_ItemCount = (data[4] << 8) & 0xFF00;
            Constants.Media.NS_Current_Folder_ItemCount |= (data[5] & 0xFF);

            //当前显示文件夹子文件夹数量
            Constants.Media.NS_Current_SubFolder_Count = (data[6] << 8) & 0xFF00;
            Constants.Media.NS_Current_SubFolder_Count |= (data[7] & 0xFF);

            //当前总音乐文件数量
            Constants.Media.NS_Current_Total_Music_Count = (data[8] << 8) & 0xFF00;
            Constants.Media.NS_Current_Total_Music_Count |= (data[9] & 0xFF);

            //当前文件列表序号
            Constants.Media.NS_Current_ListFileIndex = (data[10] << 8) & 0xFF00;
            Constants.Media.NS_Current_ListFileIndex |= (data[11] & 0xFF);

            // Here the map is keyed by the displayed folder, whereas the play-total response keys
            // it by the playing folder.
            Constants.Media.NS_Folder_Information.put(Constants.Media.NS_Displaying_Folder_Index, Constants.Media.NS_Current_Folder_ItemCount
                    + Constants.Media.NS_Current_SubFolder_Count);

            // After this step, the stored playing file index always equals the one just received.
            if (Constants.Media.NS_Current_PlayingFileIndex != cur_Playing_FileIndex) {
                Constants.Media.NS_Current_PlayingFileIndex = cur_Playing_FileIndex;
            }

        } else if (command == BleCmd.NS_MEDIA_PLAY_RES) {
            LogUtils.d("NS_MEDIA_PLAY_RES ");

        }

        // Posting after the updates lets subscribers read the new Constants values; commands with
        // no branch here are posted with no state change, and the play response only logs before
        // it is posted.
        BleMsg bleMsg = new BleMsg(group, command, data);
        EventBus.getDefault().post(bleMsg);
    }
}
