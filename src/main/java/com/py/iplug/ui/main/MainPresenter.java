/*
 * Drives the main menu screen: it builds the list of source tiles from visibility flags, sizes
 * them from the display height, and sends a mode request to the head unit when a tile is tapped.
 * Replies come back through refreshUI, which highlights the active mode and, for a mode-change
 * reply, either opens that source's screen or shows a prompt. orientation must run before onResume
 * (past its navigation-bar check) or a function-list reply, because both refresh the adapter that
 * orientation creates. The prompt dialogs share one field, so opening a new one closes the
 * previous one.
 */
package com.py.iplug.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.baseic.BasePresenterImpl;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.parser.SMode;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.BleMsg;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.ui.about.AboutActivity;
import com.py.iplug.ui.menu.auxin.AUXINActivity;
import com.py.iplug.ui.menu.auxin2.AUXIN2Activity;
import com.py.iplug.ui.menu.bt.BTActivity;
import com.py.iplug.ui.menu.disc.DiscActivity;
import com.py.iplug.ui.menu.ipod.IPodActivity;
import com.py.iplug.ui.menu.radio.RadioActivity;
import com.py.iplug.ui.menu.siriusxm.SiriusXMActivity;
import com.py.iplug.ui.menu.usb.USBActivity;
import com.py.iplug.ui.menu.usb2.USB2Activity;
import com.py.iplug.ui.more.MoreActivity;
import com.py.iplug.ui.rgb.RGBActivity;
import com.py.iplug.utils.AppConfig;
import com.py.iplug.utils.CommandUtils;
import com.py.iplug.utils.LogUtils;
import com.py.iplug.views.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {
    /**
     * The prompt now on screen; point and pointBT dismiss it before replacing it, so at most one
     * of these prompts stays open.
     */
    private CommomDialog commomDialog = null;
    private MenuBean menuBean;
    private MenuAdapter menuAdapter;
    /**
     * addMenuList rebuilds this as a new list each time; the positions passed to requestMode index
     * into it, so they follow the order of only the entries whose flag was true.
     */
    private List<MenuBean> listMenu;
    private View decorView;
    /**
     * Total pixel height that the menu rows share; defaultHeight sets it and it is handed to the
     * adapter.
     */
    private int height = 0;
    private int orientationMode = -1;

    @Override
    public void initialize() {
        // Kept for onResume, which sets the layout-fullscreen flag on it.
        decorView = ((Activity) mView.getContext()).getWindow().getDecorView();
        // These four models show an info button that leads to AboutActivity, and all others show a
        // more button that leads to MoreActivity; onClickMore repeats the same check, so the two
        // must stay in step.
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT) || Constants.General.MachineSn.equals(AppConfig.XDM17BT) || Constants.General.MachineSn.equals(AppConfig.MGH17BT) || Constants.General.MachineSn.equals(AppConfig.MCD139BT)) {
            mView.setInfoImgResId(R.drawable.button_info);
        } else {
            mView.setInfoImgResId(R.drawable.button_more);
        }
        // Highlights the current mode without opening its screen; if orientation has not built the
        // adapter yet, only the log line runs.
        menuStatus(Constants.Mode.ModeType, false);
        // Asks the unit for zone info, with no payload.
        ControlParser.getInstance().info().request(BleCmd.NS_ZONE_INFO_REQ, null);
    }

    public void addList(String name, int imgResId, SMode type, boolean isShow) {
        // An entry whose flag is false is left out entirely rather than added hidden, so the
        // positions of all later entries shift down by one.
        if (isShow) {
            menuBean = new MenuBean(name, imgResId, type);
            listMenu.add(menuBean);
        }
    }

    /**
     * Derives the menu height from the real display height in pixels, system bars included: four
     * fifths of it, minus 70% of one fifth in landscape or 80% in portrait. Integer division runs
     * first: for a 2000 px height, 2000/5 = 400 and 400*4 = 1600, so landscape gives 1600 - 280 =
     * 1320 and portrait gives 1600 - 320 = 1280. Any other landPort leaves height unchanged.
     */
    public void defaultHeight(int landPort) {
        WindowManager windowManager = (WindowManager) mView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // The navigation-bar values are only logged; they do not affect the result.
        LogUtils.e("checkDeviceHasNavigationBar:" + CommandUtils.checkDeviceHasNavigationBar(mView.getContext()));
        LogUtils.e("getNavigationBarHeight:" + CommandUtils.getNavigationBarHeight(mView.getContext()) * 2);
        int statusHeight = point.y;
        if (landPort == Configuration.ORIENTATION_LANDSCAPE) {
            height = (int) (statusHeight / 5 * 4 - (double) (statusHeight / 5) * 0.70);
        } else if (landPort == Configuration.ORIENTATION_PORTRAIT) {
            height = (int) (statusHeight / 5 * 4 - (double) (statusHeight / 5) * 0.80);
        }
    }

    @Override
    public void orientation(int landPort) {
        orientationMode = landPort;
        // The list is rebuilt first, so the new adapter sees the current flags.
        addMenuList();
        // A value that is neither landscape nor portrait keeps the previous adapter, even though
        // the list has already been rebuilt.
        if (landPort == Configuration.ORIENTATION_LANDSCAPE) {
            defaultHeight(landPort);
            // 0 makes the adapter divide the height across two columns of rows; the 1 below
            // divides it across every entry, one per row.
            menuAdapter = new MenuAdapter(mView.getContext(), listMenu, height, 0);
            mView.setAdapter(menuAdapter);
        } else if (landPort == Configuration.ORIENTATION_PORTRAIT) {
            defaultHeight(landPort);
            menuAdapter = new MenuAdapter(mView.getContext(), listMenu, height, 1);
            mView.setAdapter(menuAdapter);
        }

    }

    public void addMenuList() {
        // This is a new list on each call, so the adapter only sees the change through setList or
        // through a new adapter.
        listMenu = new ArrayList<>();
        addList("Radio", R.drawable.home_menu_radio, SMode.MODE_RADIO, Constants.General.NS_UI_MODE_RADIO);
        addList("Disc", R.drawable.home_menu_disc, SMode.MODE_DISC, Constants.General.NS_UI_MODE_DISC);
        addList("Usb", R.drawable.home_menu_usb, SMode.MODE_USB, Constants.General.NS_UI_MODE_USB);
        addList("Usb2", R.drawable.home_menu_usb, SMode.MODE_USB2, Constants.General.NS_UI_MODE_USB2);
        addList("SD", R.drawable.home_menu_disc, SMode.MODE_SD, Constants.General.NS_UI_MODE_SD);
        addList("Bluetooth", R.drawable.home_menu_bt, SMode.MODE_BLUETOOTH, Constants.General.NS_UI_MODE_BLUETOOTH);
        addList("Ipod", R.drawable.home_menu_ipod, SMode.MODE_IPOD, Constants.General.NS_UI_MODE_IPOD);
        addList("Pandora", R.drawable.home_menu_disc, SMode.MODE_PANDORA, Constants.General.NS_UI_MODE_PANDORA);
        addList("Auxin", R.drawable.home_menu_aux, SMode.MODE_AUXIN, Constants.General.NS_UI_MODE_AUXIN);
        addList("Auxin2", R.drawable.home_menu_aux, SMode.MODE_AUXIN2, Constants.General.NS_UI_MODE_AUXIN2);
        addList("Video", R.drawable.home_menu_disc, SMode.MODE_VIDEO, Constants.General.NS_UI_MODE_VIDEOIN);
        addList("SiriusXM", R.drawable.home_menu_aux, SMode.MODE_SIRIUSXM, Constants.General.NS_UI_MODE_SIRIUSXM);
        addList("Weather", R.drawable.home_menu_disc, SMode.MODE_WEATHER, Constants.General.NS_UI_MODE_WEATHER);
        // Rgb opens a local screen from requestMode instead of sending a mode request.
        addList("Rgb", R.drawable.home_menu_rgb, SMode.MODE_RGB, Constants.Info.isRgbVisibility);
    }

    @Override
    public void onResume(int landPort) {
        // When no navigation bar is reported, none of the refresh below runs.
        if (!CommandUtils.checkDeviceHasNavigationBar(mView.getContext())) {
            return;
        }
        // Lets the content lay out behind the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        orientationMode = landPort;
        LogUtils.d("MainPresenter", "onResume");
        menuStatus(Constants.Mode.ModeType, false);
        // The shared media strings are cleared on every return to this screen.
        Constants.Media.Title = "";
        Constants.Media.Artist = "";
        Constants.Media.Album = "";
        addMenuList();
        // Needs the adapter made by orientation; setList also redraws.
        menuAdapter.setList(listMenu);
    }


    @Override
    public void onClickMore() {
        if (Constants.General.MachineSn.equals(AppConfig.XDM290BT) || Constants.General.MachineSn.equals(AppConfig.XDM17BT) || Constants.General.MachineSn.equals(AppConfig.MGH17BT) || Constants.General.MachineSn.equals(AppConfig.MCD139BT)) {
            mView.toActivity(AboutActivity.class);
        } else {
            mView.toActivity(MoreActivity.class);
        }
    }

    @Override
    public void exitApp() {
        //关闭应用 蓝牙接口也同步断开
        BluetoothLEManager.getInstance().disconnect();
    }

    @Override
    public void requestMode(int position) {
        // The tapped tile is highlighted before any reply arrives; the source screen itself only
        // opens when refreshUI gets the matching mode-change reply.
        if (menuAdapter != null) {
            menuAdapter.setSelected(listMenu.get(position).type);
            LogUtils.d("MainPresenter", "requestMode-->" + listMenu.get(position).type);
            menuAdapter.notifyDataSetChanged();
        }
        // position must be within the current listMenu. Each source sends its mode request with
        // the byte 1, and the reply is handled in refreshUI.
        switch (listMenu.get(position).type) {
            case MODE_RADIO:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_RADIO_REQ, (byte) 1);
                break;
            case MODE_DISC:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_DISC_REQ, (byte) 1);
                break;
            case MODE_USB:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_USB_REQ, (byte) 1);
                break;
            case MODE_USB2:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_USB2_REQ, (byte) 1);
                break;
            case MODE_SD:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_SD_REQ, (byte) 1);
                break;
            case MODE_BLUETOOTH:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_BLUETOOTH_REQ, (byte) 1);
                break;
            case MODE_IPOD:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_IPOD_REQ, (byte) 1);
                break;
            case MODE_PANDORA:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_PANDORA_REQ, (byte) 1);
                break;
            case MODE_AUXIN:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_AUXIN_REQ, (byte) 1);
                break;
            case MODE_AUXIN2:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_AUXIN2_REQ, (byte) 1);
                break;
            case MODE_VIDEO:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_VIDEOIN_REQ, (byte) 1);
                break;
            case MODE_SIRIUSXM:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_SIRIUSXM_REQ, (byte) 1);
                break;
            case MODE_WEATHER:
                ControlParser.getInstance().mode().request(BleCmd.NS_MODE_WEATHER_REQ, (byte) 1);
                break;
            // RGB sends nothing and opens RGBActivity directly.
            case MODE_RGB:
                mView.toActivity(RGBActivity.class);
                break;
        }
    }

    /**
     * Highlights currMode in the adapter and opens that mode's screen only when isMenu is true.
     * SD, video, Pandora and weather all open DiscActivity; RGB and any mode not listed here only
     * get the highlight.
     */
    public void menuStatus(SMode currMode, boolean isMenu) {
        LogUtils.d("MainPresenter", "menuStatus------>currMode:" + currMode);
        if (menuAdapter != null) {
            menuAdapter.setSelected(currMode);
            LogUtils.d("MainPresenter", "menuStatus-->" + currMode);
            menuAdapter.notifyDataSetChanged();
        }
        if (currMode == SMode.MODE_RADIO) {
            if (isMenu)
                mView.toActivity(RadioActivity.class);
        } else if (currMode == SMode.MODE_DISC) {
            if (isMenu)
                mView.toActivity(DiscActivity.class);
        } else if (currMode == SMode.MODE_USB) {
            if (isMenu)
                mView.toActivity(USBActivity.class);
        } else if (currMode == SMode.MODE_USB2) {
            if (isMenu)
                mView.toActivity(USB2Activity.class);
        } else if (currMode == SMode.MODE_BLUETOOTH) {
            if (isMenu)
                mView.toActivity(BTActivity.class);
        } else if (currMode == SMode.MODE_IPOD) {
            if (isMenu)
                mView.toActivity(IPodActivity.class);
        } else if (currMode == SMode.MODE_AUXIN) {
            if (isMenu)
                mView.toActivity(AUXINActivity.class);
        } else if (currMode == SMode.MODE_AUXIN2) {
            if (isMenu)
                mView.toActivity(AUXIN2Activity.class);
        } else if (currMode == SMode.MODE_SIRIUSXM) {
            if (isMenu)
                mView.toActivity(SiriusXMActivity.class);
        } else if (currMode == SMode.MODE_SD) {
            if (isMenu)
                mView.toActivity(DiscActivity.class);
        } else if (currMode == SMode.MODE_VIDEO) {
            if (isMenu)
                mView.toActivity(DiscActivity.class);
        } else if (currMode == SMode.MODE_PANDORA) {
            if (isMenu)
                mView.toActivity(DiscActivity.class);
        } else if (currMode == SMode.MODE_WEATHER) {
            if (isMenu)
                mView.toActivity(DiscActivity.class);
        }
    }

    /**
     * Works like point but adds Cancel and OK buttons; OK opens the system Bluetooth settings.
     */
    public void pointBT(String code) {
        if (commomDialog != null) {
            commomDialog.dismiss();
        }
        commomDialog = new CommomDialog(mView.getContext(), code,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        commomDialog.dismiss();
                        if (confirm) {
                            Intent intent = new Intent();
                            // NEW_TASK lets the settings screen start even when the context is not
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                            mView.getContext().startActivity(intent);
                        }
                    }
                }).setNegativeButton(mView.getContext().getResources().getString(R.string.cancel)).setPositiveButton(mView.getContext().getResources().getString(R.string.ok));
        commomDialog.show();
    }

    /**
     * Shows a message-only prompt, closing any earlier prompt first.
     */
    public void point(String code) {
        if (commomDialog != null) {
            commomDialog.dismiss();
        }
        commomDialog = new CommomDialog(mView.getContext(), code
        );
        commomDialog.show();
    }

    @Override
    public void refreshUI(BleMsg bleBean) {
        // A mode-change reply opens the source screen when that source's status flag allows it,
        // and prompts the user otherwise; Disc uses a fixed English message, while the other
        // sources read string resources.
        if (bleBean.group == BleCmd.NS_GROUP_MODE_CHANGE) {
            switch (bleBean.cmd) {
                case BleCmd.NS_MODE_RADIO_RES:
                    menuStatus(SMode.MODE_RADIO, true);
                    break;
                case BleCmd.NS_MODE_DISC_RES:
                    // When the flag is false, the prompt is shown instead and the highlight stays
                    // where requestMode put it.
                    if (Constants.Mode.DISC_STATUS) {
                        menuStatus(SMode.MODE_DISC, true);
                    } else {
                        point("There is no Disc, \n please insert Disc.");
                    }
                    break;
                case BleCmd.NS_MODE_USB_RES:
                    if (Constants.Mode.USB_STATUS) {
                        menuStatus(SMode.MODE_USB, true);
                    } else {
                        point(mView.getContext().getResources().getString(R.string.check_usb));
                    }
                    break;
                case BleCmd.NS_MODE_USB2_RES:
                    if (Constants.Mode.USB_STATUS) {
                        menuStatus(SMode.MODE_USB2, true);
                    } else {
                        point(mView.getContext().getResources().getString(R.string.check_usb));
                    }
                    break;
                // Bluetooth gets the two-button prompt, which can open the system Bluetooth
                // settings.
                case BleCmd.NS_MODE_BLUETOOTH_RES:
                    if (Constants.Mode.BT_STATUS) {
                        menuStatus(SMode.MODE_BLUETOOTH, true);
                    } else {
                        pointBT(mView.getContext().getResources().getString(R.string.check_bt));
                    }
                    break;
                case BleCmd.NS_MODE_IPOD_RES:
                    if (Constants.Mode.IPOD_STATUS) {
                        menuStatus(SMode.MODE_IPOD, true);
                    } else {
                        point(mView.getContext().getResources().getString(R.string.check_ipod));
                    }
                    break;
                case BleCmd.NS_MODE_AUXIN_RES:
                    menuStatus(SMode.MODE_AUXIN, true);
                    break;
                case BleCmd.NS_MODE_AUXIN2_RES:
                    menuStatus(SMode.MODE_AUXIN2, true);
                    break;
                case BleCmd.NS_MODE_SIRIUSXM_RES:
                    menuStatus(SMode.MODE_SIRIUSXM, true);
                    break;
                case BleCmd.NS_MODE_SD_RES:
                    menuStatus(SMode.MODE_SD, true);
                    break;
                case BleCmd.NS_MODE_VIDEOIN_RES:
                    menuStatus(SMode.MODE_VIDEO, true);
                    break;
                case BleCmd.NS_MODE_PANDORA_RES:
                    menuStatus(SMode.MODE_PANDORA, true);
                    break;
                case BleCmd.NS_MODE_WEATHER_RES:
                    menuStatus(SMode.MODE_WEATHER, true);
                    break;
                // A current-mode reply only moves the highlight to Constants.Mode.ModeType; it
                // does not open a screen.
                case BleCmd.NS_MODE_CURRENT_RES:
                    LogUtils.d("MainPresenter", "Constants.Mode.ModeType:" + Constants.Mode.ModeType);
                    menuStatus(Constants.Mode.ModeType, false);
                    break;
            }
        } else if (bleBean.getGroup() == BleCmd.NS_GROUP_SYSTEM) {
            if (bleBean.getCmd() == BleCmd.NS_SYS_POWER_RES) {
                // Goes to the power screen only when the PowerOff flag is set.
                if (Constants.System.PowerOff)
                    mView.toPowerAct();
            }
        } else if (bleBean.getGroup() == BleCmd.NS_GROUP_GENERAL) {
            // A function-list reply rebuilds the menu so the tiles follow the current visibility
            // flags; the adapter must already exist.
            if (bleBean.getCmd() == BleCmd.NS_GEN_FUNCLIST_RES) {
                addMenuList();
                menuAdapter.setList(listMenu);
            }
        }
    }
}
