/*
 * Shows one saved scan record, taken from ObjectCache under "HISTORY_DETAIL_DATA", as a cover
 * image above a swipeable pager of result pages, and lets the user remove it. initPage makes the
 * status bar light, closes at once if no ImageRecord is cached, and otherwise runs bindViews,
 * bindListeners and init in that order, because init fills the pageAdapter and indicatorView that
 * bindViews creates. The app bar's last settled state is kept in appBarState by an offset listener
 * and read by the expand/collapse toggle. Deleting sets the record's count to 1, saves it on an IO
 * thread, posts two EventBus messages and closes the page.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import app.module.scan.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.PageFragmentAdapter;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.WordResultFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyResultFragment;
import app.identify.sdk.ui.widget.PageIndicatorView;
import app.identify.sdk.ui.widget.AppBarOffsetListener;

import app.core.HistoryRepository;

import app.store.ImageRecord;
import app.store.RecordDetail;

import app.annotations.ParamAnnotation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.core2.ObjectCache;

import app.model3.Message2;

import org.greenrobot.eventbus.EventBus;

import app.event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫码历史详情  :  1.展示详情页面
 * 2.点击删除按钮删除此条数据并提示删除成功或者失败
 */
public class HistoryDetailActivity extends ToolbarBaseActivity {

    private ImageView ivCover;
    private ImageView ivBack;
    private TextView tvDelete;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView tvScreenStatus;
    private ImageView ivScanStatus;
    private ViewPager2 vp2;
    /**
     * Created and attached to vp2 in bindViews while still empty; init appends every page
     * afterwards.
     */
    private PageFragmentAdapter pageAdapter;
    private PageIndicatorView indicatorView;

    /**
     * Starts as EXPANDED and is only replaced by a fully EXPANDED or COLLAPSED state, so while the
     * bar is moving it still holds the last settled value.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;

    /**
     * Set only in initPage; once initPage gets past its null check, every later method sees a
     * non-null record.
     */
    private ImageRecord record;

    /**
     * Loads the cover from the file path in the record's label, then builds the pages from the
     * record's type, so it needs bindViews to have run first.
     */
    private void init() {

        if (record != null) {
            if (!StringUtils.isEmpty(record.getLabel())) {
                try {
                    // decodeFile returns null for a missing or unreadable file; the null check
                    // below then leaves the cover empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getLabel());
                    if (bitmap != null) {
                        // Any type other than 2 gets a centre-cropped cover; type 2 or a null type
                        // keeps the scale type set by the layout.
                        if (record.getType() != null && record.getType() != 2) {
                            ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        RequestOptions requestOption = new RequestOptions();
                        Glide.with(this).load(bitmap).apply(requestOption).into(ivCover);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With a null type, no pages are added and the indicator is never updated.
            if (record.getType() != null) {
                if (record.getType() == 2) {
                    // Type 2 produces exactly one page, built from the record's remark.
                    pageAdapter.addFragment(WordResultFragment.newInstance(record.getRemark()));
                } else {
                    // 识别结果
                    try {
                        // A null or empty entry list leaves the pager with no pages and the
                        // indicator at a count of 0.
                        if (record.getEntries() != null && record.getEntries().size() > 0) {
                            for (RecordDetail detail : record.getEntries()) {

                                // Each setter runs only for a non-empty or non-null field, so a
                                // missing field keeps CommonResult's default value.
                                CommonResult result = new CommonResult();
                                if (!StringUtils.isEmpty(detail.getTag())) {
                                    result.setName(detail.getTag());
                                }

                                if (detail.getPrice() != null) {
                                    result.setScore(detail.getPrice());
                                }

                                if (!StringUtils.isEmpty(detail.getCode())) {
                                    result.setYear(detail.getCode());
                                }

                                // The entry's title fills image_url, its content fills baike_url
                                // and its url fills description.
                                CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();
                                if (!StringUtils.isEmpty(detail.getTitle())) {
                                    baikeInfoBean.setImage_url(detail.getTitle());
                                }

                                if (!StringUtils.isEmpty(detail.getContent())) {
                                    baikeInfoBean.setBaike_url(detail.getContent());
                                }

                                if (!StringUtils.isEmpty(detail.getUrl())) {
                                    baikeInfoBean.setDescription(detail.getUrl());
                                }

                                result.setBaike_info(baikeInfoBean);
                                // Adds one page per entry, in list order; three entries give three
                                // pages.
                                pageAdapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), result, detail.getLabel()));
                            }
                        }
                    } catch (Exception e) {
                        // An exception here stops the loop, but pages already added stay in the
                        // pager and are still counted below.
                        e.printStackTrace();
                    }

                }

                // Runs after all pages are added; three entries give a pageCount of 3.
                indicatorView.pageCount = pageAdapter.getItemCount();
                indicatorView.updateState();
            }
        }
    }

    /**
     * Uses the last settled state, so a tap while the bar is moving moves it away from the
     * position it last settled in.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void bindViews() {
        ivCover = findViewById(R.id.iv_cover);
        ivBack = findViewById(R.id.iv_back);
        tvDelete = findViewById(R.id.tv_delete);

        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        tvScreenStatus = findViewById(R.id.tv_screen_status);
        ivScanStatus = findViewById(R.id.iv_scan_status);

        vp2 = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // The layout must give ivBack RelativeLayout params, or this cast throws; the top margin
        // is the status bar height plus 14dp because initPage lets content reach under the status
        // bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14F);
        ivBack.setLayoutParams(layoutParams);

        // 设置 状态栏 空间占位
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // 设置数据适配
        pageAdapter = new PageFragmentAdapter(this);
        // The adapter is attached while still empty; init adds the fragments to it later.
        vp2.setAdapter(pageAdapter);
    }

    private void bindListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        // 删除按钮
        QfqFunctionUtil.setClickEvent(tvDelete, this::deleteRecord);
        // 展开/收起顶部栏
        QfqFunctionUtil.setClickEvent(ivScanStatus, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so the label and icon change only once the bar
                // settles fully open or fully closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    // 状态改变
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        tvScreenStatus.setText(getResources().getString(R.string.pub_identify_full_screen));
                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        tvScreenStatus.setText(getResources().getString(R.string.pub_identify_half_screen));
                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {

            }
        });

        vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's highlighted dot in step with the page the user swipes to.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        //查看大图
        QfqFunctionUtil.setClickEvent(ivCover, this::openPhotoView);
    }

    /**
     * 删除本条数据
     */
    private void deleteRecord() {
        if (record != null) {
            // Sets the count on the in-memory record on the UI thread before the background save,
            // and keeps it even if the save fails.
            record.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        // Any exception from the repository is caught and turned into false, so
                        // onSuccess runs in both cases.
                        HistoryRepository.getInstance().updateHistory(record);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // ThreadUtils delivers onSuccess on the main thread, so showing toasts and
                    // finishing here is allowed.
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // 发送消息 通知列表更新
                        Message2 deleteMessage = new Message2();
                        // The type 1 message carries the record's path as its name and its id as
                        // its timestamp, so listeners can find the entry.
                        deleteMessage.setName(record.getPath());
                        deleteMessage.setTimestamp(record.getId());
                        deleteMessage.setType(1);
                        // 此处是单个删除，发送type为1的消息
                        EventBus.getDefault().post(deleteMessage);

                        // 刷新历史大类列表
                        EventBus.getDefault().post(new AppEvent("REFRESH_RECORD_DATA", null));

                        // The page closes only after a successful save; on failure it stays open
                        // with an error toast.
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    private void onBackClicked() {
        finish();
    }

    /**
     * Opens the full-size viewer on the same file path used for the cover; with no path, the tap
     * does nothing.
     */
    private void openPhotoView() {
        if (record != null) {
            if (!StringUtils.isEmpty(record.getLabel())) {
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("filePath", record.getLabel());
                startActivity(intent);
            }
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * Sets the status bar first, then loads the record; the views are bound only if a record
     * exists.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle bundle) {

        // android 6.0 以后 状态栏字体颜色设置, 亮色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取window的decorview
            View decorView = getWindow().getDecorView();
            //布局延伸到status bar下方
            final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            //亮色status bar，深色字体
            int option2 = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //设置status bar字体颜色
            decorView.setSystemUiVisibility(option | option2);
        }

        // 接收打开时携带的数据
        Object obj = ObjectCache.getInstance().get("HISTORY_DETAIL_DATA");
        // Any other cached value, or no value at all, leaves record null.
        if (obj instanceof ImageRecord) {
            record = (ImageRecord) obj;
        }

        // Returning here keeps the views from being bound or filled for a page that is already
        // closing.
        if (record == null) {
            finish();
            return;
        }

        bindViews();
        bindListeners();

        init();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

}
