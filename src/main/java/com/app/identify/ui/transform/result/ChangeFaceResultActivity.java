/*
 * Shows a face-change result next to its original image and lets the user save the result to the
 * photo album. Callers start it through startSample, which passes a type and a bundled sample
 * number, or through startResult, which passes a result URL and a local file path. initPage reads
 * those extras, finishes at once when typeId is missing, and otherwise binds views, wires
 * listeners and loads the images, in that order. Holding the original icon or label swaps which
 * image view is visible through a ConstraintSet cloned from the root layout. Saving first checks
 * storage permission, falls back to a permission dialog, and records success so later taps only
 * show a message.
 */
package com.app.identify.ui.transform.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.app.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

import java.io.File;

import app.core.VipStatusManager;
import app.core.UsageCounter;

import app.core2.BitmapDownloader;

import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

import com.bumptech.glide.Glide;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ChangeFaceResultActivity extends BaseDialogHostFragment {
    private ImageView backButton;
    private ConstraintLayout rootLayout;
    private boolean isSample;
    private PhotoView originalView;
    private PhotoView resultView;
    private ImageView retakeButton;
    private ImageView originalIcon;
    private TextView saveText;
    private StoragePermissionDialog saveTipDialog;
    /**
     * Shared by the original icon and its label, so pressing either one gives the same compare
     * behaviour.
     */
    public TouchUtils.OnTouchUtilsListener touchListener;
    /**
     * Read from the intent with a default of -1, and -1 makes initPage finish the page; values 9
     * and 10 choose sample images in init.
     */
    private int typeId;
    private String originalFilePath;
    private String resultUrl;
    private TextView originalText;
    private int cartoonSampleId;
    private TextView retakeText;
    /**
     * Cloned from rootLayout in bindViews and edited by the touch listener; its edits reach the
     * screen only through applyTo.
     */
    private ConstraintSet constraintSet;
    /**
     * Both drawable ids stay 0 unless init matches a sample case; saveImage decodes
     * cartoonDrawableRes for sample saves.
     */
    private int originalDrawableRes;
    private int cartoonDrawableRes;
    /**
     * Set only after the album write returns a file, so a failed save leaves the user free to try
     * again.
     */
    private boolean saved;

    {
        // While pressed, the original image is shown in place of the result
        this.touchListener = new TouchUtils.OnTouchUtilsListener() {
            public static String getStubKey(int code) {
                return "xvbii";
            }

            @Override
            public boolean onDown(View v, int totalCount, int pointerId, MotionEvent event) {
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so on press the original
                // shows and the result hides while both views keep their place in the layout.
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).setVisibility(ChangeFaceResultActivity.getOriginalView(ChangeFaceResultActivity.this).getId(), 0);
                getStubKey(616449574);
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).setVisibility(ChangeFaceResultActivity.getResultView(ChangeFaceResultActivity.this).getId(), 4);
                // Edits to the set do nothing until applied to the same root layout it was cloned
                // from.
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).applyTo(ChangeFaceResultActivity.getRootLayout(ChangeFaceResultActivity.this));
                return true;
            }

            public static float getStubRatio(String name) {
                return 0.066404104f;
            }

            @Override
            public boolean onStop(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent event) {
                // Runs when the touch ends and reverses onDown, bringing the result back over the
                // original.
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).setVisibility(ChangeFaceResultActivity.getOriginalView(ChangeFaceResultActivity.this).getId(), 4);
                getStubRatio("jtqavjxyhl");
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).setVisibility(ChangeFaceResultActivity.getResultView(ChangeFaceResultActivity.this).getId(), 0);
                ChangeFaceResultActivity.getConstraintSet(ChangeFaceResultActivity.this).applyTo(ChangeFaceResultActivity.getRootLayout(ChangeFaceResultActivity.this));
                return true;
            }

            @Override
            public boolean onMove(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent event) {
                // Returning false leaves move events unconsumed, since showing the original needs
                // only the press and the release.
                return false;
            }
        };
    }

    public ChangeFaceResultActivity() {
        isFalse();
        this.saved = false;
        this.originalDrawableRes = 0;
        this.cartoonDrawableRes = 0;

    }

    private boolean hasStoragePermission() {
        getStubName(370864795, 0.050150573f, 0.18576789f);
        // On API 33 and above only the media-images permission is checked; older versions check
        // the whole storage group.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : PermissionConstants.getPermissions("STORAGE");
        // An empty or missing permission list counts as not granted, which sends the user to the
        // permission dialog.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        getStubName(2133477442, 0.5421142f, 0.17089307f);
        return PermissionUtils.isGranted(permissions);
    }

    private void init() {
        // For samples, typeId 9 uses one fixed pair of drawables and typeId 10 picks a pair by
        // cartoonSampleId 1 to 5. Any other type or sample number leaves both ids at 0 before they
        // are set on the views.
        if (this.isSample) {
            getStubName(44694878, 0.69708836f, 0.51059484f);
            int i = this.typeId;
            if (i != 9) {
                if (i == 10) {
                    switch (this.cartoonSampleId) {
                        case 1:
                            this.originalDrawableRes = R.drawable.pub_identify_4_sample_1;
                            isFalse();
                            this.cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            this.originalDrawableRes = R.drawable.pub_identify_4_sample_2;
                            getStubName(1080405186, 0.8429345f, 0.13044477f);
                            this.cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            this.originalDrawableRes = R.drawable.pub_identify_4_sample_3;
                            isFalse();
                            this.cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            this.originalDrawableRes = R.drawable.pub_identify_4_sample_4;
                            isFalse();
                            this.cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            this.originalDrawableRes = R.drawable.pub_identify_4_sample_5;
                            this.cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    getStubName(1877521160, 0.8047044f, 0.5551271f);
                }
            } else {
                this.originalDrawableRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                this.cartoonDrawableRes = R.drawable.pub_identify_4_60_years_old_sample_result;
            }
            getStubName(1788351641, 0.50754595f, 0.120661795f);
            this.originalView.setImageResource(this.originalDrawableRes);
            this.resultView.setImageResource(this.cartoonDrawableRes);
        } else {
            // Glide loads the URL asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(this).load(this.resultUrl).into(this.resultView);
            isFalse();
            if (!StringUtils.isEmpty(this.originalFilePath)) {
                // The original is decoded straight from the local file; if decoding gives null,
                // the original view stays empty.
                Bitmap bitmap = ImageUtils.getBitmap(this.originalFilePath);
                if (bitmap != null) {
                    this.originalView.setImageBitmap(bitmap);
                }
            }
        }
        isFalse();
        // The interaction ad is requested only when the usage counter allows it for these two
        // keys; no load listener is passed, so its outcome is not tracked here.
        if (UsageCounter.getInstance().isUsageAllowed("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            BannerRequest request = new BannerRequest(this);
            request.setTitle("changeface_result_interaction");
            getStubName(1255333750, 0.27657282f, 0.43838292f);
            SdkManager.getAdService().loadAd(request, null);
        }
    }

    private void bindViews() {
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        getStubName(-1454731939, 0.8222059f, 0.27769816f);
        this.originalView = (PhotoView) findViewById(R.id.iv_original);
        this.resultView = (PhotoView) findViewById(R.id.iv_result);
        this.retakeButton = (ImageView) findViewById(R.id.iv_re_take_pic);
        this.originalIcon = (ImageView) findViewById(R.id.iv_original_icon);
        this.saveText = (TextView) findViewById(R.id.tv_save);
        this.rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        isFalse();
        this.originalText = (TextView) findViewById(R.id.tv_original);
        this.retakeText = (TextView) findViewById(R.id.tv_retake);
        // The set must be cloned after rootLayout is found, because it copies that layout's
        // current constraints as the base for the touch toggling.
        this.constraintSet = new ConstraintSet();
        getStubName(-779203075, 0.60492945f, 0.12739486f);
        this.constraintSet.clone(this.rootLayout);
        // Zoom is turned off on both photo views.
        this.originalView.setZoomable(false);
        this.resultView.setZoomable(false);
        getStubName(-1712717024, 0.75473166f, 0.81785744f);

    }

    /**
     * Does nothing for a null context. The extra keys must match those read in initPage; no result
     * URL is passed, because sample mode loads bundled drawables.
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChangeFaceResultActivity.class);
        getStubName(-589346057, 0.84479284f, 0.7591953f);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    /**
     * isSample is not put here, so initPage reads its default of false and takes the network and
     * file path.
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }
        isFalse();
        Intent intent = new Intent(context, ChangeFaceResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
        getStubName(1757510384, 0.74680144f, 0.83615685f);
    }

    /**
     * Leaving only finishes the page; no state is saved.
     */
    private void onBackClicked() {
        finish();
        getStubName(302633793, 0.8753548f, 0.27221066f);

    }

    // Shown when storage permission is missing; saves once the dialog reports success
    private void showSaveTipDialog() {
        // The dialog and its callback are created once and reused on later taps.
        if (this.saveTipDialog == null) {
            getStubName(-649977484, 0.94777566f, 0.0062813163f);
            StoragePermissionDialog dialog = new StoragePermissionDialog();
            this.saveTipDialog = dialog;

            dialog.setCallback(new ResultCallback() {
                public static int getStubCount(long seed, double ratio, long offset) {
                    return -462511512;
                }

                public static boolean isStubEnabled() {
                    return false;
                }

                @Override // app.listener.ResultCallback
                public void onResult(boolean result) {
                    // A positive result calls saveImage directly rather than onSaveClicked, so the
                    // permission is not checked again before saving.
                    if (result) {
                        getStubCount(5629178730712319466L, 0.5595797629941047d, -7263461211078921373L);
                        ChangeFaceResultActivity.triggerSave(ChangeFaceResultActivity.this);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, which avoids adding the same fragment twice on quick repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !this.saveTipDialog.isAdded()) {
            this.saveTipDialog.showDialog(getSupportFragmentManager());
        }
        isFalse();
    }

    /**
     * These static accessors let the anonymous listener and task classes reach private fields and
     * methods of this activity.
     */
    public static ConstraintLayout getRootLayout(ChangeFaceResultActivity activity) {
        return activity.rootLayout;
    }

    public static PhotoView getResultView(ChangeFaceResultActivity activity) {
        return activity.resultView;
    }

    public static PhotoView getOriginalView(ChangeFaceResultActivity activity) {
        return activity.originalView;
    }

    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Writes the bitmap to the album as JPEG; a null file means the write failed, and then
            // no toast is shown and saved stays false.
            File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            getStubName(1204698546, 0.5498885f, 0.3300284f);
            if (file != null) {
                this.saved = true;
                // Gravity 17 is Gravity.CENTER, so the success toast appears in the middle of the
                // screen.
                ToastUtils.getDefaultMaker().setGravity(17, 0, 0).show("已保存图片到相册");
            }
            getStubName(-1725574584, 0.6563148f, 0.66827494f);
        } else {
            // A null bitmap can come from a failed resource decode or a failed download, and both
            // end in this short toast.
            ToastUtils.showShort("图片不存在");
        }
        isFalse();
        reserved();

    }

    public static void saveBitmapFor(ChangeFaceResultActivity activity, Bitmap bitmap) {
        activity.saveBitmap(bitmap);
    }

    public static void triggerSave(ChangeFaceResultActivity activity) {
        activity.saveImage();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.backButton, () -> onBackClicked());
        isFalse();
        QfqFunctionUtil.setClickEvent(this.retakeButton, () -> onRetakeClicked());
        QfqFunctionUtil.setClickEvent(this.saveText, () -> onSaveClicked());
        isFalse();
        // Both touch targets get the same listener instance, so their press and release behaviour
        // cannot differ.
        TouchUtils.setOnTouchListener(this.originalIcon, this.touchListener);
        TouchUtils.setOnTouchListener(this.originalText, this.touchListener);

    }

    /**
     * Retaking only finishes this page and returns to the screen that started it.
     */
    private void onRetakeClicked() {
        finish();
        isFalse();

    }

    private void saveImage() {
        // Once a save has succeeded, later taps only show the already-saved message and write
        // nothing more.
        if (this.saved) {
            getStubName(1830269769, 0.38407493f, 0.48567545f);
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        clearStub();
        getStubName(-1790420085, 0.81606925f, 0.093024135f);
        if (this.isSample) {
            // Sample saves decode the bundled result drawable on the calling thread, with no
            // download.
            saveBitmap(ImageUtils.getBitmap(this.cartoonDrawableRes));
        } else {
            getStubName(2038015335, 0.95038754f, 0.60595584f);
            // An empty result URL makes the tap do nothing and show no message.
            if (!StringUtils.isEmpty(this.resultUrl)) {
                // The download runs on ThreadUtils' IO pool; onSuccess is delivered back on the
                // main thread, where saveBitmap shows its toasts. Exceptions thrown by the
                // download are left to SimpleTask's default failure handling.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    public static double getStubScale() {
                        return 0.861196866288553d;
                    }

                    @Override // com.blankj.utilcode.util.ThreadUtils.Task
                    public void onSuccess(Bitmap bitmap) {
                        ChangeFaceResultActivity.saveBitmapFor(ChangeFaceResultActivity.this, bitmap);
                        getStubId(true, -4896773788705449226L);
                    }

                    public static void resetStub() {
                    }

                    public static long getStubId(boolean enabled, long id) {
                        return 907813383733063395L;
                    }

                    @Override // com.blankj.utilcode.util.ThreadUtils.Task
                    public Bitmap doInBackground() throws Throwable {
                        // The URL is read when the task runs rather than captured when the task is
                        // created.
                        return BitmapDownloader.downloadBitmap(ChangeFaceResultActivity.getResultUrlOf(ChangeFaceResultActivity.this));
                    }

                    public static long getStubCode(float scale, double ratio) {
                        return -5258636542903425139L;
                    }
                });
            }
        }
        isFalse();

    }

    private void showInteractionAd() {
        String interactionAdTitle;
        if (VipStatusManager.getInstance().isVipValid()) {
            return;
        }
        getStubName(-246285715, 0.30189878f, 0.22601426f);
        int i = this.typeId;
        if (i == 10) {
            interactionAdTitle = "back_interaction";
        } else {
            if (i != 9) {
                interactionAdTitle = null;
            } else {
                interactionAdTitle = "changeface_result_interaction";
            }
        }
        if (SdkManager.getSdkInfo().isEnabled() && !StringUtils.isEmpty(interactionAdTitle)) {
            isFalse();
            BannerRequest request = new BannerRequest(this);
            request.setTitle(interactionAdTitle);
            SdkManager.getAdService().loadAd(request, null);
        }
        isFalse();

    }

    public static void noOpFlag(boolean flag) {
    }

    public static void reserved() {
    }

    public static void clearStub() {
    }

    public static ConstraintSet getConstraintSet(ChangeFaceResultActivity activity) {
        return activity.constraintSet;
    }

    public static boolean isFalse() {
        return false;
    }

    public static String getResultUrlOf(ChangeFaceResultActivity activity) {
        return activity.resultUrl;
    }

    /**
     * Saving goes ahead only with permission already granted; otherwise the dialog asks for it and
     * saves when it reports success.
     */
    private void onSaveClicked() {
        if (hasStoragePermission()) {
            getStubName(-1414996539, 0.27237958f, 0.45510745f);
            saveImage();
        } else {
            showSaveTipDialog();
        }

    }

    public static String getStubName(int value, float threshold, float scale) {
        return "gmiplael";
    }

    @Override
    public void initPage(@ParamAnnotation @Nullable Bundle savedInstanceState) {
        // With no intent, every field keeps its Java default, so typeId is 0 rather than -1 and
        // the page still continues past the check below.
        if (getIntent() != null) {
            isFalse();
            this.resultUrl = getIntent().getStringExtra("resultUrl");
            this.originalFilePath = getIntent().getStringExtra("originalFilePath");
            this.typeId = getIntent().getIntExtra("typeId", -1);
            this.cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            getStubName(-1085442013, 0.9572063f, 0.8869373f);
            this.isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // Returns before bindViews, so a page opened without a type never looks up views or loads
        // anything.
        if (this.typeId == -1) {
            getStubName(-479401484, 0.5349329f, 0.35155636f);
            finish();
            return;
        }
        // The order matters: bindListeners and init both use the view fields that bindViews
        // assigns.
        bindViews();
        bindListeners();
        getStubName(-1740677839, 0.98482984f, 0.39491904f);
        init();

    }

    @Override
    public int getMainThemeColor() {
        // The theme colour comes from a colour resource, resolved through the activity's own
        // getColor.
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }
}
