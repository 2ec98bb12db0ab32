/*
 * Shows a picture given by file path next to its recognized text, and lets the user copy, save or
 * export that text. The text comes either from a shared object cache or from sending the image,
 * Base64-encoded, to a remote OCR endpoint once an access token is current. initPage reads the
 * intent extras, binds the views, wires the clicks, then calls init, which builds a horizontal
 * toolbar of four actions dispatched by adapterListener. ocrText is the shared state read by copy
 * and save. Saving copies the image into app storage and then inserts a history record on an IO
 * thread.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.obmeren.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.pub.identify.ui.scan.popup.OcrExportDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean;
import app.modules.identify.ui.ocr.adapter.OcrToolAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.core.AccessTokenManager;
import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;
import app.core.UsageCounter;
import app.core2.Base64Utils2;
import app.core2.FileUtil;
import app.core2.ObjectCache;
import app.event.AppEvent;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;
import parser.ResultParser;
import app.state.ValueHolder;
import app.store.ImageRecord;
import ads2.AdCallbacks;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The base class supplies the progress dialog: showDefaultChildDialog and dismissChildDialog
 * bracket each recognition request.
 */
public class OcrResultActivity extends BaseDialogHostFragment {
    private static final String TAG = OcrResultActivity.class.getSimpleName();
    /**
     * Path of the source image taken from the intent. It is read by display, recognition, saving
     * and export, and may be null when no extra was passed.
     */
    private String picFilePath;
    private ImageView originalImage;

    private ImageView backButton;
    private TextView titleView;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private RecyclerView contentList;
    private OcrToolAdapter adapter;
    private TextView saveButton;
    private TextView exitButton;
    /**
     * Stays false when getIntent() returns null, so the save button is then hidden even though the
     * extra's default is true.
     */
    private boolean showSaveButton;

    /**
     * Toolbar entries rebuilt by initItems. The list is kept between calls and cleared each time.
     */
    private List<ValueHolder> items;
    private int[] actionTypes;
    private int[] labelIds;
    private int[] iconIds;
    private TextView contentView;
    /**
     * Text shown after recognition, one recognized line per row, each ending in a newline. It is
     * null until showWords has run with a non-empty result.
     */
    private String ocrText;

    /**
     * Toggled by the proofread action. It is passed to showContent before being flipped.
     */
    private boolean contentHidden = false;
    /**
     * Set after a successful insert and cleared by showWords, so the same text is saved once until
     * new text arrives.
     */
    private boolean saved = false;
    /**
     * True while a save is in flight, which blocks a second tap from starting another copy and
     * insert.
     */
    private boolean saving = false;


    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices keep the default
        // decor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The extras must be read before bindViews, because bindViews uses showSaveButton to set
        // the save button's visibility.
        if (getIntent() != null){
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        bindViews();
        initClickListeners();

        init();

    }



    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        contentList = findViewById(R.id.rv_content);
        saveButton = findViewById(R.id.tv_save);
        exitButton = findViewById(R.id.tv_exit);

        saveButton.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    private void initClickListeners() {
        // backButton only finishes the page, while exitButton opens the camera page and posts an
        // exit event.
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());

        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());

        QfqFunctionUtil.setClickEvent(exitButton, () -> openHistory());

    }

    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));
        // The four tool actions scroll horizontally with 10dp gaps between them.
        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter is set before initItems runs, so the adapter != null check there passes and
        // the items reach the list.
        adapter = new OcrToolAdapter(adapterListener);
        contentList.setAdapter(adapter);

        // The image is decoded only when the path is non-empty and the file exists; otherwise the
        // image view stays empty.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        initItems();


        // A recognition result left in the cache under this key is shown at once. Any other
        // object, or none, leaves the text view empty.
        Object mGeneralResultBean = ObjectCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (mGeneralResultBean instanceof GeneralResultBean) {
            GeneralResultBean bean = (GeneralResultBean) mGeneralResultBean;
            showWords(bean);
        }

        //广告逻辑
        if (UsageCounter.getInstance().isUsageAllowed("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")){
            // This ad request passes a null callback, so nothing here reacts to its outcome.
            BannerRequest request = new BannerRequest(this);
            request.setTitle("word_function_interaction");
            SdkManager.getAdService().loadAd(request, null);
        }
    }

    private void loadAd(){
        BannerRequest request = new BannerRequest(this ,"word_function_interaction");
        // Only onStateChanged adds behaviour; it starts token checking and recognition. The other
        // overrides defer to the interface defaults.
        SdkManager.getAdService().loadAd(request, new AdCallbacks.AdShowCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                AdCallbacks.AdShowCallback.super.onResponse(success, message);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                AdCallbacks.AdShowCallback.super.onError(errorCode, errorMessage);
            }

            @Override
            public void onAdClicked() {
                AdCallbacks.AdShowCallback.super.onAdClicked();
            }

            @Override
            public void onAdShow() {
                AdCallbacks.AdShowCallback.super.onAdShow();
            }

            @Override
            public void onSkip() {
                AdCallbacks.AdShowCallback.super.onSkip();
            }

            @Override
            public void onStateChanged(boolean state) {
                ensureTokenAndRecognize();
            }
        });
    }

    private void exit() {
        finish();
    }

    /**
     * Opens the camera page, broadcasts the exit event so other listeners can react, then closes
     * this page.
     */
    private void openHistory() {
        startActivity(new Intent(this, OcrCameraActivity.class));

        EventBus.getDefault().post(new AppEvent("OCR_RESULT_PAGE_EXIT", null));

        finish();
    }

    private void onSaveClick() {
        // Repeat taps after a successful save only show the already-saved toast.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        if (saving) {
            return;
        }
        saving = true;
        saveImageToCache();

    }

    private void saveImageToCache() {
        // Images go under an OCR folder in app-private files, created on first use.
        String cacheDirPath = this.getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(cacheDirPath);

        // A millisecond timestamp names each copy, so repeat saves produce separate files.
        File file = new File(cacheDirPath, "ocr_" + System.currentTimeMillis() + ".jpg");
        boolean success = FileUtils.copy(picFilePath, file.getAbsolutePath());

        if (success) {
            createRecord(file);
        } else {
            // A failed copy only clears the guard; no toast is shown and no record is written.
            saving = false;
        }
    }

    private void createRecord(File file) {
        ImageRecord record = new ImageRecord();

        // The record takes the current date as yyyy-MM-dd through setPath, the copied file's
        // absolute path through setLabel, and type 2.
        record.setPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setLabel(file.getAbsolutePath());
        record.setType(2);
        // Concatenating with an empty string turns a null ocrText into the literal text "null"
        // instead of passing null.
        record.setRemark(ocrText + "");

        insertRecord(record);
    }

    private void insertRecord(ImageRecord record) {
        // The insert runs on an IO thread, and onSuccess then reports the outcome on the main
        // thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing record or DAO counts as failure, just as a thrown exception does,
                    // so the user sees the fail toast.
                    if (record != null && HistoryRepository.getInstance().getHistoryDao() != null) {
                        HistoryRepository.getInstance().getHistoryDao()
                                .insertOrReplace(record);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                    // Other pages listening for this event can reload their record lists after a
                    // save.
                    EventBus.getDefault().post(new AppEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // The guard is cleared on both outcomes, so a failed save can be retried.
                saving = false;
            }
        });
    }


    private void ensureTokenAndRecognize() {
        // The progress dialog opens before the token check. Each path that ends without a request
        // (token error or missing file) must dismiss it.
        showDefaultChildDialog();
        // Token kind 1 is refreshed only when needsRefresh says so; otherwise recognition starts
        // at once with the current token.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void success() {
                    recognizeText();
                }

                @Override
                public void error() {
                    dismissChildDialog();
                }
            });
        } else {
            recognizeText();
        }
    }

    private void recognizeText() {
        // With no readable image there is nothing to send, so the dialog is closed and no request
        // is made.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissChildDialog();
            return;
        }

        ResultParser parser = new ResultParser();
        ScanIdentifyManager.getInstance().markGuideShown(2);

        try {
            byte[] imgData = FileUtil.readFileToBytes(picFilePath);
            String imgStr = Base64Utils2.encode(imgData);
            // The Base64 text is URL-encoded because it goes into a form-style body, where
            // characters such as '+' and '/' would otherwise be misread.
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");

            ScanIdentifyManager.getInstance().requestRawIdentify(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    param + "&detect_direction=true",
                    parser,
                    new DataCallback<GeneralResultBean>() {
                @Override
                public void onData(GeneralResultBean data) {
                    dismissChildDialog();
                    if (data != null) {
                        // A zero word count shows a "no text recognized" toast and keeps any
                        // earlier text. A null result just closes the dialog.
                        if (data.getWords_result_num() > 0) {
                            reportScanUsage();
                            showWords(data);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    dismissChildDialog();
                    if (error != null) {
                        // A service error shows its code and message; a null error falls back to
                        // the generic request-failure string.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from reading, encoding or starting the request are only printed.
            e.printStackTrace();
        }
    }

    private void showWords(GeneralResultBean mGeneralResultBean) {
        // An empty or missing list leaves the previous text and the saved flag untouched.
        if (mGeneralResultBean.getWords_result() != null && mGeneralResultBean.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            List<GeneralResultBean.WordSimple> list = mGeneralResultBean.getWords_result();
            for (GeneralResultBean.WordSimple word : list) {
                // For example, the entries "A" and "B" become "A\nB\n".
                sb.append(word.getWords() + "\n");
            }
            // New text has not been saved yet, so the save guard is reset.
            saved = false;
            ocrText = sb.toString();
            contentView.setText(ocrText);
        }
    }

    /**
     * true hides the image, proofread title and divider and uses the first background color. false
     * shows them again with the second color.
     */
    private void showContent(boolean isHide) {
        originalImage.setVisibility(isHide ? View.GONE : View.VISIBLE);
        proofreadTitle.setVisibility(isHide ? View.GONE : View.VISIBLE);
        divider.setVisibility(isHide ? View.GONE : View.VISIBLE);
        contentLayout.setBackgroundColor(isHide ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));
    }

    private void initItems() {
        // The three arrays are parallel and must keep the same length: index i pairs action code,
        // label and icon. For example, index 1 gives code 7 with the copy label and copy icon.
        actionTypes = new int[]{6, 7, 8, 9};
        labelIds = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy, R.string.pub_identify_proofread, R.string.pub_identify_export};
        iconIds = new int[]{R.drawable.pub_identify_4_re_identify_icon, R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon, R.drawable.pub_identify_4_export_icon};
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing first keeps repeat calls from duplicating the four entries.
        items.clear();
        for (int i = 0; i < actionTypes.length; i++) {
            ValueHolder item = new ValueHolder();
            // The action code is stored through setSize and the icon id through setPageIndex, and
            // the click handler compares against these same codes.
            item.setSize(actionTypes[i]);
            item.setLabel(getResources().getString(labelIds[i]));
            item.setPageIndex(iconIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getMainThemeColor() {
        // This is the same color resource that showContent uses for the content background when
        // the views are shown.
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void reportScanUsage() {
        // The usage event is sent only when function 2 has a non-empty name.
        String name = ScanIdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private OcrToolAdapter.OnItemClickListener adapterListener = new OcrToolAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The cases 6 to 9 match the codes set in initItems: re-identify closes this page,
            // copy, proofread toggle and export.
            switch (position) {
                case 6:
                    finish();
                    break;
                case 7:
                    // Before any text is shown, copy does nothing and gives no feedback.
                    if (!StringUtils.isEmpty(ocrText)) {
                        ClipboardUtils.copyText(ocrText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    // The flag is passed before it is flipped. The first tap calls
                    // showContent(false), so the views stay visible and the flag becomes true; the
                    // second tap hides them.
                    showContent(contentHidden);
                    contentHidden = !contentHidden;
                    break;
                case 9:
                    // Export receives only the image path; the recognized text is not passed to
                    // the dialog.
                    new OcrExportDialog().showExportDialog(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
                    break;
                default:
                    break;
            }
        }
    };

}
