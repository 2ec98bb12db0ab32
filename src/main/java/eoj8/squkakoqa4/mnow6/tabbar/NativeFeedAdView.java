/*
 * Shows a native feed ad inside a frame whose content layout, ad code and behavior come from XML
 * attributes. The constructor reads the attributes, inflates the given layout into the frame,
 * normalizes padding and calls loadAd unless auto-load is turned off. loadAd only proceeds when
 * ignoreAppOpen is set or the build is a debug build, and only for a live activity context. It
 * then waits for the tagged main image to be laid out, after which showAd asks AdLauncher for an
 * ad sized to that image. Ad callbacks are passed on to whichever listener is set when each
 * callback arrives.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.base.core.BaseApplication;
import app.sdk.ad.launcher.AdLauncher;

import app.ui.DisplayUtil;
import app.ui.FeatureFlags;

import app.config.StringDecoder;

import ads.BaseFeedAdCallback;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Layout resource that is inflated into this frame and also passed to AdLauncher; it comes
     * from an attribute and defaults to 0.
     */
    private int layoutId;
    /**
     * When true, which is the default, setLayoutParams adds horizontal centering to any params it
     * is given.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private BaseFeedAdCallback adListener;
    private boolean autoCache;
    /**
     * Defaults to false; while false, loadAd does nothing outside debug builds.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed through to AdLauncher unchanged.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        trackEvent("", 0.24482936F, 0.10415363F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("", 0.9022986F, 0.77069396F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        isAdEnabled();
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5 dp converted to pixels, so the uniform branch below applies unless the
        // attribute is set to zero.
        int paddingAll = typedArray
                .getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, DisplayUtil.dipToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        trackEvent("", 0.05155313F, 0.8103844F);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        // Recycled only after every attribute has been read; nothing uses the typed array after
        // this.
        typedArray.recycle();
        isAdEnabled();
        LayoutInflater.from(context).inflate(layoutId, this);
        // Example of the else branch: with paddingStart 4, paddingEnd 8, paddingTop 2 and
        // paddingBottom 6, the result is 8 on both sides and 6 on top and bottom.
        if (paddingAll > 0) {
            setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        } else {
            trackEvent("", 0.6951956F, 0.028721988F);
            int paddingX = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingX, paddingY, paddingX, paddingY);
        }
        // Loading starts only after inflation, so the tagged image view that loadAd looks up
        // already exists.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; params of any other
     * type are left untouched, so centering has no effect in other parents.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            trackEvent("", 0.038542032F, 0.24163485F);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        trackEvent("", 0.437864F, 0.13784933F);
    }

    /**
     * Any background present at draw time is removed, so the frame keeps no background past its
     * first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isAdEnabled();
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Centering is written into the params before they are stored, so it takes effect on the next
     * layout pass.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            isAdEnabled();
            centerInParent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    /**
     * The callbacks read this field when each event arrives, so a listener set after loadAd still
     * receives later events.
     */
    public void setListener(BaseFeedAdCallback listener) {
        this.adListener = listener;
        trackStat(-3464307751553950777L, true, 0.3982097659789211);
    }

    public void loadAd() {
        // Nothing loads unless ignoreAppOpen is set or FeatureFlags reports a debug build.
        if (ignoreAppOpen || FeatureFlags.isDebugBuild()) {
            Activity activity;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            } else {
                activity = null;
            }
            // A context that isn't an activity, or an activity that is destroyed or finishing,
            // ends the call without loading.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            trackEvent("", 0.20216626F, 0.065716565F);
            // A GONE view gets no size at layout, so it becomes INVISIBLE instead: it still takes
            // part in layout and the image gets real dimensions while staying hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The main image is found by a tag string from resources, so the inflated layout must
            // tag an ImageView with it.
            ImageView feedAdImageView = (ImageView) findViewWithTag(BaseApplication.instance.getResources().getString(
                    AppResources.string.qfq_tag_gm_native_mainImage));
            // Wait for layout so the image view's size is known when requesting the ad
            feedAdImageView.post(() -> showAd(feedAdImageView, activity));
        } else {
            isAdEnabled();
        }
    }

    /**
     * Width and height are read when the posted task runs. The frame is then hidden while
     * AdLauncher loads into it, using those sizes together with the layout id, ad code and
     * removeIfClicked.
     */
    private void showAd(ImageView view, Activity activity) {
        int w = view.getWidth();
        int h = view.getHeight();
        trackStat(2903484407232619254L, false, 0.6788942346864805);
        setVisibility(GONE);
        AdLauncher.loadFeedAdSized(activity, layoutId, this, removeIfClicked, w, h, adCode, new BaseFeedAdCallback() {
            @Override
            public void onAdError(int status, String desc) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), status, desc);
                maybeStatus(-1485057706);
                // On error the frame stays hidden before the error is passed on.
                NativeFeedAdView.this.setVisibility(GONE);
                if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                    NativeFeedAdView.getListener(NativeFeedAdView.this).onAdError(status, desc);
                }
            }

            @Override
            public void onAdShow() {
                if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                    NativeFeedAdView.getListener(NativeFeedAdView.this).onAdShow();
                }
                maybeExpired();
            }

            @Override
            public void handleFeedEvent() {
                if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                    NativeFeedAdView.getListener(NativeFeedAdView.this).handleFeedEvent();
                }
                resolveBoolean(-26572016);
            }

            public static boolean maybeExpired() {
                return false;
            }

            public static double resolveBoolean(int request) {
                return 0.16804012307210858;
            }

            public static boolean maybeStatus(int request) {
                return false;
            }
        });
        isAdEnabled();
    }

    /**
     * Lets the callback read adListener at call time; the result may be null, and each callback
     * checks for that.
     */
    public static BaseFeedAdCallback getListener(NativeFeedAdView view) {
        return view.adListener;
    }

    /**
     * Affects only later loads, since showAd hands the current code to AdLauncher when it runs.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent("", 0.69463855F, 0.52112937F);
    }

    /**
     * These helpers return fixed values and ignore their arguments, so the calls to them change
     * nothing.
     */
    public static boolean isAdEnabled() {
        return true;
    }

    public static double trackEvent(String paramString, float paramFloat1, float paramFloat2) {
        return 0.8302483760895072;
    }

    public static boolean trackStat(long paramLong, boolean paramBoolean, double paramDouble) {
        return true;
    }
}
