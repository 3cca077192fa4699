/*
 * Turns one received byte frame into a call on the ControlParser handler for its group.
 * excuteResCmd checks the frame size, copies group, command, length and payload into fields
 * holding the last frame, recomputes the XOR with calc_checksum and, only on a match, passes the
 * payload to seqProcessCommand.
 */
package com.py.iplug.model.tools;

import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class CmdParser {

    private byte rcvLen = 0;
    private byte rcvData[] = null;
    private byte group_code = 0;
    private byte command_code = 0;
    private byte checksum = 0;

    // Frame: [2] group, [3] command, [4] payload length, [5..] payload, last byte checksum
    public void excuteResCmd(byte[] data) {
        if (data == null || data.length < 6) {
            LogUtils.e("CmdParser-->frame too short, dropped");
            return;
        }
        // data[4] is a signed byte, so lengths 0x80 to 0xFF read negative and are rejected. For
        // length 3, bytes 5 to 7 are payload and the checksum sits at 8, so 9 bytes pass; longer
        // frames also pass, with the checksum taken from the last byte.
        if (data[4] < 0 || data[4] + 6 > data.length) {
            LogUtils.e("CmdParser-->length(" + data[4] + ") does not fit frame of " + data.length + " bytes, dropped");
            return;
        }
        group_code = data[2];
        command_code = data[3];
        rcvLen = data[4];
        rcvData = new byte[rcvLen];
        checksum = data[data.length - 1];
        for (int offset = 0; offset < rcvData.length; offset++)
            rcvData[offset] = data[offset + 5];

        if (checksum == calc_checksum(group_code, command_code, rcvLen, rcvData))
            seqProcessCommand(group_code, command_code, rcvData, rcvLen);
        else
            LogUtils.e("CmdParser-->checksum(" + checksum + ") ==  " + calc_checksum(group_code, command_code, rcvLen, rcvData) + "  error!!!!!!!!!!!!");
    }

    // XOR of group, command, length and every payload byte
    public byte calc_checksum(byte group_code, byte command_code, byte data_len, byte[] data) {
        // For group 0x0B, command 0x04, length 1 and payload 0x05: 0x0B^0x04 = 0x0F, ^0x01 = 0x0E,
        // ^0x05 = 0x0B.
        byte checksum = group_code;
        checksum ^= command_code;
        checksum ^= data_len;
        for (int offset = 0; offset < data_len; offset++) {
            checksum ^= data[offset];
        }
        return checksum;
    }

    public void refreshUI(byte groupCode, byte commandCode, byte[] data) {
        EventBus.getDefault().post(new BleMsg(groupCode, commandCode, data));
    }

    public void seqProcessCommand(byte groupCode, byte commandCode, byte[] data, byte data_len) {
        // A group byte matching none of these branches is dropped without a log.
        if (groupCode == BleCmd.NS_GROUP_GENERAL) {
            ControlParser.getInstance().general().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_MODE_CHANGE) {
            ControlParser.getInstance().mode().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_RADIO) {
            ControlParser.getInstance().radio().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_INFO) {
            ControlParser.getInstance().info().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_SYSTEM) {
            ControlParser.getInstance().system().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_MEDIA) {
            ControlParser.getInstance().media().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_DISC) {
            ControlParser.getInstance().disc().resolve(commandCode, data, data_len);
        } else if (groupCode == BleCmd.NS_GROUP_WAY) {
            ControlParser.getInstance().way().resolve(commandCode, data, data_len);
        }
    }


    public boolean isBoolean(byte data) {
        // Only exactly 0x01 counts as true; 0x02 or 0xFF give false.
        return data == 0x01;
    }

    public boolean isBoolean(byte data, int offset) {
        // The 0xff mask stops sign extension: for 0x05 and offset 2, (5 >> 2) & 1 = 1, true;
        // offsets of 8 or more always give false.
        return (((data & 0xff) >> offset) & 0x01) == 0x01;
    }

}
