/*
 * Runs a camera screen that turns a face photo into a cartoon (type 10) or an aged version (type
 * 9) through a cloud face API, then opens the result page. A shot from CameraView or an image
 * picked from the album goes through processPicture, which may first show a selector dialog.
 * compressAndProcess then writes a compressed copy into the cache "transform" folder and hands it
 * to requestCartoon or requestAgeChange. Those build a Base64 JSON body on an IO thread and send a
 * signed request, then pass the returned header info to a second executeTask call whose parsed
 * result URL opens ChangeFaceResultActivity. The field identifyType is shared state: the radio
 * group rewrites it, and it decides which sample list the adapter shows, which list
 * isValidPosition measures and which request a finished compression starts.
 */
package com.app.main.ui.transform.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.main.AppResources;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.RemoteError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.FaceSelectData;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.FaceSelectItem;
import app.module.data.bean.cloud.AgeBean;
import app.module.data.bean.cloud.HeaderInfoBean;
import app.module.data.bean.cloud.ResultBean;
import com.landerex.identify.ui.feature.dialog.TransformLoadingDialog;
import com.landerex.identify.ui.feature.dialog.TipDialog;
import com.obnevia.app.ui.page.adapter.TransformCameraSelectAdapter;
import com.obmeren.feature.ui.feature.dialog.SelectorDialog;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;
import app.core.identify.ui.widget.layout.CenteredLayoutManager;
import com.app.identify.ui.transform.result.ChangeFaceResultActivity;

import app.annotations.ParamAnnotation;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.core.AdManager2;
import app.core.SessionHolder;
import app.core.VipStatusManager;
import app.core2.ImageCompressor;
import app.listener.ResultCallback;
import app.net.callback.Closer;
import app.net.callback.IntCallback;
import app.net.callback.TypedCallback;
import app.net3.ImageResultParser;
import camera.CameraControl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends ToolbarBaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private CameraView cameraView;
    private RecyclerView sampleList;
    private CenteredLayoutManager layoutManager;
    private TransformCameraSelectAdapter sampleAdapter;
    private ImageView switchCameraButton;
    private ImageView takePicButton;
    private ImageView albumButton;
    private ImageView backButton;
    private RadioGroup modeGroup;
    /**
     * Selects the pipeline: 10 for cartoon and 9 for age change; any other value from the intent
     * makes initPage finish the activity. It changes at run time when the radio group switches
     * mode.
     */
    private int identifyType;
    private StoragePermissionDialog permissionDialog;
    private TransformLoadingDialog loadingDialog;
    private SelectorDialog effectsDialog;
    /**
     * Built in init and kept across mode switches, so each mode remembers its own current
     * position.
     */
    private FaceSelectData cartoonSelection;
    private FaceSelectData ageSelection;
    /**
     * Compressed copy of the last processed photo; its path goes to
     * ChangeFaceResultActivity.startResult as the second argument.
     */
    private File transformedFile;
    private boolean isRequesting = false;
    private TipDialog tipDialog;

    // 卡通风格参数
    private int[] cartoonIds = {1, 4, 3, 2, 5};
    /**
     * Parallel to cartoonIds: index i pairs cover i with style id cartoonIds[i], so position 1
     * shows sample_4 and carries id 4. Both arrays must keep the same length because init indexes
     * this one with the other's length.
     */
    private int[] cartoonCoverResIds = {
            AppResources.drawable.pub_identify_4_sample_1,
            AppResources.drawable.pub_identify_4_sample_4,
            AppResources.drawable.pub_identify_4_sample_3,
            AppResources.drawable.pub_identify_4_sample_2,
            AppResources.drawable.pub_identify_4_sample_5
    };

    // 变老年龄参数
    private int[] ageValues = {10, 20, 30, 40, 50, 60};
    /**
     * Parallel to ageValues: position 2 shows the 30-year cover, and its item id is 30, which
     * requestAgeChange sends as the target age. The lengths must match for the same reason as the
     * cartoon arrays.
     */
    private int[] ageCoverResIds = {
            AppResources.drawable.pub_identify_4_10_years_old_cover,
            AppResources.drawable.pub_identify_4_20_years_old_cover,
            AppResources.drawable.pub_identify_4_30_years_old_cover,
            AppResources.drawable.pub_identify_4_40_years_old_cover,
            AppResources.drawable.pub_identify_4_50_years_old_cover,
            AppResources.drawable.pub_identify_4_60_years_old_cover
    };

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra yields -1, which fails the check below.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only types 10 and 9 are handled. Finishing here returns before any view is bound, so the
        // later setup steps never run.
        if (identifyType != 10
                && identifyType != 9) {
            finish();
            return;
        }
        // Listeners are attached before init, so the modeGroup.check call in init may fire
        // onCheckedChanged and refreshSampleSelection while both selection lists are still null.
        // The null checks there cover that case, and the call only scrolls to position 0.
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        sampleList = findViewById(AppResources.id.rv_content);
        switchCameraButton = findViewById(AppResources.id.iv_switch_camera);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        albumButton = findViewById(AppResources.id.iv_album);
        backButton = findViewById(AppResources.id.iv_back);
        modeGroup = findViewById(AppResources.id.rg_group);
    }

    private void init() {
        // Clears pic.jpeg and compressed outputs left from an earlier visit before any new capture
        // is written.
        deleteTransformCache();

        layoutManager = new CenteredLayoutManager(this, RecyclerView.HORIZONTAL, false);
        sampleList.setLayoutManager(layoutManager);
        sampleList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6f), 0, false));
        sampleAdapter = new TransformCameraSelectAdapter(this);
        // Moves the highlight from the stored current position to the tapped one and updates both
        // rows with a payload, so only their state redraws. In cartoon mode a tap also opens the
        // loading dialog with the tapped style id, whose finish listener starts the sample page.
        // In age mode it only records the age for the next request.
        sampleAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void onValue(int position) {
                if (identifyType == 10) {
                    if (cartoonSelection != null && cartoonSelection.getTransformFaceSelectItemBeanList() != null) {
                        int oldPosition = cartoonSelection.getCurrentPosition();
                        // Nothing changes unless both the old and the tapped position fall inside
                        // the current mode's list, for example 0–4 for cartoon and 0–5 for age.
                        if (isValidPosition(oldPosition) && isValidPosition(position)) {
                            FaceSelectItem oldItem = cartoonSelection.getTransformFaceSelectItemBeanList()
                                    .get(oldPosition);
                            oldItem.setSelect(false);
                            sampleAdapter.notifyItemChanged(oldPosition, "更新状态");
                            FaceSelectItem newItem = cartoonSelection.getTransformFaceSelectItemBeanList()
                                    .get(position);
                            newItem.setSelect(true);
                            sampleAdapter.notifyItemChanged(position, "更新状态");
                            cartoonSelection.setCurrentPosition(position);
                            showLoadingDialog(true, newItem.getId());
                        }
                    }
                } else if (identifyType == 9) {
                    if (ageSelection != null && ageSelection.getTransformFaceSelectItemBeanList() != null) {
                        int oldPosition = ageSelection.getCurrentPosition();
                        if (isValidPosition(oldPosition) && isValidPosition(position)) {
                            FaceSelectItem oldItem = ageSelection.getTransformFaceSelectItemBeanList()
                                    .get(oldPosition);
                            oldItem.setSelect(false);
                            sampleAdapter.notifyItemChanged(oldPosition, "更新状态");
                            FaceSelectItem newItem = ageSelection.getTransformFaceSelectItemBeanList()
                                    .get(position);
                            newItem.setSelect(true);
                            sampleAdapter.notifyItemChanged(position, "更新状态");
                            ageSelection.setCurrentPosition(position);
                        }
                    }
                }
                // Scrolls to the tapped row even when the guard above rejected the selection
                // change.
                if (layoutManager != null && sampleList != null) {
                    layoutManager.smoothScrollToPosition(sampleList, new RecyclerView.State(), position);
                }
            }
        });
        sampleList.setAdapter(sampleAdapter);

        cameraView.setCameraType(1);

        if (identifyType == 10) {
            modeGroup.check(AppResources.id.rb_cartoon);
        } else if (identifyType == 9) {
            modeGroup.check(AppResources.id.rb_age);
        }

        // Shows the newest gallery image as the album button thumbnail only when read permission
        // is already granted; no prompt is raised here.
        checkAndLoadAlbumThumbnail();

        // 卡通风格参数
        cartoonSelection = new FaceSelectData();
        // The default cartoon pick is position 0 (id 1). Its item is flagged selected in the loop
        // so that flag and position agree, which the click handler relies on when it clears the
        // old item.
        cartoonSelection.setCurrentPosition(0);
        List<FaceSelectItem> cartoonList = new ArrayList<>();
        for (int i = 0; i < cartoonIds.length; i++) {
            FaceSelectItem item = new FaceSelectItem();
            item.setCoverResId(cartoonCoverResIds[i]);
            item.setId(cartoonIds[i]);
            if (i == 0) {
                item.setSelect(true);
            }
            cartoonList.add(item);
        }
        cartoonSelection.setTransformFaceSelectItemBeanList(cartoonList);

        // 变老年龄参数
        ageSelection = new FaceSelectData();
        List<FaceSelectItem> ageList = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            FaceSelectItem item = new FaceSelectItem();
            item.setCoverResId(ageCoverResIds[i]);
            item.setId(ageValues[i]);
            // The string resource's format argument is filled with the age, e.g. 40 for the fourth
            // item.
            item.setDesc(String.format(getString(AppResources.string.pub_identify_which_years_old_of_you),
                    ageValues[i]));
            if (i == ageValues.length - 1) {
                item.setSelect(true); // 默认最后一个
            }
            ageList.add(item);
        }
        // The default age pick is the last entry, position 5 with age 60, matching the item
        // flagged in the loop.
        ageSelection.setCurrentPosition(ageList.size() - 1);
        ageSelection.setTransformFaceSelectItemBeanList(ageList);

        // Loads the starting mode's list into the adapter now that both selections exist.
        refreshSampleSelection();
    }

    /**
     * Checks bounds against the list of whichever mode identifyType currently names, not a list
     * passed in. Returns false when that list is missing or the type is neither 10 nor 9.
     */
    private boolean isValidPosition(int position) {
        if (identifyType == 10) {
            if (cartoonSelection == null || cartoonSelection.getTransformFaceSelectItemBeanList() == null) {
                return false;
            }
            return position >= 0 && position < cartoonSelection.getTransformFaceSelectItemBeanList().size();
        } else if (identifyType == 9) {
            if (ageSelection == null || ageSelection.getTransformFaceSelectItemBeanList() == null) {
                return false;
            }
            return position >= 0 && position < ageSelection.getTransformFaceSelectItemBeanList().size();
        }
        return false;
    }

    private void deleteTransformCache() {
        // This is the same folder that onPictureTaken and compressAndProcess write to.
        String dir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.deleteAllInDir(dir);
    }

    /**
     * Swaps the adapter's items to the active mode's list and scrolls to that mode's remembered
     * position. With no matching selection it scrolls to 0.
     */
    private void refreshSampleSelection() {
        int selectPosition = 0;
        if (identifyType == 10) {
            if (cartoonSelection != null) {
                sampleAdapter.setItems(cartoonSelection.getTransformFaceSelectItemBeanList());
                selectPosition = cartoonSelection.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageSelection != null) {
                sampleAdapter.setItems(ageSelection.getTransformFaceSelectItemBeanList());
                selectPosition = ageSelection.getCurrentPosition();
            }
        }

        if (layoutManager != null && sampleList != null) {
            layoutManager.smoothScrollToPosition(sampleList, new RecyclerView.State(), selectPosition);
        }
    }

    private void setupListeners() {
        // Saves each captured frame as transform/pic.jpeg, overwriting the previous shot. It
        // continues to processPicture only when the bitmap exists and the JPEG write succeeds;
        // otherwise the capture is dropped without a message.
        cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int mode) {
                String dir = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(dir);
                File file = new File(dir, "pic.jpeg");
                if (bitmap != null) {
                    boolean collect = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                    if (collect) {
                        processPicture(file);
                    }
                }
            }
        });

        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(switchCameraButton, () -> onSwitchCameraClick());
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicButton, () -> onTakePicClick());
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewClick());

        // Switching tabs only changes identifyType and the shown samples. A photo already being
        // compressed still reads identifyType when compression finishes.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == AppResources.id.rb_age) {
                    identifyType = 9;
                }
                refreshSampleSelection();
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    private void onCameraViewClick() {
        takePictureThrottled();
    }

    private void onAlbumClick() {
        pickFromAlbum();
    }

    private void onTakePicClick() {
        takePictureThrottled();
    }

    /**
     * Button taps and preview taps share the key "take_pic" and the 800 ms window given to
     * QfqFunctionUtil.throttle, so both triggers are limited together.
     */
    private void takePictureThrottled() {
        QfqFunctionUtil.throttle("take_pic", () -> takePicture(), 800L);
    }

    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * With permission the picker opens at once; without it, the dialog flow below opens the picker
     * after a granted result.
     */
    private void pickFromAlbum() {
        if (hasStoragePermission()) {
            AdManager2.getInstance().pickImageFromActivity(this);
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // The dialog and its callback are created once and reused. On a granted result the picker
        // opens and the album thumbnail is loaded, since checkAndLoadAlbumThumbnail skipped it
        // without permission.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                        loadLatestAlbumImage();
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the same fragment is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void processPicture(File file) {
        // The gate applies only when the SDK info is enabled and the user has no valid VIP status;
        // otherwise the file goes straight to compression.
        if (SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipValid()) {
            int value = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
            // When the stored count is a multiple of three (0, 3, 6 …), it is reset to 0 and the
            // selector dialog is shown instead of processing. With a count such as 1 or 2,
            // processing goes ahead directly.
            if (value % 3 == 0) {
                MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);
                if (effectsDialog == null) {
                    effectsDialog = new SelectorDialog();
                }
                // The listener is set on every call so it captures the current file, and any
                // selected index continues to compression. Because of the return below, nothing is
                // processed unless a selection is made.
                effectsDialog.setResultListener(new SelectorDialog.ResultListener() {
                    @Override
                    public void onSelected(int index) {
                        compressAndProcess(file);
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !effectsDialog.isAdded()) {
                    effectsDialog.show(getSupportFragmentManager(), identifyType);
                }
                return;
            }
        }
        compressAndProcess(file);
    }

    private void compressAndProcess(File file) {
        // A null file, e.g. from a URI that UriUtils could not map, stops here before any loading
        // dialog is shown.
        if (file == null) {
            return;
        }
        String dir = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(dir);
        // Opens the loading dialog with goCamera false and id -1. The failure callbacks further
        // down the chain close it through dismissLoading.
        showLoading();
        ImageCompressor.compressImage(this, file, dir, new ImageCompressor.CompressCallback() {
            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }

            @Override
            public void onSuccess(File bitmap) {
                // Keeps the compressed file for openResultPage, then routes by the mode that is
                // current when compression completes.
                if (bitmap != null) {
                    transformedFile = bitmap;
                    if (identifyType == 10) {
                        requestCartoon(bitmap);
                    } else if (identifyType == 9) {
                        requestAgeChange(bitmap);
                    }
                } else {
                    dismissLoading();
                }
            }
        }, null);
    }

    private void requestCartoon(File bitmap) {
        // The file read and Base64 encoding run on an IO thread; onSuccess then runs on the main
        // thread, as ThreadUtils.SimpleTask provides.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (bitmap != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(bitmap);
                    byte[] encode = Base64.encode(bytes, 0);
                    String base64 = new String(encode);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", base64);
                    // Requests the processed image as a URL, matching the getResultUrl check in
                    // the result callbacks.
                    jsonObject.put("RspImgType", "url");
                    return jsonObject.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String body) {
                // An empty body, which comes from a null file, only closes the loading dialog.
                if (!StringUtils.isEmpty(body)) {
                    String timeSpan = TimeUtils.getNowString();
                    // First step: a signed FaceCartoonPic call. Its HeaderInfoBean and the same
                    // body are then handed to queryCartoonResult, whose call yields the image URL.
                    SessionHolder.getInstance().sendSignedRequest("ft",
                            "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic", "2020-03-04",
                            timeSpan, body, new NetworkService.RequestCallback<HeaderInfoBean>() {
                                @Override
                                public Class<HeaderInfoBean> getClazz() {
                                    return HeaderInfoBean.class;
                                }

                                @Override
                                public void onError(String message) {
                                    dismissLoading();
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtils.showShort(message);
                                    }
                                }

                                @Override
                                public void onSuccess(HeaderInfoBean result) {
                                    if (result != null) {
                                        queryCartoonResult(result, body);
                                    }
                                }
                            });
                } else {
                    dismissLoading();
                }
            }
        });
    }

    private void requestAgeChange(File bitmap) {
        if (bitmap == null || ageSelection == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(bitmap);
                byte[] encode = Base64.encode(bytes, 0);
                String base64 = new String(encode);
                // Falls back to age 20 when the stored position is out of range. With the
                // defaults, position 5 maps to item id 60, so 60 is sent.
                long targetAge = 20;
                if (isValidPosition(ageSelection.getCurrentPosition())) {
                    targetAge = ageSelection.getTransformFaceSelectItemBeanList()
                            .get(ageSelection.getCurrentPosition()).getId();
                }
                AgeBean ageBean = new AgeBean();
                ageBean.setAge(targetAge);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", base64);
                    // AgeInfos is a JSON array that here always holds one entry, e.g.
                    // [{"Age":60}].
                    AgeBean[] ageInfos = new AgeBean[]{ageBean};
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < ageInfos.length; i++) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("Age", ageInfos[i].getAge());
                        jsonArray.put(jsonObject1);
                    }
                    jsonObject.put("AgeInfos", jsonArray);
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject.toString();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
            }

            @Override
            public void onSuccess(String body) {
                requestChangeAge(body);
            }
        });
    }

    /**
     * Signed ChangeAgePic call built the same way as the cartoon one. A non-null header result and
     * the unchanged body go to queryAgeResult.
     */
    private void requestChangeAge(String body) {
        String timeSpan = TimeUtils.getNowString();
        SessionHolder.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi" +
                        ".com", "ap-guangzhou", "ChangeAgePic", "2020-03-04", timeSpan, body,
                new NetworkService.RequestCallback<HeaderInfoBean>() {
                    @Override
                    public Class<HeaderInfoBean> getClazz() {
                        return HeaderInfoBean.class;
                    }

                    @Override
                    public void onError(String message) {
                        dismissLoading();
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public void onSuccess(HeaderInfoBean result) {
                        if (result != null) {
                            String resultText = "result--->" + result;
                            queryAgeResult(result, body);
                        }
                    }
                });
    }

    /**
     * Second step: executeTask sends the header info with the original body and lets
     * ImageResultParser turn the response into a ResultBean. A non-empty result URL opens the
     * result page, and a fault shows its code and message.
     */
    private void queryCartoonResult(HeaderInfoBean headerInfo, String body) {
        isRequesting = false;

        ImageResultParser parser = new ImageResultParser();
        SessionHolder.getInstance().executeTask(headerInfo, body, parser, new TypedCallback<ResultBean>() {
            @Override
            public void onValue(ResultBean value) {
                // The dialog closes before the page opens; a value with no URL just closes it.
                dismissLoading();
                if (value != null && !StringUtils.isEmpty(value.getResultUrl())) {
                    openResultPage(value.getResultUrl());
                }
            }

            @Override
            public void onFault(RemoteError error) {
                if (error != null) {
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoading();
            }
        });
    }

    /**
     * Age counterpart of the cartoon result step, except the dialog closes before the error toast.
     * openResultPage reads identifyType at this point to tell the result page which mode produced
     * the image.
     */
    private void queryAgeResult(HeaderInfoBean headerInfo, String body) {
        isRequesting = false;

        ImageResultParser parser = new ImageResultParser();
        SessionHolder.getInstance().executeTask(headerInfo, body, parser, new TypedCallback<ResultBean>() {
            @Override
            public void onValue(ResultBean value) {
                dismissLoading();
                if (value != null && !StringUtils.isEmpty(value.getResultUrl())) {
                    openResultPage(value.getResultUrl());
                }
            }

            @Override
            public void onFault(RemoteError error) {
                dismissLoading();
                if (error != null) {
                    String errorText = "code:" + error.getCode() + ",message:" + error.getMessage();
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    /**
     * Passes the remote result URL, the local compressed file path (null if none was kept) and the
     * current identifyType.
     */
    private void openResultPage(String resultUrl) {
        String accessUrl = null;
        if (transformedFile != null) {
            accessUrl = transformedFile.getAbsolutePath();
        }
        ChangeFaceResultActivity.startResult(this, resultUrl, accessUrl, identifyType);
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES; older versions check the STORAGE group from
     * PermissionConstants. An empty permission list counts as not granted.
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        return PermissionUtils.isGranted(permissions);
    }

    private void checkAndLoadAlbumThumbnail() {
        if (hasStoragePermission()) {
            loadLatestAlbumImage();
        }
    }

    /**
     * Finds the newest external image by DATE_ADDED, returns its DATA file path, and shows that
     * image in the album button on the main thread.
     */
    private void loadLatestAlbumImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver resolver = getContentResolver();
                if (resolver == null) {
                    return null;
                }
                String[] projection = {
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.RELATIVE_PATH
                };

                Cursor cursor;

                // From Android O, the limit and sort order are passed as query-argument Bundle
                // entries; older versions append "limit 1" to the sort-order string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    bundle.putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED}
                    );
                    cursor = resolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, bundle,
                            null
                    );
                } else {
                    cursor = resolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                            null, MediaStore.Images.Media.DATE_ADDED + " desc limit 1"
                    );
                }
                String data = null;
                if (cursor != null) {
                    // Only the first row is read, and of the projected columns only the DATA value
                    // is kept.
                    if (cursor.moveToNext()) {
                        String[] columns = cursor.getColumnNames();
                        for (String column : columns) {
                            int columnIndex = cursor.getColumnIndex(column);
                            String value = cursor.getString(columnIndex);
                            if (column.equals(MediaStore.Images.Media.DATA)) {
                                data = value;
                            }
                        }
                    }
                }
                return data;
            }

            @Override
            public void onSuccess(String result) {
                // Padding is cleared so the thumbnail fills the button. A missing path or an
                // undecodable file leaves the button unchanged.
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        albumButton.setPadding(0, 0, 0, 0);
                        albumButton.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Only a dialog that is currently added is dismissed, so repeated calls for one request have
     * no further effect.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        showLoadingDialog(false, -1);
    }

    /**
     * The dialog is created once, but its finish listener is replaced on each call. The id is
     * captured per call, while identifyType is read when onFinish runs; goCamera goes straight to
     * showWithAutoDismiss.
     */
    private void showLoadingDialog(boolean goCamera, int id) {
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }
        loadingDialog.setFinishListener(new TransformLoadingDialog.OnFinishListener() {
            @Override
            public void onFinish() {
                ChangeFaceResultActivity.startSample(IdentifyCameraActivity.this, identifyType, id);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showWithAutoDismiss(getSupportFragmentManager(), goCamera);
        }
    }

    private void showSampleTipIfFirst() {
        String key = null;
        if (identifyType == 10) {
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        } else if (identifyType == 9) {
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        }
        boolean isNeedShow = false;
        if (!StringUtils.isEmpty(key)) {
            isNeedShow = !MMKV.defaultMMKV().decodeBool(key, false);
        }
        if (isNeedShow) {
            MMKV.defaultMMKV().encode(key, true);
            showTipDialog();
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialog();
            tipDialog.setCallback(new Closer() {
                @Override
                public void close() {
                    int type = -1;
                    if (identifyType == 10) {
                        type = 1;
                    }
                    showLoadingDialog(true, type);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * Starts this screen with the mode extra; any value other than 9 or 10 makes it close at once.
     */
    public static void launch(Context context, int identifyType) {
        Intent intent = new Intent(context, IdentifyCameraActivity.class);

        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 4000 and RESULT_OK is treated as the picked image. Its URI is
        // mapped to a file and sent through the same processPicture path as camera shots.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            File result = UriUtils.uri2File(data.getData());
            processPicture(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts on each resume and the camera is released on each stop, so coming
        // back from another screen reopens it.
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

}
