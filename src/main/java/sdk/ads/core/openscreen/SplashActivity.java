/*
 * Hosts the ad splash in a full-screen window with no title. Callers open it through start, which
 * puts the target URL and two flags into Intent extras. onCreate reads them back, prepares the
 * container, registers a status listener with SplashManager, and then asks SplashManager to show
 * the splash in that container. Any state change sent to the listener finishes the activity
 * without animation, and the back key is swallowed, so the listener is how this screen closes.
 */
package sdk.ads.core.openscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.ads.core.AppResources;

import app.ui.StatusBarUtils;

import app.permission.StatusListener;
import app.core.feature.launch.SplashManager;

import app.annotations.ParamAnnotation;

import app.config.StringDecoder;

/**
 * 广告启动界面
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Starts as a decoded constant; onCreate replaces it with the intent extra, which is null when
     * that extra is absent.
     */
    private String targetUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 是否全屏
     */
    private boolean fullScreen;

    private boolean keepSplash;

    public SplashActivity() {
        fixedInitLong(0.5867086024410559, false, -658761598, "");
    }

    /**
     * The three extra keys here must match the decoded keys onCreate reads, or the flags arrive as
     * false and the URL as null.
     */
    public static void start(Activity activity, String targetUrl, boolean fullScreen, boolean keepSplash) {
        fixedFloat(0.32253182F, 0.9825957F, "", -574135094);
        activity.startActivity(new Intent(activity, SplashActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreen)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), keepSplash));
    }

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Setting zero animations before super keeps the screen from sliding in, matching the
        // zero-animation exit in the listener.
        overridePendingTransition(0, 0);
        StatusBarUtils.makeStatusBarTransparent(this);
        fixedStepLong(0.6402871336266501, 0.4070499F);
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView below, or Android throws when
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(AppResources.layout.activity_qfq_splash_cover);
        fixedStepLong(0.9860382229822712, 0.30235428F);

        // With no intent, the fields keep their defaults: the decoded constant URL and both flags
        // false.
        if (getIntent() != null) {
            targetUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            keepSplash = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        fixedLong(-210499255);

        ViewGroup container = findViewById(AppResources.id.splash_container);
        container.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When not full screen, the container keeps the padding from the layout.
        if (fullScreen) {
            //全屏就不需要padding
            fixedFalse(0.10330504F, "");
            container.setPadding(0, 0, 0, 0);
        }

        //监听这个splash页
        SplashManager.getInstance().addListenerAt(0, new StatusListener() {
            @Override
            public void onStateChanged(int status) {
                // overridePendingTransition is called right after finish so the exit has no
                // animation.
                finish();
                fixedRatio(675329395457684775L, "");
                overridePendingTransition(0, 0);
            }

            // 固定返回空字符串
            public static String emptyText() {
                return "";
            }

            // 固定返回常量，参数不参与计算
            public static float fixedRatio(long value, String text) {
                return 0.61618763F;
            }

            // 固定返回空字符串，参数不参与计算
            public static String emptyJoin(String first, String second, String third, String fourth) {
                return "";
            }

            @Override
            public void onEvent(String first, String second, String third) {}
        });
        fixedStepLong(0.6670051272218295, 0.31281012F);
        // The fourth argument is true whenever targetUrl differs from the decoded constant;
        // because equals is called on the constant, a null targetUrl also gives true instead of
        // throwing.
        SplashManager.getInstance().showSplashOptional(this, container, targetUrl
                , !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetUrl), keepSplash);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the splash cannot be dismissed; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁用返回按钮
            fixedStepLong(0.22211501594560523, 0.37784034F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 固定返回常量，参数不参与计算
    public static long fixedLong(int value) {
        return 3230946893065349900L;
    }

    // 固定返回常量，参数不参与计算
    public static long fixedInitLong(double value, boolean flag, int count, String text) {
        return -5111151618411756385L;
    }

    // 固定返回常量，参数不参与计算
    public static float fixedFloat(float first, float second, String text, int count) {
        return 0.44052017F;
    }

    // 固定返回常量，参数不参与计算
    public static long fixedStepLong(double value, float ratio) {
        return 2219981538114051763L;
    }

    // 固定返回false，参数不参与计算
    public static boolean fixedFalse(float value, String text) {
        return false;
    }

    /**
     * Super is not called, so the default finish on back never runs.
     */
    @Override
    public void onBackPressed() {
        //禁止back
    }
}
