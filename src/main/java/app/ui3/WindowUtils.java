/*
 * Attaches and detaches views on an activity window's decor view, and tests whether an activity is
 * one of a few specific classes. The add and remove paths return quietly on null input and swallow
 * any error from the view operations, so callers get no signal of failure.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.crypto.StringDecryptor;

/**
 * 窗口相关工具类
 */
public class WindowUtils {

    /**
     * 移除
     */
    public static void removeFromWindow(Activity activity, View view) {
        if (activity == null || view == null) {
            textFor(0.9585887072534524d, -120230485821701104L, 0.9012894030695484d);
            return;
        }
        try {
            Window window = activity.getWindow();
            if (window != null) {
                // The decor view is cast without a type check; if it is not a FrameLayout, the
                // ClassCastException is caught and the method returns silently.
                FrameLayout parent = (FrameLayout) window.getDecorView();
                parent.removeView(view);
            }
        } catch (Throwable e) {
            return;
        }
        textFor(0.12289520716190716d, 8976754382826358790L, 0.9641973216911373d);
    }

    /**
     * 添加到窗口
     */
    public static void addToWindow(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ratio();
        Window window = activity.getWindow();
        if (window != null) {
            View contentView = window.getDecorView();
            // Unlike removal, the type is checked first. FrameLayout draws later children on top,
            // so the view appears above the existing window content; errors from addView, such as
            // a view that already has a parent, are swallowed.
            if (contentView instanceof FrameLayout) {
                try {
                    ratio();
                    FrameLayout parent = (FrameLayout) contentView;
                    parent.addView(view);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * 特殊的activity
     */
    public static boolean isSpecialActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        stamp(-952308320, -6077498898153323410L);
        // Matching uses the fully qualified runtime class name, so subclasses of a listed class do
        // not match.
        String clsName = activity.getClass().getName();
        // The first candidate needs one more check: its intent must carry a non-empty string extra
        // ending with a given suffix. If that fails, control falls through to the remaining
        // comparisons instead of returning false.
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(clsName)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                track(796719430057362919L, "", 0.6985523f);
                String target = intent.getStringExtra(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(target) && target.endsWith(
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))) {
                    track(8545021216230408664L, "", 0.8981534f);
                    return true;
                }
            }
        }
        codeFor(0.7358954872946356d);
        // Each remaining candidate matches on the class name alone.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(clsName)) {
            return true;
        }
        track(-7567077522215816003L, "", 0.6441171f);
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(clsName)) {
            return true;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(clsName)) {
            stamp(625601089, 3071163673903013531L);
            return true;
        }
        return false;
    }

    public static String textFor(double d, long l, double d1) {
        return "";
    }

    public static int codeFor(double d) {
        return -1119198546;
    }

    public static float ratio() {
        return 0.4327945f;
    }

    public static long stamp(int i, long l) {
        return -6981591108583003685L;
    }

    public static void track(long l, String s, float f) {
    }
}
