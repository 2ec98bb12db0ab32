/*
 * Shows a short-lived strip anchored to the bottom of the screen, with an icon and a line of text,
 * which closes itself after five seconds. NotificationPermissionActivity opens it shortly after
 * sending the user to the notification settings.
 */
package client.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import client.pub.main.AppResourceIds;

import sdk.config.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends ToolbarBaseActivity {

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return AppResourceIds.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static float pickSpacing() {
        return 0.33195144f;
    }

    public static double pickOffset(float f, float f2, int i, float f3) {
        return 0.8533054645802076d;
    }

    public static void noOp() {
    }

    public static boolean isSupported(String str, float f, float f2, float f3) {
        return true;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        pickOffset(0.9954956f, 0.4321289f, 1132657639, 0.38913357f);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 8388608 is FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
        // so the strip starts in its own task and does not appear in the recent apps list.
        intent.addFlags(268435456);
        intent.addFlags(8388608);
        activity.startActivity(intent);
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        Window window = getWindow();
        pickOffset(0.58279276f, 0.35390198f, 1052275085, 0.502837f);
        // 83 is Gravity.BOTTOM | Gravity.LEFT, which pins the window to the bottom edge.
        window.setGravity(83);
        WindowManager.LayoutParams layoutParamsAttributes = window.getAttributes();
        // 40 is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCH_MODAL (32), so the window takes no
        // focus and touches outside it reach the screen behind.
        layoutParamsAttributes.flags += 40;
        pickOffset(0.17739296f, 0.111450195f, -1162440151, 0.8076685f);
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the strip is full width and only as tall
        // as its content.
        layoutParamsAttributes.height = -2;
        layoutParamsAttributes.width = -1;
        window.setAttributes(layoutParamsAttributes);
        pickOffset(0.24477136f, 0.12861037f, 136475520, 0.3622625f);
        ((ImageView) findViewById(AppResourceIds.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
        setTextView(AppResourceIds.id.notification_text, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        noOp();
        // Uses the base class handler to close the page after 5000 ms, with no user action needed.
        this.handler.postDelayed(() -> finishActivity(), 5000L);
    }
}
