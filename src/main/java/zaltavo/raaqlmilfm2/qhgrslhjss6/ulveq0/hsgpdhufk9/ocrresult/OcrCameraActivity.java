/*
 * Runs a camera screen that collects pictures for text recognition, or swaps out one picture
 * already collected. initPage reads the launch extras, binds views and click handlers, then init
 * clears the cache folder and the PhotoManager items, except in replace mode. Each shot is saved
 * as a JPEG under cache/temp/OCR and appended to the photos list. Album picks come back through
 * onActivityResult and are reconciled on an IO thread. In replace mode the new file is written
 * into the item at replacePosition and the activity finishes with result 9011. Preview starts in
 * onResume and the camera is released in onStop.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.scanner.identify.R;
import app.pub.identify.ui.widget.camera.CameraView;
import app.modules.identify.data.bean.AlbumBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.OcrPicItem;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import com.obmeren.identify.ui.ocr.ocrresult.ReplaceLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.annotations.ParamAnnotation;
import app.listener.ResultCallback;

import app.util9.ToastHelper;

import camera.CameraControl;

import manager.PhotoManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrCameraActivity extends ToolbarBaseActivity {

    private static final String TAG = OcrCameraActivity.class.getSimpleName();
    private ImageView ivBack;
    private LinearLayout flashLayout;
    private CameraView cameraView;
    private ImageView flashImage;
    private TextView flashStatusText;
    /**
     * Items shown and counted on this screen, taken from PhotoManager in init; it stays null in
     * replace mode, so every use is guarded by an isReplace check first.
     */
    private List<OcrPicItem> photos;
    private ImageView albumButton;
    private ImageView takePhotoButton;

    private ConstraintLayout bottomLayout;
    /**
     * Working copy of the bottom bar's constraints; visibility changes made here take effect only
     * after applyTo(bottomLayout).
     */
    private ConstraintSet bottomConstraints;
    private TextView completeText;
    private StoragePermissionDialog albumFragment;
    /**
     * Upper bound on camera and album items combined in normal mode.
     */
    private final int maxCount = 10;

    private boolean isReplace = false;
    private List<String> selectedPaths;
    /**
     * Index of the item to overwrite in replace mode; -1 means none, and every use checks it
     * against the list size.
     */
    private int replacePosition = -1;
    private boolean isFromDailyTool = false;

    private void init() {
        // The complete button stays hidden until at least one picture exists.
        bottomConstraints.setVisibility(completeText.getId(), View.INVISIBLE);
        bottomConstraints.applyTo(bottomLayout);

        // Replace mode edits one existing item, so the collected items and cached files must
        // survive.
        if (isReplace) {

            return;
        }

        // Same folder createTempFile writes to, so pictures from an earlier session are deleted
        // before a new one starts.
        String ocrCachePath = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(ocrCachePath)) {
            FileUtils.deleteAllInDir(ocrCachePath);
        }
        PhotoManager.getInstance().clearItems();

        photos = PhotoManager.getInstance().getOcrPicItems();


    }

    private void initListeners() {

        // Bound here, before any tap, so a picture taken after the first shutter press already has
        // a handler.
        bindCameraCallback();


        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());


        QfqFunctionUtil.setClickEvent(flashLayout, () -> onFlashClick());

        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());


        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> onTakePhotoClick());


        QfqFunctionUtil.setClickEvent(completeText, () -> onCompleteClick());
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashImage = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);

        cameraView = findViewById(R.id.camera_view);


        albumButton = findViewById(R.id.iv_album);


        takePhotoButton = findViewById(R.id.take_photo_button);

        completeText = findViewById(R.id.tv_complete);

        bottomLayout = findViewById(R.id.cl_bottom);
        // Clone captures the layout's current constraints, so later applyTo calls change only the
        // complete button's visibility.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
    }

    public static void startForReplace(Activity activity, int position) {
        if (null == activity) return;
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        // The caller gets result code 9011 once a replacement is stored.
        activity.startActivityForResult(intent, 9010);
    }

    public static void start(Context context) {
        if (null == context) return;
        Intent intent = new Intent(context, OcrCameraActivity.class);
        context.startActivity(intent);
    }

    public static void startFromDailyTool(Context context) {
        if (null == context) return;
        Intent intent = new Intent(context, OcrCameraActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    public static void startFromAppWidget(Context context) {
        if (null == context) return;
        Intent intent = new Intent(context, OcrCameraActivity.class);
        // Only used to send a statistics event in initPage.
        intent.putExtra("fromAppWidget", true);

        context.startActivity(intent);
    }

    private void onBackClick() {
        finish();
    }

    private void onAlbumClick() {
        requestStoragePermission();
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onCompleteClick() {
        // With nothing captured or picked there is nothing to hand on, so the tap is ignored.
        if (photos.isEmpty()) return;
        ReplaceLauncher.startFromDailyTool(this, isFromDailyTool);
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromWidget) {
                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send();
            }
        }
        // Views must be found before listeners are attached to them, and init needs
        // bottomConstraints from initViews.
        initViews();
        initListeners();
        init();
    }

    private void onTakePhotoClick() {
        // The limit applies only outside replace mode; checking isReplace first also keeps the
        // null photos list untouched there. With 10 items, the toast shows and no picture is
        // taken.
        if (!isReplace && photos.size() >= maxCount) {
            ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }

        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void requestStoragePermission() {

        String[] permissions;

        // From API 33 image access uses READ_MEDIA_IMAGES instead of the storage permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (PermissionUtils.isGranted(permissions)) {
            openImagePicker();
        } else {
            // Without permission a dialog is shown first, and the picker opens only if it reports
            // a positive result.
            showAlbumPicker();
        }
    }

    private void openImagePicker() {
        if (isReplace) {
            // Replace mode asks for exactly one image with no preselection.
            AlbumSelectActivity.start(this, 1, true, null);
            return;
        }
        // Only album-sourced paths are passed on, so the picker receives what was picked earlier;
        // camera shots are left out.
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }
        selectedPaths.clear();
        for (OcrPicItem data : photos) {
            if (data.isAlbum()) {
                selectedPaths.add(data.getFilePath());
            }
        }
        // Counts every item, including album ones. Example: 3 camera shots and 2 album picks give
        // selectedPaths of 2 entries and remaining 10 - 5 = 5.
        int remaining = maxCount - photos.size();
        AlbumSelectActivity.start(this, remaining, false, selectedPaths);
    }

    private void showAlbumPicker() {
        // The dialog is created once and reused, but its callback is reset on every call.
        if (albumFragment == null) {
            albumFragment = new StoragePermissionDialog();
        }
        albumFragment.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                if(result){
                    openImagePicker();
                }
            }
        });
        // Showing is skipped if the fragment manager is destroyed or the dialog is already added,
        // so the same dialog is never added twice.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!albumFragment.isAdded()) {
                albumFragment.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // flash mode 0 is off, 1 is on
            int currentFlashMode = cameraView.getFlashMode();
            // Modes other than 0 are treated as on, so any of them toggles to off.
            if (currentFlashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // The icon and label follow the mode read back from the camera rather than the value
            // just set.
            if (cameraView.getFlashMode() == 1) {
                flashImage.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashImage.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    private void bindCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bm, int orientation) {
                    if (null != bm) {
                        // Each shot gets its own file, named by the current time in milliseconds.
                        File mTempFile = createTempFile();
                        ImageUtils.save(bm, mTempFile, Bitmap.CompressFormat.JPEG);


                        ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));


                        if (isReplace) {
                            // If the list is null or the index is out of range, nothing is stored
                            // and the activity stays open.
                            List<OcrPicItem> items = PhotoManager.getInstance().getOcrPicItems();
                            if (items == null) {
                                return;
                            }
                            if (replacePosition >= 0 && replacePosition < items.size()) {

                                OcrPicItem item = items.get(replacePosition);
                                // The cached bitmap and stored rectangle are cleared and the item
                                // is marked as a camera shot, so it is rebuilt from the new file.
                                item.setBitmap(null);
                                item.setFilePath(mTempFile.getAbsolutePath());
                                item.setAlbum(false);

                                item.resetRectF();
                                setResult(9011);
                                finish();
                            }


                        } else {

                            // New shots go to the end. Example: a third shot makes the size 3,
                            // which is formatted into the complete label and shows the button.
                            photos.add(new OcrPicItem(mTempFile.getAbsolutePath(), false));
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photos.size()));
                            bottomConstraints.setVisibility(completeText.getId(), View.VISIBLE);
                            bottomConstraints.applyTo(bottomLayout);
                        }
                    }

                }
            });
        }
    }

    private File createTempFile() {
        String ocrCachePath = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(ocrCachePath);
        // The directory is created if absent, so the first shot after init's cleanup still has a
        // place to go.
        return new File(ocrCachePath + "/", System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a 9000 request that ended with result 9001 and carries data is handled; anything
        // else is ignored.
        if (requestCode == 9000 && resultCode == 9001 && data != null) {
            List<AlbumBean> selectAlbumData = (List<AlbumBean>) data.getSerializableExtra("selectAlbumData");

            // List edits run on an IO thread, and onSuccess then updates the views on the main
            // thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplace) {
                        List<OcrPicItem> items = PhotoManager.getInstance().getOcrPicItems();
                        // Only the first returned image is used for the replacement.
                        if (selectAlbumData != null && selectAlbumData.size() > 0 && items != null) {
                            if (replacePosition >= 0 && replacePosition < items.size()) {
                                OcrPicItem item = items.get(replacePosition);
                                item.setBitmap(null);
                                item.setAlbum(true);

                                item.resetRectF();
                                item.setFilePath(selectAlbumData.get(0).getPath());
                            }
                        }
                    } else {
                        syncAlbumSelection(selectAlbumData);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // The replacement was written in doInBackground; finishing with 9011 lets the
                    // caller refresh.
                    if (isReplace) {
                        setResult(9011);
                        finish();
                        return;
                    }

                    // An empty list hides the button and resets the label to the plain complete
                    // text; otherwise the label shows the count.
                    if (photos.isEmpty()) {
                        bottomConstraints.setVisibility(completeText.getId(), View.INVISIBLE);
                        completeText.setText(getResources().getString(R.string.pub_identify_complete));
                    } else {
                        bottomConstraints.setVisibility(completeText.getId(), View.VISIBLE);
                        completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photos.size()));
                    }
                    bottomConstraints.applyTo(bottomLayout);
                }
            });

        }
    }

    /**
     * Makes the album items in photos match the new selection while leaving camera items as they
     * are. Example: photos [albumA, albumB, cameraC] and selection [B, D] first become [A, B, C,
     * D] by appending D, then [B, C, D] by dropping A.
     */
    private void syncAlbumSelection(List<AlbumBean> selectAlbumData) {

        if (null != selectAlbumData && selectAlbumData.size() > 0) {

            List<OcrPicItem> selectedAdds = new ArrayList<>();

            for (AlbumBean data : selectAlbumData) {
                String dataPath = data.getPath();

                boolean hasInList = false;
                for (OcrPicItem picData : photos) {
                    if (picData.isAlbum()) {
                        String picPath = picData.getFilePath();
                        // Empty paths never count as a match, so they cannot mark a selection as
                        // already present.
                        if (!StringUtils.isEmpty(dataPath) && !StringUtils.isEmpty(picPath) && dataPath.equals(picPath)) {

                            hasInList = true;
                            break;
                        }
                    }
                }
                if (!hasInList) {
                    // Selected entries with an empty path are not added.
                    if (!StringUtils.isEmpty(dataPath)) {

                        selectedAdds.add(new OcrPicItem(dataPath, true));
                    }
                }
            }

            // New items are added before the removal pass; their paths are in the selection, so
            // that pass keeps them.
            photos.addAll(selectedAdds);

            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException.
            for (Iterator<OcrPicItem> it = photos.iterator(); it.hasNext(); ) {
                OcrPicItem picData = it.next();


                if (picData.isAlbum()) {
                    String picPath = picData.getFilePath();
                    boolean isSelected = false;
                    for (AlbumBean data : selectAlbumData) {
                        String dataPath = data.getPath();
                        if (!StringUtils.isEmpty(picPath) && !StringUtils.isEmpty(dataPath) && picPath.equals(dataPath)) {
                            isSelected = true;
                        }
                    }

                    if (!isSelected) {
                        it.remove();
                    }

                }
            }
        } else {

            // A null or empty selection means every album item was deselected, so all of them are
            // removed and camera shots remain.
            for (Iterator<OcrPicItem> it = photos.iterator(); it.hasNext(); ) {
                OcrPicItem picData = it.next();

                if (picData.isAlbum()) {

                    it.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // The camera is released in onStop, so the preview has to be started again each time
            // the screen returns.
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
}
