/*
 * Coordinates the app's identify features. It launches the picture-identify, height-measure,
 * body-part and counting screens, and runs a barcode scanner with a custom action menu that
 * handles close, the flashlight and picking from the album. It posts images to remote OCR and
 * image-classification endpoints on an IO thread and hands the parsed results to callbacks. It
 * maps numeric identify types to ad config keys and ad slot names, and uses MMKV keys to track
 * daily free use, per-day card-scan counts and guide flags. It is one shared instance, reached
 * through getInstance, and that instance also holds the Activity passed to setActivity.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import com.obmeren.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.IdentifyConfigData;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import main.feature.identify.ui.identify.dialog.IdentifyTipActivity;
import com.obmeren.module.ui.module.identify.activity.ScanQrCodeResultActivity;
import com.mirezo.module.ui.module.identify.body.BodyPartSelectActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.QrCodeResultActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountSampleActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import scanview.ScanActionListener;

import scancallback.ScanResultCallback;

import ads2.AdCallbacks;

import scanner.ScanManager;

import app.core2.Base64Utils2;
import app.core2.FileUtil;
import app.core2.WithdrawLoader;
import app.parser.Parser;
import app.listener.ResultCallback;
import app.net.callback.DataCallback;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.event.AppEvent;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

/**
 * 识别功能控制类
 */
public class ScanIdentifyManager {

    /**
     * Form-POST targets for the remote identify service; requestIdentify chooses one of these by
     * type, and requestRawIdentify accepts any URL the caller passes.
     */
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    public static int[] DEFAULT_TYPE_IDS = new int[]{4, 5};
    public static int[] FALLBACK_TYPE_IDS = null;
    public static int[] ORDER_TYPE_IDS = new int[]{5, 3, 4, 6};

    private Activity activity;

    /**
     * Both start as false in the private constructor; no method in this class changes them
     * afterwards.
     */
    public final MutableLiveData<Boolean> stateLiveData;
    public final MutableLiveData<Boolean> resultLiveData;

    /**
     * Holder-class singleton: the instance is built when InstanceHolder is first initialised,
     * which the first call here triggers, and the JVM's class-initialisation guarantee makes that
     * single creation thread-safe.
     */
    public static ScanIdentifyManager getInstance() {
        return ScanIdentifyManager.InstanceHolder.getInstance();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the second flag from getAdSwitches, which is whether the configured ad type is
     * "fullscreen", not the on/off switch; getAdSwitches always returns two elements, so the false
     * branch is never taken. Example: type 13 has no config key, so the result is false.
     */
    public boolean isRewardEnabled(int i) {
        boolean[] isShowAd = getAdSwitches(i, IdentifyFunctionConfig.getInstance().getConfig());
        return isShowAd.length == 2 ? isShowAd[1] : false;
    }

    public static class InstanceHolder {
        private static ScanIdentifyManager instance = new ScanIdentifyManager();

        private InstanceHolder() {
        }

        public static ScanIdentifyManager getInstance() {
            return instance;
        }

    }

    /**
     * 按识别类型读取广告开关
     *
     * @return [0] 是否开启，[1] 是否为全屏广告
     */
    private boolean[] getAdSwitches(int key, IdentifyConfigData config) {
        // Defaults: the ad is on and not fullscreen. They are returned unchanged when the config
        // or its ad map is null, when the key is unmapped (for example 13 or 15), or when the map
        // has no bean for the key.
        boolean isShowReward = true;
        boolean isFullscreen = false;
        if (config != null && config.getAdConfig() != null) {
            String adConfigKey = null;
            if (key == 1) {
                adConfigKey = "codeFunction";
            } else if (key == 2) {
                adConfigKey = "wordFunction";
            } else if (key == 3) {
                adConfigKey = "fruitsFunction";
            } else if (key == 4) {
                adConfigKey = "plantFunction";
            } else if (key == 5) {
                adConfigKey = "animalFunction";
            } else if (key == 6) {
                adConfigKey = "carFunction";
            } else if (key == 7) {
                adConfigKey = "rangingFunction";
            } else if (key == 8) {
                adConfigKey = "xRayFunction";
            } else if (key == 9) {
                adConfigKey = "changeAgeFunction";
            } else if (key == 10) {
                adConfigKey = "cartoonFunction";
            } else if (key == 11) {
                adConfigKey = "measureTempFunction";
            } else if (key == 12) {
                adConfigKey = "countFunction";
            } else if (key == 14) {// 热成像
                adConfigKey = "thermalImageFunction";
            }


            // A null key means the type has no ad entry, so the map is not queried and the
            // defaults stand.
            if (!StringUtils.isEmpty(adConfigKey)) {
                IdentifyConfigData.AdFunctionBean adFunctionBean = config.getAdConfig().get(adConfigKey);
                if (adFunctionBean != null) {
                    isShowReward = adFunctionBean.isOnOff();
                    // The comparison is exact and case-sensitive; any other adType, including an
                    // empty one, leaves isFullscreen false.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                        isFullscreen = true;
                    }
                }
            }
        }
        return new boolean[]{isShowReward, isFullscreen};
    }

    private String getAdSlotName(int type, boolean isFullscreen) {
        String adSlotName = null;
        switch (type) {
            case 1:
                adSlotName = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                adSlotName = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                adSlotName = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                adSlotName = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                adSlotName = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                adSlotName = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                adSlotName = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                adSlotName = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                adSlotName = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                adSlotName = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                adSlotName = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                adSlotName = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:// 热成像
                adSlotName = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                adSlotName = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
        }
        return adSlotName;
    }

    /**
     * Returns {rewardSlot, fullscreenSlot}, always two elements. Unmapped types such as 13 leave
     * both null. Type 15 has slot names here but no config key in getAdSwitches, so its switches
     * are always the defaults.
     */
    private String[] getAdSlotNames(int type) {
        String[] slotNames = new String[2];
        switch (type) {
            case 1:
                slotNames[0] = "code_function_reward";
                slotNames[1] = "code_function_fullscreen";
                break;
            case 2:
                slotNames[0] = "word_function_reward";
                slotNames[1] = "word_function_fullscreen";
                break;
            case 3:
                slotNames[0] = "fruits_function_reward";
                slotNames[1] = "fruits_function_fullscreen";
                break;
            case 4:
                slotNames[0] = "plant_function_reward";
                slotNames[1] = "plant_function_fullscreen";
                break;
            case 5:
                slotNames[0] = "animal_function_reward";
                slotNames[1] = "animal_function_fullscreen";
                break;
            case 6:
                slotNames[0] = "car_function_reward";
                slotNames[1] = "car_function_fullscreen";
                break;
            case 7:
                slotNames[0] = "ranging_function_reward";
                slotNames[1] = "ranging_function_fullscreen";
                break;
            case 8:
                slotNames[0] = "view_results_reward";
                slotNames[1] = "view_results_fullscreen";
                break;
            case 9:
                slotNames[0] = "changeface_result_reward";
                slotNames[1] = "changeface_result_fullscreen";
                break;
            case 10:
                slotNames[0] = "animation_reward";
                slotNames[1] = "animation_fullscreen";
                break;
            case 11:
                slotNames[0] = "measureTemp_reward";
                slotNames[1] = "measureTemp_fullscreen";
                break;
            case 12:
                slotNames[0] = "begincount_reward";
                slotNames[1] = "begincount_fullscreen";
                break;
            case 99:
                slotNames[0] = "export_reward";
                slotNames[1] = "export_fullscreen";
                break;
            case 15:
                slotNames[0] = "AIdraw_reward";
                slotNames[1] = "AIdraw_fullscreen";
                break;
            case 14:// 热成像
                slotNames[0] = "thermalimage_reward";
                slotNames[1] = "thermalimage_fullscreen";
                break;
        }
        return slotNames;
    }

    public void openIdentify(Context context, int type) {
        openIdentifyActivity(context, type, null);
    }

    /**
     * Shows an ad through the SDK ad service using both slot names for the type. For a type with
     * no slot mapping, nothing is requested and the callback is never invoked, so callers must not
     * wait on it.
     */
    public void showRewardAd(int type, Activity activity, AdCallbacks.VideoAdCallback callback) {
        if (activity == null) return;
        String[] adSlotNames = getAdSlotNames(type);
        boolean hasXmlCode = false;
        // Any empty entry blocks the request; with getAdSlotNames both entries are either set or
        // null together.
        for (String slotName : adSlotNames) {
            if (StringUtils.isEmpty(slotName)) {
                hasXmlCode = true;
            }
        }

        if (!hasXmlCode) {
            BannerRequest request = new BannerRequest(activity);
            // The reward slot goes first and the fullscreen slot second, matching the order in
            // getAdSlotNames.
            request.setTitleDescription(adSlotNames[0], adSlotNames[1]);
            SdkManager.getAdService().showAd(request, callback);
        }
    }

    /**
     * 检测是否有足够的感应器
     */
    public boolean hasMotionSensors(Context context) {
        // Both an accelerometer and a magnetic-field sensor are required; a missing sensor service
        // or either sensor gives false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer != null && magneticSensor != null) {
                return true;
            }
        }
        return false;
    }

    public void openIdentifyWithTypes(Context context, int identifyType, int[] typeIds) {
        // -1 marks "no identify type" and is ignored silently.
        if (identifyType == -1) return;

        openIdentifyActivity(context, identifyType, typeIds);
    }

    /**
     * Starts the picture-identify screen with the type and the optional typeIds array, which may
     * be null, then posts a CLOSE_COUNT_LIMIT_ACTIVITY AppEvent with a null payload on the default
     * EventBus. No NEW_TASK flag is set, so the context should be an Activity.
     */
    public void openIdentifyActivity(Context context, int type, int[] typeIds) {
        Intent intent = new Intent(context, PictureIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventBus.getDefault().post(new AppEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    public void openModeActivity(Context context, boolean isGroundMode) {
        // Without both motion sensors the measure screen is not opened; the user gets a toast
        // instead.
        if (hasMotionSensors(context)) {
            Intent intent = new Intent(context, HeightMeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets a non-Activity context, such as the application context, start this
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // The string resource is Base64-decoded before it is shown.
            ToastUtils.showShort(Base64Utils.decodeStr(context.getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }

    /**
     * The stored reference is what getActivity returns; nothing in this class clears it, so
     * callers must reset it when the Activity goes away.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Builds the scanner config with a custom action menu, then starts scanning. isQrCode chooses
     * which result screen opens for a decoded code.
     */
    public void startScan(Activity activity, boolean isQrCode) {
        // The custom menu layout is inflated by the scanner, and the listener below wires its
        // close, flashlight and album buttons.
        MNScanConfig config = new MNScanConfig.u6c6()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .ㄲ(R.layout.mn_scan_action_menu, new ScanActionListener() {
                    @Override
                    public void onViewCreated(View contentView) {
                        // Without a menu view there is nothing to wire, so the buttons stay
                        // inactive.
                        if (contentView == null) {
                            return;
                        }

                        //关闭按钮
                        LinearLayout btnClose = contentView.findViewById(R.id.btn_close);
                        btnClose.setOnClickListener(v -> ScanManager.closeScanner());

                        //灯光
                        LinearLayout btnScanLight = contentView.findViewById(R.id.btn_scan_light);
                        ImageView iv_scan_light = contentView.findViewById(R.id.iv_scan_light);
                        TextView tv_scan_light = contentView.findViewById(R.id.tv_scan_light);
                        // The icon and label are swapped to describe what the next tap will do,
                        // and they follow the flash state read from ScanManager on each tap.
                        btnScanLight.setOnClickListener(v -> {
                            if (ScanManager.isFlashOn()) {
                                iv_scan_light.setImageResource(R.drawable.mn_icon_scan_flash_light_off);
                                tv_scan_light.setText("打开手电筒");
                                ScanManager.turnOffFlash();
                            } else {
                                iv_scan_light.setImageResource(R.drawable.mn_icon_scan_flash_light_on);
                                tv_scan_light.setText("关闭手电筒");
                                ScanManager.turnOnFlash();
                            }
                        });

                        //相册
                        LinearLayout btn_photo = contentView.findViewById(R.id.btn_photo);
                        // One dialog instance is created per menu creation and reused on every
                        // album tap; the isAdded check below keeps it from being shown twice.
                        StoragePermissionDialog dlg = new StoragePermissionDialog();

                        btn_photo.setOnClickListener(v -> {
                            String[] permissions = null;
                            // Android 13 (API 33) and later use the READ_MEDIA_IMAGES permission;
                            // older versions ask for the storage permission group.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                            } else {
                                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                            }

                            // The dialog is hosted by whatever activity is on top when the button
                            // is tapped, not by the activity passed to startScan.
                            Activity activity = ActivityUtils.getTopActivity();
                            if (PermissionUtils.isGranted(permissions)) {
                                ScanManager.openAlbum();
                            } else {
                                if (dlg == null) {
                                    return;
                                }
                                dlg.setCallback(new ResultCallback() {
                                    @Override
                                    public void onResult(boolean isSuccess) {
                                        // The album opens only if the dialog reports success;
                                        // otherwise the tap has no further effect.
                                        if (isSuccess) {
                                            ScanManager.openAlbum();
                                        }
                                    }
                                });
                                // Only an AppCompatActivity with a live fragment manager can host
                                // the dialog; otherwise nothing is shown and the album stays
                                // closed.
                                if (activity instanceof AppCompatActivity) {
                                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                                    if (!compatActivity.getSupportFragmentManager().isDestroyed() && !dlg.isAdded()) {
                                        dlg.showDialog(compatActivity.getSupportFragmentManager());
                                    }
                                }
                            }
                        });

                    }
                })
                .㹶();

        // The config is still built for a null activity, but scanning starts only when one is
        // given.
        if (activity == null) {
            return;
        }
        ScanManager.startScan(activity, config, new ScanResultCallback() {
            @Override
            public void onScanResult(int resultCode, Intent data) {
                // Code 0 is handled as a success carrying a list of decoded strings, and code 1 as
                // a failure carrying an error message; other codes are ignored.
                switch (resultCode) {
                    case 0:
                        if (data != null) {
                            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            // A non-empty result consumes today's free use before any result
                            // screen opens; an empty or missing list only shows a toast.
                            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                                recordFirstUse();
                                for (String result : stringArrayListExtra) {
                                    if (isQrCode) {
                                        Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        // 埋点
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                    // The loop stops after its first pass, so only the first
                                    // decoded string is shown. Example: two codes in one frame
                                    // open one screen, for the first code.
                                    break;
                                }
                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            // An error text is shown only if it is non-empty; a null data Intent
                            // or an empty message gives no feedback.
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Gates scanning on a once-per-day free use when the SDK reports it is enabled. If the stored
     * first-use time is not today, the use is free: an event is logged, isFirstUse is set and the
     * scan starts. Otherwise IdentifyTipActivity opens with the type and no scan runs.
     */
    public void startIdentify(Activity activity, int type) {
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            //判断是否针对每日首次使用免费
            long firstUseTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if (!TimeUtils.isToday(firstUseTime)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                // This flag is consumed by recordFirstUse once a scan returns a result, and that
                // is what makes later calls the same day take the tip-screen branch.
                MMKV.defaultMMKV().encode("isFirstUse", true);
            } else if (SdkManager.getSdkInfo().isEnabled()) {
                Intent intent = new Intent(activity, IdentifyTipActivity.class);
                intent.putExtra("IDENTIFY_TYPE", type);
                activity.startActivity(intent);
                return;
            }
        }

        // Reached when SDK info is null or disabled, or on the free path.
        startScan(activity, false);
    }

    /**
     * Turns a pending free use into today's timestamp and clears the flag. It runs only when
     * startIdentify has set isFirstUse, so repeat successful scans the same day do not move the
     * timestamp.
     */
    private void recordFirstUse() {
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirstUse) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    /**
     * Sends a local image to the endpoint for the given type and delivers the parsed value, or an
     * error, through dataCallback. Supported types are 3, 4, 5, 6 and 13; any other type fails at
     * once with IdentifyError(-1).
     */
    public <T> void requestIdentify(int type, String filePath, Parser<T> parser, DataCallback dataCallback) {
        String requestUrl = null;
        // This runs before the type is validated. Example: type 2 clears the word-guide flag and
        // then fails as an unknown type.
        markGuideShown(type);
        switch (type) {
            case 3:
                requestUrl = INGREDIENT_URL;
                break;
            case 4:
                requestUrl = PLANT_URL;
                break;
            case 5:
                requestUrl = ANIMAL_URL;
                break;
            case 6:
                requestUrl = CAR_URL;
                break;
            case 13:
                requestUrl = ADVANCED_GENERAL_URL;
                break;
            default:
                break;
        }

        if (StringUtils.isEmpty(requestUrl)) {
            if (dataCallback != null) {
                dataCallback.onFailure(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }

        try {
            // The image bytes are Base64-encoded and then URL-encoded, because the body is
            // form-encoded and raw '+', '/' and '=' would be corrupted.
            String imageBase64 = Base64Utils2.encode(FileUtil.readFileToBytes(filePath));
            imageBase64 = URLEncoder.encode(imageBase64, "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + imageBase64);

            // Type 4 omits top_num and type 3 omits baike_num. Example: type 4 sends
            // image=...&baike_num=7, type 3 sends image=...&top_num=7, and types 5, 6 and 13 send
            // both.
            if (type != 4) {
                params.append("&top_num=7");
            }
            if (type != 3) {
                params.append("&baike_num=7");
            }
            // The anonymous task can capture only effectively final locals, so the reassigned
            // requestUrl is copied here.
            String finalRequestUrl = requestUrl;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Runs on an IO thread and fetches the access token for kind 2 on every
                    // request.
                    return WithdrawLoader.postForm(finalRequestUrl, AccessTokenManager.getInstance().getAccessToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser no callback fires at all, even on success.
                    if (parser != null) {
                        try {
                            T t = parser.parse(result);
                            if (dataCallback != null) {
                                dataCallback.onData(t);
                            }
                        } catch (IdentifyError error) {
                            // Error codes 100, 110 and 111 start a new token fetch for kind 2 with
                            // no callback; the current request is not retried and still reports
                            // the failure.
                            if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (dataCallback != null) {
                                dataCallback.onFailure(error);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network or IO failures reach the callback as onFailure(null), so callers
                    // must handle a null error.
                    super.onFail(t);
                    if (dataCallback != null) {
                        dataCallback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            // Synchronous failures, such as reading the file or URL-encoding, also report
            // onFailure(null), and no task is started.
            e.printStackTrace();
            if (dataCallback != null) {
                dataCallback.onFailure(null);
            }
        }
    }

    /**
     * Like requestIdentify, but the caller supplies the full URL and a prebuilt form body, and the
     * access token is for kind 1. The parser must be non-null, because it is used without a check
     * when a response arrives.
     */
    public <T> void requestRawIdentify(String baseUrl, String params, Parser<T> parser, DataCallback dataCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return WithdrawLoader.postForm(baseUrl, AccessTokenManager.getInstance().getAccessToken(1), params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T t = parser.parse(result);
                        if (dataCallback != null) {
                            dataCallback.onData(t);
                        }
                    } catch (IdentifyError error) {
                        // The same three error codes trigger a token fetch, this time for kind 1.
                        if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (dataCallback != null) {
                            dataCallback.onFailure(error);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (dataCallback != null) {
                        dataCallback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (dataCallback != null) {
                dataCallback.onFailure(null);
            }
        }
    }

    /**
     * Logs a usage event named after function 8 when that name resolves, then always opens
     * body-part selection.
     */
    public void openXRayScan(Context context) {
        String functionName = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .send();
        }

        Intent intent = new Intent(context, BodyPartSelectActivity.class);
        context.startActivity(intent);


    }

    /**
     * Maps identify types 2 to 6 to the MMKV keys of their guide flags; any other type returns
     * null.
     */
    public String getGuideKey(int identifyType) {
        String key = null;
        switch (identifyType) {
            case 2:
                key = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                key = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                key = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                key = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                key = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return key;
    }

    /**
     * A null context is ignored and no screen is opened.
     */
    public void openListActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountSampleActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 读取识别类型的广告开关，type 为 -1 时返回 false
     */
    public boolean isAdEnabled(int type) {
        // Returns the on/off ad switch for the type; -1 always gives false. With no config or no
        // entry for the type, the default switch is true.
        boolean isAd = false;
        if (type != -1) {
            boolean[] adSwitches = getAdSwitches(type, IdentifyFunctionConfig.getInstance().getConfig());
            // getAdSwitches always returns two elements, so the first flag is always the one used.
            isAd = adSwitches.length > 0 ? adSwitches[0] : true;
        }
        return isAd;
    }

    /**
     * Per-day limit of 10 for two counters: type 100 reads the ID-card count and type 101 the
     * bank-card count. Any other type keeps uses at 10 and returns false. Counts are only read and
     * reset here, never incremented.
     */
    public boolean isScanUnderLimit(int type) {
        int uses = 10;
        if (type == 100) {
            // A missing timestamp defaults to now, which counts as today, so a first call does not
            // reset anything.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                // When the stored time is not today, the time is set to -1 and the count to 0.
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // A missing count decodes as 0, which is under the limit.
            uses = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            uses = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (uses < 10) {
            return true;
        }
        return false;
    }

    /**
     * 将识别类型对应的引导标记置为 false
     */
    public void markGuideShown(int identifyType) {
        String guideKey = getGuideKey(identifyType);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * Parses a comma-separated id list. Empty pieces are skipped, and a bad number aborts the
     * whole parse. Example: "5,,3" gives [5, 3], "a,1" gives null, and "" or "," also gives null,
     * never an empty array.
     */
    public int[] parseTypeIds(String typeIds) {
        int[] ids = null;
        try {
            if (!StringUtils.isEmpty(typeIds)) {
                String[] splits = typeIds.split(",");
                List<Integer> temps = new ArrayList<>();
                if (splits != null) {
                    for (String id : splits) {
                        if (!StringUtils.isEmpty(id)) {
                            temps.add(Integer.parseInt(id));
                        }
                    }
                }
                if (temps.size() > 0) {
                    ids = new int[temps.size()];
                    for (int i = 0; i < temps.size(); i++) {
                        ids[i] = temps.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Only LEFT_HAND, RIGHT_HAND and RIGHT_FOOT map to names; any other code, an empty code or a
     * null context returns null.
     */
    public String getBodyPartName(Context context, String partCode) {
        String bodyPartName = null;
        if (!StringUtils.isEmpty(partCode) && context != null) {
            switch (partCode) {
                case "LEFT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    bodyPartName = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }

        return bodyPartName;
    }

    /**
     * Maps function ids 1 to 8 to string resources; any other id, or a null context, returns null.
     */
    public String getFunctionName(Context context, int functionId) {
        String functionName = null;
        if (context != null) {
            switch (functionId) {
                case 1:
                    functionName = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:
                    functionName = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:
                    functionName = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    functionName = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    functionName = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    functionName = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 8:
                    functionName = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 7:
                    functionName = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
            }
        }

        return functionName;
    }

    /**
     * Private, so the only instance is the holder's; both LiveData fields start at false.
     */
    private ScanIdentifyManager() {
        stateLiveData = new MutableLiveData<>(false);
        resultLiveData = new MutableLiveData<>(false);
    }

}
