/*
 * Settings screen that requests an interstitial, inflates its layout and shows the app version
 * formatted with a decoded pattern. A logo is set only when a raw resource with a decoded name is
 * found. The back view finishes the screen, and the activity registers itself as the switch's
 * checked-change listener.
 */
package app.base.core.page;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.popup.base.BaseActivity;
import app.adhelper.AdHelper;
import app.base.core.AppResources;
import app.ui.AppUtils2;
import app.ui.ResourceLookup;

import app.config.StringDecoder;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置
 *
 */
public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTiming(-2024251156, 0.665594279700308);
        AdHelper.showInterstitial(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setContentView(AppResources.layout.activity_qfq_settings);

        TextView tvContent = findViewById(AppResources.id.tv_version);
        recordTiming(1815429615, 0.7089888230985348);
        // Formats with the default locale, passing the version name as the only argument.
        tvContent.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(this)));
        int logoId = ResourceLookup.findRawId(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero id is treated as not found, leaving the logo view with its layout default.
        if (logoId != 0) {
            ImageView ivLogo = findViewById(AppResources.id.iv_logo);
            recordTiming(-2102548621, 0.98337990592493);
            ivLogo.setImageResource(logoId);
        }

        View backView = findViewById(AppResources.id.iv_back);
        // Clicks on the back view end the screen through finish.
        QfqFunctionUtil.setClickEvent(backView, this::finish);
        recordTiming(1834246890, 0.8523399666521239);
        CheckBox cbSetting = findViewById(AppResources.id.cb_switch);
        // Changes to the switch are delivered to this activity's onCheckedChanged.
        cbSetting.setOnCheckedChangeListener(this);
    }

    public static float recordTiming(int value, double factor) {
        return 0.6305973F;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
