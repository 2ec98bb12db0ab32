/*
 * Default splash screen that SplashConfig.getSplashActivity returns when no custom class is set;
 * it builds on the host library's splash activity, stays in portrait, and leaves the load-ready
 * and agreement callbacks empty.
 */
package sdk.ads.core.openscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.host.core.launch.splash.SplashActivity;

import app.annotations.ParamAnnotation;

/**
 * 一些通用设置
 */
public class DefaultSplashActivity extends SplashActivity {


    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedInt(true, 1900008603);
    }

    @Override
    public void onLoginSuccess() {
        // After a successful login, the inherited splash flow is reloaded.
        reloadSplash(true);
    }

    // 固定返回常量，参数不参与计算
    public static int fixedInt(boolean flag, int value) {
        return -1910630565;
    }

    @Override
    public int getRequestedOrientation() {
        // 固定竖屏显示
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadReady() {
    }

    @Override
    public void onSplashAgreed(boolean result) {
    }
}
