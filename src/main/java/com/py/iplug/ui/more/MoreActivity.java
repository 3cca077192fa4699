/*
 * Settings menu screen with two entries: one opens the navigation app choice screen and the other
 * opens the about screen, both through toAct.
 */
package com.py.iplug.ui.more;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityMoreBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.ui.about.AboutActivity;
import com.py.iplug.ui.navigation.NavigationActivity;

public class MoreActivity extends BasicActivity {
    private ActivityMoreBinding binding;

    @Override
    protected int initViewResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initBind(View resView) {
        binding = ActivityMoreBinding.bind(resView);
    }

    @Override
    protected String initTitle() {
        return this.getString(R.string.title_activity_setting);
    }

    @Override
    protected void initialize() {
        // Both listeners dereference the binding that initBind set up.
        binding.navigation.setOnClickListener(v -> toAct(NavigationActivity.class));
        binding.version.setOnClickListener(v -> toAct(AboutActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the activity no longer holds view references.
        binding = null;
    }
}
