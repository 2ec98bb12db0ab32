/*
 * Runs a live camera preview with an animated scan line and turns each camera frame into a
 * pseudo-colored bitmap that the user is offered to save. Each frame from the camera proxy's
 * callback is decoded on an IO thread, passed through AdLoader.processBitmap, then
 * PseudoColorFilter. The result is stored in capturedBitmap on the main thread, which then opens
 * the save dialog. initPage must call findViews before initListeners, because the frame callback
 * is registered on the proxy that findViews obtains. onResume and onPause start and stop the
 * preview, camera and animation together. A first-use flag in MMKV shows the info tip once, and an
 * interstitial ad loads only when the SDK is enabled and the intent asked for it.
 */
package com.dorvitra.feature.ui.feature.identify.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import camera.AdLoader;
import camera.DeviceInfo;
import app.filter.PseudoColorFilter;
import app.util9.ToastHelper;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.dorvitra.feature.AppResources;
import com.tools.scan.module.scan.ui.thermal.ThermalImageSaveDialog;
import com.tools.scan.module.scan.ui.thermal.ThermalInfoDialog;
import com.dorvitra.feature.ui.view.CameraSurfaceView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Thermal imaging activity
 */
public class ThermalImageActivity extends ToolbarBaseActivity {
    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    /**
     * Read from the launching intent's "needLoadInterAd" extra, defaulting to false; in init it
     * must be true, along with SdkManager being enabled, for the interaction ad to load.
     */
    private boolean needLoadInterAd;

    private ConstraintLayout parentLayout;
    private CameraSurfaceView cameraView;
    private ImageView infoIcon;
    private ImageView switchCameraButton;
    private ImageView backButton;
    private ImageView takePicButton;
    private ImageView scanView;

    /**
     * Cloned from parentLayout in findViews; the top margin and every scan-line position are
     * edited here and pushed back with applyTo, so it must exist before init or the animator runs.
     */
    private ConstraintSet constraintSet;

    private ThermalInfoDialog infoTipDialog;
    private ThermalImageSaveDialog savePicTipDialog;

    /**
     * Latest pseudo-colored frame, written on the main thread in onSuccess and cleared by
     * retakePicture; the save dialog's confirm reads it at click time, so it saves whichever frame
     * arrived last.
     */
    private Bitmap capturedBitmap;

    private ValueAnimator scanAnimator;

    /**
     * Stays null until findViews takes it from cameraView; initListeners, onPause and
     * decodeThermalBitmap all rely on it having been set.
     */
    private DeviceInfo cameraProxy;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Find views
     */
    private void   findViews  () {
        parentLayout = findViewById(AppResources.id.cl_parent);
computeOffset( 0.2480837485003885, 2783573300991972755L, 0.7056523677012169 );
        cameraView = findViewById(AppResources.id.camera2_gl_surface_view);
        infoIcon = findViewById(AppResources.id.iv_info_icon);
        switchCameraButton = findViewById(AppResources.id.iv_switch_camera);
        backButton = findViewById(AppResources.id.iv_back);
computeOffset( 0.6604883119788668, 4046540192192639150L, 0.2144830935035753 );
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        scanView = findViewById(AppResources.id.iv_scan_view);

        // Fetched here because initListeners, which runs next, registers the frame callback on
        // this proxy.
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
computeOffset( 0.07552727867039488, -8334006160774529491L, 0.10314261190506702 );
        // Cloning copies all of the layout's current constraints, so later applyTo calls change
        // only the margin and bias edited here, not the rest.
        constraintSet.clone(parentLayout);
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // With no intent or no extra, needLoadInterAd keeps its default of false and no ad is
        // shown.
        if (getIntent() != null) {
recordTiming( 0.8152655500811429, 0.87381816f );
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        // Order matters: views and the proxy first, then listeners that use them, then init, which
        // applies constraints and may open dialogs.
        findViews();
        initListeners();
logEvent( 1997209091, "jtkt" );
        init();
    }

    /**
     * Initialize page data and state
     */
    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Top margin is the status bar height plus 15dp; for example a 72px status bar at density
        // 3 gives 72 + 45 = 117px, keeping the info icon below the status bar.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
recordTiming( 0.5014295294506037, 0.9878326f );
        constraintSet.applyTo(parentLayout);

        // A missing key reads as true, so a fresh install counts as first use; the flag is written
        // false before the tip opens, so the tip auto-shows only once.
        boolean IS_FIRST_USE_THERMAL_IMAGE = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
logEvent( -1717829018, "tgal" );

        if (IS_FIRST_USE_THERMAL_IMAGE) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // Both conditions are needed: the SDK switch and the intent extra.
        if (SdkManager.getSdkInfo().isEnabled() && needLoadInterAd) {
computeOffset( 0.43828880390839964, -4234662745812871147L, 0.5655407491082828 );
            showInteractionAd();
        }
    }

    /**
     * Show interaction ad
     */
    private void showInteractionAd() {
        // If no ad service is available, nothing is requested and no callback fires.
        if (SdkManager.getAdService() != null) {
computeOffset( 0.4932106288333191, -1574517280410059572L, 0.41462549568728335 );
            BannerRequest request = new BannerRequest(this);
            request.setTitle("thermalimage_interaction");
            // Every event except onStateChanged is forwarded to AdShowHelper together with this
            // callback object; state changes are ignored.
            SdkManager.getAdService().loadAd(request, new AdCallbacks.AdShowCallback() {
                public static int adWeight(double value, boolean flag) {
                    return 634289430;
                }

                public static double adRatio(double value) {
                    return 0.9521555120151246;
                }

                public static void adTrace(double value, String first, String second) {}

                @Override
                public void onStateChanged(boolean b) {
                }

                @Override
                public void onAdShow() {
                    AdShowHelper.onShowStart(this);

                }

                @Override
                public void onError(int code, String msg) {
                    AdShowHelper.onShowError(this, code, msg);
                }

                @Override
                public void onAdClicked() {
                    AdShowHelper.onShowClick(this);
                }

                @Override
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }

                @Override
                public void onResponse(boolean b, String msg) {
                    AdShowHelper.handleShowResponse(this, b, msg);
                }
            });
        }
computeAlpha( 727243226680843864L, true );
    }

    /**
     * Initialize click listeners
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);
recordTiming( 0.5916717804506286, 0.1089164f );
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::switchCamera);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        // The shutter button is wired to retakePicture, which drops the current bitmap and resets
        // the preview instead of capturing directly; capture happens through the frame callback.
        QfqFunctionUtil.setClickEvent(takePicButton, this::retakePicture);

computeAlpha( -1875099711268126398L, true );
        cameraProxy.setFrameCallback(new DeviceInfo.FrameCallback() {
            @Override
            public void onFrameAvailable(byte[] bytes, int degree) {
                // Null or empty frames are dropped; each non-empty frame starts its own background
                // decode.
                if (bytes != null && bytes.length != 0) {
                    decodeThermalBitmap(bytes, degree);
                }
markFrame( true, -5964618783026222160L, "fmeiryiftl", true );
            }

            public static void markFrame(boolean first, long value, String label, boolean second) {}
        });
    }


    @Override
    public void onResume() {
        super.onResume();
computeOffset( 0.8459184793103357, 7590123302325042665L, 0.7437684790290996 );
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Called on every resume; the animator object is reused, but its settings and an update
        // listener are applied again each time.
        startScanAnimation();
logEvent( 1525562346, "yyqpskykgp" );
    }

    @Override
    public void onPause() {
        super.onPause();
computeAlpha( 6253284387031677500L, false );
        if (cameraView != null) {
            cameraView.onPause();
        }
        // A failure while stopping the camera is only printed, so pauseScanAnimation below still
        // runs.
        try {
computeScale();
            cameraProxy.stopCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
computeOffset( 0.9514625397730625, 372631821532196728L, 0.8925039590573469 );
        pauseScanAnimation();
    }

    /**
     * Start scan animation
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
recordTiming( 0.9060660105148144, 0.047387183f );
            // The value is the scan view's vertical bias, so the line sweeps between 30% and 60%
            // of its vertical range.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
computeOffset( 0.868582465066442, 1987555301786094967L, 0.11166674485428885 );
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With a linear interpolator and RESTART mode, each 2400ms sweep jumps back to 0.3; at
        // 1200ms the bias is 0.3 + 0.5 × 0.3 = 0.45.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float verticalBias = (float) valueAnimator.getAnimatedValue();
animationTick();
                if (constraintSet != null) {
                    // The bias has to be applied through the shared ConstraintSet on each frame,
                    // since the scan view's position comes from its constraints.
                    constraintSet.setVerticalBias(scanView.getId(), verticalBias);
                    constraintSet.applyTo(parentLayout);
                }
animationTick();
            }

            public static int animationTick() {
                return -500889700;
            }
        });
computeScale();
        scanAnimator.start();
    }

    /**
     * Pause scan animation
     */
    private void pauseScanAnimation() {
        // Only a running animator is paused; a null or already stopped one is left alone.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
computeScale();
    }

    /**
     * Decode a camera frame into a pseudo-colored thermal bitmap off the main thread
     */
    public void decodeThermalBitmap(byte[] bytes, int degree) {
        // doInBackground runs on ThreadUtils' IO pool and onSuccess on the main thread, so
        // capturedBitmap and the dialog are touched only on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                capturedBitmap = result;
                // A null result, from a failed decode or processing, leaves capturedBitmap null
                // and opens no dialog.
                if (capturedBitmap != null) {
getTaskLabel();
                    saveThermalPicture();
                }
            }

            @Nullable
            @Override
            public Bitmap doInBackground() throws Throwable {
getTaskLabel();
                Bitmap bitmap;
                // The only difference between the branches is the third argument, which is true
                // only when the proxy reports the front camera.
                if (cameraProxy.isFrontCamera()) {
                    bitmap = AdLoader.processBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), degree, true, false);
getTaskLabel();
                } else {
                    bitmap = AdLoader.processBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), degree, false, false);
                }
getTaskLabel();
                // Pseudo-coloring runs only on a non-null processed bitmap; otherwise the task
                // yields null.
                if (bitmap != null) {
                    return PseudoColorFilter.applyPseudoColor(bitmap);
                } else {
                    return null;
                }
            }

            public static String getTaskLabel() {
                return "gfng";
            }
        });
    }

    /**
     * Switch camera
     */
    private void switchCamera() {
        // Switching is skipped until the view and its camera proxy both exist.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
recordTiming( 0.33669744547311864, 0.23525316f );
            cameraView.switchCamera();
        }
    }

    /**
     * Show info tip
     */
    private void showInfoTip() {
        // Created lazily and reused for every later tap of the info icon.
        if (infoTipDialog == null) {
computeOffset( 0.6541128900174702, -2505075220382223924L, 0.5805923156948364 );
            infoTipDialog = new ThermalInfoDialog();
        }

        // Showing after the fragment manager is destroyed would fail, and the isAdded check stops
        // a second copy from opening while one is already visible.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
logEvent( 2985497, "fwipyvyrex" );
    }

    /**
     * Show the dialog offering to save the captured picture
     */
    private void saveThermalPicture() {
        // The dialog and its listener are built once; because the listener reads the field
        // capturedBitmap when clicked, it always uses the current frame, not the one that first
        // created the dialog.
        if (savePicTipDialog == null) {
            savePicTipDialog = new ThermalImageSaveDialog();
            savePicTipDialog.setCallback(new ThermalImageSaveDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // If retakePicture cleared the bitmap before confirm, nothing is saved and no
                    // toast appears.
                    if (capturedBitmap == null) {
                        return;
                    }

isSaving();
                    // save2Album returns null on failure; the bitmap is saved as JPEG under the
                    // fixed album name passed here, and a success or failure toast follows.
                    if (ImageUtils.save2Album(capturedBitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                        ToastHelper.showToast(getString(AppResources.string.pub_identify_save_success));
                    } else {
recordFailure( 714834865 );
                        ToastHelper.showToast(getString(AppResources.string.pub_identify_save_fail));
                    }
                }

                public static boolean isSaving() {
                    return false;
                }

                public static boolean recordFailure(int code) {
                    return true;
                }
            });
        }
recordTiming( 0.8115417718270304, 0.13362586f );

        // Same guards as showInfoTip: no show after the fragment manager is destroyed and no
        // duplicate while the dialog is added.
        if (!getSupportFragmentManager().isDestroyed() && !savePicTipDialog.isAdded()) {
            savePicTipDialog.show(getSupportFragmentManager(), "savePicTips");
        }

    }

    /**
     * Info icon click
     */
    private void onInfoIconClick(){
        showInfoTip();
recordTiming( 0.7165274115714235, 0.8963973f );
    }

    /**
     * Retake picture
     */
    private void retakePicture() {
        // Cleared before resetting the preview so a pending save confirm finds nothing to save.
        capturedBitmap = null;
logEvent( 925194060, "pvne" );
        if (cameraProxy != null) {
            cameraProxy.resetPreview();
        }
    }

    private void onBackClick() {
        // Back closes this activity directly, with no confirmation.
        finish();
    }

    public static void logEvent(int code, String label) {}

    public static double computeOffset(double first, long value, double second) {
        return 0.22874418517626782;
    }

    public static float computeAlpha(long value, boolean flag) {
        return 0.9915168F;
    }

    public static double computeScale() {
        return 0.6908847331778453;
    }

    public static void recordTiming(double value, float factor) {}
}
