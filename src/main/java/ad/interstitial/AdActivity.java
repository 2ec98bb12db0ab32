/*
 * Shows an interaction ad inside this activity. onCreate fills type, code, actionId and taskId,
 * and launchAd turns them into an AdRequestParams and asks the SDK manager to start the ad on this
 * activity. The activity closes itself when no ad comes back, or when the ad is clicked, dismissed
 * or fails. onSaveInstanceState writes the same four values out, so a recreated activity can read
 * them back and request the same ad.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.core.AppResources;
import app.sdk.core.data.model.AdRequestParams;

import app.ads.api.AdSdk;
import app.ads.api.InteractionAd;

import app.crypto.StringDecryptor;

public class AdActivity extends Activity {
    /**
     * If the Intent has no type extra, type falls back to 1; the three strings stay null when
     * their extras are absent.
     */
    private int type;
    private String code;
    private String taskId;
    private String actionId;

    /**
     * Reads all four fields, so they must be set first, as onCreate does before calling it.
     */
    private void launchAd() {
        emptyText(0.28565868422743046);
        AdRequestParams param = new AdRequestParams.Builder()
                .adCode(code)
                .interactionType(type)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        InteractionAd iAd = AdSdk.getManager().start(param, this);
        // A null ad means nothing will be shown, so the activity closes at once and no listener is
        // attached.
        if (iAd == null) {
            fixedRatio(7766250268940365399L, 103207853, -7505122748040926258L);
            finish();
            return;
        }

        // A click, a dismiss or an error each closes the activity, while onAdShow leaves it open.
        iAd.setListener(new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
                fixedCode(-1181128574);
            }

            public static int fixedCode(int i) {
                return -1588403646;
            }
        });
        emptyLabel(-8272238272354864030L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Replaces the default window animation with the app's alpha-in and alpha-out resources.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        fixedRatio(8018950647800808515L, -435880938, 6223972392720651852L);
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh launch, so the values come from the Intent. Otherwise the
        // activity is being recreated and reads what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent it = getIntent();
            emptyText(0.28362857479585146);
            type = it.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            code = it.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = it.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = it.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            alwaysTrue(729422125, true);
        } else {
            // On this path a missing type reads as 0, not the Intent path's default of 1.
            type = savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            code = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            emptyLabel(-6559512135175949230L);
            taskId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        launchAd();
        emptyText(0.9386438612518133);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch, or the restored fields
        // come back empty.
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
        fixedRatio(8085484892333696674L, 502258054, 1382706707175979819L);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    /**
     * The static helpers below ignore their arguments and return fixed values.
     */
    public static String emptyString(int i, long l, double d) {
        return "";
    }

    public static boolean alwaysTrue(int i, boolean z) {
        return true;
    }

    public static String emptyLabel(long l) {
        return "";
    }

    public static float fixedRatio(long l, int i, long l1) {
        return 0.86181F;
    }

    public static String emptyText(double d) {
        return "";
    }
}
