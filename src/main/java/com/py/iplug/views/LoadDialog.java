package com.py.iplug.views;

import android.app.Dialog;
import android.content.Context;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.DialogLoadBinding;

/**
 * A waiting dialog on dialog_load. The screens close the one shown with clear() when the head unit
 * answers.
 */
public class LoadDialog extends Dialog {

    private static LoadDialog shown;

    public LoadDialog(Context context) {
        super(context, R.style.loadDialog);
        setContentView(DialogLoadBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    public void show() {
        super.show();
        shown = this;
    }

    /**
     * Dismisses the dialog shown, if any.
     */
    public static void clear() {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }
}
