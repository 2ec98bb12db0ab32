/*
 * Relays a shortcut or app-widget launch to the app's launcher activity and then closes itself.
 * initPage gets the launcher component from the package manager, loads its class by name, and
 * builds an explicit Intent to it. It copies the extras for the source, either shortcutId or
 * dataBundle, plus the source itself. Then it starts that Intent and finishes.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.scan.R;

import app.annotations.ParamAnnotation;

public class ShortcutRelayActivity extends ToolbarBaseActivity {

    public String className;
    private static final String TAG = ShortcutRelayActivity.class.getSimpleName();
    /**
     * Stays null if finding the launcher fails, in which case nothing is started.
     */
    public Intent launchIntent = null;
    public Bundle extras = null;


    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {

        // Any failure during lookup, such as a class that is not found, is caught and printed.
        try {
            PackageManager packageManager = getPackageManager();
            ComponentName component = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent();
            className = component.getClassName();
            String message = "className--->" + className;
            if (!StringUtils.isEmpty(className)) {
                Class<?> launchActivityClass = Class.forName(className);
                launchIntent = new Intent(ShortcutRelayActivity.this, launchActivityClass);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Sources other than these two pass no extras; the launcher is still started
                // without a source.
                switch (source) {
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");

                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");

                        if (dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                }
            }
        }

        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        // finish runs on every path, so the relay never stays in the back stack.
        finish();
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
