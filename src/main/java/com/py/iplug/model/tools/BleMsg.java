package com.py.iplug.model.tools;

/**
 * One reply from the head unit as the parsers post it on EventBus: the group, the command and the
 * payload of the frame.
 */
public class BleMsg {

    public byte group;
    public byte cmd;
    public byte[] data;

    public BleMsg(byte group, byte cmd, byte[] data) {
        this.group = group;
        this.cmd = cmd;
        this.data = data;
    }

    public byte getGroup() {
        return group;
    }

    public byte getCmd() {
        return cmd;
    }

    public byte[] getData() {
        return data;
    }
}
