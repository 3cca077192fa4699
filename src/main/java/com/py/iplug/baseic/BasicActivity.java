package com.py.iplug.baseic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdetia.dualiplugp2.R;

/**
 * Base of every screen: inflates the layout the subclass names, binds it, fills the top bar
 * (title, back) and then calls initialize(). Each screen is tracked by IPlugApplication while it
 * lives, so exit() and removeOthers() can finish the others.
 */
public abstract class BasicActivity extends Activity {

    protected Context mContext;

    protected abstract int initViewResId();

    protected abstract void initBind(View view);

    /**
     * The top bar's title, or null to keep the layout's own text.
     */
    protected abstract String initTitle();

    protected abstract void initialize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        IPlugApplication.getApp().setFocusActivity(this);
        setContentView(initViewResId());
        initBind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        TextView title = findViewById(R.id.tv_title);
        String text = initTitle();
        if (title != null && text != null) {
            title.setText(text);
        }
        View left = findViewById(R.id.ll_left);
        if (left != null) {
            left.setOnClickListener(v -> finish());
        }
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IPlugApplication.getApp().setFocusActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IPlugApplication.getApp().removeActivity(this);
    }

    public void toAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void exit() {
        IPlugApplication.getApp().exit();
    }

    public void removeOthers() {
        IPlugApplication.getApp().removeOthers(this);
    }
}
