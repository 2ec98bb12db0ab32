/*
 * Lets the user crop a counting image, sends the region to a remote object-counting service and
 * opens the result screen with the returned locations. The image path, sample flag and count type
 * arrive as intent extras. After layout, the crop view's matrix is copied to the overlay so that
 * the frame lines up with the image. Tapping start does one of two things. For a sample image, it
 * waits two seconds and sends the image directly. Otherwise it saves the crop, compresses it,
 * Base64-encodes it into a JSON body, refreshes the access token if needed and posts the body. An
 * event bus subscription lets other screens close this one.
 */
package com.dorvitra.feature.ui.feature.identify.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.app.main.module.identify.widget.CropView;
import com.app.main.module.identify.widget.CropImageView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import app.store.LocationBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CountObjectResultBean;
import com.dorvitra.feature.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.toolbox.identify.ui.identify.dialog.AdCommonTipDialog;
import com.cydezo.pub.ui.pub.identify.count.CountResultActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.AccessTokenManager;
import app.core.VipStatusManager;
import app.core.CountDetector;

import app.core2.FileUtil;
import app.core2.Base64Utils2;
import app.core2.JsonHelper;
import app.core2.ObjectCache;
import app.core2.ImageCompressor;

import app.annotations.ParamAnnotation;

import app.parser.GsonResultParser;

import app.event.AppEvent;

import app.net.callback.SimpleCallback;
import app.net.callback.DataCallback;

import app.config6.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 裁剪计数图片
 */
public class CountCropActivity extends BaseDialogHostFragment {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * Path of the uncompressed crop under the app's files directory, replaced on each save.
     */
    private String tmpImagePath;
    /**
     * Image path from the intent. It is shown in the crop view and, for samples, is also the path
     * sent for counting and passed to the result screen.
     */
    private String filePath;
    /**
     * Count type from the intent, -1 when the extra is missing. It picks the endpoint in
     * requestCount and the sample key in showResult.
     */
    private int countTypeId;
    /**
     * True for a built-in sample image: cropping, ads and compression are skipped, and a failed
     * request is not flagged as an error.
     */
    private boolean isSample;

    /**
     * Created on first use and reused on later taps, so only one dialog instance exists.
     */
    private AdCommonTipDialog loadingDialog;

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initPage, so an activity that never registered does not
        // try to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent appEvent) {
        // Runs on the main thread, ignores null or blank events, and closes this screen only on
        // FINISH_COUNT_CROP_ACTIVITY.
        if (appEvent == null || StringUtils.isEmpty(appEvent.event)) {
            return;
        }
        if (appEvent.event.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices keep their default
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Missing extras fall back to a null path, a non-sample image and type -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        initClickListeners();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting runs the matrix copy after the crop view has been laid out with its image,
            // not while the layout is still pending.
            cropView.post(() -> syncMatrixToOverlay());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.tv_start_count);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountView, this::onCountClick);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::onBackClick);
    }

    private void showRewardAd() {
        if (loadingDialog == null) {
            loadingDialog = new AdCommonTipDialog();
        }
        // The listener is replaced on each call. Only confirm goes on to save and count; cancel
        // leaves the screen unchanged.
        loadingDialog.setResultListener(new AdCommonTipDialog.ResultListener() {
            @Override
            public void onConfirm(int adType) {
                saveCroppedImage();
            }

            @Override
            public void onCancel(int adType) {
            }
        });
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showWithMode(getSupportFragmentManager(), 12);
        }
    }

    private void onBackClick() {
        finish();
    }

    private void syncMatrixToOverlay() {
        // The overlay needs the image view's current transform so that its frame rectangle maps
        // onto the displayed bitmap.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * 埋点统计
     */
    private void onCountClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();

        // Sample images skip cropping and ads; the loading dialog covers the fixed delay.
        if (isSample) {
            showDefaultChildDialog();
            // 样例图片延迟2秒后再发起计数
            if (handler == null) {
                handler = new Handler();
            }
            // After 2000 ms, startCountAfterDelay sends the sample without saving a crop.
            handler.postDelayed(() -> startCountAfterDelay(), 2000);
        } else {
            // The usage counter matters only when the SDK is enabled and the user has no valid
            // VIP; in every other case counting goes ahead at once.
            if (SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipValid()) {
                int count = MMKV.defaultMMKV().decodeInt("count_number_of_use", 0);
                // The stored value defaults to 0, so a missing value or any multiple of 3 (0, 3,
                // 6) gets the ad dialog after the counter is reset to 0; values such as 1 or 2 go
                // straight to saving. This method does not otherwise change the counter.
                if (count % 3 == 0) {
                    MMKV.defaultMMKV().encode("count_number_of_use", 0);
                    showRewardAd();
                } else {
                    saveCroppedImage();
                }
            } else {
                saveCroppedImage();
            }
        }
    }

    private void saveCroppedImage() {
        // The loading dialog stays up through saving, compression, token fetch and request. The
        // compression error, token error and request callbacks dismiss it.
        showDefaultChildDialog();
        // The region comes from the overlay's frame, which relies on the matrix synced in init.
        RectF rect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.getCroppedBitmap(rect);
        // A millisecond timestamp in the file name keeps successive crops from sharing a file.
        tmpImagePath = this.getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(croppedBitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpImagePath));
    }

    private void compressImage(File imgFile) {
        // Compressed output goes into the same folder as the raw crop, which is created here when
        // it is missing.
        String compressFolderPath = this.getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(compressFolderPath)) {
            FileUtils.createOrExistsDir(compressFolderPath);
        }
        ImageCompressor.compressImage(this, imgFile, compressFolderPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // A null file neither starts recognition nor dismisses the loading dialog.
                if (compressFile != null) {
                    recognizeImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));

                dismissChildDialog();
            }
        }, null);
    }

    private void startAdTipActivity() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void recognizeImage(String filePath) {
        Map<String, String> params = new HashMap<>();
        try {
            // If reading or encoding fails, the map has no image entry and the resulting JSON is
            // still sent.
            byte[] imgData = FileUtil.readFileToBytes(filePath);
            String imgStr = Base64Utils2.encode(imgData);
            params.put("image", imgStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String param = JsonHelper.toJson(params);
        // When token type 3 needs a refresh, the request runs only after the fetch succeeds. A
        // failed fetch just closes the dialog.
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new SimpleCallback() {
                @Override
                public void success() {
                    // Here filePath is the compressed file, so the result screen receives that
                    // path rather than the intent's original.
                    requestCount(param, filePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissChildDialog();
                }
            });
        } else {
            requestCount(param, filePath, countTypeId, isSample);
        }
    }

    private void requestCount(String param, String filePath, int type, boolean isSample) {
        String url = null;
        // Types 1201 and 1202 share the rebar endpoint, and 1203 and 1204 share the legumes
        // endpoint. Any other type, including -1, leaves url null and sends no request.
        switch (type) {
            // 计数，钢筋计数
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            // 计数，豆荚计数
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            CountDetector.getInstance().countObjects(url, param, new GsonResultParser(), type, isSample, new DataCallback<CountObjectResultBean>() {
                @Override
                public void onData(CountObjectResultBean result) {
                    dismissChildDialog();
                    // A null result dismisses the dialog without opening the result screen.
                    if (result != null) {
                        showResult(filePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    dismissChildDialog();
                    // Failure still opens the result screen with a null location list. The error
                    // flag is set for real images only, not for samples.
                    showResult(filePath, null, !isSample);
                }
            });
        }
    }

    private void showResult(String filePath, List<LocationBean> locationBeans, boolean isShowError) {
        // For samples, the per-type flag under the key from getSampleName is set to false, and the
        // sample view is told to close before navigating.
        if (isSample) {
            String key = CountDetector.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(key)) {
                MMKV.defaultMMKV().encode(key, false);
            }
            EventBus.getDefault().post(new AppEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(filePath, locationBeans, isShowError);
    }

    private void startCountAfterDelay() {
        dismissChildDialog();
        if (!StringUtils.isEmpty(filePath)) {
            // The sample path sends a null body and passes the sample flag through, together with
            // the type, to CountDetector.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void startResultActivity(String originalFilePath, List<LocationBean> rawLocationList, boolean isShowError) {
        // Locations are passed through the shared ObjectCache rather than the intent, and a
        // failure stores null. The result screen must read the list under this same key.
        ObjectCache.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", rawLocationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isShowError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }
}
