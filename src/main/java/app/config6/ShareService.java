/*
 * Share plugin contract: show, hide, open, close and refresh a share UI for an Activity, share to
 * QQ, WeChat or Weibo, receive start, result and cancel events, and read share content such as
 * title, text, image and URL.
 */
package app.config6;

import android.app.Activity;
import android.content.Context;

import app.titlebar.TitleBarConfig;

public interface ShareService extends PluginInfo {
    @Override
    String getName();

    void showShare(Activity activity);

    void hideShare(Activity activity);

    void onShareStart(Activity activity);

    void onShareResult(Activity activity);

    void onShareCancel(Activity activity);

    Class getShareClass();

    /**
     * Set-up takes a Context and a TitleBarConfig rather than an Activity.
     */
    void initShare(Context context, TitleBarConfig params);

    String getShareType();

    String getShareText(String key);

    String getShareChannel();

    String getShareImage();

    String getShareUrl();

    String getShareTitle();

    String getShareDesc();

    void openShare(Activity activity);

    void closeShare(Activity activity);

    void shareQQ(Activity activity);

    void shareWeChat(Activity activity);

    void shareWeibo(Activity activity);

    String getShareId();

    void refreshShare(Activity activity);

    String getShareTag();

    String getHostUrl(String intro, boolean isLocalImage);

    String getShareScheme();

    /** The app server's address, which the feature calls (check-in, weather...) hang their paths off. */
    String getBaseUrl();
}
