/*
 * Builds the image-identify home page. It styles the background by style type, shows a carousel
 * banner fetched from the network, shows a four-column grid of recent identify records, and embeds
 * an IdentifyFunctionFragment in a container. onCreateView reads styleType and typeIds from the
 * arguments first, because updateBackground and addChildFragment use them. initViews must run
 * before initData, because it clones the ConstraintSet that both showBanner and refreshHistory
 * edit and reapply to the root layout. The fragment stays registered on EventBus from onCreateView
 * to onDestroy, and a "REFRESH_RECORD_DATA" event reloads the history grid.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.base.core.account.AccountManager;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.module.data.bean.home.BannerBean;
import com.app.module.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.AIRecordAdapter;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryDetailActivity;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import app.core.AccessTokenManager;
import app.core.FunctionEntryHandler;
import app.core.HistoryRepository;
import app.core2.ObjectCache;
import app.store.ImageRecord;
import app.util9.HttpRequestBuilder;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.event.AppEvent;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAiFragment extends BaseFragment {
    private Banner banner;
    private LinearLayout recordLayout;
    private RecyclerView historyList;
    private Group recordGroup;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    /**
     * Cloned once from rootLayout and shared by the banner and history code. Each applyTo
     * reapplies the whole set, so it carries the other section's last visibility setting too.
     */
    private ConstraintSet constraintSet;
    private BannerAdapter bannerAdapter;
    private AIRecordAdapter historyAdapter;

    /**
     * Null until a carousel request succeeds. After that, each successful non-null response
     * replaces it.
     */
    private List<BannerBean.BannerItemData> bannerItems;

    /**
     * Stays 2 when the fragment has no arguments, and newInstance's "indexStyleType" overrides it.
     */
    private int styleType = 2;// 风格类型
    private String typeIds;

    
    private void initViews() {
        banner = findViewById(AppResources.id.banner);
        recordLayout = findViewById(AppResources.id.ll_record);
        historyList = findViewById(AppResources.id.rv_history);
        recordGroup = findViewById(AppResources.id.record_group);
        frameContainer = findViewById(AppResources.id.frame_container);
        rootLayout = findViewById(AppResources.id.cl_parent);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 更新 图片识别 页面 样式
     */
    private void updateBackground() {
        // Styles 5 and 6 get the tinted background. Every other value, including the default 2,
        // gets white.
        if (styleType == 5 || styleType == 6){
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
        }else {
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }
    }

    private static final int SPAN_COUNT = 4;

    
    private void initHistoryList() {
        historyList.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // Items are spaced 8dp apart across the same 4 columns the layout manager uses.
        GridSpacingDecoration grid = new GridSpacingDecoration(SizeUtils.dp2px(8), SPAN_COUNT, false);
        historyList.addItemDecoration(grid);
        
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.RecordClickListener() {
            @Override
            public void onRecordClick(ImageRecord history) {
                if (history == null){
                    return;
                }
                // The clicked record is handed over through the shared ObjectCache under this key,
                // so the Intent itself carries no data.
                ObjectCache.getInstance().put("HISTORY_DETAIL_DATA", history);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Runs after the adapter is set, so the first load reaches the grid.
        refreshHistory();
    }

    
    private void initListeners() {
        // 历史记录item 点击事件
        QfqFunctionUtil.setClickEvent(recordLayout, () -> openIdentifyHistory());
    }

    
    private void initData() {
        // 更新样式
        updateBackground();
        // 设置banner
        initBanner();
        // 初始化历史记录 数据
        initHistoryList();

        // 添加识图功能子页面
        addChildFragment();

        // 后台预请求认证
        if (AccessTokenManager.getInstance().needsRefresh(1)){
            // Each of the three token kinds is fetched only when needsRefresh reports it. The null
            // callback means the result is not awaited here.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)){
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(3)){
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void addChildFragment() {
        IdentifyFunctionFragment identifyFunctionFragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, true);
        // A new instance is created each time. It is added only while attached and only when the
        // container holds no fragment, so rebuilding the view does not stack a second child.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null){
            FragmentUtils.add(getChildFragmentManager(), identifyFunctionFragment, frameContainer.getId());
        }
    }

    
    private void loadCarousel(int position) {
        // Posts the position parameter to the carousel path on the share service's base URL.
        // onSuccess is the only callback that does more than delegate to the interface default.
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position)
                .execute(new NetworkService.RequestCallback<BannerBean>() {
                    @Override
                    public Class<BannerBean> getClazz() {
                        return BannerBean.class;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkService.RequestCallback.super.onResponse(response);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        NetworkService.RequestCallback.super.onExtResponse(extResponse);
                    }

                    @Override
                    public void onSuccess(BannerBean result) {
                        // A null result leaves bannerItems and the banner as they were.
                        if (result == null) {
                            return;
                        }
                        bannerItems = result.getList();
                        // 显示banner 数据
                        showBanner();
                    }

                    @Override
                    public void onFailure(int code, String source, JSONObject data) {
                        NetworkService.RequestCallback.super.onFailure(code, source, data);
                    }

                    @Override
                    public void onError(String message) {
                        NetworkService.RequestCallback.super.onError(message);
                    }

                    @Override
                    public void onError(int code, String source) {
                        NetworkService.RequestCallback.super.onError(code, source);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        NetworkService.RequestCallback.super.onFinish(success);
                    }

                    @Override
                    public String getRequestUrl() {
                        return NetworkService.RequestCallback.super.getRequestUrl();
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkService.RequestCallback.super.getRequestTag();
                    }

                    @Override
                    public boolean isCanceled() {
                        return NetworkService.RequestCallback.super.isCanceled();
                    }

                    @Override
                    public boolean isRetryable() {
                        return NetworkService.RequestCallback.super.isRetryable();
                    }
                });
    }

    private void showBanner(){
        // 过滤banner数据
        FunctionEntryHandler.getInstance().filterBanners(getContext(), bannerItems);
        // Checked after filtering. A null or empty list hides the banner, and any items make it
        // visible with the new data.
        if (bannerItems != null && bannerItems.size() > 0) {
            // 显示
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void initBanner() {
        // Built with the current bannerItems, which is normally still null here because the
        // request only starts later in this method. Data reaches the banner through setDatas in
        // showBanner.
        bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                if (data == null) {
                    return;
                }
                // Items without a picture URL are bound with no image load.
                if (!StringUtils.isEmpty(data.getPic())) {
                    // banner 图片
                    Glide.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        };

        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerBean.BannerItemData data, int position) {
                if (data == null){
                    return;
                }
                // Only a non-empty URL is forwarded, together with the host activity, to
                // FunctionEntryHandler.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    // 点击跳转
                    FunctionEntryHandler.getInstance().onFunctionSelected(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // 加载banner 图数据
        if (AccountManager.getInstance().getUserInfo() != null) {
            // The carousel is requested only when user info exists. An exception while starting
            // the request is printed, so initData still goes on to the history grid and the child
            // fragment.
            try {
                loadCarousel(7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 跳转到 识别记录页面
    private void openIdentifyHistory(){
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    
    private void refreshHistory(){
        List<ImageRecord> historyBeans = HistoryRepository.getInstance().loadRecentHistory();
        // A null or empty history hides the record group. The adapter still receives the list as
        // it is, null included.
        if (historyBeans == null || historyBeans.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
        if (historyAdapter != null) {
            historyAdapter.setRecords(historyBeans);
        }
    }

    /**
     * 实例化Fragment
     */
    public static IdentifyAiFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        // These keys and types must match the reads in onCreateView. A missing "indexStyleType"
        // falls back to 2.
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_ai;
    }

    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取设置的风格类型
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        initListeners();
        initData();
    }

    
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so a destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 自定义事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Runs on the main thread because refreshHistory touches views. Null events and events
        // with an empty name are ignored, and only "REFRESH_RECORD_DATA" triggers any work.
        if (event == null || StringUtils.isEmpty(event.event)) {
            return;
        }
        switch (event.event) {
            // 刷新历史记录
            case "REFRESH_RECORD_DATA":
                refreshHistory();
                break;
            default:
                break;
        }
    }
}
