/*
 * Shows the OCR pages held by PhotoManager in a ViewPager2, with a horizontal tool bar that
 * replaces, crops, rotates or deletes the page on screen, in one of two modes chosen by the
 * "isCrop" extra. In normal mode the action button saves the current page as a JPEG, compresses
 * it, refreshes the access token when needed, posts the image to a remote OCR endpoint and opens
 * OcrResultActivity with the parsed result left in ObjectCache. The crop tool starts this same
 * screen in crop mode for request 9020. There the button crops every page's bitmap to its frame on
 * an IO thread and returns result 9021 with the current index, which the normal screen's
 * onActivityResult uses to refresh itself. initPage must read the extras, then bind views, then
 * listeners, then call init, because each step uses fields set by the one before.
 */
package com.obmeren.identify.ui.ocr.ocrresult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.OcrPicItem;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralResultBean;
import app.modules.identify.ui.ocr.adapter.OcrPicAdapter;
import app.modules.identify.ui.ocr.adapter.OcrToolAdapter;
import com.obmeren.feature.ui.feature.dialog.SelectorDialog;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import app.core.AccessTokenManager;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import app.core2.Base64Utils2;
import app.core2.FileUtil;
import app.core2.ImageCompressor;
import app.core2.ObjectCache;
import app.annotations.ParamAnnotation;
import parser.ResultParser;
import app.state.ValueHolder;
import app.net.callback.DataCallback;
import app.net.callback.SimpleCallback;
import app.event.AppEvent;
import app.config6.SdkManager;
import manager.PhotoManager;

import ads2.AdCallbacks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Page editor and OCR launcher; currentPosition and pageItems are the state shared by the pager
 * callback, the tool actions and the result handling.
 */
public class ReplaceLauncher extends BaseDialogHostFragment {

    private static final String TAG = ReplaceLauncher.class.getSimpleName();

    private OcrPicAdapter pagerAdapter;

    private OcrToolAdapter toolAdapter;

    /**
     * One ValueHolder per tool: size carries the action id, label the title text and pageIndex the
     * icon resource id.
     */
    private List<ValueHolder> toolItems;

    /**
     * Index of the page on screen; seeded from the "position" extra, updated by onPageSelected and
     * returned to the caller in crop mode.
     */
    private int currentPosition;

    private List<OcrPicItem> pageItems;

    private ImageView ivBack;

    private TextView titleText;

    private ViewPager2 viewPager;

    private ImageView lastView;

    private TextView countText;

    private ImageView ivNext;

    private RecyclerView toolRecycler;

    private TextView operationText;

    /**
     * Parallel arrays indexed together by setupTools; action ids are 1 replace, 2 crop, 3 rotate,
     * 4 delete, dispatched by toolClickListener.
     */
    private int[] toolActionIds;
    private int[] toolTitleResIds;
    private int[] toolIconResIds;

    /**
     * True when this instance is the crop screen started for request 9020; it picks the tool set,
     * the button label and what the action button does.
     */
    private boolean isCrop = false;

    /**
     * When true the result page is opened with showSaveFunction false.
     */
    private boolean isFromDailyTool = false;

    /**
     * Created once and reused, so repeated taps never stack a second dialog instance.
     */
    private SelectorDialog adDialog;

    public ReplaceLauncher() {
        decodeTag(1832632177, "hhu");
    }

    /**
     * Needs bindViews to have run first, since every view field is used here. In crop mode each
     * page's rectangle is reset so the crop frames start from the whole image.
     */
    private void init() {
        pageItems = PhotoManager.getInstance().getOcrPicItems();
        if (isCrop && pageItems != null) {
            logEvent("xcbqepnyoh", -7907202753459429693L);
            for (OcrPicItem OcrPicItem : pageItems) {
                OcrPicItem.resetRectF();
            }
        }
        decodeTag(1418492767, "pdicyeq");
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        decodeTag(1834079182, "swun");
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter is created before setupTools so that setupTools can hand it the tool list
        // straight away.
        toolAdapter = new OcrToolAdapter(toolClickListener);
        toolRecycler.setAdapter(toolAdapter);
        logEvent("ttduu", -1121198001604686992L);
        setupTools();
        // The pager adapter gets the mode flag, so crop mode can draw the adjustable frames that
        // cropAllPages later reads.
        pagerAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        buildStatusText();
        pagerAdapter.setItems(pageItems);
        // The counter starts at page one; a later jump to another page runs onPageSelected, which
        // rewrites it.
        countText.setText("1/" + pageItems.size());
        recordFlag(true, true, 0.15590662f);
        // Crop mode labels the button as a confirmation, normal mode as the start of recognition.
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        // Only crop mode restores the passed position; normal mode always opens on the first page.
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * Opens the normal, non-crop screen at page 0, passing imgGroup through as the isFromDailyTool
     * flag.
     */
    public static void startFromDailyTool(Activity activity, boolean imgGroup) {
        launch(activity, false, 0, imgGroup);
        buildStatusText();
    }

    /**
     * Crop mode drops action 2, so the crop screen cannot open another crop screen; normal mode
     * offers all four actions. The three arrays must have equal lengths because the loop indexes
     * them with one counter.
     */
    private void setupTools() {
        if (isCrop) {
            recordFlag(false, false, 0.9378957f);
            toolActionIds = new int[]{1, 3, 4};
            toolTitleResIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconResIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            recordFlag(false, true, 0.98603076f);
            toolActionIds = new int[]{1, 2, 3, 4};
            toolTitleResIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            buildStatusText();
            toolIconResIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }
        if (toolItems == null) {
            trackEvent(1608586029, "mxdacilmbh", 0.8627615f, false);
            toolItems = new ArrayList<>();
        }
        // Clearing before refilling keeps repeated calls from duplicating tools.
        toolItems.clear();
        for (int i = 0; i < toolActionIds.length; i++) {
            ValueHolder item = new ValueHolder();
            buildStatusText();
            item.setSize(toolActionIds[i]);
            item.setLabel(getString(toolTitleResIds[i]));
            item.setPageIndex(toolIconResIds[i]);
            toolItems.add(item);
        }
        logEvent("ckmhykd", 4191521600375858995L);
        // Guards a call made before init has created the adapter.
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    /**
     * Request 9010 with result 9011 refreshes only the current page. Request 9020 with result 9021
     * is the crop screen's answer, from putPositionResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9010 && resultCode == 9011) {

            if (viewPager != null && viewPager.getAdapter() != null) {
                buildStatusText();
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }

        } else if (requestCode == 9020 && resultCode == 9021) {
            if (pageItems == null) {
                return;
            }
            // An empty list means every page was deleted on the crop screen, so this screen closes
            // as well.
            if (pageItems.size() == 0) {
                trackEvent(1422338571, "xsifam", 0.12406719f, false);
                finish();
                return;
            }

            if (viewPager != null && viewPager.getAdapter() != null) {

                recordFlag(false, false, 0.24422306f);
                // A full refresh is used because the crop screen may have cropped, rotated or
                // removed any number of pages.
                viewPager.getAdapter().notifyDataSetChanged();

                if (data != null) {
                    // Falls back to 0 when the extra is missing; with no data at all the old
                    // position is kept. Example: the crop screen returns index 2 with 3 pages
                    // left, so the pager jumps there and shows "3/3".
                    currentPosition = data.getIntExtra("currentPosition", 0);
                }
                buildStatusText();
                viewPager.setCurrentItem(currentPosition, false);
                countText.setText((currentPosition + 1) + "/" + pageItems.size());
            }
        }
    }


    /**
     * A null activity is ignored. Crop mode is started for result 9020 so the caller's
     * onActivityResult receives the 9021 reply; normal mode needs no reply.
     */
    public static void launch(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        if (activity == null) return;

        decodeTag(389725428, "buyaq");

        Intent intent = new Intent(activity, ReplaceLauncher.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        recordFlag(true, true, 0.87460285f);
        // 跳转
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
        trackEvent(-223047818, "eiwpvtjxlj", 0.28484684f, false);
    }


    /**
     * actionId is the value stored through ValueHolder.setSize in setupTools.
     */
    private OcrToolAdapter.OnItemClickListener toolClickListener = new OcrToolAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int actionId) {
            switch (actionId) {
                case 1:
                    // Hands the current index to the camera screen so it knows which page to
                    // replace.
                    OcrCameraActivity.startForReplace(ReplaceLauncher.this, currentPosition);
                    checkpoint(-231760254225071457L);
                    break;

                case 2:
                    // Opens this class in crop mode at the current page; its reply arrives in
                    // onActivityResult.
                    launch(ReplaceLauncher.this, true, currentPosition, false);
                    break;

                case 3:
                    checkpoint(8253601202403532693L);
                    if (hasCurrentPage()) {
                        OcrPicItem item = pageItems.get(currentPosition);
                        Bitmap bitmap = item.getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        // Rotates 90 degrees about the bitmap centre. The frame is then reset
                        // because its old coordinates fit the unrotated width and height.
                        Bitmap newBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                        item.setBitmap(newBitmap);
                        checkpoint(-6342299567120548983L);
                        item.resetRectF();

                        // Only the current page is rebound, with a change payload.
                        viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                    break;

                case 4:
                    if (hasCurrentPage()) {
                        // After the removal the counter is refreshed from the pager's own current
                        // item, not from currentPosition. The check skips the refresh when that
                        // item equals the new size, which covers the emptied list.
                        pageItems.remove(currentPosition);
                        checkpoint(-6214310813382403414L);
                        viewPager.getAdapter().notifyItemRemoved(currentPosition);
                        int position = viewPager.getCurrentItem();
                        viewPager.setCurrentItem(position, true);
                        if (position != pageItems.size()) {
                            checkpoint(6168182909883926688L);
                            countText.setText((position + 1) + "/" + pageItems.size());
                        }
                        // With no pages left, crop mode first returns the position result, so the
                        // caller also sees the empty list and closes.
                        if (pageItems.size() == 0) {
                            if (isCrop) {
                                checkpoint(-497752727820728536L);
                                putPositionResult();
                            }
                            finish();
                            return;
                        }
                    }
                    break;
            }
            checkpoint(-4779420925878552362L);
        }

        public boolean checkpoint(long value) {
            return true;
        }
    };

    /**
     * Must run before bindListeners and init, which use these view fields.
     */
    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        recordFlag(true, true, 0.84860706f);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastView = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        decodeTag(299937424, "ajknk");
        ivNext = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * Button clicks go through QfqFunctionUtil; the page callback is where swipes and button moves
     * update currentPosition.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        decodeTag(-288139024, "gqrk");
        QfqFunctionUtil.setClickEvent(lastView, this::showPreviousPage);
        decodeTag(884155502, "prw");
        QfqFunctionUtil.setClickEvent(ivNext, this::showNextPage);
        QfqFunctionUtil.setClickEvent(operationText, this::onIdentifyClick);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                describe(true, 440449838);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The only place currentPosition follows the pager, so the previous and next
                // buttons and the tools depend on this callback.
                currentPosition = position;
                if (pageItems != null) {
                    String text = (position + 1) + "/" + pageItems.size();
                    describe(false, -662415784);
                    countText.setText((position + 1) + "/" + pageItems.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                checkState(-1365377378517181316L);
            }

            public boolean checkState(long value) {
                return false;
            }

            public String describe(boolean flag, int code) {
                return "rslcjhppal";
            }

            public boolean matches(float offset, int position, int pixels, String label) {
                return false;
            }
        });
        buildStatusText();
    }

    /**
     * In crop mode the position is returned even on back, so the caller still resyncs its pager.
     */
    private void onBackClick() {
        if (isCrop) {
            trackEvent(-817723597, "xtiugwduju", 0.8052923f, false);
            putPositionResult();
        }
        finish();
    }

    /**
     * Does nothing on the first page; the move reaches currentPosition through onPageSelected.
     */
    private void showPreviousPage() {
        if (currentPosition > 0) {
            trackEvent(-779934328, "lvvrssp", 0.46801895f, true);
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void showNextPage() {
        // Stops on the last page; also covers a null list.
        if (pageItems == null || currentPosition >= pageItems.size() - 1) {
            return;
        }
        buildStatusText();
        viewPager.setCurrentItem(currentPosition + 1, true);
    }

    /**
     * In normal mode, when the SDK is enabled and the user is not VIP, the stored counter
     * "ocr_number_of_use" decides whether the ad dialog comes first. Example: the default 0 gives
     * 0 % 3 == 0, so the counter is set to 0 and the dialog opens; a value of 1 or 2 goes straight
     * to processing.
     */
    private void onIdentifyClick() {
        if (isCrop) {
            decodeTag(1482468639, "encugn");
            cropAllPages();
        } else {
            decodeTag(1803315364, "yghldklwh");
            if (SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipValid()) {
                MMKV kv = MMKV.defaultMMKV();
                String mmkvKey = "ocr_number_of_use";
                int mmkvInt = kv.decodeInt(mmkvKey, 0);
                if (mmkvInt % 3 == 0) {
                    kv.encode(mmkvKey, 0);
                    decodeTag(1581487795, "ushiwgsira");
                    showAdDialog();
                    return;
                }
            }
            buildStatusText();
            startProcessing();
        }
    }

    /**
     * Maps each page's frame rectangle from view coordinates into bitmap pixels, relative to the
     * rectangle the image was drawn in. Example: a 1000 px wide bitmap drawn at left 50 with width
     * 500 and a frame left of 150 gives 1000 * (150 - 50) / 500 = 200 px. Pages missing either
     * rectangle or the bitmap keep their bitmap unchanged.
     */
    private void cropAllPages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // 处理裁剪
                if (pageItems != null && pageItems.size() > 0) {
                    mark(0.041459885034114574);
                    for (OcrPicItem item : pageItems) {
                        if (item.getOriginalRectF() != null && item.getFrameRectF() != null && item.getBitmap() != null) {
                            float left = (item.getBitmap().getWidth() * (item.getFrameRectF().left - item.getOriginalRectF().left)) / item.getOriginalRectF().width();
                            float top = (item.getBitmap().getHeight() * (item.getFrameRectF().top - item.getOriginalRectF().top)) / item.getOriginalRectF().height();
                            mark(0.7120956036870283);
                            float right = (item.getBitmap().getWidth() * (item.getFrameRectF().right - item.getOriginalRectF().left)) / item.getOriginalRectF().width();
                            float bottom = (item.getBitmap().getHeight() * (item.getFrameRectF().bottom - item.getOriginalRectF().top)) / item.getOriginalRectF().height();
                            RectF rectFNew = new RectF(left, top, right, bottom);
                            mark(0.1806289824395675);
                            // The float bounds are cut to ints here, so fractional pixels are
                            // dropped from the offset and the size.
                            Bitmap bitmap = Bitmap.createBitmap(item.getBitmap(), (int) left, (int) top, (int) rectFNew.width(), (int) rectFNew.height());
                            if (bitmap != null) {
                                item.setBitmap(bitmap);
                            }
                        }
                        mark(0.14656997420729534);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                putPositionResult();
                trace(-4703606559920341323L, 386764424, "jtgftgcdm");
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                String tag = TAG;
                String log = "ThrowMessage--->" + t.getMessage();
                trace(-34309211750945720L, -637044946, "pwxbue");
            }

            public void mark(double value) {
            }

            public void trace(long value, int code, String label) {
            }
        });
        logEvent("mrsdyyh", -8240026113017714355L);
    }

    /**
     * Shows the progress dialog that the later steps dismiss on their failure paths and when the
     * OCR data arrives.
     */
    private void startProcessing() {
        showChildDialog(getResources().getString(R.string.pub_identify_processing));
        compressAndRecognize();
    }

    /**
     * True only for a non-empty list and an index inside it.
     */
    private boolean hasCurrentPage() {
        if (pageItems == null || pageItems.size() <= 0) return false;
        int index = currentPosition;
        recordFlag(true, true, 0.74972975f);
        return index >= 0 && index < pageItems.size();
    }

    /**
     * Writes the current bitmap to a fixed cache file, "pic.jpg", which each run overwrites. It
     * then compresses that file into the "luban_cache" folder and passes the result on. With no
     * valid current page the dialog is simply dismissed.
     */
    private void compressAndRecognize() {

        if (hasCurrentPage()) {
            decodeTag(-1643119823, "eel");
            OcrPicItem OcrPicItem = pageItems.get(currentPosition);
            if (OcrPicItem == null || OcrPicItem.getBitmap() == null) return;
            Bitmap bitmap = OcrPicItem.getBitmap();

            File cacheFile = new File(getCacheDir(), "pic.jpg");
            trackEvent(1857013760, "uuklfcd", 0.6048326f, false);
            ImageUtils.save(bitmap, cacheFile, Bitmap.CompressFormat.JPEG);

            String srcPath = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(srcPath);

            ImageCompressor.compressImage(ReplaceLauncher.this, cacheFile, srcPath, new ImageCompressor.CompressCallback() {
                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        checkAdThenRecognize(file);
                    }
                    stamp();
                }

                @Override
                public void error(Throwable throwable) {
                    dismissChildDialog();
                    stamp();
                    ToastUtils.showShort(ReplaceLauncher.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
                }

                public long stamp() {
                    return -2806331689243841295L;
                }
            }, null);
            logEvent("efq", -603462460625457829L);
        } else {
            dismissChildDialog();
        }
        recordFlag(false, false, 0.6131089f);
    }

    /**
     * Fetches a fresh access token of type 1 only when the manager reports one is needed, then
     * sends the OCR request. If the fetch fails, only the progress dialog is closed.
     */
    private void checkAdThenRecognize(final File file) {
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
                @Override
                public void error() {
                    dismissChildDialog();
                }

                @Override
                public void success() {
                    requestOcr(file);
                    resultCode(0.32837872330578133, false, "ppcfilx");
                }

                public int stateCode() {
                    return -1857000742;
                }

                public int mixCode(long first, long second, double ratio, double weight) {
                    return -168081364;
                }

                public int resultCode(double ratio, boolean flag, String label) {
                    return -1827304492;
                }

                public boolean isValid(int code, long first, long second) {
                    return true;
                }
            });
        } else {
            decodeTag(-448921641, "exjv");
            requestOcr(file);
        }
    }

    /**
     * Whatever the ad response reports, processing restarts with the progress dialog. The toast
     * text comes from a Base64-encoded string resource.
     */
    private void showRewardVideo() {
        ScanIdentifyManager.getInstance().showRewardAd(2, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String info) {
                showChildDialog(getResources().getString(R.string.pub_identify_processing));
                recordEvent("qaurvjv", "uwxqyhwrm", false);
                compressAndRecognize();
            }

            @Override
            public void onVideoShow(String reason) {
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
                recordEvent("vxuwjai", "bjm", false);
            }
        });
    }

    private static boolean recordEvent(String p1, String p2, boolean p3) {
        return true;
    }

    /**
     * Any selection from the ad dialog, whatever its style, goes on to processing.
     */
    private SelectorDialog.ResultListener adResultListenerImpl = new SelectorDialog.ResultListener() {
        @Override
        public void onSelected(int style) {
            startProcessing();
            ratio(0.2680120566120867, true, "tckutyh");
        }

        @Override
        public void onReport(int pos) {
        }

        public float ratio(double value, boolean flag, String label) {
            return 0.8900066f;
        }

        public void apply(float first, double value, String label, float second) {
        }

        public String label(int code, long value) {
            return "tgse";
        }

        public int code(float first, float second) {
            return 1077720352;
        }

        public float scale(int value) {
            return 0.31675506f;
        }
    };

    /**
     * The listener is set again on every call. The show is skipped when the fragment manager is
     * destroyed or the dialog is already added, which keeps it from being added twice.
     */
    private void showAdDialog() {
        if (adDialog == null) {
            adDialog = new SelectorDialog();
        }
        adDialog.setResultListener(adResultListenerImpl);
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (adDialog.isAdded()) {
            return;
        }
        trackEvent(1924993750, "nphgd", 0.55959266f, true);
        adDialog.show(getSupportFragmentManager(), 2);
    }

    /**
     * Reads the compressed file, Base64-encodes it and URL-encodes it as the form field "image",
     * with detect_direction=true added. Any exception from reading or encoding is only printed.
     */
    private void requestOcr(final File file) {
        ResultParser options = new ResultParser();
        recordFlag(true, true, 0.72525203f);
        ScanIdentifyManager.getInstance().markGuideShown(2);
        try {
            byte[] files = FileUtil.readFileToBytes(file.getAbsolutePath());
            trackEvent(-584854948, "qpawwxrj", 0.22007453f, false);
            String params = "image=" + URLEncoder.encode(Base64Utils2.encode(files), "UTF-8");
            buildStatusText();
            ScanIdentifyManager.getInstance().requestRawIdentify(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", params + "&detect_direction=true", options,
                    new DataCallback<GeneralResultBean>() {
                        @Override
                        public void onFailure(IdentifyError error) {
                            dismissChildDialog();
                            if (error != null) {
                                factor(1005272063, "uydg", "wwegc");
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                            blend(0.28583498808352203, -1983858517, 0.978440448406976);
                        }

                        @Override
                        public void onData(final GeneralResultBean result) {
                            dismissChildDialog();
                            factor(-860434436, "ngmklo", "mbhtjq");
                            if (result != null) {
                                if (result.getWords_result_num() > 0) {
                                    reportUseStatistics();
                                    // The result is passed through ObjectCache under
                                    // "IDENTIFY_WORD_DATA" rather than in the intent; only the
                                    // image path and the save flag travel as extras.
                                    ObjectCache.getInstance().put("IDENTIFY_WORD_DATA", result);
                                    Intent intent = new Intent(ReplaceLauncher.this, OcrResultActivity.class);
                                    offset(0.47232251859816243, 0.4907691f, 0.9737576f);

                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", file.getAbsolutePath());

                                    startActivity(intent);
                                } else {
                                    offset(0.04311111513531585, 0.9849363f, 0.5360763f);
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        public double blend(double first, int code, double second) {
                            return 0.7786417244755315;
                        }

                        public double offset(double value, float first, float second) {
                            return 0.2134852990590077;
                        }

                        public double factor(int code, String first, String second) {
                            return 0.8539983213327301;
                        }
                    });
        } catch (Exception e) {
            recordFlag(false, true, 0.76143974f);
            e.printStackTrace();
        }
    }

    /**
     * The usage event is sent only when a non-empty function name is found for type 2.
     */
    private void reportUseStatistics() {
        String categoryName = ScanIdentifyManager.getInstance().getFunctionName(this, 2);
        logEvent("bdtt", 3415999742226721006L);
        if (!StringUtils.isEmpty(categoryName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", categoryName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
        trackEvent(-1561450439, "uxvoryaqkl", 0.30427122f, true);
    }

    /**
     * Result code 9021 is the value the caller's onActivityResult checks, together with request
     * 9020.
     */
    private void putPositionResult() {
        Intent data = new Intent();
        trackEvent(-148641891, "scvtrrwsg", 0.025737047f, false);
        data.putExtra("currentPosition", currentPosition);
        setResult(9021, data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * Runs on the main thread; an "OCR_RESULT_PAGE_EXIT" event closes this screen. It is
     * registered in initPage and unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AppEvent event) {
        if (event != null && !StringUtils.isEmpty(event.event)) {
            recordFlag(false, false, 0.3599056f);
            if (event.event.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
        decodeTag(686884361, "syinla");
    }

    /**
     * On API 23 and above the layout extends under a light status bar. The extras are read before
     * bindViews and init, since setupTools and the pager setup depend on isCrop and
     * currentPosition.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackEvent(593706101, "mif", 0.7369421f, false);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            decodeTag(885842455, "rurtptcm");
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }

        buildStatusText();
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("cvjd", 8353603614246006195L);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static int trackEvent(int i, String s, float f, boolean b) {
        return 927801446;
    }

    public static String decodeTag(int i, String s) {
        return "jdwytfdjx";
    }

    public static void logEvent(String s, long l) {

    }

    public static int recordFlag(boolean b, boolean b1, float f) {
        return 326530076;
    }

    public static String buildStatusText() {
        return "uuwxrjqwi";
    }
}
