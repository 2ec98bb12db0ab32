/*
 * Runs a face-scan screen for taking a temperature: a camera preview with a scan image that sweeps
 * up and down, and a measure button that shows a loading dialog for one second. After that it
 * either plays a reward video, for logged-in users, or goes straight to the result screen. All
 * visibility and position changes go through one ConstraintSet cloned from the root layout, so
 * initViews must run before anything that touches that set. A location tip asks for fine location
 * permission and GPS, and two request codes, 5000 for the app settings screen and 2000 for the
 * location settings screen, let onActivityResult re-check the state when the user comes back.
 */
package com.app.feature.ui.feature.identify.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.pub.identify.ui.widget.camera.CameraView;
import com.app.feature.R;
import com.weather.app.ui.app.identify.activity.TemperatureResultActivity;
import app.client.identify.ui.identify.dialogs.loading.BodyScanLoadingDialog;
import app.client.identify.ui.identify.dialogs.weather.LocationPermissionDialog;

import java.util.List;

import app.core.PermissionSettingsHelper;
import app.core.ScanIdentifyManager;

import app.annotations.NonNullAnnotation;
import app.annotations.NullableAnnotation;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;
import ads2.AdShowHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 脸部-体温测试
 *
 */
public class TemperatureMeasureActivity extends ToolbarBaseActivity {

    private static final String TAG = "TemperatureMeasure";

    private CameraView cameraView;
    private ImageView ivClose;
    private ImageView ivScanView;
    private TextView tvTemperatureMeasure;
    private RoundTextView tvWatchAdTip;

    private ConstraintLayout clParent;
    /**
     * Working copy of clParent's constraints, created in initViews. Every change here is written
     * into this set and only shows on screen after applyTo(clParent).
     */
    private ConstraintSet constraintSet;

    /**
     * Created on the first onResume, reused after that, and set back to null in onDestroy.
     */
    private ValueAnimator breathAnimator;
    private BodyScanLoadingDialog loadingDialog;

    private LinearLayout llLocationTip;
    private ImageView ivLocationTipClose;
    private LocationManager locationManager;
    private LocationPermissionDialog locationTipDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    /**
     * Order matters: initViews creates constraintSet, which init and updateTipVisibility then
     * write to. The interstitial ad loads only when the launching intent carries loadInterAd set
     * to true; a missing extra counts as false.
     */
    @Override
    public void initPage(@Nullable @NullableAnnotation Bundle mOnSavedInstanceState) {
        initViews();
        bindClickListeners();
        init();
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            loadInterstitialAd();
        }
    }

    private void init() {
        //初始化地址管理服务
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);


        boolean ok1 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean ok2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String message1 = "gps--->" + ok1;
        String message2 = "netWork--->" + ok2;

        // 检查是否已经登录，显示激励广告提示
        updateTipVisibility();

        // 检查定位权限和GPS状态
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The tip is hidden only when permission is granted and the GPS provider is on. For
            // example, granted with GPS off still shows the tip so the user can tap it and open
            // settings.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 权限已授予且GPS已开启，隐藏提示
                constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
            } else {
                // 权限已授予但GPS未开启，显示GPS开启提示
                constraintSet.setVisibility(llLocationTip.getId(), View.VISIBLE);
            }
        } else {
            // 未授权，显示授权提示
            constraintSet.setVisibility(llLocationTip.getId(), View.VISIBLE);
        }

        // One applyTo pushes both this location-tip change and the ad-tip change from
        // updateTipVisibility onto the layout.
        constraintSet.applyTo(clParent);
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        ivClose = findViewById(R.id.iv_close);
        tvTemperatureMeasure = findViewById(R.id.tv_temprature_measure);
        ivScanView = findViewById(R.id.iv_scan_view);
        clParent = findViewById(R.id.cl_parent);
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
        llLocationTip = findViewById(R.id.ll_location_tip);
        ivLocationTipClose = findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's existing constraints, so later applyTo calls change only the
        // values set here and keep the rest of the layout as inflated.
        constraintSet.clone(clParent);
    }

    private void bindClickListeners() {
        // Each view's tap is routed to one of the handler methods below.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvTemperatureMeasure, this::measureTemperature);
        QfqFunctionUtil.setClickEvent(llLocationTip, this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(ivLocationTipClose, this::onLocationTipCloseClick);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * 位置提示点击事件
     */
    private void onLocationTipClick() {
        // locationManager is null until init has run, so a tap before then does nothing.
        if (locationManager == null) {
            return;
        }
        // The tap acts only when something is missing. If permission is granted and GPS is on, the
        // tap does nothing and the tip stays until its close button is used.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationPermission();
        }
    }

    /**
     * 位置提示关闭按钮点击事件
     */
    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent GPSIntent = new Intent();
        GPSIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        // Request code 2000 is matched in onActivityResult, which re-checks GPS after the user
        // returns.
        startActivityForResult(GPSIntent, 2000);
    }

    private void hideLocationTip() {
        // constraintSet is null only before initViews, so this guards an early call.
        if (constraintSet != null) {
            constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
            constraintSet.applyTo(clParent);
        }
    }

    /**
     * Has three outcomes: permission granted with GPS on hides the tip, granted with GPS off opens
     * location settings, and not granted starts a runtime request that ends in the same two
     * checks.
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request so that onDenied sees the rationale state from before the
            // system dialog. The app settings screen opens only when the permission comes back
            // denied forever and no rationale was due beforehand.
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullAnnotation List<String> granted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                            if (deniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                // Request code 5000 brings control back to onActivityResult when
                                // the user leaves the app settings screen.
                                PermissionSettingsHelper.getInstance().openSettings(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from app settings, a newly granted permission moves on to the GPS step, so the
        // user may be sent on to location settings. If permission is still missing, nothing
        // happens and the tip stays.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // On return from location settings, the tip is hidden only if GPS is now on; otherwise
            // it stays visible.
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

    private void showLocationPermissionTip() {
        // The dialog is built once and reused. The isAdded check avoids showing it twice, and
        // isDestroyed avoids showing it on a torn-down fragment manager.
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean success) {

                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() &&
                !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * 开始呼吸动画
     */
    private void startBreathAnimation() {
        if (breathAnimator == null) {
            // The animated value is used as a vertical bias, not an alpha. It runs linearly from
            // 0.3 to 0.6 over 2400 ms, then jumps back to 0.3 and repeats without end.
            breathAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        breathAnimator.setInterpolator(new LinearInterpolator());
        breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathAnimator.setRepeatMode(ValueAnimator.RESTART);
        breathAnimator.setDuration(2400L);

        breathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                // 通过ConstraintLayout和ConstraintSet来让iv_scan_view上下滚动
                if (constraintSet != null) {
                    // Halfway through a cycle, at 1200 ms, the bias is 0.45, which places the scan
                    // image 45% of the way down its vertical constraint range.
                    constraintSet.setVerticalBias(ivScanView.getId(), alpha);
                    constraintSet.applyTo(clParent);
                }
            }
        });

        breathAnimator.start();
    }

    /**
     * 暂停动画
     */
    private void pauseBreathAnimation() {
        if (breathAnimator != null) {
            // Paused only if running. onResume calls startBreathAnimation again to get it moving.
            if (breathAnimator.isRunning()) {
                breathAnimator.pause();
            }
        }
    }

    /**
     * 检查登录状态，显示激励广告提示
     */
    private void updateTipVisibility() {
        // Uses the same logged-in condition as dismissLoadingAndContinue, so the tip shows exactly
        // when a reward video will follow the measurement.
        if (SdkManager.getInstance() != null && SdkManager.getUserInfoService().isLoggedIn()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * 测试体温
     */
    private void measureTemperature() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        showLoadingDialog();
    }

    /**
     * 显示检测中的加载弹窗，1秒后继续
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(
                    getResources().getString(R.string.pub_identify_detecting_temperature)
            );
        }
        // The dialog is shown only if the fragment manager is alive and the dialog is not already
        // attached, so repeated taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }

        // 模拟检测1秒后完成
        if (handler == null) {
            handler = new Handler();
        }
        // The flow continues after a fixed 1000 ms, whatever the camera shows; the temperature
        // result does not depend on the preview.
        handler.postDelayed(this::onLoadingDelayFinished, 1000);
    }

    /**
     * 查看广告、关闭检测动画
     */
    private void onLoadingDelayFinished() {
        dismissLoadingAndContinue();
    }

    /**
     * 关闭loading动画、若已登录，则查看广告
     */
    private void dismissLoadingAndContinue() {
        // The dialog is dismissed only while attached, because dismissing a dialog that was never
        // shown is not needed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        // 激励广告
        if (SdkManager.getInstance() != null && SdkManager.getUserInfoService().isLoggedIn()) {
            // Logged-in users go through the reward video, and the video callback opens the
            // result. Everyone else goes to the result directly.
            showRewardVideoAd();
        } else {
            jumpToResult();
        }
    }

    /**
     * 展示激励视频广告
     */
    private void showRewardVideoAd() {
//         激励视频
        ScanIdentifyManager.getInstance().showRewardAd(11, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onRewardVerify() {
                // Each video event is passed to the helper along with the callback object itself.
                RewardVideoHelper.handleRewardVerify(this);
            }

            @Override
            public void onVideoShow(String loadId) {
                RewardVideoHelper.handleVideoShow(this, loadId);
            }

            @Override
            public void onVideoSkip() {
                RewardVideoHelper.handleVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoHelper.handleBarClick(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // Runs for every response, whether success is true or false, so the user still
                // reaches the result if the video fails.
                jumpToResultStatic(TemperatureMeasureActivity.this);
            }
        });
    }

    /**
     * 加载插屏广告
     */
    private void loadInterstitialAd() {
        // Logged-out users never load the interstitial.
        if (!SdkManager.getUserInfoService().isLoggedIn()) return;

        if (SdkManager.getAdService() != null) {
            BannerRequest bannerRequest = new BannerRequest(this);
            bannerRequest.setTitle("clickTab_interaction");
            // The ad events are only forwarded to AdShowHelper; none of them changes this screen.
            SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {
                @Override
                public void onStateChanged(boolean markedForRemoval) {
                }

                @Override
                public void onAdClicked() {
                    AdShowHelper.onShowClick(this);
                }

                @Override
                public void onAdShow() {
                    AdShowHelper.onShowStart(this);
                }

                @Override
                public void onError(int code, String errMsg) {
                    AdShowHelper.onShowError(this, code, errMsg);
                }

                @Override
                public void onResponse(boolean success, String loadId) {
                    AdShowHelper.handleShowResponse(this, success, loadId);
                }

                @Override
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }
            });

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview is restarted on each resume because onStop releases the camera.
        if (cameraView != null) {
            cameraView.startPreview();
        }

        // Restarts the scan sweep that onPause paused.
        startBreathAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseBreathAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releasing in onStop pairs with startPreview in onResume, so the camera is held only
            // while the screen is visible.
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (breathAnimator != null) {
            // The animator is cancelled, its listeners are removed and the field is cleared, so
            // update callbacks stop writing to the layout after destroy.
            breathAnimator.cancel();
            breathAnimator.removeAllListeners();
            breathAnimator = null;
        }
    }

    /**
     * A static wrapper that lets the video callback reach the private jumpToResult through the
     * activity passed in.
     */
    public static void jumpToResultStatic(TemperatureMeasureActivity temperatureMeasureActivity) {
        temperatureMeasureActivity.jumpToResult();
    }

    /**
     * 跳转到测试结果
     */
    private void jumpToResult() {
        Intent intent = new Intent(TemperatureMeasureActivity.this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing removes the measuring screen from the back stack, so Back from the result does
        // not return here.
        finish();
    }

}
