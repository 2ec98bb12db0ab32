/*
 * Static helpers that move an activity to other pages or apps, keeping no state of their own. Most
 * helpers append a fixed path to Response2's default H5 base and pass the address, in a
 * TitleBarConfig, to the share service's initShare. openVersion starts SettingsActivity directly.
 * The close, refresh and hide helpers act on the calling activity. The share helpers send a
 * plain-text intent that carries the share service's share URL, either to one package or through
 * the system chooser.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.base.core.page.SettingsActivity;
import app.config6.SdkManager;
import app.device2.Response2;
import app.settings.Settings2;
import app.titlebar.TitleBarConfig;

/**
 * Opens the app's pages: its web pages through the share service's web page, the main app, or
 * closes the app.
 */
public final class ActivityNavigator {

    /**
     * Maps a Settings2 onto the title bar config: its app key fills the URL slot, its label the
     * title and its target class the target class, then hands the config to the share service.
     */
    public static void navigate(Activity activity, Settings2 settings) {
        SdkManager.getShareService().initShare(activity, new TitleBarConfig().setUrl(settings.getAppKey())
                .setTitle(settings.getLabel()).setTargetClass(settings.getTargetClass()));
    }

    public static void navigate(Activity activity, int type, String url, String extJson) {
        // Every H5 helper below funnels into this overload, so this is the single place where such
        // addresses reach the share service.
        SdkManager.getShareService().initShare(activity, new TitleBarConfig().setUrl(url));
    }

    /** Opens the wallet page (coins and withdrawal). */
    public static void navigate(Activity activity) {
        // The path is appended with no separator, so the base must end in '/' for the result to
        // read '…/wallet'. Without the slash, the path runs into the base's last segment.
        navigate(activity, 0, Response2.getDefaultH5Url() + "wallet", null);
    }

    public static void openProfile(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "profile", null);
    }

    public static void openMessages(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "messages", null);
    }

    public static void openInvite(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "invite", null);
    }

    public static void openService(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "service", null);
    }

    public static void openHistory(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "history", null);
    }

    public static void openLottery(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "lottery", null);
    }

    public static void openHelp(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "help", null);
    }

    public static void openRecharge(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "recharge", null);
    }

    public static void openCoinPage(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "coin", null);
    }

    public static void openFeedback(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "feedback", null);
    }

    /** Opens the about page with the app's version. */
    public static void openVersion(Activity activity) {
        // Unlike the H5 pages, this page is an explicit intent to SettingsActivity, so it needs no
        // base address and does not involve the share service.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public static void openPrivacy(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "privacy", null);
    }

    public static void openAgreement(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "agreement", null);
    }

    public static void openPersonInfo(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "person_info", null);
    }

    public static void openWebPage(Activity activity, String url, String title) {
        SdkManager.getShareService().initShare(activity, new TitleBarConfig().setUrl(url).setTitle(title));
    }

    /** Opens the floating entrance's page. */
    public static void open(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "float", null);
    }

    /** Opens the customer service page. */
    public static void openShare(Activity activity) {
        navigate(activity, 0, Response2.getDefaultH5Url() + "contact", null);
    }

    public static void closeShare(Activity activity) {
        // Ends only this activity; any activity beneath it in the task stays.
        activity.finish();
    }

    public static void refreshShare(Activity activity) {
        // Rebuilds this activity through its full lifecycle, so any state it wants to keep must be
        // saved in its instance state.
        activity.recreate();
    }

    public static void showShare(Activity activity) {
        // A null package makes share() wrap the intent in a chooser, so the user picks the target
        // app.
        share(activity, null);
    }

    public static void hideShare(Activity activity) {
        // Passing true moves the whole task to the background even when this activity is not the
        // task's root.
        activity.moveTaskToBack(true);
    }

    public static void shareWeChat(Activity activity) {
        share(activity, "com.tencent.mm");
    }

    public static void shareQQ(Activity activity) {
        share(activity, "com.tencent.mobileqq");
    }

    public static void shareWeibo(Activity activity) {
        share(activity, "com.sina.weibo");
    }

    public static void onShareResult(Activity activity) {
        Toast.makeText(activity, "\u5206\u4eab\u6210\u529f", Toast.LENGTH_SHORT).show();
    }

    public static void onShareCancel(Activity activity) {
        Toast.makeText(activity, "\u5206\u4eab\u53d6\u6d88", Toast.LENGTH_SHORT).show();
    }

    /** Sends the app's share link to the given app, or lets the user choose one. */
    private static void share(Activity activity, String pkg) {
        // The share URL is read from the share service at the moment of each call, so a later
        // change to it applies to the next share.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, SdkManager.getShareService().getShareUrl());
        if (pkg != null) {
            // Restricts resolution to that one package, so no other app can receive the text.
            intent.setPackage(pkg);
        }
        try {
            // A named package is started directly, and if that app is not installed startActivity
            // throws ActivityNotFoundException, which the catch swallows so the call does nothing.
            // A null package goes through a chooser with no title.
            activity.startActivity(pkg == null ? Intent.createChooser(intent, null) : intent);
        } catch (Exception ignored) {
        }
    }
}
