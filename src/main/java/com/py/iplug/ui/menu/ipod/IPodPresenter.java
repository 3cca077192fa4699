/*
 * Drives the iPod screen from device messages. initialize shows the file count and requests play
 * time, volume, control status, title, album and artist. refreshUI routes media responses to
 * playInfo, playTime, playFileConut and displayOptionInfo, which read shared media and system
 * values and push text to the view. It also closes the screen when the mode leaves iPod. The
 * option buttons send requests that step each play option to its next value, based on the current
 * shared setting.
 */
package com.py.iplug.ui.menu.ipod;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.StrUtil;

public class IPodPresenter extends BasePresenterImpl<IPodContract.View> implements IPodContract.Presenter {
    @Override
    public void initialize() {
        playFileConut();
        requestTime();
        ControlParser.getInstance().info().request(BleCmd.NS_MAIN_VOL_INFO_REQ);
        ControlParser.getInstance().system().request(BleCmd.NS_SYS_CONTROL_STATUS_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TITLE_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ALBUM_REQ);
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_ARTIST_REQ);
    }

    @Override
    public void requestPlayProgress(int progress) {
    }

    @Override
    public void requestTitleInfo() {
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_TEXT_INFO_REQ);
    }

    @Override
    public void requestFileCount() {
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_CUR_DIR_INFO_REQ);
    }

    @Override
    public void requestTime() {
        ControlParser.getInstance().media().request(BleCmd.NS_MEDIA_PLAY_TIME_REQ);
    }
    @Override
    public void requestRepeat() {
        // First byte 0x00 goes with repeat. The stored value alternates between 0 and 2, so 0
        // sends 2 and 2 sends 0, and any other value sends nothing.
        switch (Constants.System.NS_Media_Repeat_Option) {
            case 0:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x00, (byte) 0x02);
                break;
            case 2:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x00, (byte) 0x00);
                break;
        }
    }

    @Override
    public void requestRandom() {
        // First byte 0x01 goes with random, stepping 0 to 1 to 2 and back to 0.
        switch (Constants.System.NS_Media_Random_Option) {
            case 0:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x01, (byte) 0x01);
                break;
            case 1:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x01, (byte) 0x02);
                break;
            case 2:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x01, (byte) 0x00);
                break;
        }
    }

    @Override
    public void requestIntro() {
        // First byte 0x02 goes with intro, toggling between 0 and 1.
        switch (Constants.System.NS_Media_Intro_Option) {
            case 0:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x02, (byte) 0x01);
                break;
            case 1:
                ControlParser.getInstance().system().request(BleCmd.NS_SYS_PMODE_MEDIA_OPTION_REQ, (byte) 0x02, (byte) 0x00);
                break;
        }
    }

    /**
     * Maps each stored option value to its label; values not listed leave the current label
     * unchanged. Within this class it is called only on the total-info response.
     */
    public void displayOptionInfo() {
        switch (Constants.System.NS_Media_Repeat_Option) {
            case 0:
                mView.setRepeat("Repeat Song");
                break;
            case 2:
                mView.setRepeat("Repeat All");
                break;
        }
        switch (Constants.System.NS_Media_Random_Option) {
            case 0:
                mView.setRandom("Random Off");
                break;
            case 1:
                mView.setRandom("Random Album");
                break;
            case 2:
                mView.setRandom("Random All");
                break;
        }
        switch (Constants.System.NS_Media_Intro_Option) {
            case 0:
                mView.setIntro("Intro Off");
                break;
            case 1:
                mView.setIntro("Intro All");
                break;
        }
    }

    public void playInfo() {
        // Blank fields are replaced in the shared values themselves, so other readers of these
        // fields also see the fallback.
        String nosupport = mView.getContext().getResources().getString(R.string.nosupport);
        if (!StrUtil.isNotEmpty(Constants.Media.Title, true)) {
            Constants.Media.Title = nosupport;
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Artist, true)) {
            Constants.Media.Artist = nosupport;
        }
        if (!StrUtil.isNotEmpty(Constants.Media.Album, true)) {
            Constants.Media.Album = nosupport;
        }
        // The view is set every time, even when the text is unchanged.
        mView.setTitle(Constants.Media.Title);
        mView.setAlbumArtist(String.format("%s / %s", Constants.Media.Artist.trim(), Constants.Media.Album.trim()));
    }

    public void playFileConut() {
        // Shown as index/total, so index 3 of 12 gives 3/12.
        mView.setFileCount(String.format("%d/%d", Constants.Media.NS_Current_PlayingFileIndex, Constants.Media.NS_Current_Total_Music_Count));
    }


    public void playTime() {
        mView.setCurrTime(Constants.Media.NS_Current_PlayTime);
        mView.setTotalTime(Constants.Media.NS_Total_PlayTime);
        // A total of 0 skips the progress update, which would otherwise divide by zero.
        if (Constants.Media.NS_Total_PlayTimeSec != 0) {
            // This is an integer percentage: 45 seconds of 180 gives 4500 / 180 = 25.
            int progress = Constants.Media.NS_Current_PlayTimeSec * 100 / Constants.Media.NS_Total_PlayTimeSec;
            mView.setPlayProgress(progress);
        }
    }

    @Override
    public void refreshUI(BleMsg message) {
        super.refreshUI(message);
        // group 4: mode change
        if (message.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            // Any mode other than iPod closes the screen; no media handling follows a mode-change
            // message.
            if(Constants.Mode.ModeType != SMode.MODE_IPOD){
                mView.finishs();
            }
            return;
        }
        // group 3: media responses
        if (BleCmd.NS_GROUP_MEDIA == message.group) {
            switch (message.cmd) {
                case BleCmd.NS_MEDIA_TITLE_RES:
                case BleCmd.NS_MEDIA_ARTIST_RES:
                case BleCmd.NS_MEDIA_ALBUM_RES:
                case BleCmd.NS_MEDIA_TEXT_INFO_RES:
                    playInfo();
                    break;
                case BleCmd.NS_MEDIA_PLAY_TIME_RES:
                    playTime();
                    break;
                case BleCmd.NS_MEDIA_CUR_DIR_INFO_RES:
                    playFileConut();
                    break;
                // Total info refreshes both the text and the option labels.
                case BleCmd.NS_MEDIA_PLAY_TOTAL_INFO_RES:
                    playInfo();
                    displayOptionInfo();
                    break;
            }
        }
    }
}
