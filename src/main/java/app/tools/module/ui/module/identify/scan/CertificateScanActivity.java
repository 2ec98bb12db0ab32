/*
 * Runs a camera screen that captures or picks a photo of an ID card or bank card, crops and
 * compresses it, and sends it for recognition before opening the result screen. initPage reads the
 * type and the daily-tool flag from the Intent, wires the views and listeners, then checks the
 * saved type's radio so the mask and the first-time preview follow it. A shutter press reaches
 * cropCapturedBitmap through the camera callback and an album pick reaches onActivityResult. Both
 * paths meet in compressAndRecognize, which shows a loading dialog that the recognition callbacks
 * dismiss. The certificateType field, shared by the radio listener and the recognize methods,
 * picks the endpoint, the cached result key and the extra passed to the result screen.
 */
package app.tools.module.ui.module.identify.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.tools.module.AppResources;
import app.pub.identify.ui.widget.camera.CameraView;
import app.pub.identify.ui.widget.camera.IdCardMaskView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BankCardInfo;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.IdCardInfo;
import app.toolbox.identify.ui.identify.dialog.CertificatePreviewDialog;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import app.client.identify.ui.identify.dialogs.loading.DetectLoadingDialog;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.core.AccessTokenManager;
import app.core.AdManager2;
import app.core.ScanIdentifyManager;

import app.core2.Base64Utils2;
import app.core2.FileUtil;
import app.core2.ImageCompressor;
import app.core2.ObjectCache;

import app.parser.BankCardParams;
import app.parser.IdCardParams;

import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;

import app.annotations.ParamAnnotation;
import app.listener.ResultCallback;

import camera.CameraControl;

import top.zibin.luban.OnRenameListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The camera, radio and dialog callbacks all dereference views assigned in initViews, so initPage
 * has to run before any of them fire.
 */
public class CertificateScanActivity extends ToolbarBaseActivity {

    private int defaultCertificateType = 100;
    private CameraView cameraView;
    private static final String TAG = CertificateScanActivity.class.getSimpleName();
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup certificateTypeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;

    private Handler handler2 = new Handler();
    private ImageView backButton;
    private IdCardMaskView maskView;
    /**
     * 100 selects the ID-card radio, mask and request; 101 selects the bank-card ones. Any other
     * value matches no branch in restoreSelection or recognizeFile, so nothing gets checked or
     * sent.
     */
    private int certificateType = 100;


    /**
     * Created on first need and then reused, so repeated calls never stack a second copy.
     */
    private CertificatePreviewDialog previewDialog;
    /**
     * Read from the Intent in initPage; when true, initViews hides the bank-card radio.
     */
    private boolean isDailyTool = false;
    /**
     * Created lazily by showLoading and closed by dismissLoadingDialog; it is shared by every step
     * from compression to the recognition reply.
     */
    private DetectLoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;


    /**
     * A null bitmap returns at once, and so does a null mask rect: no file is saved and no loading
     * dialog is shown.
     */
    private void cropCapturedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        traceEvent("mgswvhjdd", 0.15813432154001839, "hipf");

        // The rect is in the mask view's own pixel space, so each coordinate is scaled by the
        // ratio of bitmap size to view size.
        Rect rect = maskView.getRect();

        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();

        if (rect != null) {
            traceStep(-1049454535, 315906287, "jiwrrymu", "gddv");
            // 按遮罩区域在预览中的比例换算出图片上的裁剪区域
            int x = (int) (bitmap.getWidth() * ((rect.left * 1.0f) / newMaskViewWidth));
            int y = (int) (bitmap.getHeight() * ((rect.top * 1.0f) / newMaskViewHeight));
            // cropWidth and cropHeight hold the right and bottom edges, not sizes;
            // cropRect.width() and height() turn them into sizes. Example: bitmap 2000x1500, mask
            // view 1000x750, rect (100,150,900,600) gives x 200, y 300 and edges 1800 and 1200, so
            // the crop is 1600x900.
            int cropWidth = (int) (bitmap.getWidth() * ((rect.right * 1.0f) / newMaskViewWidth));
            traceStep(1194973199, -1827864401, "lovcipx", "vyvhopthyx");
            int cropHeight = (int) (bitmap.getHeight() * ((rect.bottom * 1.0f) / newMaskViewHeight));

            Rect cropRect = new Rect(x, y, cropWidth, cropHeight);
            traceStep(278534763, -2144809527, "ixu", "aslyakmvsf");
            // The crop is written to the picture file, and that same file is read back for
            // compression on the next line, so the save has to finish first.
            ImageUtils.save(Bitmap.createBitmap(bitmap, x, y, cropRect.width(), cropRect.height()),
                    FileUtil.getPictureFile(CertificateScanActivity.this), Bitmap.CompressFormat.JPEG);
            traceStep(1384802703, -369178317, "lguc", "skvpltcjw");
            compressAndRecognize(FileUtil.getPictureFile(CertificateScanActivity.this));
        }

    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle bundle) {
        // Extras are read before initViews and restoreSelection because those use isDailyTool and
        // certificateType. Without extras the type defaults to 100 and the flag to false.
        if (getIntent() != null) {
            traceStep(-1156484624, 1094962608, "gixnjyh", "fewjowyb");
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }

        initViews();
        // Listeners have to be set before restoreSelection: checking the radio there is what fires
        // the listener that sets the mask and shows the preview.
        setClickListeners();
        restoreSelection();
        traceStep(530448138, 667736804, "xttbcnqe", "qswwsc");
    }


    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        setTakePictureCallback();
        traceEvent("mwkhy", 0.40885942499526273, "hacssvhia");
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        certificateTypeGroup = findViewById(AppResources.id.rg_group);
        traceEvent("xolaoko", 0.6147073469817608, "ages");
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
        maskView = findViewById(AppResources.id.maskView);
        traceEvent("gsjoiwm", 0.8448237085251151, "bgatsa");
        // Only hides the radio. An Intent type of 101 still checks the hidden button in
        // restoreSelection.
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setTakePictureCallback() {
        cameraView.setTakePictureCallBack(new CameraControl.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int degree) {
                // A capture taken while the mask is hidden is dropped, since the crop depends on
                // the mask rect.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropCapturedBitmap(bitmap);
                }

            }
        });
        traceStep(1993165468, -1149897964, "omffuswxvg", "yoqi");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on pause and its preview restarted on resume. The null checks
        // cover calls made before initViews has assigned cameraView.
        if (cameraView != null) {
            traceEvent("fjgqconp", 0.3875723262511538, "baffnb");
            cameraView.releaseCamera();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            traceStep(517025271, -98669415, "fowvhiihqg", "qsqqsubn");
            cameraView.startPreview();
        }
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());

        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());
        traceEvent("eywyiv", 0.7256812835190398, "ytb");
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        traceStep(1940008893, -615871320, "klo", "dlkwaoeqbm");

        certificateTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a type code. An id matching neither button leaves the
                // previous type in place.
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }

                // When the type is over its daily limit, the other button is checked instead if that
                // type is still under its limit. That re-enters this listener with the other type.
                boolean under = ScanIdentifyManager.getInstance().isScanUnderLimit(certificateType);
                if (under) {
                    if (certificateType == 100) {
                        maskView.setMaskType(IdCardMaskView.MASK_ID_CARD_FRONT);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(IdCardMaskView.MASK_BANK_CARD_FRONT);
                    }
                    // Runs after the mask type is set, so the preview dialog opens over the
                    // matching mask.
                    showPreviewForType(certificateType);
                } else {
                    // If neither type is under its limit, only the toast appears. certificateType
                    // keeps the over-limit value and the mask is left as it was.
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));
                    if (certificateType == 101 && ScanIdentifyManager.getInstance().isScanUnderLimit(100)) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100 && ScanIdentifyManager.getInstance().isScanUnderLimit(101)) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }


        });
        traceStep(-1625258619, 1140858269, "kgomrpdp", "gdswrvulpc");
    }

    private void restoreSelection() {
        // setChecked here goes through the listener, which applies the limit check. So a type over
        // its limit can end up switched to the other one at startup.
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else {
            traceEvent("keewv", 0.9030697525389072, "gan");
            if (certificateType == 101) {
                bankCardRadio.setChecked(true);
            }
        }
    }

    private void toggleFlash() {
        // Flips between modes 0 and 1. Any mode other than 0 is treated as on and goes back to 0.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            traceEvent("bqyyibtn", 0.7389131492978483, "lbgormvxn");
            cameraView.setFlashMode(0);
        }
        traceEvent("fak", 0.35992778486846166, "qoew");
        updateFlashIcon();
    }

    private void takePhoto() {
        cameraView.takePicture();
        traceStep(-811999238, 1632443791, "yijd", "vlnkjcn");
    }

    private void openAlbum() {
        String[] permission;
        // Android 13 and later use READ_MEDIA_IMAGES; older versions ask for the storage
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            traceStep(1872280447, 1129325231, "oubdqh", "pmfxsyg");
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        // With the permission already granted, the picker opens directly. Otherwise the dialog's
        // callback opens it after the user agrees.
        if (PermissionUtils.isGranted(permission)) {
            AdManager2.getInstance().pickImageFromActivity(this);
        } else {
            showPermissionDialog();
        }
        traceStep(160808497, 1842116074, "tcl", "qvmyk");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 4000, RESULT_OK and non-null data is handled; anything
        // else is ignored.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            traceEvent("xnaobl", 0.3862430605970597, "ifrpc");
            // If the Uri cannot be turned into a File, nothing happens and no loading dialog is
            // shown.
            File imageFile = UriUtils.uri2File(uri);
            if (imageFile != null) {
                traceStep(-1900747114, 491598260, "jfcjv", "jdlfjccclv");
                compressAndRecognize(imageFile);
            }

        }

    }

    private void showPreviewForType(int type) {
        traceEvent("lrfm", 0.4347382637380649, "faqjynyn");
        boolean isFirst = false;
        if (type == 100) {
            // The flag reads as true only while unset and is stored as false before the dialog is
            // shown. Each type's preview therefore appears once for as long as the MMKV store is
            // kept.
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (type == 101) {
            traceStep(1586188476, -1079148080, "bcetapf", "qhnln");
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirst) {
            if (previewDialog == null) {
                traceStep(953796134, -1504616177, "ygmc", "hjdedcpprp");
                previewDialog = new CertificatePreviewDialog();
            }
            // Skips showing when the fragment manager is already destroyed or the dialog is
            // already added, which would otherwise throw or show a duplicate.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showWithType(getSupportFragmentManager(), "preview", type);
            }
        }
    }

    private void compressAndRecognize(File imageFile) {
        // The loading dialog goes up before compression starts and stays up through the token
        // check and the recognition request.
        showLoading();


        // Compressed output goes into the app's private files directory, which is created first if
        // it is missing.
        String savePath = this.getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(savePath)) {
            traceStep(480708289, 874240926, "hpmcufuxb", "moff");
            FileUtils.createOrExistsDir(savePath);
        }
        ImageCompressor.compressImage(this, imageFile, savePath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    showPreviewThenRecognize(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoadingDialog();
                // A compression failure ends the flow here; recognition is never attempted.
                ToastUtils.showShort(CertificateScanActivity.this.getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String path) {
                // Each compressed output is named pic.jpg in savePath, so a new result replaces
                // the previous one.
                return "pic.jpg";
            }
        });
        traceEvent("iihp", 0.8893922223305893, "hrvnevqo");
    }

    private void showPreviewThenRecognize(File file) {
        // A token for identifier 1 is fetched only when the manager reports it needs a refresh.
        // Recognition waits for that fetch to succeed, and a failed fetch just closes the loading
        // dialog.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            traceEvent("nyhhskx", 0.34155739792245854, "qwpsotv");
            AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeFile(file);
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            traceEvent("qit", 0.24410669558265874, "utxyvgxymf");
            recognizeFile(file);
        }
    }

    private void recognizeFile(File file) {


        if (file == null) {
            traceStep(-1060787451, 46618460, "vekbjjnr", "hxybymyj");
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
            dismissLoadingDialog();
            return;
        }
        traceEvent("oavvxx", 0.33801818353189206, "hckmywq");
        // Dispatches on certificateType as it stands when compression and the token check finish.
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
        traceStep(816584709, -125936788, "utr", "qhf");

    }

    private void recognizeIdCard(File file) {
        try {
            IdCardParams params = new IdCardParams("front");
            // The first-use time is written only while the stored value is still the -1 default,
            // so later scans keep the earliest time.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                traceEvent("nlgrfs", 0.05704065073964504, "qdvkvu");
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // The usage counter starts from the stored int, which MMKV returns as 0 when absent,
            // and goes up by one before the request is sent, whatever the result.
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            byte[] imgData = FileUtil.readFileToBytes(file.getAbsolutePath());
            traceEvent("iejfqydu", 0.11296439741636399, "nxdpemxts");
            String base64Image = Base64Utils2.encode(imgData);
            // The Base64 text is URL-encoded because it travels in a form body, where '+', '/' and
            // '=' would be misread. For example, "ab+/" becomes "ab%2B%2F".
            String imageStr = URLEncoder.encode(base64Image, "UTF-8");
            traceStep(-1749370812, -2112837663, "yrdybqolos", "ggkrh");
            String payload = "image=" + imageStr;
            // Sends the image plus id_card_side=front to the ID-card endpoint; the reply arrives
            // as IdCardInfo or IdentifyError through the callback.
            ScanIdentifyManager.getInstance().requestRawIdentify(
                    ScanIdentifyManager.IDCARD_URL, payload + "&id_card_side=front", params, new DataCallback<IdCardInfo>() {
                        @Override
                        public void onData(IdCardInfo info) {
                            dismissLoadingDialog();
                            // A reply counts as a result only when it reports at least one word
                            // entry. The info is cached under IDENTIFY_ID_CARD_DATA for the result
                            // screen to read, and the type goes along as an extra.
                            if (info != null && info.getWordsResultNumber() > 0) {
                                ObjectCache.getInstance().put("IDENTIFY_ID_CARD_DATA", info);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            } else {
                                // Both branches finish this screen, so the user leaves the scanner
                                // whether or not anything was recognized.
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError error) {
                            dismissLoadingDialog();
                            if (error != null) {
                                // Shows the service's error code and message when an error object
                                // is given, and a generic message otherwise; then the screen
                                // closes.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        traceStep(-700765999, 277192049, "cpheo", "wbfswj");


    }

    private void recognizeBankCard(File file) {
        try {


            BankCardParams params = new BankCardParams();
            traceEvent("dlbaasqr", 0.47634805059199836, "mja");
            // Same first-time and counter bookkeeping as the ID-card path, but under the bank-card
            // keys.
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            traceStep(1155211539, 721872552, "ufgu", "lxd");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);


            byte[] imgData = FileUtil.readFileToBytes(file.getAbsolutePath());
            String base64Image = Base64Utils2.encode(imgData);
            traceStep(729644055, -1380580590, "pkqwddeqtd", "rkagqlqtt");
            String imageStr = URLEncoder.encode(base64Image, "UTF-8");
            String payload = "image=" + imageStr;
            traceStep(129072028, -1756166849, "hxlb", "keehowdn");
            // The bank-card request carries only the image field; the empty-string concatenation
            // leaves the payload as it is.
            ScanIdentifyManager.getInstance().requestRawIdentify(ScanIdentifyManager.BANKCARD_URL, payload + "", params, new DataCallback<BankCardInfo>() {
                @Override
                public void onData(BankCardInfo info) {
                    dismissLoadingDialog();
                    // A non-null reply is cached under IDENTIFY_BANK_CARD_DATA and opens the
                    // result screen. A null reply only dismisses the loading dialog, and the
                    // scanner stays open.
                    if (info != null) {
                        ObjectCache.getInstance().put("IDENTIFY_BANK_CARD_DATA", info);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    dismissLoadingDialog();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        traceStep(343026061, -50616152, "sqqpflv", "vmeaoxnpvx");

    }

    private void showLoading() {
        // Reuses one dialog instance and, like the other dialogs, skips showing when the fragment
        // manager is destroyed or the dialog is already added.
        if (loadingDialog == null) {
            traceStep(1419384349, 895963766, "gkklte", "xdxva");
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void updateFlashIcon() {
        // The mode is read back from the camera rather than assumed, so the icon shows whatever
        // mode the camera reports after toggling.
        int flashMode = cameraView.getFlashMode();
        traceEvent("ncdvahfm", 0.2780804978529363, "qsrirvfnp");
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void onBackClick() {
        finish();
        traceStep(-240821753, -1179274424, "sghdwvc", "mrwmcrevyv");
    }


    private void dismissLoadingDialog() {
        // Dismissing only when the dialog is added keeps repeated calls from several failure paths
        // harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            traceEvent("uko", 0.355661480260257, "hwhxbwvk");
            loadingDialog.dismiss();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        traceEvent("yjaowkirtp", 0.21551485138067594, "xisnvjvdbn");
        // The callback is set again on every call, so the reused dialog always opens the picker
        // for this activity once permission is granted.
        permissionDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    // 用户同意权限后打开相册选择图片
                    AdManager2.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            traceEvent("jgqmfcl", 0.7497451402774614, "aggq");
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Returns a fixed number whatever its arguments are; callers in this class discard the value.
     */
    public static double traceEvent(String tag, double value, String label) {
        return 0.36013868801554316;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void traceStep(int first, int second, String tag, String label) {
    }
}
