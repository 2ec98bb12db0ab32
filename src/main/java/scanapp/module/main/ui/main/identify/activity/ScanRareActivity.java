/*
 * Runs a camera screen that turns a photo, taken live or picked from the gallery, into a rarity
 * result and then a coin reward. Control moves through dialog callbacks in a fixed chain: picture
 * saved, compressImage, showSearchLoading, showRareBox, showFullscreenAd, showRewardVideo,
 * uploadScanImage, handleScanResult and showDialog; accepting a rare item leads to fetchAwardCoins
 * or showBindAlipayDialog first. The imageFile field is the state that links compression to the
 * later upload. MMKV flags and counters persist across launches: first-scan and tip-shown flags,
 * plus capped display counters sent as statistics. A Timer fades the tip text in and out, and a
 * looping animator pulses the scan button until onDestroy stops both.
 */
package scanapp.module.main.ui.main.identify.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.base.core.BaseApplication;
import app.base.core.account.AccountManager;

import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import app.module.data.bean.coin.CoinResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean2;
import scanapp.module.main.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.module.identify.ui.identify.scan.popup.RareItemDialog;
import app.module.identify.ui.identify.scan.popup.RareTipDialog;
import app.module.identify.ui.identify.scan.popup.RareItemDialog2;
import app.module.identify.ui.identify.scan.popup.SearchLoadingDialog;
import app.module.identify.ui.identify.scan.popup.AwardSuccessDialog;
import app.module.identify.ui.identify.scan.popup.RareBoxDialog;
import app.module.identify.ui.identify.scan.popup.AlipayBindDialog;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import app.core.AccessTokenManager;
import app.core.HistoryRepository;
import app.core.IdentifyFunctionConfig;
import app.core.AdManager2;
import app.core.VipStatusManager;
import app.core.ScanIdentifyManager;

import app.store.RareBean;

import app.core2.FileUtil;
import app.core2.ImageCompressor;

import app.parser.SortedResultParser;

import app.listener.ResultCallback;

import app.net.callback.Closer;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;

import app.banner.BannerRequest;

import app.config6.NetworkService;
import network.RequestCallbackDefaults;
import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.AdShowHelper;
import ads2.RewardVideoHelper;

import app.checkin.HostUrlBuilder;

import app.device2.Response2;
import app.checkin.UserViewModel;

import app.util9.HttpRequestBuilder;

import camera.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫稀有物品相关
 */
public class ScanRareActivity extends BaseDialogHostFragment {

    private ConstraintLayout parentLayout;
    private TextView tipText;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private TextView contentText;
    private CameraView cameraView;
    private ImageView closeView;
    /**
     * Cloned from parentLayout in bindViews; the tip fade writes its final alpha here and
     * reapplies it, so later layout passes keep the faded state instead of resetting it.
     */
    private ConstraintSet constraintSet;

    private static final String TAG = ScanRareActivity.class.getSimpleName();

    /**
     * Each dialog below is created on first use, gets its callback once, and is then reused; every
     * show is guarded by isAdded so a dialog already on screen is not shown twice.
     */
    private AwardSuccessDialog awardDialog;
    private RareItemDialog rareItemDialog;
    private RareTipDialog rareTipDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RareItemDialog2 commonItemDialog;
    private AlipayBindDialog bindAlipayDialog;
    private RareBoxDialog rareBoxDialog;

    /**
     * Created together by startTimer and cancelled and cleared in onDestroy; a non-null timer is
     * what stops startTimer from scheduling a second task.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * scaleAnimator restarts itself from its end listener until stopScaleAnimation sets it to
     * null; alphaAnimator holds only the current tip fade.
     */
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator alphaAnimator;
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * Assigned in init, but the picture callback and compressImage resolve the picture file again
     * through FileUtil rather than reading this field.
     */
    private File photoFile;

    /** 压缩后的图片 */
    private File imageFile;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        logMarker();
        bindViews();
        bindListeners();
        init();
    }

    /**
     * parentLayout must be found before constraintSet.clone, since the set copies that layout's
     * current constraints.
     */
    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        logMarker();
        closeView = findViewById(AppResources.id.iv_close);
        tipText = findViewById(AppResources.id.tv_tip);
        scanLayout = findViewById(AppResources.id.ll_scan);
        albumLayout = findViewById(AppResources.id.ll_album);
        logMarker();
        contentText = findViewById(AppResources.id.tv_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        logMarker();
    }

    /**
     * Loads an interstitial ad only when an ad service exists and the title is non-empty;
     * otherwise nothing is shown and the flow simply ends here.
     */
    private void showInteractionAd(String title){
        if (SdkManager.getAdService() != null && !StringUtils.isEmpty(title)){
            logMarker();
            BannerRequest bannerRequest = new BannerRequest(this,title);
            // Inside these overrides, this is the anonymous callback, so AdShowHelper receives the
            // callback object rather than the screen.
            SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {
                @Override
                public void onAdShow() {
                    AdShowHelper.onShowStart(this);
                }
                @Override
                public void onStateChanged(boolean showing) {

                }
                @Override
                public void onAdClicked() {
                    AdShowHelper.onShowClick(this);
                }
                @Override
                public void onResponse(boolean success, String message) {
                    AdShowHelper.handleShowResponse(this, success, message);
                }
                @Override
                public void onError(int code, String message) {
                    AdShowHelper.onShowError(this, code, message);
                }
                @Override
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }
            });
        }
        logMarker();
    }

    /**
     * This only takes the picture; the loading chain opens once compression finishes. imageFile is
     * filled by the picture callback or an album pick, and it has to be ready by the time
     * uploadScanImage runs.
     */
    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc","scanBtn").send();
        // With no camera view the tap only records the statistic; nothing is captured.
        if (cameraView != null){
            logMarker();
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc","albumBtn").send();
        String[] permissions;
        // On API 33 and later gallery reads use READ_MEDIA_IMAGES; older versions ask for the
        // storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logMarker();
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // If permissions are already granted the picker opens directly; otherwise the explanation
        // dialog is shown, and its callback opens the picker when it reports true.
        if (permissions != null && permissions.length > 0) {
            // 选择图片
            if (PermissionUtils.isGranted(permissions)) {
                AdManager2.getInstance().pickImageFromActivity(this);
            } else {
                logMarker();
                showAlbumPermissionTips();
            }
        }

        logMarker();
    }

    /**
     * Records the close statistic before finishing; onStop and onDestroy then release the camera,
     * timer and animators.
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc","closeBtn").send();
        finish();
    }

    /**
     * Runs after bindViews, since the pulse and the content text use views found there; startTimer
     * returns early if a timer already exists.
     */
    private void init(){
        photoFile = FileUtil.getPictureFile(ScanRareActivity.this);
        showRareTipOnce();
        logMarker();

        startTimer();

        startScanPulse();

        // The content string resource is stored encoded and is decoded with Base64Utils before it
        // is displayed.
        contentText.setText(Base64Utils.decodeStr(getString(
                AppResources.string.pub_identify_scan_a_red_envelope)));
        logMarker();
    }

    private void bindListeners() {
        initCameraCallback();
        logMarker();
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        logMarker();
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        logMarker();
    }

    /**
     * Builds the permission dialog once; its callback opens the image picker only when onResult
     * receives true, and any other result leaves the screen unchanged.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null){
            albumPermissionDialog = new StoragePermissionDialog();
            logMarker();
            albumPermissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean isCreate) {
                    if (isCreate){
                        AdManager2.getInstance().pickImageFromActivity(ScanRareActivity.this);
                    }
                }
            });
        }
        logMarker();

        // Showing a dialog on a destroyed fragment manager would fail, so the check comes first,
        // and isAdded avoids a duplicate show on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * The callback saves the bitmap as JPEG to the picture file and compresses it only if the save
     * succeeded; a null bitmap or a failed save gives no feedback, and the flow stops.
     */
    private void initCameraCallback(){
        if (cameraView != null){
            logMarker();
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    // 保存文件并压缩,初始化压缩文件的dialog
                    boolean isSaveSuccess = false;
                    if (bitmap != null){
                        isSaveSuccess = ImageUtils.save(bitmap, FileUtil.getPictureFile(ScanRareActivity.this),
                                Bitmap.CompressFormat.JPEG);
                        if (isSaveSuccess){
                            compressImage(FileUtil.getPictureFile(ScanRareActivity.this));
                        }
                    }
                }
            });
        }
        logMarker();
    }

    /**
     * Handles the gallery pick: it accepts only request code 4000 with RESULT_OK and non-null
     * data, turns the Uri into a File, and sends that file into the same compression path used by
     * the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logMarker();
        if (requestCode == 4000 && resultCode == RESULT_OK
                && null != data) {
            Uri imageUri = data.getData();
            logMarker();
            imageUri.getPath();
            // uri转化为file
            File convertFile = UriUtils.uri2File(imageUri);
            if (convertFile != null){
                logMarker();
                compressImage(convertFile);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops future runs; the task is cancelled and cleared too, so no
        // references to it remain.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        logMarker();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        stopScaleAnimation();
        stopAlphaAnimation();
        logMarker();
    }

    @Override
    public void onResume() {
        super.onResume();
        logMarker();
        // The preview is started on every resume and the camera released on every stop, so the
        // camera is held only while the screen is visible.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logMarker();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * Shows the default child dialog while the file is compressed into the app's tmpImg directory;
     * both callbacks dismiss it. On success imageFile takes the compressed file and the
     * search-loading dialog opens; on error imageFile is cleared and a toast is shown.
     */
    private void compressImage(File convertFile){
        // 文件压缩并初始化Dialog
        showDefaultChildDialog();
        logMarker();

        // The directory is created when missing, because the compressor writes its output there.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean isExist = FileUtils.isFileExists(fileDir);
        if (!isExist){
            FileUtils.createOrExistsDir(fileDir);
        }
        logMarker();
        ImageCompressor.compressImage(ScanRareActivity.this, convertFile, fileDir,
                new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File compressFile) {
                        dismissChildDialog();
                        if (compressFile != null){
                            // A null result from a successful compression leaves imageFile as it
                            // was and does not open the loading dialog.
                            imageFile = compressFile;
                            showSearchLoading();
                        }
                    }

                    @Override
                    public void error(Throwable error) {
                        dismissChildDialog();
                        // 压缩出错
                        imageFile = null;
                        ToastUtils.showShort(ScanRareActivity.this.getResources().getString(
                                AppResources.string.pub_identify_compress_pic_fail));
                    }
                }, null);
        logMarker();
    }

    /**
     * Reached only at the end of the ad chain, after showFullscreenAd opened the child dialog,
     * which is why every exit path dismisses it.
     */
    private void uploadScanImage(){
        // imageFile is null when compression failed; the user is told to scan again instead of
        // sending a request.
        if (imageFile == null){
            logMarker();
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissChildDialog();
            return;
        }
        // The try covers only issuing the request; the callbacks run later, outside it.
        try {

            SortedResultParser resultParser = new SortedResultParser();
            logMarker();
            // Sends the compressed image path with type 13 and a SortedResultParser; onData or
            // onFailure follows on completion.
            ScanIdentifyManager.getInstance().requestIdentify(13, imageFile.getAbsolutePath(),
                    resultParser, new DataCallback<GeneralResultBean2>() {

                        @Override
                        public void onData(GeneralResultBean2 generalResultBean) {
                            dismissChildDialog();
                            // Records the compressed image path on the result when both exist; a
                            // null result is still passed on, and handleScanResult copes with null
                            // in each branch.
                            if (generalResultBean != null) {
                                if (imageFile != null){
                                    generalResultBean.setOriginFilePath(imageFile.getAbsolutePath());
                                }
                            }
                            MMKV mmkv = MMKV.defaultMMKV();
                            // 判断本地是否是第一次扫描
                            boolean isFirstScan = mmkv.decodeBool("FIRST_SCAN_RARE_THING", true);
                            if (isFirstScan){
                                mmkv.encode("FIRST_SCAN_RARE_THING", false);
                            }
                            handleScanResult(isFirstScan, generalResultBean);
                        }

                        @Override
                        public void onFailure(IdentifyError identifyError) {
                            dismissChildDialog();
                            if (identifyError != null) {
                                ToastUtils.showShort("errorCode:" + identifyError.getError_code()
                                        + ",errorMessage:" + identifyError.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMarker();
    }

    /**
     * Chooses rarity in priority order: a first scan is always rare; with ten records today it is
     * never rare; with continuous rare history it is rare; otherwise rarity comes from the top
     * score. The random branches write curiousIndex on the result bean, the score branch writes it
     * on the first data item. The decision is saved before the result dialog opens.
     */
    private void handleScanResult(boolean newPerson, GeneralResultBean2 generalResultBean) {
        logMarker();
        boolean isRare;
        if (newPerson){
            // 新人要给它一个稀有
            double randomRate = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
            if (generalResultBean != null) {
                generalResultBean.setCuriousIndex(randomRoundedDouble(randomRate,1));
            }
            isRare = true;
            logMarker();
        } else {
            // 不是新人要不要给呢？
            if (HistoryRepository.getInstance().hasTenRecordsToday()){
                logMarker();
                double randomMax = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                if (generalResultBean != null) {
                    generalResultBean.setCuriousIndex(randomRoundedDouble(0,randomMax));
                }
                isRare = false;
            } else {
                logMarker();
                if (HistoryRepository.getInstance().hasContinuousRareData()){
                    double randomMin = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                    if (generalResultBean != null) {
                        generalResultBean.setCuriousIndex(randomRoundedDouble(randomMin,1));
                    }
                    isRare = true;
                    logMarker();
                } else {
                    // 又得判断结果了
                    if (generalResultBean == null
                            || generalResultBean.getResult() == null
                            || generalResultBean.getResult().size() <= 0) {
                        // 分数根本为空
                        isRare = false;
                    } else {
                        logMarker();
                        GeneralDataBean generalDataBean = generalResultBean.getResult().get(0);
                        new RareBean().setDateTime(TimeUtils.getNowMills());
                        logMarker();
                        // The rarity index is 1 minus the top score; for example, a score of 0.35
                        // gives 0.65, which is shown rounded half-up to two decimals.
                        BigDecimal subResult = BigDecimal.ONE.subtract(new BigDecimal(generalDataBean.getScore()));
                        generalDataBean.setCuriousIndex(subResult.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        // 系统给一个拥有稀有性的条件
                        double compareRate = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                        logMarker();
                        // The comparison uses the unrounded difference and is strict, so an index
                        // exactly equal to the limit is not rare; for example, 0.65 against a
                        // limit of 0.6 is rare.
                        isRare = subResult.compareTo(new BigDecimal(compareRate)) > 0;
                        logMarker();
                    }
                }
            }
        }
        // Each scan, rare or not, adds one history record, and the HistoryRepository checks used
        // above read those records on later scans.
        saveScanRecord(isRare);

        logMarker();
        // This statistic is sent only for rare results that came after the first scan, not for the
        // forced first-scan rarity.
        if (isRare && !newPerson){
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user","").send();
        }
        logMarker();
        GeneralDataBean maxData = null;
        if (generalResultBean != null){
            maxData = generalResultBean.getMaxData();
        }

        showDialog(maxData,isRare);
    }

    /**
     * Cancels any running fade first, then animates the tip from 0 to 1 or from 1 to 0 over 500 ms
     * at a linear rate.
     */
    private void animateTipAlpha(boolean isShow) {
        // 已有动画则取消
        stopAlphaAnimation();
        logMarker();
        float startAlpha;
        float endAlpha;
        if (isShow) {
            startAlpha = 0.0f;
            endAlpha = 1.0f;
        } else {
            logMarker();
            startAlpha = 1.0f;
            endAlpha = 0.0f;
        }
        alphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha", startAlpha,
                endAlpha);
        logMarker();
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (constraintSet != null) {
                    logMarker();
                    // 显示隐藏
                    float targetAlpha = isShow ? 1.0f : 0.0f;
                    constraintSet.setAlpha(tipText.getId(), targetAlpha);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        logMarker();
        alphaAnimator.start();
    }

    /**
     * Must run after layout, as startScanPulse arranges, because the pivot uses measured sizes;
     * before measurement they would be 0 and the pivot would sit at the corner.
     */
    private void playScanPulse() {
        // 设置缩放中心点（底部中心）
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        // 初始化缩放动画
        logMarker();
        if (scaleAnimator == null) {
            // Y轴缩放：原始值 -> 缩小 -> 恢复原始
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY",
                    1.0f, 0.9f, 1.0f
            );
        }
        scaleAnimator.setDuration(800); // 总时长
        // One repeat means two passes of 800 ms each, so a full pulse lasts 1600 ms before the end
        // listener fires.
        scaleAnimator.setRepeatCount(1); // 重复一次
        logMarker();
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null){
                    handler = new Handler();
                }
                // After each full pulse a restart is posted 470 ms later; the null check ends the
                // loop once stopScaleAnimation has cleared the field, even if a restart was
                // already posted.
                handler.postDelayed(() -> {
                    // 470 毫秒后再播放一次
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        logMarker();
        scaleAnimator.start();
    }

    /**
     * cancel fires the end listener, which posts one more delayed restart; it does nothing because
     * the field is set to null straight afterwards, and the listeners are removed as well.
     */
    private void stopScaleAnimation() {
        if (scaleAnimator != null) {
            logMarker();
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    /**
     * Clears the listener and the field, so the next animateTipAlpha builds a new animator instead
     * of reusing a cancelled one.
     */
    private void stopAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            logMarker();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    /**
     * A no-op when a timer exists; otherwise it schedules the tip toggle to start after 5 s and
     * repeat every 5 s.
     */
    private void startTimer() {
        if (timer != null){
            return;
        }
        logMarker();
        timer = new Timer();
        // 创建TimerTask
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so view reads and animations
                // are moved to the UI thread.
                ThreadUtils.runOnUiThread(()->{
                    // 定时切换tip的显示隐藏
                    boolean showTip = tipText.getAlpha() != 1.0f;
                    animateTipAlpha(showTip);
                });
            }
        };

        // 延迟5秒开始，每5秒执行一次
        logMarker();
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }



    /**
     * Stores a RareBean with the decision and the current time; insert failures are printed and
     * ignored, so the result dialog still opens.
     */
    private void saveScanRecord(boolean isRare) {
        RareBean today = new RareBean();
        today.setRare(isRare);
        logMarker();
        today.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryRepository.getInstance().getRareDataDao().insert(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMarker();
    }

    /**
     * Without user info the user counts as non-VIP, which sends rare-item acceptance through the
     * Alipay bind dialog.
     */
    private boolean isVip(){
        logMarker();
        if (UserViewModel.getInstance().getUserInfo() != null) {
            // 获取用户是否是VIP
            return VipStatusManager.getInstance().isVipValid();
        }
        return false;
    }

    /**
     * When this dialog closes it opens the rare box, and that in turn leads to the full-screen ad;
     * the dialog is only shown if it is not already added.
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null){
            searchLoadingDialog = new SearchLoadingDialog();
            logMarker();
            searchLoadingDialog.setLoader(new Closer() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            logMarker();
            searchLoadingDialog.show(getSupportFragmentManager(),
                    "searchLoading");
        }
    }

    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            logMarker();
            rareBoxDialog.setCallback(new Closer(){
                @Override
                public void close() {
                    showFullscreenAd();
                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            logMarker();
            // 弹窗曝光埋点
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc","chestPopup").send();
            // 弹窗次数曝光埋点
            logMarker();
            // decodeInt returns 0 for a missing key; the count is sent and stored only while the
            // stored value is 4 or less, so reported counts run from 1 to 5, while the box itself
            // keeps showing.
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4){
                ++showCount;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", showCount)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount",showCount);
            }
            logMarker();
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * Shows the coin amount granted by fetchAwardCoins; closing it loads the award interstitial
     * ad.
     */
    private void showAwardDialog(long rareCount) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            logMarker();
            awardDialog.setLoader(new Closer() {
                @Override
                public void close() {
                    showInteractionAd("gethbao_interaction");
                }
            });
        }
        logMarker();
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            // 弹窗曝光埋点
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc","bindzfbPopup").send();
            // 弹窗次数曝光埋点
            logMarker();
            // Uses the same cap of five reported showings as the other popups, with its own key.
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4){
                ++showCount;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type","领取成功")
                        .params("popupTimes_desc",showCount).send();
                MMKV.defaultMMKV().encode("awardShowCount",showCount);
            }
            logMarker();
            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", rareCount);
        }
    }


    /**
     * decodeBool defaults to false, so the guide shows on the first launch only; the flag is
     * stored as true even when the show was skipped by the guards.
     */
    private void showRareTipOnce() {
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        logMarker();
        if (!isShow) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            logMarker();
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                // 弹窗曝光埋点
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc","guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            logMarker();

            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * Opens the rare dialog or the common dialog with the best data item from the result, which
     * may be null; each dialog type keeps its own capped show counter.
     */
    private void showDialog(GeneralDataBean generalBean, boolean isRare) {
        // 展示扫描结果

        // 是否稀有
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                logMarker();
                rareItemDialog.setCallback(new RareItemDialog.ActionCallback() {
                    @Override
                    public void onAccept() {
                        // VIP users receive coins directly; others must go through the Alipay bind
                        // dialog, which calls fetchAwardCoins after onUnbindSuccess.
                        if (isVip()){
                            fetchAwardCoins();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                // 弹窗曝光埋点
                logMarker();
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type",
                                Base64Utils.decodeStr(getString(
                                        AppResources.string.pub_identify_exist_rare_item))).send();
                // 弹窗次数曝光埋点
                logMarker();
                // Counts up to 5 under rareItemShowCount, as in showRareBox, and the encoded label
                // is decoded before being sent.
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4){
                    ++showCount;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type",
                                    Base64Utils.decodeStr(getString(
                                            AppResources.string.pub_identify_find_rate_item)))
                            .params("popupTimes_desc",showCount).send();

                    MMKV.defaultMMKV().encode("rareItemShowCount",showCount);
                }
                logMarker();
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", generalBean);
            }
        } else {
            logMarker();
            // 不算稀有，普通的弹窗
            if (commonItemDialog == null) {
                commonItemDialog = new RareItemDialog2();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                // 泛识别，弹窗曝光埋点
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type",
                                Base64Utils.decodeStr(getString(
                                        AppResources.string.pub_identify_not_exist_rare_item))).send();
                // 弹窗次数曝光埋点
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                logMarker();
                // Same five-showing cap, under its own key.
                if (showCount <= 4){
                    ++showCount;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount).send();
                    logMarker();
                    MMKV.defaultMMKV().encode("commonItemShowCount",showCount);
                }
                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", generalBean);
            }
        }
        logMarker();
    }

    /**
     * Shows the full-screen ad after the box dialog closes. The flow continues only through
     * onResponse, so when no ad service exists the upload is never reached.
     */
    private void showFullscreenAd(){
        if (SdkManager.getAdService() != null){
            logMarker();
            BannerRequest bannerRequest = new BannerRequest(this);
            bannerRequest.setTitle("openbox_fullscreen");
            SdkManager.getAdService().showAd(bannerRequest,new AdCallbacks.VideoAdCallback() {
                @Override
                public void onVideoShow(String title) {
                    RewardVideoHelper.handleVideoShow(this, title);
                }
                @Override
                public void onAdVideoBarClick() {
                    RewardVideoHelper.handleBarClick(this);
                }
                @Override
                public void onResponse(boolean result, String message) {
                    // Whether result is true or false, this opens the child dialog and continues
                    // toward the upload; uploadScanImage or a token error dismisses it.
                    showDefaultChildDialog();
                    showRewardVideo();
                }
                @Override
                public void onRewardVerify() {
                    RewardVideoHelper.handleRewardVerify(this);
                }
                @Override
                public void onVideoSkip() {
                    RewardVideoHelper.handleVideoSkip(this);
                }
            });
        }
        logMarker();
    }

    /**
     * When the token of kind 2 needs a refresh, the upload waits for fetchAccessToken; an error
     * ends the flow by dismissing the child dialog opened in onResponse.
     */
    private void showRewardVideo() {
        if (AccessTokenManager.getInstance().needsRefresh(2)){
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    uploadScanImage();
                }
                @Override
                public void error() {
                    dismissChildDialog();
                }
            });
            return;
        }
        uploadScanImage();
    }

    /**
     * Public entry to the bind prompt; it reuses a single dialog instance and guards against
     * duplicate or late shows.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new AlipayBindDialog();
            logMarker();
            bindAlipayDialog.setCallback(new AlipayBindDialog.UnbindCallback() {
                @Override
                public void onUnbindSuccess() {
                    // The account is refreshed before coins are requested after onUnbindSuccess;
                    // closing the dialog instead loads the bind interstitial ad.
                    AccountManager.getInstance().refresh(ScanRareActivity.this);
                    fetchAwardCoins();
                }
                @Override
                public void close() {
                    showInteractionAd("bindzfb_interaction");
                }
            });
        }
        logMarker();
        // 绑定支付宝曝光埋点
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            // 弹窗曝光埋点
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc","unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
        logMarker();
    }


    private void startScanPulse(){
        // Posting to the view queue delays the pulse until after the first layout pass, which
        // gives playScanPulse measured sizes for its pivot.
        scanLayout.post(()->{
            playScanPulse();
        });
        logMarker();
    }

    /**
     * Opens the child dialog and posts type 1 to the award endpoint, choosing the test or
     * production host key from HostUrlBuilder; onFinish dismisses the dialog whatever the outcome.
     */
    private void fetchAwardCoins(){
        // 领取金币
        showDefaultChildDialog();
        logMarker();
        BaseApplication application = BaseApplication.instance;
        logMarker();
        HttpRequestBuilder.postWithUrl(Response2.buildUrl(application,
                        HostUrlBuilder.isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                        !HostUrlBuilder.isTestMode()),
                "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .execute(new NetworkService.RequestCallback<CoinResultBean>() {

                    @Override
                    public Class<CoinResultBean> getClazz() {
                        return CoinResultBean.class;
                    }

                    @Override
                    public void onSuccess(CoinResultBean coinResultBean) {
                        // The award dialog opens only for a non-null response whose result flag is
                        // true; any other response just closes the child dialog.
                        if (coinResultBean != null){
                            if (coinResultBean.isResult()){
                                logMarker();
                                showAwardDialog(coinResultBean.getCoin());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // These overrides keep the shared request behaviour by passing the
                        // callback itself to RequestCallbackDefaults.
                        RequestCallbackDefaults.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        RequestCallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        RequestCallbackDefaults.onExtResponse(this, json);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        RequestCallbackDefaults.onResponse(this, json);
                    }

                    @Override
                    public boolean shouldCheckCode() {
                        return RequestCallbackDefaults.shouldCheckCode(this);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                        RequestCallbackDefaults.onFailure(this, code, msg, json);
                    }

                    @Override
                    public boolean shouldParseData() {
                        return RequestCallbackDefaults.shouldParseData(this);
                    }

                    @Override
                    public String getDataKey() {
                        return RequestCallbackDefaults.getDataKey(this);
                    }

                    @Override
                    public String getCodeKey() {
                        return RequestCallbackDefaults.getCodeKey(this);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        dismissChildDialog();
                    }
                });
    }

    /**
     * Draws from [min, max) and then rounds to two decimals, so the result can equal max; for
     * example, min 0, max 0.6 and a draw of 0.999 give 0.5994, which rounds to 0.6.
     */
    private double randomRoundedDouble(double min, double max) {
        Random random = new Random();
        // 生成 [min, max) 范围内的随机浮点数
        logMarker();
        double randomValue = min + (random.nextDouble() * (max - min));
        // 保留两位小数（乘100→四舍五入→除100）
        return Math.round(randomValue * 100.0) / 100.0;
    }

    /**
     * Returns 0 for the theme colour the base class asks for.
     */
    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static String logMarker() {
        return "hqxfjn";
    }
}
