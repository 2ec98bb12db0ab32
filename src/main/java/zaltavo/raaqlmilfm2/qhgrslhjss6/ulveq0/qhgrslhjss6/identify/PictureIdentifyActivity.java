/*
 * Runs a camera-and-album screen that captures or picks a photo, lets the user crop and rotate it,
 * and sends the crop for recognition as one of four types. initPage reads the intent, builds the
 * type strip and wires the buttons. Both the camera callback and onActivityResult load a bitmap
 * into cropView and show the crop layer. confirmCrop puts the crop into displayImage, and from
 * there it is saved, compressed, given a token and uploaded. The shared identifyType picks the
 * parser, tip and statistics, while cropConstraints drives visibility of both the crop and tip
 * layers.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.feature.AppResources;
import com.app.main.module.identify.widget.CropImageView;
import com.app.main.module.identify.widget.CropView;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.TypeItem;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BaseResult;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CarResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.ListResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.IdentifyImgTypeAdapter;
import com.obmeren.feature.ui.feature.dialog.SelectorDialog;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;
import app.core.identify.ui.widget.layout.CenteredLayoutManager;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.annotations.ParamAnnotation;
import app.core.AccessTokenManager;
import app.core.AdManager2;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import app.core2.FileUtil;
import app.core2.ImageCompressor;
import app.core2.ObjectCache;
import app.metrics2.Metrics;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;
import app.parser.BaikeResultParser;
import app.parser.ColorResultParser;
import app.parser.Parser;
import app.config6.SdkManager;
import camera.CameraControl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class PictureIdentifyActivity extends BaseDialogHostFragment {
    private static final String TAG = PictureIdentifyActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ConstraintSet bottomConstraints;
    private ConstraintLayout bottomLayout;

    private ImageView backButton;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private ImageView displayImage;

    private CameraView cameraView;

    //type selection
    private RecyclerView typeList;
    private List<TypeItem> typeItems;
    private IdentifyImgTypeAdapter typeAdapter;
    private CenteredLayoutManager typeLayoutManager;
    /**
     * typeIconResIds, typeNameResIds and typeIdValues are parallel: index i in all three describes
     * one type, and their order is the display order before filtering.
     */
    private int[] typeIconResIds = new int[]{
            AppResources.drawable.pub_identify_4_animal_icon,
            AppResources.drawable.pub_identify_4_fruit_icon,
            AppResources.drawable.pub_identify_4_plant_icon,
            AppResources.drawable.pub_identify_4_car_icon
    };
    private int[] typeNameResIds = new int[]{
            AppResources.string.pub_identify_animal,
            AppResources.string.pub_identify_fruit,
            AppResources.string.pub_identify_plant,
            AppResources.string.pub_identify_car
    };
    /**
     * Ids 5, 3, 4 and 6 go with animal, fruit, plant and car, and match the cases in showTypeTip
     * and requestIdentify.
     */
    private int[] typeIdValues = new int[]{5, 3, 4, 6};

    //recognition type tip
    private TextView tipText;
    private ImageView tipIcon;
    private ConstraintLayout tipContainer;
    /**
     * Cloned from parentLayout in bindViews and reused for both the crop container and the tip
     * container. Each applyTo re-applies the whole set, so visibility changes made through it add
     * up.
     */
    private ConstraintSet cropConstraints;
    /**
     * Only the newest hide task is live: showTypeTip cancels the previous one before scheduling a
     * new one on the single lazily created tipTimer.
     */
    private TimerTask hideTipTask;
    private Timer tipTimer;

    //crop
    private CropImageView cropView;
    private CropView overlayView;
    private ConstraintLayout cropContainer;
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private TextView confirmButton;
    private LinearLayout languageLayout;

    //元数据
    private int identifyType = -1;
    /**
     * Type ids allowed in the strip; when the intent gives none, initTypeList falls back to
     * ScanIdentifyManager.DEFAULT_TYPE_IDS.
     */
    private int[] typeIds;
    /**
     * Set to true when the intent source is "shortcut" or "appWidget".
     */
    private boolean fromShortcut;
    /**
     * Index into typeItems of the highlighted type, or -1 when none is selected.
     */
    private int selectedIndex = -1;
    /**
     * Target of saveCropImage and input to compressAndUpload.
     */
    private File imageFile;
    private StoragePermissionDialog permissionDialog;
    private SelectorDialog selectorDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so both flags are set only there;
        // the layout then extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Extras must be read before the check below, because identifyType stays -1 until
        // readIntentExtras sets it.
        readIntentExtras();

        if (identifyType == -1) {
            finish();
            return;
        }

        // Views are bound before listeners and initState, because both dereference the bound
        // fields.
        bindViews();
        bindClickListeners();

        initState();
    }


    private void initState() {
        // imageFile is set before initTypeList, which may finish the screen when no type matches.
        imageFile = FileUtil.getPictureFile(this);
        initTypeList();
    }

    private void bindViews() {

        parentLayout = findViewById(AppResources.id.cl_parent);
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        flashButton = findViewById(AppResources.id.iv_flash);
        albumButton = findViewById(AppResources.id.iv_album);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        typeList = findViewById(AppResources.id.rv_identify_type);
        tipContainer = findViewById(AppResources.id.cl_tip);
        tipIcon = findViewById(AppResources.id.iv_type_tip_icon);
        tipText = findViewById(AppResources.id.tv_type_tip);

        //crop
        cropContainer = findViewById(AppResources.id.crop_container);
        languageLayout = findViewById(AppResources.id.ll_language_type);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        cancelLayout = findViewById(AppResources.id.ll_cancel);
        rotateLayout = findViewById(AppResources.id.ll_rotate);
        confirmButton = findViewById(AppResources.id.tv_confirm);
        displayImage = findViewById(AppResources.id.display_image_view);
        languageLayout.setVisibility(View.GONE);

        //操作区样式变化
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // Constraint snapshots taken right after binding, so a later applyTo also resets other
        // children to this bound state.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);

        cropConstraints = new ConstraintSet();
        cropConstraints.clone(parentLayout);

    }

    private void bindClickListeners() {

        // The capture callback is registered before the shutter button is wired, so a picture
        // taken at once still reaches cropView.
        setCameraCallback();//初始化相机拍摄回调
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicButton, this::takePicture);
        QfqFunctionUtil.setClickEvent(cancelLayout, this::retakePicture);
        QfqFunctionUtil.setClickEvent(confirmButton, this::confirmCrop);
        QfqFunctionUtil.setClickEvent(rotateLayout, this::rotateCrop);
    }

    private void retakePicture() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName))
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();

        // Drops the captured bitmap; hideCropLayout then restarts the preview.
        cropView.setBitmap(null);
        hideCropLayout();
    }

    private void setCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // The bitmap is passed to cropView, and the matrix is read in a posted runnable so
                // cropView has laid out the new bitmap first.
                cropView.setBitmap(bitmap);
                cropView.post(this::applyCropMatrix);
                // showCropView also releases the camera while the user crops.
                showCropView();
            }

            private void applyCropMatrix() {
                Matrix mx = cropView.getMatrix();

                if (overlayView != null && mx != null) {
                    overlayView.setData(mx);
                }
            }
        });
    }


    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void takePicture() {
        //上报拍照事件
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void reportPhotograph() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName))
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();

    }

    private void onBackClick() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName))
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        finish();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Toggles between modes 0 and 1: 0 becomes 1, and any other mode becomes 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }

        // Only mode 1 shows the "on" icon; every other mode shows "off".
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void showCropView() {

        // Flash is forced off and the camera released while the crop layer is up; hideCropLayout
        // restarts the preview.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.releaseCamera();
        }
        updateFlashIcon();

        cropConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        cropConstraints.applyTo(parentLayout);
        // The crop frame is reset to the overlay's current measured size so each new image starts
        // with a full frame.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void hideCropLayout() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();

        // INVISIBLE rather than GONE keeps the container's space in the constraint layout.
        cropConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        cropConstraints.applyTo(parentLayout);
    }

    private void rotateCrop() {
        // Each tap passes 90 degrees to cropView.
        cropView.rotateImage(90);
    }


    private void confirmCrop() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName))
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();

        RectF frameRect = overlayView.getFrameRect();
        // Crops to the frame the user dragged on the overlay. The result is parked in
        // displayImage, and saveCropImage reads it back from there.
        Bitmap bitmap = cropView.getCroppedBitmap(frameRect);
        displayImage.setImageBitmap(bitmap);
        startRecognition();
    }

    private void startRecognition() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        // Logged-in users without a valid VIP go through a counter stored in MMKV, default 0. For
        // example, 0 % 3 == 0, so it is reset to 0 and the dialog shows; 4 % 3 == 1, so saving
        // starts directly. Everyone else saves straight away.
        if (SdkManager.getSdkInfo().isLogin() && !VipStatusManager.getInstance().isVipValid()) {
            int usageCount = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
            if (usageCount % 3 == 0) {
                MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                showSelectorDialog();
            } else {
                saveCropImage();
            }
        } else {
            saveCropImage();
        }
    }

    private void showSelectorDialog() {
        // The dialog is created once and reused, but its listener is set again on every call.
        if (selectorDialog == null) {
            selectorDialog = new SelectorDialog();
        }
        selectorDialog.setResultListener(new SelectorDialog.ResultListener() {
            @Override
            public void onSelected(int vipPower) {
                // Any selection continues to saving; the vipPower value is not read here.
                saveCropImage();
            }

            @Override
            public void onReport(int pos) {
                Metrics.report(this, pos);
            }
        });
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids a second add of the same fragment.
        if (getSupportFragmentManager().isDestroyed() || selectorDialog.isAdded()) {
            return;
        }
        selectorDialog.show(getSupportFragmentManager(), identifyType);
    }

    private void saveCropImage() {
        // The loading dialog opens here, and every failure path further down the chain dismisses
        // it.
        showDefaultChildDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread. It casts displayImage's drawable to BitmapDrawable, which
                // holds because confirmCrop set it with setImageBitmap.
                return ImageUtils.save(((BitmapDrawable) displayImage.getDrawable()).getBitmap(), imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                //启动识别真正用的是  imageFile
                if (result != null && result) {
                    compressAndUpload();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissChildDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("识别失败");
                dismissChildDialog();
            }
        });
    }

    private void initTypeList() {
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        typeItems.clear();

        // Centered horizontal strip with 30dp spacing between type chips.
        typeList.setLayoutManager(typeLayoutManager = new CenteredLayoutManager(this, RecyclerView.HORIZONTAL, false));
        typeList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30), RecyclerView.HORIZONTAL, false));

        if (typeIds == null) {
            typeIds = ScanIdentifyManager.DEFAULT_TYPE_IDS;
        }

        // Still null only if the default is null as well; with no ids to show, the screen closes.
        if (typeIds == null) {
            finish();
            return;
        }

        List<TypeItem> temp = new ArrayList<>();

        // Builds all four candidates from the parallel arrays before filtering.
        for (int i = 0; i < typeIdValues.length; i++) {
            TypeItem item = new TypeItem();
            item.setTypeId(typeIdValues[i]);
            item.setTypeName(getString(typeNameResIds[i]));
            item.setTypeIconResId(typeIconResIds[i]);
            temp.add(item);
        }

        // Marks candidates whose id is in typeIds; duplicate ids just set the flag again, and ids
        // outside the four are ignored.
        for (int id : typeIds) {
            for (TypeItem item : temp) {
                if (id == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }

        // Removes unmarked candidates, so order follows typeIdValues rather than typeIds. For
        // example, typeIds {6, 4} gives plant, then car.
        Iterator<TypeItem> iterator = temp.iterator();
        while (iterator.hasNext()) {
            TypeItem item = iterator.next();
            if (!item.isFlag()) {
                iterator.remove();
            }
        }

        typeItems.addAll(temp);
        // Runs before the adapter exists, so its notify calls are skipped and the new adapter
        // reads the selected flag directly.
        restoreTypeSelection();

        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        typeAdapter.setOnTypeClickListener(this::onTypeSelected);
        typeList.setAdapter(typeAdapter);
    }

    private void onTypeSelected(int position) {
        // Re-tapping the current chip does nothing. Otherwise selectedIndex must already point at
        // an item, which restoreTypeSelection guarantees or it finishes the screen.
        if (selectedIndex == position) {
            return;
        }
        typeItems.get(selectedIndex).setSelected(false);
        // The "更新背景" payload lets the adapter rebind only the chip background instead of the whole
        // item.
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        selectedIndex = position;
        typeItems.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // Switching chips changes the recognition type used by the next upload and by the tip
        // below.
        identifyType = typeItems.get(selectedIndex).getTypeId();
        if (typeLayoutManager != null && typeList != null) {
            typeLayoutManager.smoothScrollToPosition(typeList, new RecyclerView.State(), selectedIndex);
        }

        showTypeTip();
    }

    private void showTypeTip() {
        // Cancels a pending hide so an older task cannot hide the tip that is about to be shown.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        int iconRes = 0;
        String tip = null;

        // Unknown types leave both values unset, so the tip keeps its previous text and icon while
        // still being shown.
        switch (identifyType) {
            case 3:
                tip = getString(AppResources.string.pub_identify_fruit_identify);
                iconRes = AppResources.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tip = getString(AppResources.string.pub_identify_plant_identify);
                iconRes = AppResources.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tip = getString(AppResources.string.pub_identify_animal_identify);
                iconRes = AppResources.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tip = getString(AppResources.string.pub_identify_car_identify);
                iconRes = AppResources.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(tip)) {
            tipText.setText(tip);
        }

        if (iconRes != 0) {
            tipIcon.setImageResource(iconRes);
        }

        cropConstraints.setVisibility(tipContainer.getId(), View.VISIBLE);
        cropConstraints.applyTo(parentLayout);

        if (tipTimer == null) {
            tipTimer = new Timer();
        }

        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the constraint change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(this::hideTipLayout);
            }

            private void hideTipLayout() {
                cropConstraints.setVisibility(tipContainer.getId(), View.INVISIBLE);
                cropConstraints.applyTo(parentLayout);
            }
        };

        // Hides the tip 2000 ms after the latest type change.
        tipTimer.schedule(hideTipTask, 2000);
    }

    private void restoreTypeSelection() {
        // Clears any earlier highlight so that only one item is selected after a new intent.
        if (selectedIndex != -1) {
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
            selectedIndex = -1;
        }

        // Selects the first item whose id equals identifyType.
        for (int i = 0; i < typeItems.size(); i++) {
            TypeItem item = typeItems.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedIndex = i;
                break;
            }
        }

        if (typeAdapter != null && selectedIndex != -1) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // A type missing from the strip closes the screen. For example, identifyType 6 with
        // typeIds {5, 4} finds no item and finishes.
        if (selectedIndex == -1) {
            finish();
            return;
        }

        if (typeLayoutManager != null && typeList != null) {
            typeLayoutManager.smoothScrollToPosition(typeList, new RecyclerView.State(), selectedIndex);
        }
    }

    private void showAlbumPermissionTips() {
        // Created once; its callback opens the picker only when the dialog reports that permission
        // was granted.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(hasPermission -> {
                if (hasPermission) {
                    AdManager2.getInstance().pickImageFromActivity(PictureIdentifyActivity.this);
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    private void checkStoragePermission() {
        String[] permissions = null;
        // API 33 and later use READ_MEDIA_IMAGES; older releases use the storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                AdManager2.getInstance().pickImageFromActivity(PictureIdentifyActivity.this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 4000 carries the picked image. Code 3000 re-checks the permission and opens the
        // picker if it is now granted.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri sourceUri = data.getData();
                String realPath = getRealPathFromUri(sourceUri);
                // Decodes from the resolved file path when there is one, otherwise reads the
                // content stream.
                Bitmap bitmap = realPath != null ? ImageUtils.getBitmap(realPath) : getBitmapFromUri(sourceUri);
                cropView.setBitmap(bitmap);
                // Posted for the same layout-order reason as in the camera callback.
                cropView.post(this::setOverlayMatrix);
                showCropView();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    AdManager2.getInstance().pickImageFromActivity(PictureIdentifyActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    AdManager2.getInstance().pickImageFromActivity(PictureIdentifyActivity.this);
                }
            }
        }
    }

    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // A failed query leaves cursor null, and the URI's own path is returned instead.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            return uri.getPath();
        }

        try {
            cursor.moveToFirst();
            // A missing DATA column gives index -1, and getString then throws. That is caught,
            // null is returned, and the caller falls back to getBitmapFromUri; finally closes the
            // cursor on every path.
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            cursor.close();
        }
    }

    private Bitmap getBitmapFromUri(Uri uri) {
        // try-with-resources closes the stream; any open or decode failure returns null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return ImageUtils.getBitmap(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setOverlayMatrix() {
        Matrix mx = cropView.getMatrix();
        if (overlayView != null && mx != null) {
            overlayView.setData(mx);
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Missing extras leave identifyType at -1 and typeIds at null; both are handled by the
            // callers.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");

            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromShortcut = true;
                        break;
                    case "appWidget":
                        fromShortcut = true;
                        // For widget launches, the type comes from dataBundle and overrides
                        // IDENTIFY_TYPE; if the key is absent, it becomes -1 and initPage
                        // finishes.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String type = null;
                            // The widget statistic is sent only for types 4 and 5, the only ones
                            // mapped to a name here.
                            switch (identifyType) {
                                case 4://植物
                                    type = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    type = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(type))
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", type).send();
                        }
                        break;
                }
            }
        }
    }

    private void compressAndUpload() {
        // Compresses imageFile into the app's files directory, and the last lambda names the
        // output "pic.jpg". Only a non-null file moves on to the token step.
        ImageCompressor.compressImage(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ensureLoginThen();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissChildDialog();
            }
        }, filePath -> "pic.jpg");
    }

    private void ensureLoginThen() {
        // When a refresh is needed for argument 2, a token is fetched first. Recognition runs only
        // on success, and an error just closes the loading dialog.
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void error() {
                    dismissChildDialog();
                }

                @Override
                public void success() {
                    requestIdentify();
                }
            });
        } else {
            requestIdentify();
        }
    }

    private <T extends BaseResult> void requestIdentify() {
        Parser parser = null;
        // Type 6 responses go through ColorResultParser, and all other types through
        // BaikeResultParser.
        if (identifyType == 6) {
            parser = new ColorResultParser();
        } else {
            parser = new BaikeResultParser();
        }

        ScanIdentifyManager.getInstance().requestIdentify(identifyType, FileUtil.getPictureFile(PictureIdentifyActivity.this).getAbsolutePath(), parser, new DataCallback<T>() {
            @Override
            public void onFailure(IdentifyError data) {
                if (data != null) {
                    // The toast shows the server's error code and message when the error object is
                    // given, and a generic string when it is null.
                    String result = "errorCode:" + data.getError_code() + ",errorMessage:" + data.getError_msg();
                    ToastUtils.showShort(result);
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                dismissChildDialog();
            }

            @Override
            public void onData(T data) {
                boolean shouldShowResult = false;
                if (identifyType == 6) {
                    // A type 6 result counts only as a CarResultBean with a non-empty list. It is
                    // handed to the result screen through ObjectCache under "IDENTIFY_CAR_DATA",
                    // not through the intent.
                    if (data instanceof CarResultBean) {
                        CarResultBean carResultBean = (CarResultBean) data;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            ObjectCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                            shouldShowResult = true;
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (data instanceof ListResultBean) {
                        ListResultBean result = (ListResultBean) data;
                        if (result.getResult() != null && result.getResult().size() > 0) {
                            // Other types are cached under "IDENTIFY_IMG_DATA" when the list is
                            // non-empty.
                            ObjectCache.getInstance().put("IDENTIFY_IMG_DATA", data);
                            shouldShowResult = true;
                        } else {
                            String type = "";
                            if (identifyType == 4) {
                                type = "植物";
                            } else if (identifyType == 5) {
                                type = "动物";
                            } else {
                                type = "果蔬";
                            }
                            ToastUtils.showShort("未识别到任何" + type);
                        }
                    }
                }

                // The crop layer closes and the preview restarts on every successful response,
                // whether or not something was recognized.
                hideCropLayout();
                if (shouldShowResult) {
                    reportShowResult();
                    // Only the type goes in the extra; the result screen gets the data from
                    // ObjectCache.
                    Intent intent = new Intent(PictureIdentifyActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    PictureIdentifyActivity.this.startActivity(intent);
                    PictureIdentifyActivity.this.finish();
                }
                dismissChildDialog();
            }
        });
    }

    private void reportShowResult() {
        String functionName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName))
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes readIntentExtras see the new extras before the crop layer is reset and
        // the type is re-selected.
        setIntent(intent);
        readIntentExtras();
        hideCropLayout();
        // May finish the screen if the new type is not in the strip.
        restoreTypeSelection();
        setIntent(null);
    }

    @Override
    public void onResume() {
        // Pairs with onStop: the preview restarts on every resume and the camera is released on
        // every stop.
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onDestroy() {
        // Signals the state LiveData before teardown; onDestroy runs on the main thread, which
        // setValue requires.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(true);
        super.onDestroy();
    }
}
