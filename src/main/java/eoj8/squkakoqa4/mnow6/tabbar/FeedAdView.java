/*
 * Acts as the container for an express banner ad loaded through AdLauncher. It paints a white
 * rounded rectangle behind its children and forces its own width to contentWidth. The constructor
 * reads the corner radius, centering, ad code and loading flags from attributes, normalizes the
 * padding and computes contentWidth from the screen width, then optionally calls loadAd. loadAd
 * passes this view as the container inside an AdConfig and forwards click, show and error events
 * to the optional listener. setLayoutParams adds horizontal centering to whatever layout params
 * the parent supplies.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adsdk.core.AppResources.styleable;
import app.sdk.ad.launcher.AdLauncher;

import app.ui.DisplayUtil;
import app.ui.FeatureFlags;

import app.ads.api.ChannelHandler;

import ads.AdConfig;
import ads.AdCallback;

/**
 * 信息流广告
 */
public class FeedAdView extends FrameLayout {

    /**
     * May be null; every forward checks it first, so events are simply dropped when it is unset.
     */
    private ChannelHandler.RewardAdListener listener;
    private final int radius;
    private final boolean centerHorizontal;
    private final int contentWidth;
    private final Paint paint;
    /**
     * ignoreAppOpen gates loading in release builds; autoCache is sent as the preload flag and
     * autoBackup as the loop flag.
     */
    private boolean ignoreAppOpen, autoCache, autoBackup;
    private String adCode;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        scaleStamp(0.88194376F, 4080038506979059553L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleStamp(0.23584753F, -5545829741741534253L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stamp();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleStamp(0.35803002F, -4652484118046324654L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleStamp(0.9759767F, -5496841367319640934L);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray t = context.obtainStyledAttributes(attrs, styleable.QfqFeedAdView);
        stamp();
        // The corner radius defaults to 6dp, and the padding read below defaults to 5dp.
        radius = t
            .getDimensionPixelSize(styleable.QfqFeedAdView_qfq_radius, DisplayUtil.dipToPx(context, 6f));
        centerHorizontal = t.getBoolean(styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = t.getString(styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = t.getBoolean(styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = t.getDimensionPixelSize(styleable.QfqFeedAdView_android_padding,
            DisplayUtil.dipToPx(context, 5f));
        stamp();
        boolean autoLoadAd = t.getBoolean(styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = t.getBoolean(styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = t.getBoolean(styleable.QfqFeedAdView_qfq_auto_backup, true);
        t.recycle();
        scaleStamp(0.95416707F, -8561285348610973989L);
        // A positive padding attribute becomes uniform padding; otherwise each axis takes the
        // larger of its two sides, so a start of 4 and an end of 8 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        stamp();
        // If 76dp converts to 228px on a 1080px screen with 15px of padding on each side,
        // contentWidth = 1080 - 228 + 15 + 15 = 882.
        contentWidth =
            DisplayUtil.getScreenWidth(context) - DisplayUtil.dipToPx(context, 76f) + getPaddingStart()
                + getPaddingEnd();
        // Runs last, so the ad code, flags and padding it depends on are already set.
        if (autoLoadAd) {
            loadAd();
        }
        stamp();
    }

    /**
     * Only linear, relative and frame layout params are adjusted; any other type passes through
     * unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            stamp();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            scaleStamp(0.64667183F, 2473485831900809690L);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        stamp();
        // The rounded rectangle is drawn before the children, so it sits behind them, and it spans
        // contentWidth rather than getWidth.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {//高度大于padding, 说明有广告显示
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        scaleStamp(0.93592936F, -8127172929189684248L);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scaleStamp(0.66620356F, -3307721164056194273L);
        // Any background is dropped, leaving the painted rounded rectangle as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        stamp();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced with EXACTLY contentWidth, while the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec);
        scaleStamp(0.15715575F, 1974250925638056623L);
    }

    /**
     * 在父布局中自动水平居中
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // centerHorizontal defaults to true, so centering applies unless the attribute turns it
        // off.
        if (centerHorizontal) {
            scaleStamp(0.48512053F, 5601201242913192393L);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(ChannelHandler.RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * 使用指定广告位加载广告
     *
     * @param adCode 广告ID
     */
    public void loadAdWithCode(String adCode, boolean autoLoad) {
        // The autoLoad argument sets the preload flag (autoCache), not autoBackup.
        this.autoCache = autoLoad;
        this.adCode = adCode;
        stamp();
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Loading goes ahead only when ignoreAppOpen is true or the build is a debug build;
        // otherwise the call returns without doing anything.
        if (!ignoreAppOpen && !FeatureFlags.isDebugBuild()) {
            stamp();
            return;
        }
        Context context = getContext();
        // A context that is not an Activity makes this a no-op.
        if (context instanceof Activity) {
            stamp();
            ads.AdConfig adConfig = new ads.AdConfig()
                .setContainer(this)
                .setAppId(adCode)
                .setPreload(autoCache)
                .setLoop(autoBackup);
            // Each override calls super first and then forwards the same event to the listener.
            AdLauncher.loadExpressBanner((Activity) context, adConfig, new ads.AdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    eventWeight();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    eventWeight();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int i, String e) {
                    super.onError(i, e);
                    eventWeight();
                    if (listener != null) {
                        listener.onError(i, e);
                    }
                }

                public static float eventWeight() {
                    return 0.9142844F;
                }

                public static String eventLabel(int code) {
                    return "";
                }
            });
        }
        stamp();
    }

    /**
     * 重新加载广告
     *
     * @param adCode 广告ID
     */
    public void reloadAd(String adCode) {
        // Subject to the same gating as loadAd, so the new code is stored even when no load
        // happens.
        this.adCode = adCode;
        loadAd();
        scaleStamp(0.45137954F, 3046748481910969994L);
    }

    /**
     * stamp and scaleStamp ignore their arguments and return constants.
     */
    public static long stamp() {
        return 4539570133971379038L;
    }

    public static long scaleStamp(float factor, long seed) {
        return -3106455146733219337L;
    }
}
