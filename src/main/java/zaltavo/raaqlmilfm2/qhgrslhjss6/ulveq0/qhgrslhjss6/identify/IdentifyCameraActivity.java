/*
 * Runs a capture-and-identify screen: a bitmap from the camera or the photo picker goes into the
 * crop view, the chosen region is cropped, saved to a file, compressed, and sent with a
 * type-specific parser through ScanIdentifyManager. identifyType is the shared state that picks
 * the checked tab, guide text, parser, ObjectCache key and the extra passed to
 * IdentifyResultActivity; it comes from intent extras and later from the radio group. A non-empty
 * result is cached and the result screen is started, after which the page returns to camera mode.
 * The identifying flag and a blocking child dialog stop a second request from starting, and the
 * preview follows onResume and onPause.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import com.app.main.module.identify.widget.CropView;
import com.app.main.module.identify.widget.CropImageView;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BaseResult;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.FruitResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.PlantAndFruitResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CarResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LanguageItem;
import com.obmeren.pub.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.AccessTokenManager;
import app.core.ScanIdentifyManager;
import app.core.AdManager2;

import app.core2.FileUtil;
import app.core2.ObjectCache;
import app.core2.ImageCompressor;

import app.parser.ListResultParser;
import app.parser.CountResultParser;
import app.parser.ColorResultParser;
import app.parser.Parser;

import app.net.callback.SimpleCallback;
import app.net.callback.DataCallback;

import app.popup.LanguagePopup;

import app.banner.BannerRequest;

import top.zibin.luban.OnRenameListener;

import app.config6.SdkManager;

import ads2.AdCallbacks;

import app.annotations.ParamAnnotation;

import camera.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Uses the BaseDialogHostFragment page hooks (getLayoutResId, initPage) for setup and its
 * showDefaultChildDialog and dismissChildDialog helpers to block input while a request runs.
 */
public class IdentifyCameraActivity extends BaseDialogHostFragment {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Set to true when the source extra is "appWidget" or "shortcut"; readIntentExtras never sets
     * it back to false.
     */
    private boolean fromShortcutOrWidget;
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropView;
    private ConstraintLayout cropContainer;
    private CropView cropOverlayView;
    private TextView languageTypeText;
    private ImageView arrowIcon;
    private LinearLayout languageTypeLayout;
    private TextView guideStepText;
    private ConstraintLayout bottomContainer;
    /**
     * Cloned from bottomContainer once in initViews; updateBottomBarVisibility edits and
     * re-applies this copy, so the clone must exist before its first call.
     */
    private ConstraintSet constraintSet;
    private RoundTextView watchAdTip;
    private Handler handler = new Handler();

    /**
     * -1 means the extra was missing, and initPage closes the page for -1 or 2. Values 3, 4, 5 and
     * 6 match the fruit, plant, animal and car tabs.
     */
    private int identifyType = -1;
    private LanguagePopup languagePopup;
    private List<LanguageItem> languageItems;
    /**
     * Index into languageItems. It equals the chosen item's type because initLanguageItems sets
     * each item's type to its list position.
     */
    private int selectedLanguageIndex = 0;

    private File photoFile; // 记录临时文件
    /**
     * Position i becomes both the value and the type of the i-th LanguageItem, so the ten entries
     * give ten items and index 0 is the default selection.
     */
    private String[] languageCodes = new String[]{"CHN_ENG", "ENG", "POR", "FRE",
            "GER", "ITA", "SPA", "RUS", "JAP", "KOR"}; // 语言代码，对应上面的 languageItems 索引

    /**
     * When null, applyTypeVisibility falls back to ScanIdentifyManager.DEFAULT_TYPE_IDS; ids other
     * than 3 to 6 are ignored.
     */
    private int[] typeIds; // 外部传入的 typeIds，决定显示哪些类型 tab
    /**
     * Passed inverted as the isShowSaveFunction extra, so true here means the result page gets
     * false.
     */
    private boolean fromDailyTool = false; // 是否来自日常工具：true 表示不显示保存功能
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked, below that the STORAGE group from
     * PermissionConstants. With every permission granted the picker opens through AdManager2;
     * otherwise the StoragePermissionDialog is shown. A null or empty permission array does
     * nothing.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // Android 13 及以上版本使用新的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                // Android 13 以下版本使用传统权限
                permissions = PermissionConstants.getPermissions("STORAGE");
            }

            if (null != permissions && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    /**
     * Toggles between flash modes 0 and 1; any mode other than 0 goes to 0. The icon is refreshed
     * afterwards, and only mode 1 shows the "on" icon.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Mirrors whether the language popup is showing. The popup's dismiss callback clears it, so
     * after an outside dismissal the next tap opens the popup again instead of only flipping the
     * flag.
     */
    private boolean languageMenuOpen = false;
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languageMenuOpen = !languageMenuOpen;
            if (languageMenuOpen) {
                //展开弹出框
                if (languagePopup == null) {
                    // The popup and its listener are created on the first open and reused for
                    // later opens.
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.Callback2() {
                        @Override
                        public void dismiss() {
                            languageMenuOpen = false;
                        }

                        @Override
                        public void onSelect(LanguageItem item) {
                            if (null != item) {
                                // The old item is cleared before the index moves, so only one item
                                // stays selected. This relies on item.getType() being its position
                                // in languageItems: choosing the item with type 2 clears index 0
                                // and marks index 2.
                                languageItems.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = item.getType();
                                languageItems.get(selectedLanguageIndex).setSelect(true);
                                languageTypeText.setText(item.getCNName());
                            }
                        }
                    });

                }
                // Passes the anchor's measured width so the popup width matches the language row.
                languagePopup.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                //关闭弹出框
                if (null != languagePopup) {
                    languagePopup.dismiss2();
                }

            }
        }
    };


    /**
     * Reports the "photograph" event, then asks the camera for a picture; the bitmap arrives in
     * the callback registered by setupCameraCallback.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportPhotographUsage();
            // 拍照
            cameraView.takePicture();

        }
    };

    /**
     * Reports "chongPai", drops the bitmap from the crop view and switches back to camera mode,
     * which also resets the language choice.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 上报统计
            ScanIdentifyManager scanIdentifyManager = ScanIdentifyManager.getInstance();
            final String functionName = scanIdentifyManager.getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                        .params("use_function_desc", "chongPai").send();
            }
            // 取消当前操作，重置相机状态
            cropView.setBitmap(null);
            resetToCameraView();
        }
    };

    /**
     * Crops to the overlay's frame rect and shows the result in displayImageView. recognizeImage
     * later reads the bitmap back from that view's drawable, so setImageBitmap must come before
     * confirmCrop.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 上报统计
            ScanIdentifyManager scanIdentifyManager = ScanIdentifyManager.getInstance();
            final String functionName = scanIdentifyManager.getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                        .params("use_function_desc", "complete").send();
            }
            // 确认裁剪
            // 计算裁剪区域并裁剪图片
            RectF cropRect = cropOverlayView.getFrameRect(); // 使用自定义 View 中的圆形框区域
            Bitmap croppedBitmap = cropView.getCroppedBitmap(cropRect); // 获取裁剪后的图片
            displayImageView.setImageBitmap(croppedBitmap); // 显示裁剪后的图像
            confirmCrop();
        }
    };

    /**
     * True from the start of recognizeImage until a failure path or onData ends the run;
     * recognizeImage returns early while it is set.
     */
    private boolean identifying = false;
    /**
     * Clears the displayed crop result, then restores camera mode.
     */
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 点击了再拍一张
            displayImageView.setImageBitmap(null);
            resetToCameraView();
        }
    };
    /**
     * Each tap turns the crop image by another 90 degrees.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotateImage(90);
        }
    };

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * The extras are read first because identifyType decides whether the page closes. Views are
     * found before tabs are shown and checked. setupListeners runs after checkRadioForType, so the
     * first check does not fire the change listener. init then loads the language list and the
     * guide text, which need the views.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        readIntentExtras();

        final String logMessage = "identifyType--->" + identifyType;
        // A missing type (-1) or type 2 closes the page before any view is set up.
        if (identifyType == -1 || identifyType == 2) {
            finish();
        } else {
            initViews();
            applyTypeVisibility();
            checkRadioForType();
            setupListeners();
            init();
        }
    }

    /**
     * Fills identifyType, fromDailyTool and typeIds, using -1, false and null when an extra is
     * absent, then marks widget and shortcut launches. Does nothing when getIntent() is null,
     * which is the case after onNewIntent clears it.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // 读取是否来自日常工具的标识
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);

            // 获取传入的 typeIds，决定显示哪些类型
            typeIds = getIntent().getIntArrayExtra("typeIds");

            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        fromShortcutOrWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            String functionType = null;
                            // Replaces the top-level IDENTIFY_TYPE with the bundle's value; a
                            // bundle without the key sets -1. The widget event is sent only for
                            // types 4 and 5, the cases that resolve a function name.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            if (identifyType == 4) {
                                functionType = getResources().getString(R.string.pub_identify_plant);
                            } else if (identifyType == 5) {
                                functionType = getResources().getString(R.string.pub_identify_animal);
                            }
                            if (!StringUtils.isEmpty(functionType)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", functionType).send();
                            }
                        }
                        break;
                    case "shortcut":
                        fromShortcutOrWidget = true;
                        break;

                }
            }
        }
    }

    /**
     * The language views are looked up inside cropContainer and the guide text inside
     * takePictureContainer, so they must be children of those containers in the layout.
     */
    private void initViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);

        backButton = findViewById(R.id.iv_back); // 返回按钮
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view); // 自定义的相机组件
        // Registered right after cameraView is found, so a picture taken at any later point
        // reaches the crop step.
        setupCameraCallback(); // 设置相机回调
        lightButton = findViewById(R.id.light_button); // 闪关灯按钮
        lightButton.setOnClickListener(flashClickListener); // 设置闪关灯按钮点击事件

        takePhotoButton = findViewById(R.id.take_photo_button); // 拍照按钮
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view); // 用于照片裁剪的组件
        cropContainer = findViewById(R.id.crop_container); // 裁剪区域容器
        cropOverlayView = findViewById(R.id.overlay_view); // 裁剪区域遮罩
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener); // 确认按钮
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener); // 取消按钮
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type); // 语言类型文本
        arrowIcon = cropContainer.findViewById(R.id.iv_arrow); // 箭头图标
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener); // 语言切换点击事件
        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one); // 引导文本
        watchAdTip = findViewById(R.id.tv_watch_ad_tip); // 观看广告提示
        bottomContainer = findViewById(R.id.cl_bottom); // 底部容器

        // 初始化 ConstraintSet
        constraintSet = new ConstraintSet();
        // Snapshots the bottom container's current constraints; later visibility changes are
        // applied on top of this snapshot.
        constraintSet.clone(bottomContainer);

        // 更新底部栏可见性
        updateBottomBarVisibility();
    }

    /**
     * Runs after the listeners are in place. languageItems must exist before resetToCameraView or
     * the language popup use it.
     */
    private void init() {
        initLanguageItems(); // 初始化语言项列表

        photoFile = FileUtil.getPictureFile(this);

        // 初始化引导视图显示状态
        updateGuideVisibility();
    }

    /**
     * 设置相机回调，处理拍摄的照片
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            // Hides the capture controls, loads the captured bitmap into the crop view, and
            // switches to crop mode.
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    // 拍照完成后隐藏拍照容器
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * Restores camera mode: back button, tab row and capture container are shown, the crop
     * container is hidden, and the language choice returns to index 0. It reads languageItems, so
     * it must run after init.
     */
    private void resetToCameraView() {
        // 恢复摄像机视角
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);

        horizontalScrollView.setVisibility(View.VISIBLE);
        // 显示拍照容器
        takePictureContainer.setVisibility(View.VISIBLE);
        // 隐藏裁剪容器
        cropContainer.setVisibility(View.INVISIBLE);

        if (languagePopup != null) {
            languagePopup.dismiss2();
        }
        // 恢复语言选项状态，清除原来的选中项，并设置默认第一个语言为选中项
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language)); // 重置语言文本
        selectedLanguageIndex = 0; // 恢复默认语言索引
        languageItems.get(0).setSelect(true); // 默认选中第一个语言
    }

    /**
     * Reports a "clickback" event when the current type has a function name, then closes the page.
     */
    private void onBackClick() {
        // 上报统计
        ScanIdentifyManager scanIdentifyManager = ScanIdentifyManager.getInstance();
        String functionName = scanIdentifyManager.getFunctionName(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("use_function_desc", "clickback").send();
        }
        // 关闭当前页面
        finish();
    }

    /**
     * Turns the flash off (mode 0) and refreshes its icon before recognition starts.
     */
    private void confirmCrop() {
        // 确认裁剪，开始识别图片
        cameraView.setFlashMode(0);
        updateFlashIcon();
        recognizeImage();

    }

    /**
     * 显示裁剪框模式
     */
    private void showCropView() {
        // Turns the flash off, hides the back button and the capture container, and removes the
        // tab row with GONE so it takes no space. The overlay frame is reset to the overlay's
        // measured size so each crop starts from the same frame.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        // 隐藏相机，显示裁剪框
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE); // 显示裁剪框
        cropOverlayView.resetFrame(cropOverlayView.getMeasuredWidth(), cropOverlayView.getMeasuredHeight());
        // 更新 CropOverlayView，刷新显示
        cropOverlayView.invalidate();
        // 只有文字识别类型显示语言选择
        if (identifyType == 2) {
            if (null != languageTypeLayout) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != languageTypeLayout) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏拍照与裁剪相关的所有控件
     */
    private void hideAllControls() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 刷新闪光灯图标，根据当前相机的闪光模式切换图标样式
     */
    private void updateFlashIcon() {
        // Only mode 1 counts as on; every other mode shows the off icon.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on); // 闪光灯开启时的图标
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off); // 闪光灯关闭时的图标
        }
    }

    /**
     * 初始化语言项列表，配置每种语言的名称
     */
    private void initLanguageItems() {
        // Can be called again: the list is reused and cleared first, so items are never doubled.
        // For example, i = 0 gives a selected item with value "CHN_ENG" and type 0, and i = 3
        // gives value "FRE" and type 3.
        if (languageItems == null) {
            languageItems = new ArrayList<>(); // 创建语言项列表
        }
        // 清除已有的语言项，避免重复添加
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageItem item = new LanguageItem();
            if (i == 0) {
                item.setSelect(true); // 默认选择第一个语言
            }
            item.setValue(languageCodes[i]);
            item.setType(i); // 设置索引作为类型
            languageItems.add(item);
        }
    }

    /**
     * 展示查看结果插屏广告，广告结束后开始识别
     */
    private void showResultInterstitialAd() {
        if (SdkManager.getAdService() != null) {
            BannerRequest request = new BannerRequest(this);
            request.setTitle("view_results_interaction");
            showDefaultChildDialog();
            SdkManager.getAdService().loadAd(request, new AdCallbacks.InterstitialListener() {
                @Override
                public void onAdShow() {
                    dismissChildDialog();
                }

                @Override
                public void onAdClose(boolean completed) {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * 启动图像识别流程
     */
    private void recognizeImage() {
        // The dialog is shown before the identifying check. If no run is active, the flag is set
        // and the cropped bitmap is saved as JPEG to photoFile on an IO thread.
        showDefaultChildDialog();
        // 检查是否已经处于识别过程中，防止重复点击
        if (identifying) return; // 正在识别，直接返回
        identifying = true; // 标志为正在识别
        // 在后台线程中保存裁剪后的图像到本地文件
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 保存图像成功，返回 true
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result takes the same path as onFail: toast, clear the
                // flag, close the dialog.
                if (result != null && result) {
                    compressThenIdentify(); // 压缩图片并根据 Access Token 决定是否进行识别
                } else {
                    ToastUtils.showShort("识别失败"); // 显示失败信息
                    identifying = false;
                    dismissChildDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("识别失败");
                identifying = false;
                dismissChildDialog();
            }
        });
    }

    /**
     * 压缩图片并根据 Access Token 决定是否进行识别
     */
    private void compressThenIdentify() {
        // 压缩图片后进行识别
        ImageCompressor.compressImage(this, photoFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {

            @Override
            public void error(Throwable throwable) {
                identifying = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissChildDialog(); // 关闭对话框
            }

            @Override
            public void onSuccess(File outputFile) {
                // 在这里处理压缩后的文件
                if (outputFile != null) {
                    final String logMessage = "压缩后的图片路径:" + outputFile.getAbsolutePath();
                    // 压缩成功后调用识别
                    fetchTokenThenIdentify();
                }
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String oldName) {
                // Every compressed output gets the fixed name "pic.jpg", whatever the old name
                // was.
                return "pic.jpg";
            }
        });
    }

    // 获取 Access Token 并根据结果决定是否进行识别
    private void fetchTokenThenIdentify() {
        // 获取 Access Token 后再进行识别
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void error() {
                    // Access Token 获取失败，关闭对话框并重置识别状态
                    dismissChildDialog(); // 关闭对话框
                    // A failed token fetch closes the dialog and clears the flag without a toast,
                    // so the user stays on the crop view and can confirm again.
                    identifying = false; // 重置识别状态
                }

                @Override
                public void success() {
                    requestIdentify(); // 开始请求识别
                }
            });
        } else {
            // 如果 Access Token 有效，直接进行识别
            requestIdentify();
        }
    }

    /**
     * Sends the "photograph" event only when ScanIdentifyManager returns a non-empty function name
     * for the current type.
     */
    private void reportPhotographUsage() {
        // 上报统计
        ScanIdentifyManager scanIdentifyManager = ScanIdentifyManager.getInstance();
        final String functionName = scanIdentifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("use_function_desc", "photograph").send();
        }
    }

    /**
     * Sends the "showResult" event under the same non-empty function name rule, just before the
     * result page starts.
     */
    private void reportShowResult() {
        // 上报统计
        ScanIdentifyManager scanIdentifyManager = ScanIdentifyManager.getInstance();
        final String functionName = scanIdentifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("use_function_desc", "showResult").send();
        }
    }

    // 发送识别请求，根据不同的识别类型使用不同的解析器
    private <T extends BaseResult> void requestIdentify() {
        // Type 3 uses CountResultParser, types 4 and 5 ListResultParser, and type 6
        // ColorResultParser. Any other type shows a toast, clears the flag and returns without
        // sending a request.
        Parser parser = null;
        // 根据识别类型选择不同的解析器
        if (identifyType == 3) {
            parser = new CountResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new ListResultParser();
        } else if (identifyType == 6) {
            parser = new ColorResultParser();
        }

        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }

        // 使用 ScanIdentifyManager 发送识别请求
        ScanIdentifyManager.getInstance().requestIdentify(identifyType, FileUtil.getPictureFile(this).getAbsolutePath(), parser, new DataCallback<T>() {
            @Override
            public void onFailure(IdentifyError errorMessage) {
                // 展示Toast信息
                if (errorMessage != null) {
                    // The server's error code and message are shown when an IdentifyError is
                    // present; a null error falls back to the generic request-failure string.
                    ToastUtils.showShort("errorCode:" + errorMessage.getError_code() + ",errorMessage:" + errorMessage.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                identifying = false;
                // 关闭操作中不可点击的对话框
                dismissChildDialog();
            }

            @Override
            public void onData(T responseData) {
                // 处理解析成功的数据
                boolean consumed = false;
                // 如果是水果蔬菜类型，判断 result_num
                if (identifyType == 3) {
                    if (responseData instanceof FruitResultBean) {
                        FruitResultBean fruitResultBean = (FruitResultBean) responseData;
                        if (fruitResultBean.getResult_num() > 0) {
                            consumed = true;
                            // 将 FruitResultBean 对象存储到 ObjectCache 中
                            ObjectCache.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {  // 如果是动植物类型，判断 result 列表
                    if (responseData instanceof PlantAndFruitResultBean) {
                        PlantAndFruitResultBean plantAndAnimalResultBean = (PlantAndFruitResultBean) responseData;
                        if (plantAndAnimalResultBean.getResult() != null && plantAndAnimalResultBean.getResult().size() > 0) {
                            consumed = true;
                            // 将 PlantAndAnimalResultBean 对象存储到 ObjectCache 中
                            if (identifyType == 4) {
                                // 对于植物类型，使用 ObjectCache 存储数据
                                ObjectCache.getInstance().put("IDENTIFY_PLANT_DATA", plantAndAnimalResultBean);
                            } else if (identifyType == 5) {
                                // 对于动物类型，使用 ObjectCache 存储数据
                                ObjectCache.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAndAnimalResultBean);
                            }
                        } else {
                            // 进行 Toast 信息展示
                            String identifyTypeName = identifyType == 4 ? "植物" : "动物";
                            ToastUtils.showShort("未识别到任何" + identifyTypeName);
                        }
                    }
                } else if (identifyType == 6) {
                    if (responseData instanceof CarResultBean) {
                        CarResultBean carResultBean = (CarResultBean) responseData;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            consumed = true;
                            // 将 CarResultBean 对象存储到 ObjectCache 中
                            ObjectCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                        } else {
                            // 进行 Toast 信息展示
                            String identifyTypeName = "车型";
                            ToastUtils.showShort("未识别到任何" + identifyTypeName);
                        }
                    }
                }
                // The bean is put into ObjectCache before the result activity starts, and the type
                // travels as the IDENTIFY_TYPE extra.
                if (consumed) {
                    // 上报统计
                    reportShowResult();
                    // 跳转到识别结果页面
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    // 是否显示保存功能
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent); // 启动识别结果页面
                }

                // Runs whether or not a result was shown, so the flag is cleared, the dialog
                // closed, and the page is back in camera mode when the user returns from the
                // result screen.
                identifying = false;
                // 关闭操作中不可点击的对话框
                dismissChildDialog();
                resetToCameraView();
            }

        });
    }

    /**
     * 如果换了别的类型
     * 重新计算需要显示识别的引导文案
     * 先检测下主动关闭的引导
     */
    private void updateGuideVisibility() {
        // 获取当前 type 对应的 MMKV key
        String guideKey = ScanIdentifyManager.getInstance().getGuideKey(identifyType);
        // 从 MMKV 中获取布尔值，代表是否显示该引导，默认为 true
        boolean shouldShow = false;
        if (!StringUtils.isEmpty(guideKey)) {
            shouldShow = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        // 需要显示时显示引导视图，否则隐藏
        if (shouldShow) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideStepText();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 切换type后刷新底部观看广告提示的显示
     */
    private void updateBottomBarVisibility() {
        // Visibility goes through the ConstraintSet because applyTo writes the set's stored
        // visibility back onto its child views, so a direct setVisibility would be undone by the
        // next applyTo. The tip shows only when SdkManager.getSdkInfo() is non-null and enabled.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            // 显示提示
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            // 隐藏提示
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        // 应用约束变化
        constraintSet.applyTo(bottomContainer);
    }

    /**
     * A type with no matching guide string keeps whatever text the view already shows.
     */
    private void updateGuideStepText() {
        String guideText = null;
        if (identifyType == 6) {
            guideText = getResources().getString(R.string.pub_identify_guide_step_one_car);
        } else if (identifyType == 4) {
            guideText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
        } else if (identifyType == 5) {
            guideText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
        } else if (identifyType == 3) {
            guideText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
        } else if (identifyType == 2) {
            guideText = getResources().getString(R.string.pub_identify_guide_step_one_word);
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepText.setText(guideText);
        }
    }

    /**
     * 设置类型切换和返回按钮的监听
     */
    private void setupListeners() {
        // Maps the checked tab id back to identifyType; an unknown id leaves the type unchanged.
        // Then the checked tab is scrolled into view and the guide text and ad tip are recomputed
        // for the new type. The language choice is not touched.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                final String logMessage = "identifyType--->" + identifyType;
                scheduleScrollToChecked();
                updateGuideVisibility();
                updateBottomBarVisibility();
            }
        });
        // The back button is wired through QfqFunctionUtil.setClickEvent and not through a plain
        // OnClickListener.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    /**
     * 滚动到当前选中的 RadioButton
     */
    private void scheduleScrollToChecked() {
        // Posted to the radio group's queue so the scroll runs on a later turn of the main loop,
        // once pending layout has set the tab's position and width.
        typeRadioGroup.post(() -> scrollToCheckedRadio());
    }

    private void scrollToCheckedRadio() {
        int checkedId = typeRadioGroup.getCheckedRadioButtonId();
        View targetView = findViewById(checkedId);
        if (targetView != null) {
            // If the tab's right edge fits on screen, the row scrolls back to 0; otherwise it
            // scrolls to the tab's left edge. On a 1080-pixel screen, a tab at x = 300 and 200
            // wide gives 500, so scrollTo = 0; one at x = 1000 gives 1200, so scrollTo = 1000.
            int scrollTo = (int) targetView.getX();
            if (targetView.getWidth() + scrollTo < ScreenUtils.getScreenWidth()) {
                scrollTo = 0;
            }
            // 判断 horizontalScrollView 是否为空
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollTo, (int) horizontalScrollView.getY());
            }
        }
    }

    /**
     * 根据 typeIds 显示对应的类型 tab
     */
    private void applyTypeVisibility() {
        // Only ever makes tabs VISIBLE and never hides them, so tabs whose ids are not listed keep
        // the visibility set in the layout.
        if (typeIds == null) {
            typeIds = ScanIdentifyManager.DEFAULT_TYPE_IDS;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkRadioForType() {
        // Types outside 3 to 6 leave the current check as it is. Once setupListeners has run, a
        // check that changes the checked id fires the change listener; checking the id that is
        // already checked does not.
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        scheduleScrollToChecked();
    }

    // 显示相册权限提示弹窗
    private void showAlbumPermissionTips() {
        // The dialog is built once and reused. A true result opens the picker. The show call is
        // skipped when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps do not add it twice.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(result -> {
                if (result) {
                    AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                String path = getRealPathFromUri(data.getData());
                // A resolved file path is decoded directly; without one, the image is read through
                // the content resolver. The bitmap may be null and is passed to the crop view as
                // is.
                Bitmap bitmap = path != null ? ImageUtils.getBitmap(path) : getBitmapFromUri(data.getData());
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) { // 相册权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                recognizeImage();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA") &&
                    cameraView != null) {
                cameraView.startPreview();
            }
        }
    }


    /**
     * Returns a file path for the Uri, or null. If the query throws or returns no cursor,
     * uri.getPath() is used. Otherwise the DATA column of the first row is read; a missing column
     * makes getColumnIndex return -1, the read throws, and the path stays null, so the caller
     * decodes from a stream. The cursor is closed in finally.
     */
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        // 以 content:// 开头的，比如 content://media/extranal/images/media/39（这里的39表示ID），Android开发中比较常见
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath(); // 有的是系统的 Uri com.android.providers.media.MediaProvider/external/images/media/1000000816 无法分析出路径
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * try-with-resources closes the stream on every path; any exception, including a failed open,
     * yields null.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return ImageUtils.getBitmap(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onDestroy() {
        // Publishes true on ScanIdentifyManager's stateLiveData before the page is torn down.
        // setValue is the synchronous LiveData setter, and lifecycle callbacks run on the main
        // thread.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 释放相机资源
        if (cameraView != null) {
            // The camera is released on every pause, and the preview is started again in onResume.
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        resetToCameraView();
        checkRadioForType();
        updateBottomBarVisibility();
        updateGuideVisibility();
        // Clears the intent after use; readIntentExtras skips null intents, so later calls leave
        // the current fields unchanged.
        setIntent(null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 26 and 27 (above N_MR1, below P) the method returns before the portrait lock, so
        // the screen orientation is not forced there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != cameraView) {
            // Restarts the preview each time the page resumes, matching the release in onPause.
            cameraView.startPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 800, a granted first result starts the preview; a denial or an empty
        // result array shows a toast and leaves the preview stopped.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，开启预览
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }
}
