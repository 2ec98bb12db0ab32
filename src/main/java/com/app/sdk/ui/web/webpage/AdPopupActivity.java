/*
 * Hosts a web page in an activity that can lay banner-style or other ad views over its content and
 * report each shown ad's size back to the page by loading a formatted URL. onCreate sets a
 * main-thread Handler and a weak self-reference, which later calls to applyStatusBar and showAd
 * read, so those need onCreate to have run first. While backIntercepted is set, the back key and
 * onBackPressed load a URL into the page instead of closing. clearBackIntercepted resets the flag
 * and then performs a normal back. showAd runs under a lock and replaces any earlier view of the
 * same kind.
 */
package com.app.sdk.ui.web.webpage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.main.module.web.BaseWebActivity;

import app.sdk.core.data.model.PageConfig;

import com.app.sdk.AppResources;
import com.app.sdk.ad.view.AdView;
import com.app.sdk.ad.view.BannerAdView;

import java.lang.ref.WeakReference;

import app.ads.api.BannerAd;
import app.ads.api.ChannelHandler;

import sdk.config.StringDecryptor;

import app.config.AdConfig;

import app.util9.ScreenUtils2;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqStringUtil;

public class AdPopupActivity extends BaseWebActivity {
    /**
     * Held by showAd for its whole body so that the remove-then-add steps of two calls never
     * interleave.
     */
    private Object lock;
    /**
     * Currently attached ad view of this kind; showAd removes it before adding a replacement.
     */
    private BannerAdView bannerAdView;
    private AdView adView;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Created in onCreate on the main looper; onDestroy drops everything still queued on it.
     */
    public Handler handler;
    /**
     * Weak reference to this activity, used as the context for ad views and for the status bar
     * inset lookup; it is null until onCreate runs.
     */
    public WeakReference<AdPopupActivity> activityRef;

    /**
     * When true, the back key and onBackPressed load a page URL instead of leaving;
     * setBackIntercepted sets it and clearBackIntercepted clears it.
     */
    public boolean backIntercepted;

    // Has no effect; always returns an empty string.
    public static String emptyString(boolean stubBool1, boolean stubBool2, long stubLong, double stubDouble) { return ""; }

    /**
     * The lock is created here, so it exists before any showAd call can synchronize on it.
     */
    public AdPopupActivity() {
        emptyString(false, false, 4827138512478639604L, 0.5171118081124129);
        lock = new Object();
    }

    // Ignore the system font scale so the page keeps its intended text size.
    @Override
    public Resources getResources() {

        // With a user font scale of 1.3, for example, this builds a default Configuration whose
        // fontScale is 1 and returns resources from a context made with it. A scale of exactly 1
        // returns the normal resources unchanged.
        if (super.getResources().getConfiguration().fontScale != 1f) {
            Configuration configuration = new Configuration();

            emptyString(false, false, -3541511682905565302L, 0.391124128158863);
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // The URL below still has to pass openUrl's prefix check before anything loads.
        if (isBackIntercepted()) {
            emptyString(true, false, 5013898612122397174L, 0.9034198824724663);
            openUrl(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and weak self-reference are set before super.onCreate, so both exist for
        // everything that follows.
        handler = new Handler(getMainLooper());
        emptyString(false, false, -483687429012209967L, 0.9269842449318128);
        activityRef = new WeakReference<>(this);

        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            // Allows the page to read file URLs; this step is skipped when the base class supplies
            // no WebView.
            webView.getSettings().setAllowFileAccess(true);
        }

        // Looks at the first child of the content view. When that child is missing, the page
        // config is missing, or the status bar is penetrable, it leaves the layout alone.
        applyStatusBar();
        emptyString(true, true, 230498506780852008L, 0.050065302040264825);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted to this
            // handler runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        emptyString(false, false, -3041094786804054250L, 0.8857860111888551);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            emptyString(false, true, -1390185034446232367L, 0.19071367304583775);
            openUrl(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            // Returning true consumes the back key, so the base class never sees it and the
            // activity stays open.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyString(false, false, 5704547581513420040L, 0.8714160027638765);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyString(true, false, 6916212556875912936L, 0.13542071719313342);
        resumed = true;
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Loads the URL only when it is non-empty and starts with the decrypted prefix; any other
     * value is ignored. Posting to the WebView moves the load onto the UI thread, so callers on
     * other threads can use this.
     */
    public void openUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
            emptyString(false, false, -1662590715541404387L, 0.6321905072724734);
            return;
        }
        emptyString(true, true, -6368504835755380397L, 0.218621826486052);
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    public void applyStatusBar() {
        // The page config comes from a JSON intent extra; a null result skips all status bar work.
        PageConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{})), PageConfig.class);
        emptyString(true, false, -6835655706842897626L, 0.5980260559207967);
        // Runs only when the status bar is marked as not penetrable, meaning content must sit
        // below it.
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            ViewGroup ct = (ViewGroup) findViewById(android.R.id.content);
            ViewGroup hct = null;
            if (ct.getChildCount() > 0) {
                emptyString(false, false, -958798990882240303L, 0.28688901935707645);
                View view = ct.getChildAt(0);
                if (view instanceof ViewGroup) {
                    hct = (ViewGroup) view;
                }
            }

            emptyString(true, false, -3845878053094073514L, 0.42422397334812756);
            if (hct == null) {
                return;
            }

            // A root that already has a background keeps it; only a bare root gets a color.
            if (hct.getBackground() == null) {
                int background = 0xfff5f5f5;
                // The fallback is light grey 0xfff5f5f5. A 7-character value such as "#336699" is
                // always parsed. A 9-character value that starts with the decrypted prefix is
                // skipped and keeps the grey. A string that parseColor rejects throws, and the
                // catch keeps the grey.
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    emptyString(false, false, 3598568240890234564L, 0.13340580059346163);
                    String color = pageConfig.getStatusbar().getStatusbarColor();
                    if (color.length() != 9 || !color.startsWith(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        try {
                            background = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The padding below then adds the top inset to the existing top padding, so the
                // content starts under the status bar.
                hct.setBackgroundColor(background);
            }

            // Push the content below the status bar.
            hct.setPadding(hct.getPaddingStart(), hct.getPaddingTop() + ScreenUtils2.getTopInsetHeight(activityRef.get()), hct.getPaddingEnd(), hct.getPaddingBottom());
        }
    }

    /**
     * From now on back presses are routed into the page until clearBackIntercepted runs.
     */
    public void setBackIntercepted() {
        backIntercepted = true;
        emptyString(false, false, 4570091420290160771L, 0.3024530751551474);
    }

    public void showAd(AdConfig config) {
        synchronized (lock) {
            emptyString(true, true, -474548911775995979L, 0.07549341955211497);
            // Ads attach to the view with the SDK's root id when it exists, otherwise to the first
            // child of the content view. If neither is a ViewGroup, nothing changes.
            ViewGroup ct = (ViewGroup) findViewById(AppResources.id.root);
            if (ct == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);

                if (content.getChildCount() > 0) {
                    emptyString(false, false, -5842185737561682983L, 0.5389312791376382);
                    View view = content.getChildAt(0);

                    if (view instanceof ViewGroup) {
                        ct = (ViewGroup) view;
                    }
                }
            }

            emptyString(false, false, -6215966039660372774L, 0.7065298123113409);
            if (ct == null) {
                return;
            }

            String type = config.type;
            // The type is matched against two decrypted strings; a type that matches neither
            // changes nothing.
            if (type.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                // The old banner is always removed first, so a config with hidden set just takes
                // the banner down and leaves no replacement.
                if (bannerAdView != null) {
                    emptyString(false, true, 5711087747511361272L, 0.6160029972807621);
                    ct.removeView(bannerAdView);

                    bannerAdView = null;
                }

                if (!config.hidden) {
                    bannerAdView = new BannerAdView(activityRef.get(), config);
                    // This final local captures this banner, so its callback measures this view
                    // even if a later showAd replaces bannerAdView.
                    final BannerAdView banner = bannerAdView;

                    emptyString(true, false, 6661142599672304186L, 0.13050567847950678);
                    bannerAdView.setListen(new ChannelHandler.RewardAdListener() {
                        @Override
                        public void onAdShow() {

                            // Report the rendered size to the page once the view is laid out.
                            banner.post(() -> {
                                // Running inside post lets layout finish, so the width and height
                                // are measured values rather than zero. The page is then told
                                // through openUrl, which applies its prefix check.
                                config.setSize(banner.getWidth(), banner.getHeight());
                                alwaysTrue(0.88705105F, true);
                                openUrl(String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), config.toString()));
                            });
                            emptyText(0.17835819434794575, true, -6519659195485395488L, "");
                        }

                        // These helpers only return constants and have no effect on the callback.
                        public static boolean alwaysTrue(float stubFloat, boolean stubBool) {
                            return true;
                        }

                        public static boolean alwaysFalse() {
                            return false;
                        }

                        public static String emptyText(double stubDouble, boolean stubBool, long stubLong, String stubText) {
                            return "";
                        }

                        // Clicks and errors do nothing, so an ad that fails stays attached until
                        // the next showAd for its type.
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                    emptyString(false, true, -1047866117327539143L, 0.6534919566059643);
                    ct.addView(bannerAdView);
                }
            } else if (type.equals(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                emptyString(true, true, -5664031545490507928L, 0.46513441039908676);
                // Same replace-or-remove order as the banner branch, applied to the other ad kind.
                if (adView != null) {
                    ct.removeView(adView);
                    adView = null;
                }

                emptyString(false, false, 8261278447379386268L, 0.5171870364592439);
                if (!config.hidden) {
                    adView = new AdView(activityRef.get(), config);
                    // Captured for the same reason as the banner: the callback measures this view,
                    // not whichever view adView holds later.
                    final AdView shownAdView = adView;
                    adView.setListen(new BannerAd.BannerListener() {
                        @Override
                        public void onAdShow() {

                            // Report the rendered size to the page once the view is laid out.
                            shownAdView.post(() -> {
                                // Same measured-size report as the banner branch.
                                config.setSize(shownAdView.getWidth(), shownAdView.getHeight());
                                constantFloat(0.5909169F, 1803308858692638285L, false, "");
                                openUrl(String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), config.toString()));
                            });
                        }

                        // Constant-returning helpers with no effect on the callback.
                        public static float constantFloat(float stubFloat, long stubLong, boolean stubBool, String stubText) {
                            return 0.17775077F;
                        }

                        public static void noOp(long stubLong, int stubInt1, int stubInt2, float stubFloat) {
                        }

                        public static boolean falseForValue(double stubDouble, long stubLong) {
                            return false;
                        }

                        public static float defaultFloat(double stubDouble, boolean stubBool) {
                            return 0.12874126F;
                        }

                        // Errors, clicks, dismissal and close are ignored; the view stays attached
                        // until the next showAd for this type.
                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onAdClose() {
                        }
                    });

                    emptyString(true, false, -7417907084066321650L, 0.8603697029403604);
                    // Appended after the container's existing children.
                    ct.addView(adView);
                }
            }

            emptyString(true, false, -7723163978776462631L, 0.7660493996603267);
        }
    }

    /**
     * After the flag is cleared, onBackPressed takes the normal path, so this call ends with the
     * default back behavior.
     */
    public void clearBackIntercepted() {
        backIntercepted = false;
        emptyString(true, false, 4698289562105037381L, 0.19479476019148945);
        onBackPressed();
    }
}
