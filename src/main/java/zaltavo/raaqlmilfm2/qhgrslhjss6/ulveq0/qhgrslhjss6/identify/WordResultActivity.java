/*
 * Shows the outcome of a text-recognition scan. initPage takes a GeneralResultBean from
 * ObjectCache, shows the captured picture in a collapsible app bar header and passes the
 * recognized lines, joined into one string, to a WordResultFragment. The copy action puts that
 * text on the clipboard and then starts a single save chain: a storage permission check, a copy of
 * the picture on an IO thread, and an insert of an ImageRecord into the history DAO on another IO
 * thread, which then opens SaveSuccessActivity. The saving and saved flags, shared by these steps
 * and by the permission callbacks, block overlapping or repeated saves.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.scanner.module.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import main.feature.identify.ui.identify.dialog.SaveResultActivity;
import main.feature.identify.ui.identify.dialog.SaveSuccessActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.WordResultFragment;
import app.identify.sdk.ui.widget.AppBarOffsetListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.annotations.ParamAnnotation;
import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;
import app.core2.FileUtil;
import app.core2.ObjectCache;
import app.listener.ResultCallback;
import app.store.ImageRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fields are filled by initPage, bindViews and init; the save steps share resultText,
 * savedFilePath and the two flags across main and IO threads.
 */
public class WordResultActivity extends ToolbarBaseActivity {

    /**
     * The result must already sit in ObjectCache under this key when the page starts, otherwise
     * initPage closes it at once.
     */
    private static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    private ImageView ivBack;
    private ImageView ivContent;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView ivScanStatus;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout fragmentContainer;
    /**
     * Holds only the last fully expanded or collapsed state the listener reported; it starts as
     * EXPANDED, so the first tap on ivScanStatus collapses the bar.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    /**
     * Together with timerTask, this is cancelled and cleared in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    private WordResultFragment wordResultFragment;
    private GeneralResultBean wordResultData;
    /**
     * The recognized lines with a newline after each, built in init; it stays null when the bean
     * has no words, and then copying does nothing.
     */
    private String resultText;
    // 是否已触发保存（防重复点击）
    private boolean saving = false;
    // 是否已保存成功
    private boolean saved = false;
    // 保存后的图片路径
    private String savedFilePath;
    private boolean fromWidget;
    // 存储权限弹窗
    private StoragePermissionDialog albumPermissionDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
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

        // A missing entry is null and fails the instanceof check too, so the page finishes before
        // any view is bound or used.
        Object object = ObjectCache.getInstance().get(IDENTIFY_WORD_DATA);

        if (!(object instanceof GeneralResultBean)) {

            finish();
            return;
        }

        if (getIntent() != null) {

            // Defaults to false when the extra is absent.
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Lets content draw under the status bar with dark icons; bindViews offsets the back
            // button and the toolbar to match.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The instanceof check above guarantees this cast succeeds.
        wordResultData = (GeneralResultBean) object;

        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {

        ivBack = findViewById(R.id.iv_back);
        ivContent = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        ivScanStatus = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);

        int statusBarHeight = BarUtils.getStatusBarHeight();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Puts the back button below the status bar plus 4dp, because the layout is drawn full
        // screen.
        params.topMargin = statusBarHeight + SizeUtils.dp2px(4f);
        ivBack.setLayoutParams(params);

        RelativeLayout.LayoutParams paramsIv = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
        // The header height keeps a 132:376 ratio to the screen width; for example a 1080 px wide
        // screen gives 1080 * 132 / 376 = 379.15, truncated to 379 px.
        paramsIv.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        ivContent.setLayoutParams(paramsIv);

        // A collapsed toolbar stops at the status bar height, so the bar never scrolls underneath
        // it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(copySaveText, () -> copyResultText());

        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> onContinuePhotoClick());

        QfqFunctionUtil.setClickEvent(ivScanStatus, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // Intermediate states are ignored, so appBarState only ever holds EXPANDED or
                // COLLAPSED; the label then offers the opposite action, full screen while expanded
                // and half screen while collapsed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {

                    appBarState = state;

                    if (appBarState == State.EXPANDED) {

                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));

                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));

                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        QfqFunctionUtil.setClickEvent(ivContent, () -> openImagePreview());
    }


    private void onBackClick() {

        finishWithSaveCheck();
    }

    private void onContinuePhotoClick() {

        finishWithSaveCheck();
    }

    /**
     * Does no save check: it reopens the identify flow through ScanIdentifyManager with 2, the
     * same value this page uses as IDENTIFY_TYPE and as the record type, and then finishes, so
     * back and continue behave the same.
     */
    private void finishWithSaveCheck() {

        ScanIdentifyManager.getInstance().openIdentify(this, 2);

        finish();
    }

    /**
     * Reads appBarState rather than the bar itself; the listener updates the state once the bar
     * settles.
     */
    private void toggleAppBar() {

        if (appBarState == AppBarOffsetListener.State.EXPANDED) {

            appBarLayout.setExpanded(false);

        } else {

            appBarLayout.setExpanded(true);
        }
    }


    private void init() {

        // The picture shown here is the same file that saveImageToFile copies and openImagePreview
        // passes on; if it is missing or cannot be decoded, the header stays empty.
        File pictureFile = FileUtil.getPictureFile(getApplicationContext());

        if (pictureFile.exists()) {

            try {

                Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(pictureFile)));

                if (bmp != null) {

                    ivContent.setImageBitmap(bmp);
                }

            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }
        }

        if (wordResultData != null
            && wordResultData.getWords_result() != null
            && wordResultData.getWords_result().size() > 0) {

            StringBuilder builder = new StringBuilder();

            // Each entry's words are followed by a newline, for example "Hello" and "World" become
            // "Hello\nWorld\n".
            for (GeneralResultBean.WordSimple wordSimple : wordResultData.getWords_result()) {

                builder.append(wordSimple.getWords()).append("\n");
            }

            resultText = builder.toString();
        }

        // The fragment is built once with the joined text and added into fl_container; a null
        // resultText is passed as is.
        if (wordResultFragment == null) {

            wordResultFragment = WordResultFragment.newInstance(resultText);
        }

        FragmentUtils.add(getSupportFragmentManager(), wordResultFragment, fragmentContainer.getId());
    }

    /**
     * Null or empty text skips both the copy and the toast.
     */
    private void copyResultToClipboard() {

        if (!StringUtils.isEmpty(resultText)) {

            ClipboardUtils.copyText(resultText);

            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * 复制操作：先复制文本到剪贴板，再触发保存流程
     * 保存失败时不影响复制结果
     */
    private void copyResultText() {
        // 第一步：复制到剪贴板（无论是否保存成功都会执行）
        copyResultToClipboard();
        // 第二步：触发保存（如果未保存过则执行保存流程）
        saveImageOnce();
    }

    /**
     * 保存图片（已保存时仅提示，保存中时忽略）
     */
    private void saveImageOnce() {

        // Once a save has succeeded, later requests only repeat the saved notice and never write a
        // second file or record.
        if (saved) {
            // 已保存成功，直接提示
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        // Ignores taps while a save is running; every failing branch below resets saving so a
        // later tap can try again.
        if (saving) {
            return;
        }

        saving = true;

        // 先检查存储权限，有权限才执行保存
        checkStoragePermission();
    }

    private void checkStoragePermission() {

        String[] permissions;

        // Android 13 and later check READ_MEDIA_IMAGES; older versions use the STORAGE group from
        // PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

        } else {

            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        // If the list is null or empty, nothing runs and saving stays true.
        if (permissions != null && permissions.length > 0) {
            // 检查是否已授权
            if (PermissionUtils.isGranted(permissions)) {

                saveImageToFile();

            } else {
                // 未授权，弹出权限弹窗
                requestAlbumPermission();
            }
        }
    }

    /**
     * 弹出存储权限弹窗
     */
    private void requestAlbumPermission() {

        // The dialog and its callback are created once and reused; a grant goes straight to
        // saving, and a refusal shows the failure toast and clears saving.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        saveImageToFile();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        saving = false;
                    }
                }
            });
        }
        // 页面未销毁且弹窗未添加时才显示
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * 保存图片到本地（IO 线程执行）
     */
    private void saveImageToFile() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() {
                try {
                    // The copy goes to the app's external files directory as tmpImg/<current
                    // millis>.jpg; the field keeps the path for buildAndSaveRecord, and any
                    // exception here, including a null directory, returns null.
                    savedFilePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                            + "/tmpImg/" + System.currentTimeMillis() + ".jpg";

                    FileUtils.copy(FileUtil.getPictureFile(getApplicationContext()), new File(savedFilePath));

                } catch (Exception e) {

                    e.printStackTrace();
                    return null;
                }
                return savedFilePath;
            }

            @Override
            public void onSuccess(String result) {

                // Back on the main thread, a non-empty path moves on to the database step, while a
                // null result clears saving and reports failure.
                if (!StringUtils.isEmpty(result)) {

                    buildAndSaveRecord();

                } else {

                    saving = false;

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * 构建 ImageRecord 并写入数据库
     */
    private void buildAndSaveRecord() {

        // The record stays null when wordResultData is null, which makes saveRecordToDb return
        // false and report failure.
        ImageRecord imageRecord = null;

        if (wordResultData != null) {

            imageRecord = new ImageRecord();
            // The path field gets the current date as yyyy-MM-dd and the label gets the copied
            // file path; type 2 matches the identify type used on this page.
            imageRecord.setPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            imageRecord.setLabel(savedFilePath);
            imageRecord.setType(2);
            imageRecord.setRemark(resultText + "");
        }

        // 写入数据库
        saveRecordToDb(imageRecord);
    }

    /**
     * 将 ImageRecord 写入数据库
     */
    private void saveRecordToDb(ImageRecord imageRecord) {

        // The result is true only when a record exists, the DAO is available and insertOrReplace
        // does not throw; otherwise it is false.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    if (imageRecord != null && HistoryRepository.getInstance().getHistoryDao() != null) {

                        HistoryRepository.getInstance().getHistoryDao().insertOrReplace(imageRecord);

                        return true;

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {

                if (result) {

                    // Set before the success page opens, so returning to this page and copying
                    // again only shows the saved notice.
                    saved = true;

                    // 保存成功，打开保存成功页
                    openResultListPage();

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                } else {

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

                // Cleared after both outcomes, so a failed insert can be retried with a new copy.
                saving = false;
            }
        });
    }

    private void openResultListPage() {

        Intent intent = new Intent(this, SaveSuccessActivity.class);

        startActivity(intent);
    }

    /**
     * Starts SaveResultActivity with request code 100; onActivityResult maps its result code 102
     * to a copy and 101 to a save.
     */
    private void openSaveOrCopy(int type) {

        Intent intent = new Intent(this, SaveResultActivity.class);

        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);

        startActivityForResult(intent, 100);
    }

    private void openImagePreview() {

        // The preview gets the absolute path of the same picture file under the "filePath" key.
        Intent intent = new Intent(this, PhotoViewActivity.class);

        // 添加传递数据
        intent.putExtra("filePath", FileUtil.getPictureFile(this).getAbsolutePath());

        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the SaveResultActivity choice; code 3000 checks the permission again for the
        // current SDK and either saves or clears saving.
        if (requestCode == 100) {

            if (resultCode == 102) {
                // 复制到剪贴板
                copyResultToClipboard();

            } else if (resultCode == 101) {
                // 触发保存
                saveImageOnce();
            }
        } else if (requestCode == 3000) {
            // 权限申请返回后重新检查授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {

                    saveImageToFile();

                } else {

                    saving = false;
                }

            } else {

                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {

                    saveImageToFile();

                } else {
                    saving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Signals ScanIdentifyManager through its LiveData; setValue needs the main thread, which
        // onDestroy runs on.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(true);

        // Cancelling stops any scheduled run, and nulling the fields lets a repeated call skip
        // them.
        try {

            if (timer != null) {

                timer.cancel();

                timer = null;
            }

            if (timerTask != null) {

                timerTask.cancel();

                timerTask = null;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
