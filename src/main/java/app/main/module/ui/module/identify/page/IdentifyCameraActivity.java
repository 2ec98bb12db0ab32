/*
 * Camera screen that gets a photo from the camera or the gallery, compresses it into a private
 * audit directory and sends it for animal or plant recognition. initPage reads the type extra and
 * keeps only 5 or 4; any other value closes the screen at once. It then prepares the directory,
 * views, listeners and radio selection. Both inputs pass a daily-limit check, then go through
 * compressImage, which sets photoFile and calls checkLoginThenUpload, which may refresh the token
 * before requestIdentify caches the result and opens the result screen. The loading dialog stays
 * up from compression until a failure or result callback hides it.
 */
package app.main.module.ui.module.identify.page;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BaseResult;
import app.main.module.R;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import com.landerex.identify.feature.identify.ui.permission.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AccessTokenManager;
import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;
import app.core.AdManager2;

import app.core2.ImageCompressor;
import app.core2.ObjectCache;

import app.parser.BaikeResultParser;

import app.net.callback.MiscUtils;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;

import top.zibin.luban.OnRenameListener;

import app.listener.ResultCallback;

import app.event.AppEvent;

import camera.CameraControl;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends ToolbarBaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private CameraView cameraView;


    private ImageView closeButton;
    private ImageView tipView;
    /** 拍照按钮 */
    private ImageView takePicView;
    /** 相册按钮 */
    private ImageView albumView;
    private RadioGroup typeGroup;

    //标志位
    private int identifyType = -1;


    /**
     * Absolute path "<filesDir>/audit/identify". It holds the fixed camera shot pic.jpeg, the
     * compressed outputs and copies of gallery images.
     */
    private String auditDir;
    /**
     * Pending task that hides the tip. It is cancelled whenever a new tip is shown, so an older
     * task cannot hide the newer tip early.
     */
    private TimerTask hideTipTask;
    /**
     * File that gets uploaded. It is set only in the compression success callback, and
     * requestIdentify sends nothing while it is null.
     */
    private File photoFile;
    private LoadingDialog loadingDialog;

    /***获取相册权限****/
    private StoragePermissionDialog permissionDialog;
    /**
     * Created lazily on the first tip and reused for every later hide task.
     */
    private Timer timer;

    /**
     * Does nothing for a null context. The type travels as the "IDENTIFY_TYPE" extra, and initPage
     * finishes the screen for any value other than 5 or 4.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) return;
        Intent intent = new Intent(context, IdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @app.annotations.ParamAnnotation Bundle savedInstanceState) {
        // The guard keeps the screen from being registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // 5 is the animal mode and 4 is the plant mode, as the radio listener maps them. Without
        // an extra the type stays -1 and the screen closes.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }

        // The directory must exist before the camera callback saves pic.jpeg and before the
        // compressor writes its output here.
        auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }

        // Views must be found before listeners are bound. restoreTypeSelection runs last because
        // checking a radio button fires the listener, which updates the type and shows the tip.
        initViews();
        bindClickListeners();
        restoreTypeSelection();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @app.annotations.ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 4000 is handled. The picked Uri is turned
        // into a file path and then compressed the same way as a camera shot.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            String picPath = getRealPathFromUri(data.getData());
            compressImage(picPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        if (event == null || StringUtils.isEmpty(event.event)) {
            return;
        }

        // Another screen posts this event to close the camera screen as well.
        if (event.event.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on every resume, pairing with releaseCamera in onStop so the
            // camera is held only while the screen can be seen.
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


    private void exit() {
        finish();
    }

    private void onTakePicClick() {
        //查看每日次数
        if (isDailyLimitReached()) {
            return;
        }
        //拍照
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        //查看每日次数
        if (isDailyLimitReached()) {
            return;
        }
        //获取相册权限，查看相册
        requestStoragePermission();
    }

    /**
     * 压缩图片
     */
    private void compressImage(String picPath) {
        //判断文件是否可以访问
        if (!FileUtils.isFileExists(picPath)) {
            // A path that does not point to an existing file returns quietly, before any loading
            // dialog is shown.
            return;
        }
        final File file = FileUtils.getFileByPath(picPath);
        // From here the dialog stays visible until the compression error, a token failure or an
        // identify callback hides it.
        showLoading();

        ImageCompressor.compressImage(this, file, auditDir,
                new ImageCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File compressedImg) {
                        photoFile = compressedImg;
                        //判断和之前的文件路径是否一样，如果一样，就复制一份到审核目录
                        if (compressedImg.getAbsolutePath().equals(file.getAbsolutePath())) {
                            // When the compressor hands back the source file itself, a copy inside
                            // auditDir is uploaded instead. If the copy fails, photoFile keeps the
                            // source file.
                            File newFile = new File(auditDir + "/" + file.getName());
                            boolean authMoveFile = FileUtils.copy(file, newFile);
                            if (authMoveFile) {
                                //赋值给图片文件
                                photoFile = newFile;
                            }
                        }
                        // 检测登录
                        checkLoginThenUpload();
                    }

                    @Override
                    public void error(Throwable e) {
                        // On failure the loading dialog is hidden and no upload happens.
                        ToastUtils.showShort("压缩失败");
                        hideLoading();
                        String errorMessage = "--->" + e.getMessage();
                    }
                },
                new OnRenameListener() {

                    @Override
                    public String rename(String filePath) {
                        String newFileName;
                        if (FileUtils.isFileExists(file)) {
                            //是否是拍照的图片
                            if (file.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                                newFileName = "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";
                            } else {
                                //相册的图片处理
                                newFileName = file.getName();
                            }
                        } else {
                            newFileName = TimeUtils.getNowMills() + ".jpeg";
                        }

                        return newFileName;
                    }
                }
        );
    }


    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);

        typeGroup = findViewById(R.id.rg_group);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        // Routes every captured frame to pictureCallback, which saves it and starts compression.
        cameraView.setTakePictureCallBack(pictureCallback);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> exit());
        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePicClick());

        // Animal sets type 5 and plant sets type 4. showTipThenHide then picks the tip image that
        // matches the new type.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }

                showTipThenHide();
            }
        });
    }

    /**
     * Checks the radio button that matches the launch type, which fires the change listener above.
     */
    private void restoreTypeSelection() {
        switch (identifyType) {
            case 5:
                typeGroup.check(R.id.rb_animal);
                break;
            case 4:
                typeGroup.check(R.id.rb_plant);
                break;
        }
    }

    /**
     * 显示Loading
     */
    private void showLoading() {
        // A single dialog instance is reused. It is shown only while the fragment manager is alive
        // and the dialog is not already added, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Sends the type, the absolute path of photoFile and a BaikeResultParser to
     * ScanIdentifyManager. On data, the result is cached under "AUDIT_IDENTIFY_IMG_DATA" before
     * the result screen opens with the same path and type. Both callbacks hide the loading dialog.
     */
    private <T extends BaseResult> void requestIdentify() {

        if (photoFile == null) {
            return;
        }

        BaikeResultParser response = new BaikeResultParser();
        ScanIdentifyManager.getInstance().requestIdentify(
                identifyType,
                photoFile.getAbsolutePath(),
                response,
                new DataCallback<T>() {
                    @Override
                    public void onFailure(IdentifyError error) {
                        if (error != null) {
                            // Shows the server's error code and message when an error object
                            // arrives, and a generic failure string otherwise.
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(IdentifyCameraActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                        }
                        hideLoading();
                    }

                    @Override
                    public void onData(T data) {
                        ObjectCache.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", data);
                        IdentifyAuditResultActivity.start(IdentifyCameraActivity.this, photoFile.getAbsolutePath(), identifyType);
                        hideLoading();
                    }
                });
    }


    /**
     * 检测登录，去请求接口
     */
    private void checkLoginThenUpload() {
        // When the token manager reports that a refresh is needed for key 2, the upload waits
        // until fetchAccessToken succeeds. On error the dialog is hidden and the result is passed
        // to MiscUtils.dispatchResult with no request sent.
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new SimpleCallback() {
                @Override
                public void success() {
                    requestIdentify();
                }

                @Override
                public void error() {
                    hideLoading();
                    MiscUtils.dispatchResult(this);
                }
            });
        } else {
            requestIdentify();
        }
    }


    /**
     * The dialog is reused, but its callback is set again on each call. A positive result opens
     * the gallery picker.
     */
    private void showPermissionDialog() {

        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }

        permissionDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean isOK) {
                if (isOK) {
                    AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; older versions use the STORAGE group.
     * If the permissions are granted the gallery opens at once, otherwise the explanation dialog
     * comes first. An empty permission list does nothing.
     */
    private void requestStoragePermission() {
        //判断权限
        String[] permissions = null;

        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            // 旧版本权限逻辑
            permissions = PermissionConstants.getPermissions("STORAGE");
        }


        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {//权限都申请了
                //拉起图库
                AdManager2.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
            } else {
                showPermissionDialog();
            }
        }
    }


    /**
     * Each shot is saved as JPEG to the same auditDir/pic.jpeg, overwriting the previous one. The
     * rename listener then gives the compressed file a timestamped name. If saving fails, nothing
     * further happens.
     */
    private CameraControl.TakePictureCallback pictureCallback = new CameraControl.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int degree) {

            //目录不存在就新建目录
            FileUtils.createOrExistsDir(auditDir);
            // This exact path is what the rename listener compares against to tell a camera shot
            // from a gallery image.
            File file = new File(auditDir + "/pic.jpeg");
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                compressImage(file.getAbsolutePath());
            }
        }
    };

    /**
     * Shows the tip for the current type and hides it after 2000 ms. For example, if the type is
     * switched at 0 s and again at 1.5 s, the first task is cancelled and the tip hides at 3.5 s.
     */
    private void showTipThenHide() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        switch (identifyType) {
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
        }

        tipView.setVisibility(View.VISIBLE);

        if (timer == null) {
            timer = new Timer();
        }

        hideTipTask = new TimerTask() {

            private void hideTip() {
                tipView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }
        };

        timer.schedule(hideTipTask, 2000);
    }


    /**
     * 检测是否超过最大次数
     */
    private boolean isDailyLimitReached() {
        boolean isMaxToday = HistoryRepository.getInstance().isFrequentToday(identifyType);
        if (isMaxToday) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    /**
     * Queries the content resolver for the Uri. If the query throws or returns null, it falls back
     * to the Uri's own path. Otherwise it reads the DATA column of the first row; if that read
     * throws, the result stays null.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String result = null;
        Cursor cursor;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed whether or not reading the column succeeded.
                cursor.close();
            }
        }

        return result;
    }


}
