package com.py.iplug.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.DialogCommomBinding;

/**
 * A message dialog on dialog_commom. With a listener it asks: OK and Cancel both go to the
 * listener, which closes the dialog itself. Without one it is a notice whose one button closes it.
 */
public class CommomDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final DialogCommomBinding binding;

    public CommomDialog(Context context, String content) {
        this(context, content, null);
    }

    public CommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.DialogCommomStyle);
        binding = DialogCommomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.content.setText(content);
        if (listener == null) {
            binding.cancel.setVisibility(View.GONE);
            binding.verticalView.setVisibility(View.GONE);
            binding.submit.setOnClickListener(v -> dismiss());
        } else {
            binding.submit.setOnClickListener(v -> listener.onClick(this, true));
            binding.cancel.setOnClickListener(v -> listener.onClick(this, false));
        }
    }

    public CommomDialog setTitle(String title) {
        binding.title.setText(title);
        binding.title.setVisibility(View.VISIBLE);
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        binding.submit.setText(name);
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        binding.cancel.setText(name);
        return this;
    }
}
