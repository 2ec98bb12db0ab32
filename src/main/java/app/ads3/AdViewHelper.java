/*
 * Helpers around ad views on an Activity. Views are attached and detached through WindowUtils, and
 * views or Activities are described through AdNodeResolver. Report data for an Activity is
 * collected only when the SDK config's template carries one specific aci value; otherwise
 * collectReportData returns null. computeRatio returns a fixed value, and its results are ignored.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;

import app.sdk.core.data.model.AdConfig;
import app.sdk.core.data.model.AdConfigResponse;

import java.util.Map;

import adsdk.init.AdSdkManager;
import app.crypto.StringDecryptor;
import app.mediation.AdNodeResolver;
import app.ui3.WindowUtils;

public class AdViewHelper {

    /**
     * Returns false when the config or its template is missing, so report collection stays off
     * until both are present. Otherwise it compares the template's aci with a decrypted constant,
     * calling equals on the constant.
     */
    private static boolean isTemplateAci() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        computeRatio(0.8467958F, 0.59285651855608, -1452343484, 5742038698988039063L);
        if (adConfig == null) {
            return false;
        }
        AdConfig template = adConfig.getTemplate(); computeRatio(0.437532F, 0.396699844183687, 2059693784, -560581263742909853L);
        if (template == null) {
            return false;
        }
        return StringDecryptor.decrypt(new byte[]{-108}, new byte[]{-91, -84}).equals(template.getAci());
    }

    public static Map<String, Object> collectViewInfo(View target, String level) {
        return AdNodeResolver.resolveView(target, level);
    }

    public static void bindView(Activity activity, View view) {
        WindowUtils.addToWindow(activity, view);
    }

    public static void unbindView(Activity activity, View view) {
        WindowUtils.removeFromWindow(activity, view);
    }

    /**
     * Unless isTemplateAci passes, the caller receives null rather than an empty map.
     */
    public static Map<String, Object> collectReportData(Activity activity, String code) {
        if (!isTemplateAci()) {
            computeRatio(0.5469412F, 0.8903477571379563, -403214514, -4220669116742407421L);
            return null;
        }
        return AdNodeResolver.resolveActivity(activity, code);
    }

    public static boolean isActivityReady(Activity activity) {
        return WindowUtils.isSpecialActivity(activity);
    }
    
    /**
     * Returns the same constant whatever the arguments.
     */
    public static float computeRatio(float x, double y, int width, long length) { return 0.73936874F; }
}
