/*
 * Shows a bottom-anchored dialog where the user picks PDF, Word or text output for a recognized
 * image, then runs a chain of asynchronous steps that produce and save that file. The export
 * button logs a statistics event and, for a logged-in user, checks VIP status; a non-VIP user gets
 * an unlock dialog whose actions lead to a reward video or an interstitial ad. Once export is
 * allowed, checkStorageAndSave asks for write permission below Android Q, and saveFile either uses
 * a prepared file or compresses the held bitmap first. The file is then signed, uploaded, polled
 * for a result, downloaded and reported in a success dialog. showExportDialog sets bitmap,
 * isFileReady, filePath and selectedIndex, which these steps read, and a child progress dialog
 * opened in saveFile is closed by the later callbacks.
 */
package app.pub.identify.ui.scan.popup;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ConvertProgressApi;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ConvertSignResponse;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.UploadResponse;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ExportFormat;
import com.obmeren.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import app.modules.identify.ui.ocr.adapter.OcrExportFormatAdapter;
import app.toolbox.identify.ui.identify.dialog.AdVipTipDialog;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.core.ConvertApi;
import app.core.PermissionSettingsHelper;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import app.core2.ImageCompressor;
import app.http.AsyncLoader;
import app.http.HttpRequest2;
import app.http.MultipartClient;
import app.net.callback.ResultCallback;
import ads2.AdCallbacks;
import ads2.AdShowHelper;
import ads2.RewardVideoHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialogFragment {

    private static final String TAG = OcrExportDialog.class.getSimpleName();


    private ImageView closeButton;
    private RecyclerView formatList;
    private TextView dateText;
    private TextView exportButton;

    private Bitmap bitmap;
    /**
     * When true, saveFile uploads the file at filePath directly; it comes from showExportDialog's
     * toCheckLogin argument and becomes true after a successful compression, so a repeat export
     * from the same dialog skips compressing again.
     */
    private boolean isFileReady;
    private String filePath;
    // 格式ID
    private int[] formatIds = {1, 2, 3};
    // 格式名称
    private int[] formatNameResIds = new int[]{R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    //格式图标
    private int[] formatIconResIds = new int[]{R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};
    /**
     * Created on first need and reused, so later unlock prompts show the same instance.
     */
    private AdVipTipDialog unlockDialog;
    private OcrExportSuccessDialogFragment exportSuccessDialog;

    private List<ExportFormat> formatItems;

    /**
     * Index into formatItems of the highlighted format; it starts at 0, which is the id-1 item
     * that initFormatList marks as selected.
     */
    private int selectedIndex = 0;
    private OcrExportFormatAdapter adapter;

   /**
    * Moves the selection by clearing the old item and setting the new one, notifying both
    * positions with a payload so the adapter can rebind only the state. Example: with 0 selected,
    * clicking position 2 deselects item 0, sets selectedIndex to 2 and selects item 2; clicking
    * the selected item deselects and reselects it.
    */
   private  OcrExportFormatAdapter.OnFormatClickListener adapterListener = new OcrExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onFormatClick(ExportFormat item, int position) {
            try {
                formatItems.get(selectedIndex).setSelect(false);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatItems.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    };

    /**
     * Builds one ExportFormat per entry of formatIds, taking the name and icon at the same index,
     * so the three arrays must stay the same length and order; only the item with id 1 starts
     * selected.
     */
    private void initFormatList() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = TimeUtils.getNowString(dateFormat);
        // The label is the localized prefix followed by today's date in yyyy-MM-dd form.
        dateText.setText(getResources().getString(R.string.pub_identify_word_identify) + nowDate);
        if (formatItems == null) {
            formatItems = new ArrayList<>();
        }
        // Clearing keeps repeated calls from adding a second copy of each format.
        formatItems.clear();
        for (int i = 0; i < formatIds.length; i++) {
            ExportFormat formatItem = new ExportFormat();
            formatItem.setId(formatIds[i]);
            if (formatIds[i] == 1) {
                formatItem.setSelect(true);
            }
            formatItem.setFormatName(getString(formatNameResIds[i]));
            formatItem.setIconResId(formatIconResIds[i]);
            formatItems.add(formatItem);
        }
        formatList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing of 40dp is converted to pixels for the horizontal list.
        formatList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40.0F), 0, false));
        adapter = new OcrExportFormatAdapter(adapterListener);
        formatList.setAdapter(adapter);
        adapter.setFormats(formatItems);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void initViews() {
        // Order matters: the views must be found before listeners are bound and before
        // initFormatList writes the date and sets up the list.
        findViews();
        bindClickListeners();
        initFormatList();
    }

    private void findViews() {
        dateText = rootView.findViewById(R.id.tv_time);
        formatList = rootView.findViewById(R.id.rv_content);
        exportButton = rootView.findViewById(R.id.tv_export);
        closeButton = rootView.findViewById(R.id.iv_close);

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(exportButton, this::onExportClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onExportClicked() {
        // The bounds and name checks only guard the statistics event; the export below goes ahead
        // even when no event is sent.
        if (formatItems != null && selectedIndex >= 0 && selectedIndex < formatItems.size()) {
            ExportFormat formatItem = formatItems.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatItem.getFormatName())
                        .params("operate", "export")
                        .send();
            }

        }

        // A user who is not logged in skips the VIP check and goes straight to the storage check.
        boolean login = SdkManager.getSdkInfo().isLogin();

        // 如果登录，判断是否是vip
        if (login) {
            // The VIP answer arrives in a callback, and onUnlockResult either continues the export
            // or asks the user to unlock.
            VipStatusManager.getInstance().checkVip(isVip -> onUnlockResult(isVip));
        } else {
            checkStorageAndSave();
        }
    }

    private void onUnlockResult(boolean isVip) {
        if (isVip) {
            checkStorageAndSave();
        } else {
            showUnlockDialog();
        }
    }

    /**
     * The listener is set again on every call, replacing the earlier one, and the dialog is shown
     * only while this fragment is attached, its child manager is alive and the unlock dialog is
     * not already added.
     */
    private void showUnlockDialog() {
        if (unlockDialog == null) {
            unlockDialog = new AdVipTipDialog();
        }
        unlockDialog.setListener(new AdVipTipDialog.ActionListener() {
            @Override
            public void onResult(boolean unlocked) {
                if (unlocked) {
                    checkStorageAndSave();
                }
            }

            @Override
            public void close() {
               // Closing the unlock dialog shows an ad and does not continue the export.
               showInteractionAd();
            }

            @Override
            public void onAction() {
              showRewardVideo();
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showDialog(getChildFragmentManager(), 2);
        }
    }


    private void showInteractionAd() {
        // With no ad service available nothing is shown; each ad callback is passed on to
        // AdShowHelper.
        if (SdkManager.getAdService() != null) {
            BannerRequest bannerRequest = new BannerRequest(getActivity(), "wordcancel_interaction");
            SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    AdShowHelper.handleShowResponse(this, success, message);
                }

                @Override
                public void onStateChanged(boolean visible) {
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
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }


                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdShowHelper.onShowError(this, errorCode, errorMessage);
                }
            });
        }
    }


    private void showRewardVideo() {
        // A progress dialog covers the wait for the reward ad and is closed by onResponse or
        // onVideoShow.
        showDefaultChildDialog();
        //显示视频广告
        ScanIdentifyManager.getInstance().showRewardAd(99, getActivity(), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // Goes on to checkStorageAndSave for either value of success.
                dismissChildDialog();
                checkStorageAndSave();
            }

            @Override
            public void onVideoSkip() {
               RewardVideoHelper.handleVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                RewardVideoHelper.handleRewardVerify(this);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoHelper.handleBarClick(this);
            }

            @Override
            public void onVideoShow(String message) {
                dismissChildDialog();
                // The toast text is stored Base64-encoded in the resource and decoded before
                // display.
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
            }
        });
    }


    private void checkStorageAndSave() {
        // From Android Q (API 29) on, no WRITE_EXTERNAL_STORAGE check is made, and
        // downloadConvertedFile passes no explicit directory on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            saveFile();
        } else if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveFile();
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request; if it was false and the permission is
        // then denied forever, the app settings screen opens with request code 3000, which
        // onActivityResult handles.
        boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                saveFile();
            }

            @Override
            public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                if (!rationale && permissionsDeniedForever.size() > 0) {
                    PermissionSettingsHelper.getInstance().openSettingsForFragment(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }


    private void saveFile() {
        // The progress dialog opened here stays up across the whole upload, poll and download
        // chain.
        showDefaultChildDialog();
        // 上传操作
        if (isFileReady) {
            uploadForConversion(FileUtils.getFileByPath(filePath));
        } else {
            compressAndUpload(bitmap);
        }
    }

    /**
     * Returns the text after the last '/', e.g. "/a/b/c.jpg" gives "c.jpg" and "/a/" gives ""; an
     * empty path or one with no slash gives null.
     */
    private String getFileNameFromPath(String path) {
        String fileName = null;
        if (!StringUtils.isEmpty(path)) {
            int index = path.lastIndexOf("/");
            if (index != -1) {
                fileName = path.substring(index + 1, path.length());
            }
        }
        return fileName;
    }

    /**
     * 压缩并上传图片
     */
    private void compressAndUpload(Bitmap bitmap) {
        // With no bitmap there is nothing to upload, so the progress dialog is closed and the
        // export stops.
        if (bitmap == null) {
            dismissChildDialog();
            return;
        }
        // The bitmap is written as JPEG to a fixed cache file, overwritten each time, and then
        // compressed into the luban_cache folder under the cache directory.
        File picFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
        String outputPath = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(outputPath);
        ImageCompressor.compressImage(getContext(), picFile, outputPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // Keeping the compressed path lets a later export from this dialog go straight
                    // to upload through saveFile.
                    isFileReady = true;
                    filePath = file.getAbsolutePath();
                    uploadForConversion(file);
                }
            }

            @Override
            public void error(Throwable throwable) {
                dismissChildDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));

            }
        }, null);
    }

    /**
     * Picks the request from the selected format's id: 1 sends an image-OCR request to the first
     * host, while 2 and 3 send type docx or txt to the second host; both sign the same path.
     */
    private void uploadForConversion(File file) {
        if (!FileUtils.isFileExists(file)) {
            dismissChildDialog();
            return;
        }
        // selectedIndex must still be a valid index into formatItems here.
        int formatType = formatItems.get(selectedIndex).getId();
        // OCR

        String url = null;
        String pdfPath = null;
        HashMap<String, String> params = new HashMap<>();
        if (formatType == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            url = "https://api.convert.example/v1/convert_post";
            pdfPath = "/v1/convert_post";
        }

        if (formatType == 2 || formatType == 3) {
            if (formatType == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            url = "https://img2doc.convert.example/v1/convert_post";
            pdfPath = "/v1/convert_post";
        }
        // An id other than 1, 2 or 3 leaves url null and ends the export at this point.
        if (url == null) {
            return;
        }
        // Copies into effectively final locals so the anonymous sign callback can use them.
        int finalFormatType = formatType;
        String finalUrl = url;
        String finalPdfPath = pdfPath;
        // The content type carries the boundary reported by MultipartClient, and it is signed
        // together with the key, path and POST method.
        String contentType = "multipart/form-data; BOUNDARY=" + MultipartClient.getBoundary();
        ConvertApi.getInstance().signRequest(contentType, "YOUR_APP_KEY", finalPdfPath, "POST", new NetworkService.RequestCallback<ConvertSignResponse>() {

            @Override
            public Class<ConvertSignResponse> getClazz() {
                return ConvertSignResponse.class;
            }

            @Override
            public void onSuccess(ConvertSignResponse data) {
                // Without a non-empty signature the upload is not tried and the user is told to
                // retry.
                if (data != null && !StringUtils.isEmpty(data.getSign())) {
                    postFileToServer(finalFormatType, finalUrl, file, params, data.getSign());
                } else {
                    dismissChildDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }
        });
    }

    private void postFileToServer(final int formatType, String url, File file, HashMap<String, String> params, String sign) {
        // A successful upload returns a token that identifies the conversion job for polling.
        ConvertApi.getInstance().upload(url, file, params, sign, new ResultCallback<UploadResponse.TokenBean>() {

            @Override
            public void onSuccess(UploadResponse.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    pollConvertResult(data.getToken(), formatType);
                } else {
                    dismissChildDialog();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
            }
        });
    }

    private void pollConvertResult(String token, int formatType) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // Passes the token and 1000L to query, and the callback receives the conversion result or
        // an error code.
        ConvertApi.getInstance().query(token, 1000L, new ResultCallback<ConvertProgressApi.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressApi.ConvertProgressBean data) {
                if (data != null) {
                    String message = "data--->" + data.toString();
                    // Switches the progress dialog's text to the saving message before the
                    // download starts.
                    showChildDialog(getResources().getString(R.string.pub_identify_saving_file));
                    // A PDF result is read from pdfurl and Word or text results from fileUrl.
                    String url = formatType == 1 ? data.getPdfurl() : data.getFileUrl();
                    downloadConvertedFile(url, formatType);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissChildDialog();
                // For ERROR_CODE_FAILED the server message is shown only when present; any other
                // code shows the code with a generic retry message.
                if (errorCode == ConvertApi.ERROR_CODE_FAILED) {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        ToastUtils.showShort("转换失败:" + errorMessage);
                    }
                } else {
                    ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
                }
            }
        });
    }

    private void downloadConvertedFile(String url, int formatType) {
        // 下载
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissChildDialog();
            return;
        }
        String documentPath = null;
        // Below Android Q the file goes to a folder named after the package inside the public
        // Downloads directory, created if missing; on newer versions documentPath stays null and
        // FileDownloadCallback receives null.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            documentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(documentPath)) {
                FileUtils.createOrExistsDir(documentPath);
            }
        }
        String fileSuffix = null;
        // Maps the format id to the saved file's extension; an unknown id leaves it null and is
        // rejected below.
        switch (formatType) {
            case 1:
                fileSuffix = ".pdf";
                break;
            case 2:
                fileSuffix = ".doc";
                break;
            case 3:
                fileSuffix = ".txt";
                break;
        }
        String fileName = null;
        if (StringUtils.isEmpty(fileSuffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissChildDialog();
            return;
        }
        // The file name is the current time in yyyy_MM_dd_HH_mm_ss form plus the suffix, so names
        // differ at one-second resolution.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String nowDate = TimeUtils.getNowString(dateFormat);
        // 下载
        fileName = nowDate + fileSuffix;
        HttpRequest2.download(url, new AsyncLoader.FileDownloadCallback(getContext(), documentPath, fileName) {
            @Override
            public void onSuccess(String filePath) {
                dismissChildDialog();
                // An empty path from the download callback is treated as a failed download.
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(filePath);
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + errorCode + ",errorMessage:" + errorMessage);
            }
        });
    }


    /**
     * The success dialog is created once, reused, and shown under the same attachment checks as
     * the unlock dialog.
     */
    private void showExportSuccess(String path) {

        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialogFragment();
        }

        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded()) {
            exportSuccessDialog.showWithContent(getChildFragmentManager(), "exportSuccess", path);
        }

    }


    /**
     * Callers use this instead of show so the source bitmap or file is set first; toCheckLogin is
     * stored as isFileReady, so true means file is uploaded as is, and selectedIndex is reset to 0
     * to match the default selection.
     */
    public void showExportDialog(FragmentManager manager, String tag, Bitmap bitmap, boolean toCheckLogin, String file) {
        this.bitmap = bitmap;
        this.isFileReady = toCheckLogin;
        this.filePath = file;
        this.selectedIndex = 0;
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the dialog field held by the base class and does nothing before that dialog exists.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window to the bottom at full width and content height, with a
                // transparent background so the layout draws its own.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 is the settings request from requestStoragePermission; the export resumes only
        // if the user granted the permission there.
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile();
            }
        }
    }
}
