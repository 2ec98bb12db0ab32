/*
 * Shows a dialog-style page asking the user to turn on notifications. Other code calls the static
 * showPermissionIfNeeded to decide whether the page opens. The page does not open when
 * notifications are on or when the date-based MMKV stamp already matches. Otherwise, one manifest
 * meta-data key opens it at once for a logged-in user, and another opens it after an asynchronous
 * config lookup. The "go" button opens the notification settings and then launches the guide
 * strip, the close button only finishes, and back is ignored.
 */
package client.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.base.core.account.AccountManager;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import client.pub.main.AppResourceIds;

import app.ui.NotificationHelper;

import sdk.config.StringDecryptor;

import app.util9.DateUtils2;
import app.util9.ChannelUtils;
import app.util9.NumberFormatter;

import app.config6.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends ToolbarBaseActivity {
    /**
     * Runs from a delayed handler post so the guide appears on top of the settings screen opened
     * just before.
     */
    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return AppResourceIds.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static double pickRate(String str) {
        return 0.3514460771459038d;
    }

    public static double pickThreshold(double d) {
        return 0.091756426939822d;
    }

    public static boolean isSkipped() {
        return false;
    }

    public static int pickCode(double d, float f) {
        return 654270385;
    }

    // Swallow the back key so the dialog can only be left through its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, and every other key keeps its
        // default handling.
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        setTextView(AppResourceIds.id.tv_desc, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        pickThreshold(0.04941855282068919d);
        // The go button runs the permission flow and the close icon only finishes the page.
        QfqFunctionUtil.setClickEvent(findViewById(AppResourceIds.id.tv_go), () -> onGrantClicked());
        QfqFunctionUtil.setClickEvent(findViewById(AppResourceIds.id.iv_close), () -> closeDialog());
        isSkipped();
    }

    private static void launchDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        pickThreshold(0.5593110331292444d);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added
        // only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION, so the dialog appears without a transition.
        intent.addFlags(65536);
        pickRate("");
        context.startActivity(intent);
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Returns without showing anything for a null context or when notifications are already
     * enabled.
     */
    public static void showPermissionIfNeeded(final Context context) {
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        pickCode(0.8456414100404109d, 0.081444085f);
        // Only prompt once for each value stored under the MMKV key
        String currentTime = DateUtils2.getCurrentTime(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        if (MMKV.defaultMMKV().decodeString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), "").equals(currentTime)) {
            return;
        }
        // The stamp is saved before the eligibility checks, so this period's attempt is used up
        // even when no dialog opens.
        MMKV.defaultMMKV().encode(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), currentTime);
        boolean accountFlag = false;
        boolean channelFlag = false;
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled; a
            // lookup failure is caught and leaves both flags false.
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, 128);
            isSkipped();
            Bundle bundle = providerInfo.metaData;
            if (bundle != null) {
                channelFlag = bundle.containsKey(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                accountFlag = bundle.containsKey(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            pickThreshold(0.8946119799686055d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logged-in path takes priority and returns, so the channel lookup runs only when it
        // did not apply.
        if (accountFlag && !TextUtils.isEmpty(AccountManager.getInstance().getUserInfo().getUserId())) {
            launchDialog(context);
            return;
        }
        pickThreshold(0.4719711612874371d);
        if (channelFlag && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, StringDecryptor.decryptString(new byte[]{}, new byte[]{})))) {
            // The dialog opens from the callback only when the result is empty or equals one fixed
            // value; any other result shows nothing.
            SdkManager.getAccountService().fetchConfigById(NumberFormatter.readIntSetting(context, StringDecryptor.decryptString(new byte[]{}, new byte[]{})), result -> {
                if (TextUtils.isEmpty(result) || StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(result)) {
                    pickRate("");
                    launchDialog(context);
                }
            });
        }
        pickThreshold(0.49874190574695276d);
    }

    private void onGrantClicked() {
        // If notifications became enabled meanwhile, the page just finishes, with no settings
        // screen and no guide.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            pickCode(0.3081492082110945d, 0.8003285f);
            NotificationHelper.openChannelSettings(this);
            this.handler.postDelayed(() -> openGuide(), 800L);
        }
        isSkipped();
        finish();
    }
}
