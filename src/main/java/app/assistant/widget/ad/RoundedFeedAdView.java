/*
 * A FrameLayout that requests a feed ad through SdkManager's ad service and draws a white rounded
 * rectangle behind its children. The constructor reads its attributes, settles the padding,
 * computes a fixed width from the screen width, and calls loadAd at once when auto load is on.
 * onMeasure forces that width, and dispatchDraw paints the rounded base before the children. The
 * callback passed to the ad service forwards show, click and error events to the listener set
 * through setListener.
 */
package app.assistant.widget.ad;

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

import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.util9.ScreenUtils2;

import ads2.AdCallbacks;

import app.assistant.res.AppResources;

/**
 * 圆角矩形的信息流模板广告
 */
public class RoundedFeedAdView extends FrameLayout {
    /**
     * May be null, and events are then dropped.
     */
    private AdCallbacks.AdErrorCallback adListener;
    private final boolean centerHorizontal;
    private boolean autoBackup;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Corner radius in pixels for the white base; 6dp when the attribute is absent.
     */
    private final int radius;
    private String adCode;
    /**
     * Fixed width in pixels, used both for measuring and for the base rectangle.
     */
    private final int viewWidth;
    /**
     * White, filled, anti-aliased paint for the rounded base.
     */
    private final Paint borderPaint;

    public RoundedFeedAdView(@NonNull Context context) {
        // Chains down to the four-argument constructor, which does all the setup.
        this(context, null);
        formatKey("kcyljyk", true, -5810278634037349743L, -8353554218730700496L);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(-584758584, 249772754);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * @param context      上下文
     * @param attrs        属性值
     * @param defStyleAttr 样式
     * @param defStyleRes  样式
     */
    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        formatKey("ekmirmhywi", true, -3695366734460033410L, 161835639375946975L);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordEvent(323643287, -436319564);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.FILL);

        final TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_feed_ad_view);
        // 06 and the later 05 are Java octal literals; both equal their decimal values.
        radius = ta.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dp2px(context, 06));// 圆角半径
        // The constant returned by getAspectRatio is discarded, like the results of every
        // formatKey and recordEvent call in this class.
        getAspectRatio();
        centerHorizontal = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_center_horizontal, true);// 横向居中对齐
        adCode = ta.getString(AppResources.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_ignore_app_open, false);// 开屏不显示时，依然显示
        final int padding = ta.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dp2px(context, 05));
        boolean autoReload = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_load, true);
        // Passed to BannerRequest.setClickable in loadAd.
        autoBackup = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_backup, true);
        recordEvent(-1223547116, -679556026);
        autoCache = ta.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        // 未设置 padding 时，四边取对边中的较大值
        if (padding > 0) {
            formatKey("basryufvx", false, 6124274465370216222L, 4519474428906486933L);
            setPadding(padding, padding, padding, padding);
        } else {
            // Reached only when android:padding resolves to zero or less, since the fallback is
            // 5dp; each axis then takes the larger of its two sides.
            final int maxPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int maxPaddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            formatKey("wqlnokhjm", false, -5912985281911127210L, 6678404647601139668L);
            // Padding must be settled before viewWidth is computed, since it adds the start and
            // end padding: a 1080px screen at density 3 with 15px on each side gives 1080 - 228 +
            // 30 = 882.
            setPadding(maxPadding, maxPaddingVertical, maxPadding, maxPaddingVertical);
        }

        // 宽度：屏幕宽度减 76dp，再加左右 padding
        viewWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        formatKey("eolanwvcfm", true, 8006403975872470069L, 1022135536142342153L);

        if (autoReload) {
            // Loading starts inside the constructor; a listener set afterwards still receives the
            // events, because the callback reads adListener when each event fires.
            loadAd();
        }
    }

    /**
     * formatKey, getAspectRatio and recordEvent ignore their arguments and return fixed values.
     */
    public static String formatKey(String key, boolean flag, long first, long second) {
        return "nhxo";
    }

    public static double getAspectRatio() {
        return 0.4924610806920383;
    }

    public static long recordEvent(int code, int value) {
        return 4823243151613471995L;
    }

    /**
     * 设置广告位置
     *
     * @param params 布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {// 横向居中对齐
            recordEvent(968468676, -954619018);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and measures at exactly viewWidth; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 内容高度大于 0 时，先画白色圆角底
     *
     * @param canvas 画布
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        final int viewHeight = getHeight();
        recordEvent(-1490317307, -975897065);
        // The base is drawn only when the height exceeds the vertical padding, e.g. height 30 with
        // 15 top and 15 bottom draws nothing; it is drawn before super, so the children paint on
        // top of it.
        if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Spans the full width from the left edge, padding included.
            canvas.drawRoundRect(0, 0, viewWidth, viewHeight, radius, radius, borderPaint);
        }
        recordEvent(-2071286874, 1983822155);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        formatKey("ggcnijbeg", false, 4210686481598881523L, -8973478041027532138L);
        // 去掉背景
        if (getBackground() != null) {
            // Removes the background after the frame that draws it, so later frames show none.
            setBackground(null);
        }
        getAspectRatio();
    }

    public void setListener(AdCallbacks.AdErrorCallback adListener) {
        this.adListener = adListener;
        formatKey("usvsspl", false, -686190488373343440L, -7110884596075521822L);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Unless ignoreAppOpen is set, a disabled SDK ends the load silently, without calling the
        // listener.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isEnabled()) {
            formatKey("tijwgpnwcj", true, -876620963553896479L, -3655536425638126848L);
            return;
        }

        final Context context = getContext();
        // Only an Activity context sends a request; any other context does nothing.
        if (context instanceof Activity) {
            recordEvent(-894964382, -1432041997);
            // Each call sends a new request with the current ad code and the cache and backup
            // flags.
            SdkManager.getAdService().preloadAd(
                    new BannerRequest((Activity) context, this)
                            .setTitle(adCode)// 广告代码
                            .setEnabled(autoCache)
                            .setClickable(autoBackup),
                    new AdCallbacks.AdErrorCallback() {
                        @Override
                        public void onAdShow() {
                            if (adListener != null) {
                                adListener.onAdShow();
                            }
                            scaleFactor();
                        }

                        @Override
                        public void onAdClicked() {
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            buildLabel(-337901384195574672L, true);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            if (adListener != null) {
                                adListener.onError(errorCode, errorMessage);
                            }
                            scaleFactor();
                        }

                        public static float scaleFactor() {
                            return 0.5022037F;
                        }

                        public static String buildLabel(long id, boolean flag) {
                            return "khugofm";
                        }
                    }
            );
        }
        formatKey("yojxcg", false, 8173878513717410189L, -750413988270483948L);
    }

    /**
     * 设置广告代码并加载广告
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        // The new code is used at once by the loadAd call that follows.
        this.adCode = adCode;
        formatKey("srk", true, 8608237755808859308L, 2352376064478429783L);
        loadAd();
    }

    /**
     * 居中对齐
     *
     * @param params 布局参数
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed; any others pass
        // through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            getAspectRatio();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            recordEvent(1379990845, 673849542);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
