/*
 * Lets the user choose which navigation app package, Waze or Google Maps, is stored under the
 * "typeMap" preference, and marks the choice with a visible check view. The screen closes at once
 * when BluetoothLEManager reports no connection. Otherwise it reads the saved package, shows the
 * matching mark, displays a notice dialog, and wires both rows to one listener that swaps the
 * marks and saves the new package.
 */
package com.py.iplug.ui.navigation;

import android.view.View;

import com.obdetia.dualiplugp2.R;
import com.obdetia.dualiplugp2.databinding.ActivityNavigationBinding;
import com.py.iplug.baseic.BasicActivity;
import com.py.iplug.model.bluetoothLE.BluetoothLEManager;
import com.py.iplug.utils.SharedPreUtils;
import com.py.iplug.views.CommomDialog;

public class NavigationActivity extends BasicActivity {
    private ActivityNavigationBinding binding;
    private String CurrNaviPackage;

    @Override
    protected int initViewResId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void initBind(View resView) {
        binding = ActivityNavigationBinding.bind(resView);
    }

    @Override
    protected String initTitle() {
        return this.getString(R.string.title_activity_navigation);
    }

    @Override
    protected void initialize() {
        // Without a connection the activity finishes before any view setup or dialog, and the
        // return stops the rest of initialize from running.
        if (!BluetoothLEManager.getInstance().isConnected()) {
            finish();
            return;
        }
        // Falls back to the Google Maps package when nothing has been saved, so a first visit
        // marks Google.
        CurrNaviPackage = SharedPreUtils.getString("typeMap",
                "com.google.android.apps.maps");
        // A stored value matching neither package leaves both marks as the layout defines them.
        if ("com.waze".equals(CurrNaviPackage)) {
            binding.cbWaze.setVisibility(View.VISIBLE);
            binding.cbGoogle.setVisibility(View.GONE);
        }else if ("com.google.android.apps.maps".equals(CurrNaviPackage)) {
            binding.cbWaze.setVisibility(View.GONE);
            binding.cbGoogle.setVisibility(View.VISIBLE);
        }
        new CommomDialog(this, "Smartphone navigation app launch is not available on all models.")
                .setTitle("Notice").show();
        // One shared listener tells the rows apart by view id; each click updates the marks and
        // writes the preference straight away, so there is no separate save step.
        View.OnClickListener onClickListener = v -> {
            int id = v.getId();
            if (id == R.id.relat_waze) {
                binding.cbWaze.setVisibility(View.VISIBLE);
                binding.cbGoogle.setVisibility(View.GONE);
                SharedPreUtils.saveString("typeMap",
                        "com.waze");
            }else if (id == R.id.relat_google) {
                binding.cbWaze.setVisibility(View.GONE);
                binding.cbGoogle.setVisibility(View.VISIBLE);
                SharedPreUtils.saveString("typeMap",
                        "com.google.android.apps.maps");
            }
        };
        binding.relatWaze.setOnClickListener(onClickListener);
        binding.relatGoogle.setOnClickListener(onClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
