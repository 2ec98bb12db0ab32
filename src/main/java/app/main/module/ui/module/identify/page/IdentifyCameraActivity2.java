/*
 * Runs a capture-and-identify screen. A bitmap comes from either the camera view or the gallery
 * picker and is shown in a crop view. Confirming the crop writes it as JPEG to imageFile,
 * compresses it, refreshes the access token when needed, inserts a history record, sends the file
 * for identification and opens a result page with the best match. takePictureContainer (shooting)
 * and cropContainer (cropping) swap visibility through showCropPreview and showCameraMode, while a
 * loading dialog spans the save-to-identify chain. bindViews must run before setupListeners and
 * init, and the camera is previewed in onResume and released in onStop.
 */
package app.main.module.ui.module.identify.page;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.annotations.ParamAnnotation;
import top.zibin.luban.OnRenameListener;
import app.core.AccessTokenManager;
import app.core.HistoryRepository;
import app.core.AdManager2;
import app.core.ScanIdentifyManager;
import app.core2.FileUtil;
import app.core2.ImageCompressor;
import app.listener.ResultCallback;
import app.net.callback.DataCallback;
import app.net.callback.MiscUtils;
import app.net.callback.ObjectResultListener;
import app.net.callback.SimpleCallback;
import app.parser.SortedResultParser;
import app.store.IdentifyRecord;

import camera.CameraControl;

import com.scanapp.module.AppResources;
import com.app.main.module.identify.widget.CropImageView;
import com.app.main.module.identify.widget.CropView;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean2;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

import java.io.File;
import java.io.InputStream;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity2 extends BaseDialogHostFragment {
    private ConstraintLayout takePictureContainer; //拍照相关布局
    private ConstraintLayout cropContainer; //裁剪相关布局
    private ImageView lightButton; //闪光灯
    private CameraView cameraView;
    private ImageView displayImageView; //裁剪的展示ImageView
    private CropImageView cropView;
    private CropView overlayView; //裁剪框
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView confirmText; //确认按钮文字

    /**
     * Assigned once in init from FileUtil.getPictureFile; the cropped bitmap is saved here, and
     * this same path is later sent for identification and attached to the result bean.
     */
    private File imageFile; //相机拍摄、裁剪后的图片保存文件（JPEG）
    private ConstraintSet constraintSet;
    /**
     * Built lazily on the first denied album tap and then reused, so its callback is registered
     * only once.
     */
    private StoragePermissionDialog albumDialog;
    private Handler handler3 = new Handler(); // 声明 Handler 实例

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Order matters: setupListeners dereferences lightButton, takePhotoButton and cameraView,
        // and init touches confirmText, so the views must be bound first.
        bindViews();
        setupListeners();
        init();
    }

    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        imageFile = FileUtil.getPictureFile(this);
    }

    /**
     * Flash is forced to mode 0 and the icon refreshed before the save starts, so the torch does
     * not stay on while identification runs.
     */
    private void turnOffFlashAndSaveCrop() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        // 然后保存裁剪结果
        saveCroppedImage();
    }

    private void setupListeners() {
        // The capture callback is registered up front because takePhotoClickListener only triggers
        // the shot; the bitmap comes back later through this callback.
        setTakePictureCallback();
        lightButton.setOnClickListener(lightClickListener);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        // The crop panel's language selector is hidden here, and its confirm view is the same
        // tv_confirm whose label init sets.
        if (cropContainer != null) {
            cropContainer.findViewById(AppResources.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        // Back only finishes the page; there is no extra teardown, because the camera is released
        // in onStop.
        QfqFunctionUtil.setClickEvent(backButton, () -> { //返回按钮
            exitActivity();
        });
    }

    /**
     * The history insert runs first; its listener is always called with null, and that is where
     * the identify request starts. Both identify callbacks dismiss the loading dialog shown in
     * saveCroppedImage.
     */
    private void recognizeImage() {
        saveRecordAsync(nextValue -> { //带有回调函数的异步方法,无论有无保存成功，都requestIdentify
            ScanIdentifyManager.getInstance().requestIdentify(13,
                    imageFile.getAbsolutePath(), new SortedResultParser(), new DataCallback<GeneralResultBean2>() {
                        @Override
                        public void onData(GeneralResultBean2 dataResult) {
                            dismissChildDialog();
                            // A result page opens only when the bean and its max data are both
                            // non-null; otherwise a short "nothing recognised" toast is shown.
                            if (dataResult != null && dataResult.getMaxData() != null) {
                                String data = "dataResult--->" + dataResult.toString();
                                GeneralDataBean maxData = dataResult.getMaxData();
                                // The local image path is stored on the chosen match, so the
                                // result page gets the source photo along with the data.
                                maxData.setOriginFilePath(imageFile.getAbsolutePath());
                                openResultPage(maxData);
                            } else {
                                ToastUtils.showShort("未识别到任何结果");
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError error) {
                            dismissChildDialog();
                            // A non-null error shows its code and message, for example
                            // "errorCode:17,errorMsg:..." would be toasted as is; a null error
                            // gets a generic failure toast.
                            if (error != null) {
                                String ss = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });
        });
    }

    /**
     * The bean is passed under the "resultData" extra, and this page finishes so that going back
     * from the result does not return to the camera.
     */
    private void openResultPage(GeneralDataBean dataResult){
        Intent resultIntent = new Intent(this, ScanResultActivity.class);
        resultIntent.putExtra("resultData", dataResult);
        startActivity(resultIntent);
        finish();
    }

    /**
     * Saving runs on an IO thread. The bitmap comes from displayImageView, which
     * confirmClickListener has just filled with the cropped image. A missing or non-BitmapDrawable
     * drawable throws inside doInBackground, and that reaches onFail.
     */
    private void saveCroppedImage() {
        showDefaultChildDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() { //IO线程保存图片
            @Nullable
            @Override
            public Boolean doInBackground() throws Throwable {
                Drawable dd = displayImageView.getDrawable();
                Bitmap bt = ((BitmapDrawable) dd).getBitmap();
                return ImageUtils.save(bt, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(@Nullable Boolean isSuccess) {
                // A null Boolean is treated like false: the user is told recognition failed and
                // the dialog is dismissed.
                if (isSuccess != null && isSuccess) {
                    compressImageFile();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissChildDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissChildDialog();
            }
        });

    }

    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int angle) {
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        // 设置图片并显示裁剪界面
                        cropView.setBitmap(bitmap);
                        showCropPreview();
                    }
                }
            });
        }
    }

    /**
     * The JPEG in imageFile is compressed into the app's files directory under the fixed name
     * returned by the rename listener. Success moves on to the token check and recognition, and an
     * error toasts the compression-failure string and dismisses the dialog.
     */
    private void compressImageFile() {
        ImageCompressor.compressImage(this, imageFile, this.getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String msg = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkPermissionsAndRecognize();
                }
            }

            @Override
            public void error(Throwable e) {
                String msg = getResources().getString(AppResources.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(msg);
                dismissChildDialog();
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * needsRefresh(2) decides whether a token fetch is needed first. On fetch success recognition
     * proceeds; on fetch error the dialog is dismissed and the callback is handed to
     * MiscUtils.dispatchResult.
     */
    private void checkPermissionsAndRecognize() {
        AccessTokenManager accessTokenManager = AccessTokenManager.getInstance();
        if (accessTokenManager.needsRefresh(2)) {
            accessTokenManager.fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissChildDialog();
                    MiscUtils.dispatchResult(this);
                }
            });
        } else {
            //token没过期-》直接识别
            recognizeImage();
        }
    }

    /**
     * cropContainer is dereferenced here without a null check, so the layout must contain
     * crop_container; confirmText is looked up inside it.
     */
    private void bindViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);

        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);
        confirmText = cropContainer.findViewById(AppResources.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    /**
     * The crop frame is reset to the overlay's current measured size on every entry, so a frame
     * dragged during an earlier crop does not carry over to the new image.
     */
    private void showCropPreview() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // 初始化裁剪框
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Unlike showCropPreview this leaves the flash mode unchanged and only refreshes the icon to
     * match it.
     */
    private void showCameraMode() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    //响应动作=====================================================
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        // Toggles between mode 0 and mode 1; any mode other than 0 switches to 0, and the icon is
        // then re-read from the camera.
        @Override
        public void onClick(View view) {
            // 开启/关闭闪光灯
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * The icon is derived from the camera's reported mode rather than from the last click: only
     * mode 1 shows the light-on drawable, and every other value shows light-off.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissionGroup;
            // On API 33 and above the single READ_MEDIA_IMAGES permission is checked; below that
            // the storage group from PermissionConstants is used. If the array is null or empty
            // the tap does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                permissionGroup = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissionGroup = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissionGroup != null && permissionGroup.length > 0) {
                if (PermissionUtils.isGranted(permissionGroup)) {
                    AdManager2 helper = AdManager2.getInstance();
                    helper.pickImageFromActivity(IdentifyCameraActivity2.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    private boolean captureBusy=false;
    /**
     * Capture is asynchronous; the bitmap arrives through the callback set in
     * setTakePictureCallback, which then switches to the crop panel.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 在这里处理拍照逻辑
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    /**
     * Clears the crop view's file path and returns to the camera panel, discarding the picked or
     * captured image.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            showCameraMode();
        }
    };

    /**
     * Step order matters: the crop is taken from the overlay frame's rectangle and placed in
     * displayImageView before turnOffFlashAndSaveCrop, because saveCroppedImage reads its bitmap
     * back from that ImageView.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 获取裁剪框的矩形区域
            RectF cropRect = overlayView.getFrameRect();

            // 获取裁剪后的图像
            Bitmap croppedBitmap = cropView.getCroppedBitmap(cropRect);

            // 直接在 ImageView 中显示裁剪后的图片
            displayImageView.setImageBitmap(croppedBitmap);

            turnOffFlashAndSaveCrop();
        }
    };

    /**
     * Each tap rotates the crop image by 90 degrees, so four taps bring it back to the starting
     * orientation.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                cropView.rotateImage(90);
            }
        }

    };

    /**
     * The dialog is shown only while the fragment manager is alive and the dialog is not already
     * added, so repeated taps do not stack or re-add it.
     */
    private void showAlbumPermissionDialog() {
        if (albumDialog == null) {
            albumDialog = new StoragePermissionDialog();
            albumDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean loaded) {
                    // The picker opens only on a positive result; a negative result leaves the
                    // camera screen as is.
                    if (loaded) {
                        AdManager2 helper = AdManager2.getInstance();
                        helper.pickImageFromActivity(IdentifyCameraActivity2.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumDialog.isAdded()) {
            albumDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void exitActivity() {
        this.finish();
    }

    /**
     * On an IO thread, inserts an IdentifyRecord of type 2 stamped with the current time. Success
     * and failure both call the listener with null, so the caller's chain runs either way.
     */
    private void saveRecordAsync(ObjectResultListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Nullable
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryRepository.getInstance().getAppHistoryDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(@Nullable Boolean result) {
                if (listener != null) {
                    listener.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.result(null);
                }
            }
        });
        //即使保存历史记录不成功也继续下去
    }

    @Override
    public void onActivityResult(int requestCode, int data, Intent intent) {
        super.onActivityResult(requestCode, data, intent);
        // For request code 4000 with RESULT_OK, the returned Uri is resolved to a file path when
        // possible, or else decoded directly from a stream, and then the crop panel is shown.
        if (requestCode == 4000) {
            if (data == -1/*RESULT_OK*/) {
                Uri uri = intent.getData();
                String path = getRealPathFromUri(uri);
                cropView.setBitmap(path != null ? ImageUtils.getBitmap(path) : getBitmapFromUri(uri));
                showCropPreview();
            }
        }else if(requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                    AdManager2 helper = AdManager2.getInstance();
                    helper.pickImageFromActivity(IdentifyCameraActivity2.this);
                }
            } else {
                if(PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))){
                    AdManager2 helper = AdManager2.getInstance();
                    helper.pickImageFromActivity(IdentifyCameraActivity2.this);
                }
            }
        }
    }

    /**
     * When the query throws or returns null, the Uri's own path is returned. Otherwise the DATA
     * column of the first row is read; if that column is absent its index is -1, getString throws,
     * and null is returned, which sends the caller to getBitmapFromUri.
     */
    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * try-with-resources closes the stream on every path; any exception, including a null stream,
     * yields a null bitmap.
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
    public void onResume() {
        super.onResume();
        // The preview restarts on every resume, pairing with the release in onStop after the page
        // returns from the picker or the results.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released when the page is no longer visible, so other apps can use it
        // while this page is stopped.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

}
