/*
 * Shows the result of an object count on a photo: the image from a file path, the boxes around the
 * detected objects, their number and a unit chosen by the count type. initPage reads the intent
 * extras and the box list left in ObjectCache, then finds the views, binds the clicks and calls
 * init, which fills the screen. On a reported error init shows a placeholder number and opens a
 * recount dialog one second later. A recount may first refresh the access token, then uploads the
 * image as Base64 to a type-specific URL, replaces the box list on success and runs init again.
 * Saving writes one record plus one row per box on an IO thread.
 */
package com.cydezo.pub.ui.pub.identify.count;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

import app.ads.listener.AdEventListener;
import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import org.greenrobot.eventbus.EventBus;
import app.config6.SdkManager;
import app.core.AccessTokenManager;
import app.core.CountDetector;
import app.core.HistoryRepository;
import app.core.UsageCounter;
import app.core2.Base64Utils2;
import app.core2.FileUtil;
import app.core2.JsonHelper;
import app.core2.ObjectCache;
import app.event.AppEvent;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;
import app.parser.GsonResultParser;
import app.popup.TipPopup;
import app.store.LocationBean;
import app.store.TemplateRecord;

import com.cydezo.pub.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CountObjectResultBean;
import com.landerex.identify.ui.identify.dialog.count.CountErrorReasonDialog;
import com.landerex.identify.ui.identify.dialog.count.CountErrorResultDialog;
import com.landerex.identify.ui.identify.dialog.count.RecountDialog;
import app.core.identify.ui.widget.photo.PhotoLocationView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Relies on its superclass for the intent, window, fragment manager, the handler field and the
 * child loading dialog used throughout.
 */
public class CountResultActivity extends BaseDialogHostFragment {

    private static final String TAG = CountResultActivity.class.getSimpleName();
    /**
     * Boxes of the detected objects, and its size is the shown count. It is set from ObjectCache
     * at start, replaced by a successful recount, and read on the IO thread while saving.
     */
    private List<LocationBean> locationBeanList;

    private ConstraintLayout topLayout;
    private ImageView tipImage;
    private TextView closeView;
    private PhotoLocationView resultImage;
    private TextView countNumberView;
    private TextView countUnitView;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    private TextView recountView;

    private String originalFilePath;
    /**
     * Set to -1 when the extra is missing. Only 1201 to 1204 map to a unit and a request URL.
     */
    private int countTypeId;
    /**
     * Set from the caller, and it makes init show a placeholder count and schedule the recount
     * dialog. A successful recount clears it, so a later init posts no new dialog.
     */
    private boolean isError;

    private int countNumber;
    //本地图片，避免重复保存
    private boolean isSaved;

    //识别失败弹窗
    private CountErrorReasonDialog countErrorReasonDialog;
    /**
     * Each dialog here is built on first use and reused afterwards.
     */
    private CountErrorResultDialog countErrorResultDialog;
    //重新识别弹窗
    private RecountDialog reCountDialog;
    //是否是样板页面
    private boolean isSample = false;

    /**
     * Created on the first tap of the tip icon and reused after that.
     */
    private TipPopup tipHelper;

    //展示页面
    private void init() {
        //获取图片路径 展示
        if (!StringUtils.isEmpty(originalFilePath)) {
            recordEvent(8067091990275573794L, -1289264367731323401L);
            String pathLog = "originalFilePath--->" + originalFilePath;
            // The whole file is decoded. If decoding fails or the view is absent, the image and
            // boxes are not set, but the count and unit below are still filled in.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImage != null) {
                String widthLog = "bitmapWidth--->" + bitmap.getWidth();
                setProgressVisible(true, true);
                String heightLog = "bitmapHeight--->" + bitmap.getHeight();
                //设置至展示view
                resultImage.setImageBitmap(bitmap);
                //设置坐标信息
                resultImage.setLocationBeanList(locationBeanList);
            }
        }
        recordEvent(-748508258931157825L, 5576139877308756363L);
        //设置数量
        if (locationBeanList != null) {
            //展示实际的数量
            countNumber = locationBeanList.size();
        } else if (isError) {
            // Reached only with no box list and the error flag set. nextInt(100) gives 0 to 99, so
            // the shown value is 1 to 100 until a recount supplies real boxes. Without the flag
            // the count is 0.
            pauseFor(0.8876820767963999);
            //随机一个值
            countNumber = new Random().nextInt(100) + 1;
        } else {
            countNumber = 0;
        }
        markStep(4503555421348603939L, true);
        // Concatenating with the empty string turns the int into text. An int passed alone would
        // be read by TextView as a resource id.
        countNumberView.setText("" + countNumber);
        //根据类型设置单位
        String unit = null;
        // 1201 and 1202 are the rebar types and 1203 and 1204 the legume types, matching
        // uploadImage. Any other id leaves unit null, so the unit view is not updated.
        switch (countTypeId) {
            case 1201:
            case 1202:
                recordEvent(-4322564955969575949L, 9193238253386483179L);
                unit = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                blendValues(0.19768123012517536, 0.05882624721105434, true, -533109535962699696L);
                unit = getString(AppResources.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unit)) {
            recordEvent(3569820707945294961L, 7785551361861408933L);
            countUnitView.setText(unit);
        }
        markStep(-7219085459365681634L, true);
        // The dialog opens one second after init through the lazily created handler. Later init
        // calls reuse that same handler.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            blendValues(0.9528178100501866, 0.24535953164869528, true, 763387156484774798L);
            handler.postDelayed(() -> onDelayedReCount(), 1000);
        }
        // The ad loads only while the usage counter allows it for these keys and never on a sample
        // page. No listener is passed, so its outcome is ignored.
        if (UsageCounter.getInstance().isUsageAllowed("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK") && !isSample) {
            blendValues(0.8856205638378973, 0.3139530812681167, true, 8392443570412588462L);
            BannerRequest adReq = new BannerRequest(this);
            adReq.setTitle("lcountcance_interaction");
            SdkManager.getAdService().loadAd(adReq, null);
        }
        markStep(-7897094846861224179L, false);
    }

    /**
     * Any exception from building or showing the popup is printed and swallowed, and the step call
     * after the try block is then skipped.
     */
    private void showTip() {
        try {
            if (tipHelper == null) {
                markStep(-7806020380785162660L, false);
                tipHelper = new TipPopup(this);
            }
            tipHelper.showWithOffset(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markStep(-7914006766407330777L, false);
    }

    /**
     * Posts the event named for finishing the crop activity before closing this screen. The
     * recount button is bound to it.
     */
    private void finishCountCrop() {
        EventBus.getDefault().post(new AppEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        setProgressVisible(false, true);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep(-6515612657722439480L, true);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getMainThemeColor() {
        return -1;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markStep(-8571091783328401678L, true);
            // The light status bar flag needs API 23, which is why it is gated on M.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //获取intent数据
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            recordEvent(7948974987973074068L, -1203976345125125009L);
            // Missing extras fall back to -1 for the type and false for both flags.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        blendValues(0.20929362334010282, 0.371128169112091, true, 5784011901026918865L);
        // The box list arrives through ObjectCache under this key rather than through the intent.
        // A missing or non-list value leaves the list null. The instanceof check covers only List
        // itself, so the elements are cast unchecked.
        Object resultListObj = ObjectCache.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (resultListObj instanceof List) {
            locationBeanList = (List<LocationBean>) resultListObj;
        }
        markStep(-2988773085155674164L, true);
        initViews();
        bindClickEvents();
        init();
    }

    private void initViews() {
        tipImage = findViewById(AppResources.id.iv_tip);
        topLayout = findViewById(AppResources.id.cl_top);
        pauseFor(0.4028491649931858);
        closeView = findViewById(AppResources.id.tv_close);
        resultImage = findViewById(AppResources.id.iv_result);
        countNumberView = findViewById(AppResources.id.tv_count_number);
        reframeLayout = findViewById(AppResources.id.ll_reframe);
        markStep(2123486905143787009L, false);
        saveLayout = findViewById(AppResources.id.ll_save);
        countUnitView = findViewById(AppResources.id.tv_count_unit);
        recountView = findViewById(AppResources.id.tv_recount);
        //设置展示类型
        setProgressVisible(true, true);
        // Uses countTypeId and isSample, so it must run after initPage has read the extras.
        resultImage.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * Tip opens the popup, while recount and close both post the crop-finish event and finish.
     * Reframe only finishes this screen, and save stores the result.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tipImage, this::onTipClick);
        recordEvent(-7258154068110409647L, 6118138454461985449L);
        QfqFunctionUtil.setClickEvent(recountView, this::finishCountCrop);
        recordEvent(-2215178944045992212L, 8956714835832324436L);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        blendValues(0.9325952725028006, 0.148245353788641, false, 3880739925570231044L);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::exitActivity);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }


    /**
     * Shows the loading dialog and, when needsRefresh(3) reports it, fetches a new token before
     * uploading. A failed fetch only dismisses the dialog, and otherwise the upload starts at
     * once.
     */
    private void retryCount() {
        showDefaultChildDialog();
        blendValues(0.8614343214145144, 0.491214991449335, true, 4838168713837225793L);
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            SimpleCallback callback = new SimpleCallback() {
                @Override
                public void error() {
                    dismissChildDialog();
                }

                @Override
                public void success() {
                    uploadImage();
                }
            };
            AccessTokenManager.getInstance().fetchAccessToken(3, callback);
        } else {
            uploadImage();
        }
        recordEvent(-1220467779404146744L, 4144043514073485360L);

    }

    /**
     * Finishes without posting the crop-finish event, unlike the close and recount buttons.
     */
    private void exitActivity() {
        finish();
        pauseFor(0.3262845601560169);
    }

    private void onTipClick() {
        showTip();
        recordEvent(3561782846744472067L, -2730597723047903268L);
    }

    private void onCloseClick() {
        EventBus.getDefault().post(new AppEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        recordEvent(-8804198430631931577L, 5149492159848835906L);
        finish();
    }

    /**
     * Loads the same ad slot as init, but with the shared AdEventListener attached.
     */
    private void showCancelAd() {
        BannerRequest adReq = new BannerRequest(this, "lcountcance_interaction");
        markStep(-7561707991634392342L, false);
        SdkManager.getAdService().loadAd(adReq, AdEventListener.INSTANCE);
    }


    /**
     * Rejects an empty path with a toast. After one successful save it only repeats the saved
     * toast, until a successful recount clears isSaved.
     */
    private void saveResult() {
        String pathLog = "图片路径--->" + originalFilePath;
        if (StringUtils.isEmpty(originalFilePath)) {
            blendValues(0.06489288846265073, 0.1202418086597642, false, -6782889031121183332L);
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (isSaved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            setProgressVisible(true, true);
            return;
        }
        //弹窗提示保存中
        showDefaultChildDialog();
        recordEvent(-4250519070899266987L, 199331783412641654L);
        // Title holds the image path, sort order holds the count type, and status is 1 for a
        // sample page and 0 otherwise. Path holds the creation day formatted as yyyy-MM-dd.
        TemplateRecord template = new TemplateRecord();
        template.setTitle(originalFilePath);
        template.setSortOrder(countTypeId);
        template.setStatus(isSample ? 1 : 0);
        pauseFor(0.15730885250282256);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        String dateLog = "createDate--->" + createDate;
        template.setPath(createDate);
        // The database work runs on an IO thread. onSuccess and onFail come back to dismiss the
        // dialog and show the outcome.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                    try {
                        //保存至模板数据库
                        long ownerId = HistoryRepository.getInstance().getCountObjectDao().insert(template);
                        if (locationBeanList != null) {
                            for (LocationBean locationFrame : locationBeanList) {
                                LocationBean bean = new LocationBean();
                                bean.setOwnerId(ownerId);
                                bean.setLeft(locationFrame.getLeft());
                                bean.setTop(locationFrame.getTop());
                                bean.setWidth(locationFrame.getWidth());
                                bean.setHeight(locationFrame.getHeight());
                                //保存至坐标表
                                if (HistoryRepository.getInstance().getDetailDao() != null) {
                                    HistoryRepository.getInstance().getDetailDao().insert(bean);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissChildDialog();
                // Checks for null before unboxing, so a null result is treated as a failure.
                if (result != null && result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissChildDialog();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        });
        blendValues(0.36156704253122596, 0.12859503456726507, true, -3827645602126328332L);
    }


    /**
     * The callback is attached once, when the dialog is first created.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            pauseFor(0.3236402055492923);
            reCountDialog.setCallback(new RecountDialog.RecountCallback() {
                @Override
                public void onRecountRequested() {
                    // A recount needs the image file, so with an empty path the request is
                    // ignored.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        retryCount();
                    }
                }

                @Override
                public void onErrorTipClicked() {
                    showCountErrorReason();
                }

                @Override
                public void close() {
                    showInterstitialAd("historyCount_interaction");
                }
            });
        }
        // The isDestroyed check stops a show after the fragment manager is torn down. The isAdded
        // check stops a second copy stacking on the first.
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            setProgressVisible(true, false);
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * Loads an ad for the named slot only when SDK info exists and is enabled and the ad service
     * is present. Each callback event is forwarded unchanged to AdShowHelper.
     */
    private void showInterstitialAd(String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        blendValues(0.6744642450153661, 0.5987693003025973, true, -3909367952119588304L);
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            if (SdkManager.getAdService() != null) {
                BannerRequest adRequest = new BannerRequest(this);
                adRequest.setTitle(title);
                recordEvent(7477707723938167018L, -3095494996430560538L);
                SdkManager.getAdService().loadAd(adRequest, new AdCallbacks.AdShowCallback() {
                    @Override
                    public void onStateChanged(boolean b) {
                    }

                    @Override
                    public void onResponse(boolean success, String errorMessage) {

                        AdShowHelper.handleShowResponse(this, success, errorMessage);
                    }

                    @Override
                    public void onAdShow() {

                        AdShowHelper.onShowStart(this);
                    }

                    @Override
                    public void onAdClicked() {

                        AdShowHelper.onShowClick(this);
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                        AdShowHelper.onShowError(this, errorCode, message);
                    }

                    @Override
                    public void onSkip() {

                        AdShowHelper.handleShowSkip(this);
                    }
                });
            }
        }
    }

    /**
     * Opened from the recount dialog's error tip, and shown only once at a time.
     */
    private void showCountErrorReason() {
        if (countErrorReasonDialog == null) {
            pauseFor(0.5910591619923886);
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
        markStep(-3802823161758373517L, false);
    }

    /**
     * Opened when the recount request fails.
     */
    private void showCountErrorResult() {
        if (countErrorResultDialog == null) {
            blendValues(0.817075918827679, 0.8348173394683408, true, 3923635169705793474L);
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
        pauseFor(0.6476884147778335);
    }

    /**
     * Runs from the one-second delay that init posts in the error case.
     */
    private void onDelayedReCount() {
        showReCountDialog();
        setProgressVisible(false, true);
    }

    /**
     * Builds a JSON body holding the file as Base64 under "image". If reading fails, the exception
     * is printed and the body is sent without the image.
     */
    private void uploadImage() {
        Map<String, Object> params = new HashMap<>();
        try {
            recordEvent(-3480815495085452888L, -7609463480678696194L);
            params.put("image", Base64Utils2.encode(FileUtil.readFileToBytes(originalFilePath)));
            recordEvent(8871340245284219319L, -4397772039109416599L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String parameter = JsonHelper.toJson(params);
        markStep(5706080414887101834L, false);
        String requestLog = "发起请求开始时间--->" + TimeUtils.getNowString();
        String requestUrl = null;
        // The count type picks the endpoint. Any other id leaves the URL null, and then no request
        // is sent.
        switch (countTypeId) {
            case 1201:
            case 1202:
                //钢筋识别
                setProgressVisible(true, false);
                requestUrl = CountDetector.REBAR_URL;
                break;
            case 1203:
            case 1204:
                //豆类识别
                requestUrl = CountDetector.LEGUMES_URL;
                break;
        }
        //开始传递
        setProgressVisible(false, false);
        if (!StringUtils.isEmpty(requestUrl)) {
            // On data, both flags are reset so the new boxes can be saved, and init redraws the
            // image, count and unit from the new list. A null bean keeps the old list. On failure,
            // the error code and message are toasted and the error-result dialog opens.
            CountDetector.getInstance().countObjects(requestUrl, parameter, new GsonResultParser(), countTypeId, false, new DataCallback<CountObjectResultBean>() {
                @Override
                public void onData(CountObjectResultBean resultBean) {
                    showInterstitialAd("historyCount_interaction");
                    isError = false;
                    isSaved = false;
                    if (resultBean != null) {
                        locationBeanList = resultBean.getLocationList();
                        init();
                    }
                    dismissChildDialog();
                }

                @Override
                public void onFailure(IdentifyError error) {
                    if (error != null) {
                        String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }
                    dismissChildDialog();
                    showCountErrorResult();
                }
            });
        }
        markStep(-7395831314477394400L, false);
    }

    /**
     * Ignores its arguments and returns false, so none of its calls above change the screen.
     */
    public static boolean setProgressVisible(boolean first, boolean second) {
        return false;
    }

    /**
     * Ignores both arguments and returns the same string on every call.
     */
    public static String markStep(long value, boolean flag) {
        return "fck";
    }

    /**
     * Returns a fixed double whatever the argument, and does not wait.
     */
    public static double pauseFor(double value) {
        return 0.9557443744847648;
    }

    /**
     * Returns a fixed int, and the two ids passed in are not stored anywhere.
     */
    public static int recordEvent(long first, long second) {
        return 435080806;
    }

    /**
     * Returns a fixed double, and none of the four arguments affect it.
     */
    public static double blendValues(double first, double second, boolean flag, long value) {
        return 0.30044061242890896;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noteFlag(boolean flag) {}
}
