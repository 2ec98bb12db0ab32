/*
 * Hosts a banner ad inside a FrameLayout with a fixed computed width and an optional white rounded
 * backdrop behind the ad. The constructor reads the radius, gravity, ad code, padding, refresh
 * interval and auto-load flag from XML attributes. loadAd runs only when the SDK is enabled or
 * ignoreAppOpen is set, and only with a live ComponentActivity context. It throttles requests to
 * one per interval and keeps a single pending reload on the main-thread handler. The first request
 * registers a lifecycle observer that reloads on resume and cancels pending reloads on pause;
 * detaching cancels reloads and removes that observer.
 */
package app.assistant.widget.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.adres.R;

import app.util9.ScreenUtils2;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import ads2.AdCallbacks;

/**
 * @description: Banner AdView
 *
 */
public class BannerAdView extends FrameLayout {
    /**
     * White fill painted behind the children when radius is positive.
     */
    private final Paint backgroundPaint;
    private AdCallbacks.AdCloseCallback listener;
    /**
     * Computed once in the constructor and forced as the exact measured width in onMeasure.
     */
    private final int width;
    private final int gravity;
    private String adCode;
    private boolean ignoreAppOpen;
    private final int radius;
    /**
     * Milliseconds between requests, 30,000 by default; zero or negative turns off both throttling
     * and scheduled refresh.
     */
    private long interval;
    /**
     * Uptime of the last request; 0 means no request yet, so the first call is never throttled.
     */
    private long lastLoadTime;
    /**
     * Holds every scheduled reload; removeCallbacksAndMessages(null) clears all of them at once.
     */
    private Handler handler;
    /**
     * Created on the first request that goes through, and cleared on detach so a later request can
     * register again.
     */
    private LifecycleEventObserver lifecycleObserver;


    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // The padding attribute defaults to 5dp, so the symmetric fallback below runs only when it
        // resolves to zero or less.
        int padding = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5));
        boolean autoLoadBanner = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = array.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        array.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Uses the padding already applied, e.g. a 1080px screen at density 3 gives 1080 - 228 +
        // 15 + 15 = 882px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // Returns without requesting if the context is not a ComponentActivity.
        if (autoLoadBanner) loadAd();
    }

    /**
     * Only later loadAd calls use the new value; a reload that is already posted keeps its delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored; only the height comes from the parent.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the parent stores them.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // A RelativeLayout parent gets only a horizontal-centering rule; any other gravity has
            // no effect there.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    public void setListener(AdCallbacks.AdCloseCallback listener) {
        this.listener = listener;
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // Drawn before the children so it stays behind the ad, and skipped while the content area
        // has no height.
        if (radius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0)
                canvas.drawRoundRect(0, 0, width, height, radius, radius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any view background, leaving the rounded paint as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels queued reloads so none fires after the view leaves the window.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        if (ignoreAppOpen || SdkManager.getSdkInfo().isEnabled()) {
            ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            long now = SystemClock.uptimeMillis();
            // E.g. interval 30000, last 10000, now 25000: only 15000 has elapsed, so the reload is
            // reposted to run after 30000 - 25000 + 10000 = 15000 ms.
            if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
                return;
            }
            // The time is stamped before the request is sent, so throttling counts from the send.
            lastLoadTime = SystemClock.uptimeMillis();
            // This view is passed as the ad container and the ad code as the title; listener may
            // still be null.
            SdkManager.getAdService().reportAd(new BannerRequest(activity, this)
                    .setTitle(adCode).setRewardEnabled(true), listener);
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // Replaces any pending reload, so at most one refresh stays queued.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Goes through loadAd's throttle, so resuming soon after a request only
                // reschedules it.
                loadAd();
                break;
            case ON_PAUSE:
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }


}
