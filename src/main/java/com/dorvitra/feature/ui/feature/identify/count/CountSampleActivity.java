/*
 * Runs a camera screen for counting items, with a live preview, a horizontal strip of counting
 * categories and a sample image for the chosen category. The chosen category id is stored in MMKV
 * under "COUNT_TYPE" and restored on start, and picking another category rewrites it and swaps the
 * sample. Three paths open CountCropActivity with a file path, the category id and a sample flag:
 * a camera shot saved to the picture file, an album image returned with request code 4000, or a
 * tap on the sample, which is first written as a JPEG. One ConstraintSet cloned from the parent
 * layout controls the sample view's visibility and horizontal offset. The activity registers on
 * the default EventBus in initPage and unregisters in onDestroy, releases the camera in onPause
 * and restarts the preview in onResume.
 */
package com.dorvitra.feature.ui.feature.identify.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.recognition.AppResources;
import app.pub.identify.ui.widget.camera.CameraView;
import com.app.common.bean.counttype.CountTypeItem;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import com.landerex.identify.ui.identify.dialog.count.CountTypeDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.counttype.CountTypeAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;
import app.core.identify.ui.widget.photo.SampleCountView;
import app.core.identify.ui.widget.layout.CenteredLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.annotations.ParamAnnotation;
import camera.CameraControl;
import app.core.CountDetector;
import app.core.AdManager2;
import app.event.AppEvent;
import app.listener.ResultCallback;
import app.core2.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleActivity extends ToolbarBaseActivity {
    private static final String TAG = CountSampleActivity.class.getSimpleName();

    /**
     * These three arrays are parallel: index i gives one category's id, name string and sample
     * drawable, so they must keep the same length and order, since init walks all three by
     * countTypeIds.length.
     */
    private int[] countTypeIds = {1201, 1202, 1203, 1204};
    private int[] countTypeNameIds = {AppResources.string.pub_identify_count_rebar, AppResources.string.pub_identify_count_bamboo_stick, AppResources.string.pub_identify_count_legumes, AppResources.string.pub_identify_count_rice_dumplings};
    private int[] sampleResIds = {AppResources.drawable.pub_identify_4_sample_rebar, AppResources.drawable.pub_identify_4_count_bamboo_stick_sample, AppResources.drawable.pub_identify_4_count_legumes_sample, AppResources.drawable.pub_identify_4_count_rice_dumpling_sample};

    private List<CountTypeItem> countTypes;
    private View contentView;
    private File photoFile;
    private CountTypeDialog helper;
    private CameraView cameraView;

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    private ImageView flashButton;
    private ImageView backButton;
    private ImageView takeButton;
    private SampleCountView sampleView;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private RecyclerView recyclerView;
    private CountTypeAdapter countTypeAdapter;
    private CenteredLayoutManager layoutManager;

    /**
     * Id of the category in use; it is sent with every result page opened here and decides which
     * sample flag updateSampleVisibility reads.
     */
    private int countTypeId;
    /**
     * Position of the in-use item in countTypes; it stays -1 only until init finds a match or
     * falls back to 0.
     */
    private int selectedIndex = -1;

    /**
     * Set to the current time each time takePicture runs.
     */
    private long startTime;
    private StoragePermissionDialog permissionDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return true;
    }

    /**
     * Views must be looked up before listeners are bound, and both must happen before init, which
     * fills the list and applies the ConstraintSet created in initViews.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            // 实现状态栏文字颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindListeners();
        init();
    }

    /**
     * Builds the category strip and restores the last choice. Example: a stored id of 1203 matches
     * index 2, so selectedIndex becomes 2, that item is marked in use and the third sample is
     * shown; a stored id found nowhere in countTypeIds leaves selectedIndex at -1 and the fallback
     * below picks index 0.
     */
    private void init() {
        photoFile = FileUtil.getPictureFile(this);

        layoutManager = new CenteredLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), 0, false));

        countTypeAdapter = new CountTypeAdapter(this);
        countTypeAdapter.setListener(new CountTypeAdapter.SelectionListener() {
            @Override
            public void onSelected(int position) {
                // Tapping the item already in use does nothing, not even a scroll.
                if (selectedIndex == position) {
                    return;
                }
                //取消选中,刷新列表，然后也使用刷新列表的方式选中
                if (countTypeAdapter != null) {
                    // The old item is cleared and the new one marked, and only those two rows are
                    // refreshed, each with a payload string, instead of the whole list.
                    CountTypeItem cancelSelectCountType = countTypes.get(selectedIndex);
                    cancelSelectCountType.setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = position;
                    CountTypeItem selectCountType = countTypes.get(selectedIndex);
                    selectCountType.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    //更新MMKV中缓存的CountType
                    countTypeId = selectCountType.getCountTypeId();
                    // Writing the id here makes the next launch open on this category.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    showSample(selectCountType.getResId());
                }
                if (layoutManager == null || recyclerView == null) {
                    return;
                }
                // Scrolls the tapped item into place through the centered layout manager.
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        });
        recyclerView.setAdapter(countTypeAdapter);
        //获取上次选择的类型
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);

        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }

        // Clearing first means the list is rebuilt from scratch and gains no duplicates if init
        // runs again.
        countTypes.clear();
        int thisSampleResId = 0;
        for (int i = 0; i < countTypeIds.length; i++) {
            CountTypeItem type = new CountTypeItem();
            type.setCountTypeId(countTypeIds[i]);
            type.setName(getResources().getString(countTypeNameIds[i]));
            type.setResId(sampleResIds[i]);
            boolean isInUse = countTypeId == countTypeIds[i];
            if (isInUse) {
                thisSampleResId = sampleResIds[i];
                selectedIndex = i;
            }
            type.setInUse(isInUse);
            countTypes.add(type);
        }

        // When no entry matched, the first category becomes the one in use and its id is written
        // back to MMKV.
        if (selectedIndex == -1) { //没有找到，使用默认的钢筋计数
            selectedIndex = 0;
            //显示钢筋sample
            thisSampleResId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        countTypeAdapter.setItems(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }

        // The sample is shown only after the adapter has its items, using the drawable found in
        // the loop or the fallback.
        showSample(thisSampleResId);
    }


    /**
     * Wires the capture callback, the click handlers and the sample view's listener; most click
     * paths also call hideSampleView so the sample animates away before the action.
     */
    private void bindListeners() {
        /**
         * 拍照
         */
        setTakePictureCallback();

        /**
         * 顶部导航栏
         */
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());//返回

        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());//闪光灯
        /**
         * 中间拍照界面
         */
        QfqFunctionUtil.setClickEvent(takeButton, () -> takePicture());//拍照
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewClick());//点击相机区域
        QfqFunctionUtil.setClickEvent(albumLayout, () -> onAlbumClick());//相册
        QfqFunctionUtil.setClickEvent(historyLayout, () -> onHistoryClick());//拍照记录
        sampleView.setListener(new SampleCountView.Listener() {
            @Override
            public void close() {
                // Closing the sample hides it through the shared set, so later applyTo calls keep
                // it hidden.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onSampleTapped() {
                //先执行动画效果
                sampleView.startAnimation();
                // A resId of 0 means no sample image is set. The drawable is decoded, saved under
                // the app files directory in countTmpImg with a millisecond-stamped name, and
                // opened with isSample true; if decoding or saving fails, no page opens.
                if (sampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        String imageName = System.currentTimeMillis() + "_sample.jpg";
                        String filePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + imageName;
                        boolean isSaveSuccess = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);
                        if (isSaveSuccess) {
                            openResultPage(filePath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                // The view's offset from getDiff is stored in the set, so that later applyTo calls
                // on the same set keep the shifted position instead of resetting it.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(AppResources.id.camera_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        backButton = findViewById(AppResources.id.iv_back);
        flashButton = findViewById(AppResources.id.iv_flash);
        takeButton = findViewById(AppResources.id.iv_take_btn);
        sampleView = findViewById(AppResources.id.count_sample_view);
        albumLayout = findViewById(AppResources.id.ll_album);
        historyLayout = findViewById(AppResources.id.ll_history);
        recyclerView = findViewById(AppResources.id.rv_content);

        // Cloning copies the parent layout's current constraints; every later change to the sample
        // view goes through this set and applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * The result page reads the keys "filePath", "isSample" and "countTypeId"; isSample is true
     * only for the sample-tap path.
     */
    private void openResultPage(String picPath, int countTypeId, boolean isSample) {
        Intent resultPage = new Intent(this, CountCropActivity.class);
        resultPage.putExtra("filePath", picPath);
        resultPage.putExtra("isSample", isSample);
        resultPage.putExtra("countTypeId", countTypeId);
        startActivity(resultPage);
    }

    //开启拍照刷新
    private void takePicture() {
        // Sends a usage statistic, notes the start time, hides the sample and starts capture; the
        // image arrives in the callback set by setTakePictureCallback.
        QfqStatistics statistics = QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao");
        statistics.send();
        startTime = System.currentTimeMillis();
        String tip = "startTime--->" + startTime;
        hideSampleView();
        cameraView.takePicture();
    }


    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int width) {
                    // A null bitmap ends the callback without opening any page.
                    if (bitmap == null) {
                        return;
                    }
                    //保存当前图片
                    ImageUtils.save(bitmap, FileUtil.getPictureFile(CountSampleActivity.this), Bitmap.CompressFormat.JPEG);
                    openResultPage(FileUtil.getPictureFile(CountSampleActivity.this).getAbsolutePath(), countTypeId, false);
                }
            });
        }
    }

    //顶部回退按钮
    private void onBackClick() {
        finish();
    }

    private void onHistoryClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        statistics.params("scanCount_function_desc", "historyBtn").send();
        hideSampleView();
        Intent intent = new Intent(this, CountHistoryActivity.class);
        startActivity(intent);
    }

    //顶部打开关闭闪光灯
    private void onFlashClick() {
        toggleFlash();
        hideSampleView();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Flashes between modes 0 and 1: mode 0 becomes 1 and any other mode becomes 0. The
            // icon follows the mode read back after setting it.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);

            } else {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    //点击相机区域
    private void onCameraViewClick() {
        hideSampleView();
    }

    //点击相册
    private void onAlbumClick() {
        hideSampleView();
        String[] permissions;
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES; older versions use the
        // storage group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // With permission already granted the picker opens at once; otherwise the dialog is shown,
        // and its callback opens the picker on success.
        if (PermissionUtils.isGranted(permissions)) {
            AdManager2.getInstance().pickImageFromActivity(this);
        } else {
            showAlbumPermissionTips();
        }
    }

    private void showAlbumPermissionTips() {
        // The dialog is built once and reused, with its callback attached at creation.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        AdManager2.getInstance().pickImageFromActivity(CountSampleActivity.this);
                    }
                }
            });
        }

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, since showing in either state throws or adds the fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Hiding is done by the sample view's own animation; its end is reported through
     * onAnimationFinished.
     */
    private void hideSampleView() {
        if (sampleView != null) {
            sampleView.startAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 4000 and non-null data is handled; the
        // returned uri is turned into a File, and if that gives null no page opens.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String filePath = selectedImage.getPath();
            File realFile = UriUtils.uri2File(selectedImage);
            if (realFile != null) {
                String realPath = realFile.getAbsolutePath();
                openResultPage(realPath, countTypeId, false);
            }
        }
    }

    /**
     * The image is set and the view reset, then the stored offset is zeroed and applied, so a
     * sample pushed aside by an earlier animation returns to its start before visibility is
     * decided.
     */
    private void showSample(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        updateSampleVisibility();
    }

    private void updateSampleVisibility() {
        // The flag key comes from CountDetector for the current category; an empty name leaves
        // visibility unchanged. The MMKV flag defaults to true, so the sample shows until
        // something stores false under that name.
        String sampleName = CountDetector.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(sampleName)) {
            boolean needShowSample = MMKV.defaultMMKV().decodeBool(sampleName, true);
            try {
                if (needShowSample) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delivered on the main thread, as applying the ConstraintSet touches views; only the
     * "CLOSE_COUNT_SAMPLE_VIEW" event rechecks the stored flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        if (event != null && !StringUtils.isEmpty(event.event)) {
            if (event.event.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                updateSampleVisibility();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching this activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while the screen is paused, and onResume restarts the preview.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
