/*
 * Holds one main-menu entry: its label, icon resource, the SMode it selects, and a visibility
 * value that the three-argument constructor leaves at 0, which is View.VISIBLE.
 */
package com.py.iplug.ui.main;

import com.py.iplug.model.parser.SMode;

public class MenuBean {
    public String name;
    public int imgResId;
    public SMode type;
    public int visibility;

    public MenuBean(String name, int imgResId, SMode type) {
        this.name = name;
        this.imgResId = imgResId;
        this.type = type;
    }

    public MenuBean(String name, int imgResId, SMode type, int visibility) {
        this.name = name;
        this.imgResId = imgResId;
        this.type = type;
        this.visibility = visibility;
    }
}
