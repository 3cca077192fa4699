/*
 * Builds framed command packets for the device and holds small Android helpers: the current
 * process name, masking of replacement characters, and navigation-bar detection and height. A
 * packet is a fixed four-byte header, then group, command, body length, body and an XOR checksum,
 * then a fixed two-byte trailer.
 */
package com.py.iplug.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewConfiguration;

import com.py.iplug.baseic.IPlugApplication;

import java.lang.reflect.Method;
import java.util.List;

public class CommandUtils {
    /**
     * 命令拼接
     *
     * @param group 分组
     * @param cmd 指令
     * @param msgBody 数据包
     * @return 数据包拼接结果
     */
    public static byte[] getCommand(byte group, byte cmd, byte... msgBody) {
        // Header and trailer bytes are constant for every packet; only the inside section varies.
        byte[] head = new byte[]{(byte) 0x59, (byte) 0x59, (byte) 0xAA, (byte) 0x81};
        byte[] tail = new byte[]{(byte) 0x48, (byte) 0x48};
        // The inside needs group, command, length and checksum bytes plus the body. A two-byte
        // body gives 6 inside bytes and a 12-byte packet; an empty or null body gives 4 and 10.
        byte[] inside = (msgBody != null && msgBody.length > 0) ? new byte[msgBody.length + 4]
                : new byte[4];
        byte[] out = new byte[head.length + tail.length + inside.length];

        inside[0] = group;
        inside[1] = cmd;
        // The length is one byte, so bodies over 255 bytes wrap; a null body counts as zero.
        inside[2] = (msgBody != null) ? (byte) msgBody.length : 0x00;
        if (msgBody != null && msgBody.length > 0) {
            System.arraycopy(msgBody, 0, inside, 3, msgBody.length);
        }
        // The checksum is the XOR of every inside byte before it. For example, group 0x01, command
        // 0x02 and no body give 0x01^0x02^0x00 = 0x03.
        inside[inside.length - 1] = commandCheck(inside, 0, inside.length - 1);

        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(inside, 0, out, head.length, inside.length);
        System.arraycopy(tail, 0, out, head.length + inside.length, tail.length);
        return out;
    }

    /**
     * 异或校验
     *
     * @param data 数据包
     * @param start 起始位
     * @param length 结束位（不含）
     * @return 校验结果
     */
    private static byte commandCheck(byte[] data, int start, int length) {
        byte checkSumTmp = 0;
        // The third parameter is an exclusive end index, not a count; an empty range returns 0.
        for (int i = start; i < length; i++) {
            checkSumTmp ^= data[i];
        }
        return checkSumTmp;
    }

    /**
     * Returns the name of the running process whose pid matches this one, which for the main
     * process is the package name. If no entry matches, the result is an empty string.
     */
    public static String getAppPackageName() {
        String packageName = "";
        // 获取当前进程的ID
        int pid = android.os.Process.myPid();
        // 获取设备上所有运行的进程列表
        ActivityManager manager = (ActivityManager) IPlugApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // 判断当前进程是否在这个进程列表中
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid) {
                // 找到当前进程就返回包名
                packageName = info.processName;
                break;
            }
        }
        return packageName;
    }


    //转换非法字符
    public static String messyCode(String string) {
        if (string != null) {
            char[] newString = new char[string.length()];
            String mask = "*";
            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) == 65533) {
                    newString[i] = mask.charAt(0);
                } else {
                    newString[i] = string.charAt(i);
                }
            }
            return new String(newString);

        }
        return "";

    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the framework's own config_showNavigationBar value when that resource
        // exists.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The system property, read by reflection because the class is hidden, overrides the
            // resource: "1" forces false and "0" forces true. Any other value or a reflection
            // failure keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    public static int getNavigationBarHeight(Context activity) {
        //当手机不显示虚拟导航栏时高度返回0；若显示虚拟导航栏时返回实际高度
        int result = 0;
        //判断手机是否有硬件返回键、菜单键从而判断是否显示虚拟导航栏
        boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Both conditions must hold: the dimension resource exists and there is no permanent menu
        // key.
        if (resourceId > 0 && !hasMenuKey) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
