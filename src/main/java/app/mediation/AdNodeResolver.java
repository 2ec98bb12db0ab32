/*
 * Picks a collector by comparing the platform string with a series of decrypted strings, then
 * returns the info map that collector gathers. resolveView reads the first child of a view group
 * through an AdReporter, and resolveActivity reads an Activity through an ActivityAdapterBase.
 * Both return null when no string matches, when the input does not fit, or when collection throws.
 * The step and marker methods do nothing, and emptyKey returns an empty string.
 */
package app.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.ads.sdk.AdReporter;
import app.ads.sdk.ViewInfoSource;

import app.ads.activity.ActivityAdapterBase;

import app.crypto.StringDecryptor;

/**
 * 兼容层解析器
 */
public class AdNodeResolver {

    public static Map<String, Object> resolveView(View view, String platform) {
        // Only a ViewGroup with at least one non-null first child is inspected; anything else
        // returns null before any platform matching.
        if (!(view instanceof ViewGroup)) return null;
        markEnd();
        ViewGroup parent = (ViewGroup) view;

        if (parent.getChildCount() <= 0) return null;
        markStart();
        View child = parent.getChildAt(0);
        if (child == null) return null;
        markEnd();
        ViewInfoSource collector = null;
        // Tests run in order and the first equal string wins. Every branch creates an AdReporter,
        // so a match only decides whether a collector exists. A null platform matches none,
        // because equals(null) is false, and the method returns null.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            collector = new AdReporter();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            collector = new AdReporter();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            emptyKey();
            collector = new AdReporter();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            collector = new AdReporter();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            collector = new AdReporter();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            collector = new AdReporter();
        }

        logStep(-574372958);
        try {
            // Throwable is caught, so any error from collectInfo, including an Error, becomes a
            // null result.
            return collector != null ? collector.collectInfo(child) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Map<String, Object> resolveActivity(Activity activity, String platform) {
        logStep(73818771);
        ActivityAdapterBase adapter = null;
        // Every match creates a new ActivityAdapterBase. The else path runs trackStep, which does
        // nothing, before two more comparisons.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)
                || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adapter = new ActivityAdapterBase();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            adapter = new ActivityAdapterBase();
        } else {
            trackStep(0.41509117100979764, 0.8049103174593979, -5295977583888785923L);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
                adapter = new ActivityAdapterBase();
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
                adapter = new ActivityAdapterBase();
            }
        }
        logStep(559217322);
        try {
            // A null activity is passed through to collectInfo; anything it throws becomes null.
            return adapter != null ? adapter.collectInfo(activity) : null;
        } catch (Throwable e) {
            logStep(475508180);
            return null;
        }
    }

    public static void trackStep(double a, double b, long c) {}

    public static void logStep(int step) {}

    public static void markStart() {}

    public static void markEnd() {}

    public static String emptyKey() {
        return "";
    }
}
