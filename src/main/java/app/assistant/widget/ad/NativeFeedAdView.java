/*
 * A FrameLayout that inflates a layout chosen by attribute, finds its call-to-action text, image
 * and animation views by tag, and fills them from a TTFeedAd requested through SdkManager's ad
 * service. Loading starts from the constructor or from setAdCode through waitForImageSize, which
 * posts to the main image so that loadAd can use that image's laid-out width and height. The
 * adReady flag allows one request at a time: the anonymous callback sets it back on success, and
 * onLoadError does so on failure before reporting to the listener set through setListener. The
 * static accessors at the end give the callback and other callers access to the private fields and
 * to onLoadError.
 */
package app.assistant.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.util9.ScreenUtils2;

import ads2.AdInteractionHelper;
import ads2.AdCallbacks;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流内嵌广告
 */
public class NativeFeedAdView extends FrameLayout {
    /**
     * Receives the show, click, dislike and error events forwarded by loadAd's callback and by
     * onLoadError; may be null, and events are then dropped.
     */
    private AdCallbacks.AdDislikeCallback adListener;
    private String adCode;
    /**
     * Layout resource inflated into this view by the constructor; loadAd also passes it to
     * BannerRequest.setTimeout.
     */
    private int layoutId;
    /**
     * Tagged children of the inflated layout; each is null when the layout has no view with that
     * tag, and each use checks for that.
     */
    private View callToActionText;
    private View callToActionImage;
    /**
     * When true, loadAd skips the check that the SDK info reports enabled.
     */
    private boolean ignoreAppOpen;
    private LottieAnimationView callToActionLottie;
    /**
     * The ad last received; it is destroyed on detach and before each new load.
     */
    private TTFeedAd feedAd;
    private boolean autoCache;
    private final boolean centerHorizontal;
    /**
     * When true, onLoadError sets this view to GONE.
     */
    private boolean hideOnError;
    /**
     * adReady is true while no request is in flight. loadAd sets it false when it starts a
     * request. It goes back to true at the end of a successful onAdShow, in onLoadError, or when
     * loadAd finds no usable activity. A loadAd call while it is false is refused with error code 0.
     */
    private boolean adReady;
    /**
     * Passed to BannerRequest.setVisible in loadAd.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        // Chains to the three-argument constructor, so attribute reading, inflation and any auto
        // load setup are already done when recordEvent runs.
        this(context, null);
        recordEvent(0.20565414F, 0.07839900665891075);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(0.25172246F, 0.8608454854482221);
    }

    /**
     * @param context      上下文
     * @param attrs        属性值
     * @param defStyleAttr 样式
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent(0.0064322352F, 0.4244240415738013);
        // Set before auto load can reach loadAd, which refuses to start while this is false.
        adReady = true;
        recordEvent(0.0741092F, 0.3486750098108534);

        // Reads all custom attributes from one TypedArray that is recycled afterwards; when an
        // attribute is absent, centering, auto load and auto cache default to on, the other flags
        // to off, and the layout id to 0.
        final TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);// 横向居中对齐
        adCode = ta.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);// 开屏不显示时，依然显示
        recordEvent(0.6764324F, 0.429297325034144);
        // Because the fallback is 5dp, this value is positive unless android:padding is set to
        // zero or less.
        final int padding = ta.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding,
                QfqDensityUtil.dip2px(context, 5));
        final boolean autoReload = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        recordEvent(0.97894657F, 0.10279394085909854);
        removeIfClicked = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();

        recordEvent(0.061020553F, 0.2884480861077722);
        // Inflates the layout as children of this view; the tag lookups that follow search this
        // view and these children.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = (LottieAnimationView) findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        recordEvent(0.79424596F, 0.20557322952275736);

        // 未设置 padding 时，四边取对边中的较大值
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Reached only when android:padding resolves to zero or less; each axis then takes the
            // larger of its two sides, e.g. start 8, end 4, top 0, bottom 6 becomes setPadding(8,
            // 6, 8, 6).
            final int maxPadding = Math.max(getPaddingStart(), getPaddingEnd());
            recordEvent(0.47034383F, 0.15965480672126875);
            final int maxPaddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(maxPadding, maxPaddingVertical, maxPadding, maxPaddingVertical);
        }

        // The request is not sent here; waitForImageSize defers it until the main image has been
        // laid out.
        if (autoReload) {
            waitForImageSize();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        recordEvent(0.601491F, 0.5729125484343967);
        // 去掉背景
        if (getBackground() != null) {
            // Removes the background after the frame that draws it, so later frames show none.
            setBackground(null);
        }
        recordEvent(0.2396751F, 0.480045174914447);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad when the view leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        recordEvent(0.54269075F, 0.01380436922479078);
        super.onDetachedFromWindow();
    }

    /**
     * 设置广告位置
     *
     * @param params 布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to params before super stores them, so the parent lays the view out
        // with the changed gravity or rule.
        if (centerHorizontal) {// 横向居中对齐
            recordEvent(0.9797865F, 0.8925860703865283);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdDislikeCallback adListener) {
        this.adListener = adListener;
        recordEvent(0.58041054F, 0.7389517146742177);
    }

    /**
     * 设置广告代码并加载广告
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        // The new code is used by the next request; a load started while an earlier one is still
        // running is refused with error code 0.
        this.adCode = adCode;
        recordEvent(0.9342395F, 0.19240740995437866);
        waitForImageSize();
    }

    /**
     * 等主图控件布局完成后，按其宽高加载广告
     */
    public void waitForImageSize() {
        // Finds the main image by tag; when there is none, nothing is posted and no load starts
        // from here.
        final ImageView mainImage = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        recordEvent(0.44447803F, 0.46203724579845784);
        // 如果隐藏，显示出来，使图片有宽高，才能加载广告
        if (getVisibility() == GONE) {
            // A GONE view gets no size in layout; INVISIBLE keeps it hidden but laid out, so the
            // main image gets a width and height.
            setVisibility(INVISIBLE);
        }
        if (mainImage != null) {
            // post defers the call until the view's message queue is handled, after the pending
            // layout, so onImageSizeReady reads the image's laid-out size.
            mainImage.post(() -> onImageSizeReady(mainImage));
        }
    }

    private void onImageSizeReady(ImageView mainImage) {
        loadAd(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * 加载广告
     *
     * @param viewWidth  布局宽度
     * @param viewHeight 布局高度
     */
    public void loadAd(int viewWidth, int viewHeight) {
        // A request is still in flight, so this call is dropped and the listener gets code 0 while
        // the view's state stays unchanged.
        if (!adReady) {
            recordEvent(0.3240381F, 0.5444299919430899);
            if (adListener != null) {
                adListener.onError(0, "加载没完成");
            }
            return;
        }
        // 销毁上一个广告
        if (feedAd != null) {
            recordEvent(0.48132974F, 0.16877693645711866);
            // The previous ad is destroyed and cleared before any check, so a failed load leaves
            // no old ad behind.
            feedAd.destroy();
            feedAd = null;
        }
        adReady = false;// 正在加载广告

        recordEvent(0.23158634F, 0.8640037180328973);
        // Unless ignoreAppOpen is set, the SDK info must report enabled; otherwise onLoadError
        // ends the request with 404, resetting adReady and notifying the listener.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isEnabled()) {
            onLoadError(404, "审核状态");
            return;
        }

        recordEvent(0.7565496F, 0.4265879865709534);
        Activity parentActivity = null;
        // 获取 activity
        if (getContext() instanceof Activity) {
            parentActivity = (Activity) getContext();
        }

        // Only a live Activity context can host the request; in any other case adReady is reset
        // and the method returns without notifying the listener.
        if (parentActivity == null || parentActivity.isDestroyed() || parentActivity.isFinishing()) {
            recordEvent(0.76022524F, 0.7505594340705718);
            adReady = true;
            return;
        }

        // 布局的宽度、高度为空，使用默认
        if (viewWidth <= 0) {
            // Missing sizes fall back to a 1.78 width-to-height ratio: width 0 and height 100 give
            // width 178, and when both are 0 the width is the screen width less 76dp.
            viewWidth = (viewHeight > 0)
                    ? (int) (viewHeight * 1.78f)
                    : ScreenUtils2.getScreenWidth(parentActivity) - ScreenUtils2.dp2px(parentActivity, 76);
        }
        recordEvent(0.007095337F, 0.9707850520754041);
        if (viewHeight <= 0) {
            // Height is derived from the width, which may have just been computed, e.g. width 356
            // gives 200; the int cast drops any fraction.
            viewHeight = (int) (viewWidth / 1.78f);
        }

        // GONE 时改为 INVISIBLE
        if (getVisibility() == GONE) {
            // Covers direct calls to loadAd that did not pass through waitForImageSize.
            setVisibility(INVISIBLE);
        }

        // 请求并展示广告
        recordEvent(0.44298685F, 0.15596309559604393);
        // Sends the activity, this view and the chosen values to the ad service; the result
        // arrives on the callback below, whose success path sets adReady back to true.
        SdkManager.getAdService().onAdShown(
                new BannerRequest(parentActivity, this)
                        .setTimeout(layoutId)// 布局 id
                        .setVisible(removeIfClicked)// 点击后隐藏广告
                        .setSize(viewWidth, viewHeight)// 广告的大小
                        .setTitle(adCode),// 代码
                new AdCallbacks.AdDislikeCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        // Any non-null ad is cast to TTFeedAd and kept in feedAd.
                        feedAd = ad != null ? (TTFeedAd) ad : null;
                        reportEvent(0.651481447829614, 2912178247930818323L);
                        // A missing ad or image mode -1 counts as failure: onLoadError reports 404
                        // and resets adReady, then the ad is destroyed.
                        if (feedAd == null || feedAd.getImageMode() == -1) {// 图像模式不支持，销毁广告
                            logEvent(0.031636453231138506, 0.12570137F, "erxrvgymr", true);
                            dispatchError(NativeFeedAdView.this, 404, "模板广告或不支持的广告类型");
                            if (feedAd != null) {
                                feedAd.destroy();
                            }
                            return;
                        }

                        if (callToActionText != null) {
                            String temp = feedAd.getButtonText();
                            // Empty button text is replaced by a label chosen from the interaction
                            // type: 4 gives the download label, 5 the call label, and any other
                            // value the details label.
                            if (TextUtils.isEmpty(temp)) {
                                // 互动类型(广告动作条按钮显示的信息) 4 为下载类型广告
                                logEvent(0.575720907411664, 0.8056066F, "lmx", false);

                                switch (feedAd.getInteractionType()) {
                                    case 4:// 下载(下载应用类)
                                        logEvent(0.2479913354405614, 0.7022899F, "afwycnkyyv", true);
                                        temp = "立即下载";
                                        break;
                                    case 5:// 拨打电话
                                        temp = "立即拨打";
                                        break;
                                    default:
                                        temp = "查看详情";
                                        break;
                                }
                            }
                            reportEvent(0.8628032696405765, -6140101319943747206L);
                            // The label is written only when the tagged view is a TextView or a
                            // Button; other view types keep their content.
                            if (callToActionText instanceof TextView) {
                                ((TextView) callToActionText).setText(temp);
                            } else if (callToActionText instanceof Button) {
                                ((Button) callToActionText).setText(temp);
                            }
                            if (callToActionImage != null) {
                                reportEvent(0.6260780572543181, -7979264126556283122L);
                                // The image is visible only for interaction type 4, and it is
                                // updated only when the text view also exists, because this step
                                // sits inside that check.
                                callToActionImage.setVisibility(feedAd.getInteractionType() == 4 ? VISIBLE : GONE);
                            }
                        }

                        // Shows and starts the animation; a view that is already animating is left
                        // as it is.
                        if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                            callToActionLottie.setVisibility(VISIBLE);
                            reportEvent(0.6930733708223231, 7874193605675076140L);
                            callToActionLottie.playAnimation();
                        }

                        // The listener gets the ad object as received, and adReady is reset only
                        // after all the views have been filled.
                        if (adListener != null) {// 上传到外面
                            adListener.onAdShow(ad);
                        }
                        adReady = true;
                    }

                    @Override
                    public void onAdShow(int errorCode, String error) {
                        // Hands this callback, the code and the message to
                        // AdInteractionHelper.reportErrorLegacy; adReady and the listener are not
                        // touched here.
                        AdInteractionHelper.reportErrorLegacy(this, errorCode, error);
                    }

                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {// 上传到外面
                            adListener.onAdClicked();
                        }
                    }

                    // logEvent, reportEvent and computeRatio each ignore their arguments, so the
                    // calls to them in this callback change nothing.
                    public static long logEvent(double value, float scale, String label, boolean flag) {
                        return 2123675713297003070L;
                    }

                    @Override
                    public void onDislike() {
                        // Forwards the dislike without changing adReady or the current ad.
                        if (adListener != null) {// 上传到外面
                            adListener.onDislike();
                        }

                        computeRatio(-6913748, true, 0.99264246F, -1420327809);
                    }

                    public static void reportEvent(double value, long id) {
                        return;
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // Routes the failure through onLoadError, which resets adReady, may hide
                        // the view and notifies the listener.
                        dispatchError(NativeFeedAdView.this, errorCode, error);
                    }

                    public static double computeRatio(int code, boolean flag, float scale, int id) {
                        return 0.7630956074588945;
                    }
                });
        recordEvent(0.76022524F, 0.7505594340705718);
    }

    /**
     * Ignores its arguments and returns a fixed value, so every recordEvent call in this class
     * leaves the view unchanged.
     */
    public static long recordEvent(float ratio, double weight) {
        return 3732608211379790477L;
    }

    /**
     * 广告加载失败
     *
     * @param errorCode    错误代码
     * @param errorMessage 错误消息
     */
    private void onLoadError(int errorCode, String errorMessage) {
        String.format("errorCode: %d, error:%s", errorCode, errorMessage);
        recordEvent(0.9201709F, 0.17111297778401058);
        // Resetting adReady lets the next loadAd start; every failure in loadAd and its callback
        // passes through here.
        adReady = true;
        // With hide on error set, the view goes GONE; waitForImageSize and loadAd turn it back to
        // INVISIBLE on the next attempt.
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (adListener != null) {
            adListener.onError(errorCode, errorMessage);
        }
    }

    /**
     * 居中对齐
     *
     * @param params 布局参数
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only these three parameter types are changed; any other LayoutParams pass through
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            recordEvent(0.23601472F, 0.7617291754834937);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        recordEvent(0.103461206F, 0.6556901675875862);
    }

    /**
     * These static accessors let the anonymous callback and other callers reach the private state;
     * setFeedAd and setAdReady return the value they just stored.
     */
    public static TTFeedAd setFeedAd(NativeFeedAdView adView, TTFeedAd ad) {
        adView.feedAd = ad;
        return adView.feedAd;
    }

    public static AdCallbacks.AdDislikeCallback getAdListener(NativeFeedAdView adView) {
        return adView.adListener;
    }

    public static View getCallToActionImage(NativeFeedAdView adView) {
        return adView.callToActionImage;
    }

    public static View getCallToActionText(NativeFeedAdView adView) {
        return adView.callToActionText;
    }

    public static LottieAnimationView getCallToActionLottie(NativeFeedAdView adView) {
        return adView.callToActionLottie;
    }

    public static TTFeedAd getFeedAd(NativeFeedAdView adView) {
        return adView.feedAd;
    }

    /**
     * Entry point for failures coming from the callback; it has the same effect as calling
     * onLoadError directly.
     */
    public static void dispatchError(NativeFeedAdView adView, int errorCode, String errorMessage) {
        adView.onLoadError(errorCode, errorMessage);
    }

    public static boolean setAdReady(NativeFeedAdView adView, boolean ready) {
        adView.adReady = ready;
        return adView.adReady;
    }
}
