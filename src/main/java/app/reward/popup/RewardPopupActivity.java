/*
 * Builds a centred vertical layout in code, with no layout resource, from the AdInfo passed in the
 * starting intent, and closes itself at once when that extra is missing.
 */
package app.reward.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crypto.StringDecryptor;
import app.sdk.ad.core.data.model.AdInfo;

/**
 * The pop-up a web page opens for an ad offer: its title, description and reward, with a button
 * that closes it.
 */
public class RewardPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra's key comes from StringDecryptor at run time, so the sender must store the
        // AdInfo under the same decrypted key.
        AdInfo info = (AdInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(info.title);
        root.addView(title);
        TextView desc = new TextView(this);
        // The reward suffix is added only when hasReward is 1 and a count exists. For desc
        // "Watch", count 50 and unit "coins", the text is "Watch +50coins", with no space before
        // the unit.
        desc.setText(info.hasReward == 1 && info.rewardCount != null
                ? info.desc + " +" + info.rewardCount + (info.rewardUnit == null ? "" : info.rewardUnit) : info.desc);
        root.addView(desc);
        Button close = new Button(this);
        // The button uses the platform's own OK string, and its click only finishes the pop-up.
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
