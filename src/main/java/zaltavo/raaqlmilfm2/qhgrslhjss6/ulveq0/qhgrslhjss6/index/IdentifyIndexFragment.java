/*
 * Builds the home screen of an identify app: a carousel, four grids of function entries, a VIP
 * entry and a check-in entry, with every grid tap passed as an integer id to
 * FunctionEntryHandler.openFunction. onCreateView registers with EventBus, binds views and
 * listeners, then fills them in initData, so views and constraint sets exist before any list or
 * banner is set up. On the first resume only, a logged-in user gets the membership page and the
 * newcomer welfare flow through the base class task queue, and each queued task calls postAdvance
 * once it is done. Closing the welfare dialog scrolls to the top and shows a guide overlay on the
 * first top item, which plays an ad and then opens height measuring if camera permission and
 * motion sensors allow it.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.base.core.account.AccountManager;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.module.data.bean.home.BannerBean;
import app.module.data.bean.home.LottieItemBean;
import com.mirezo.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.newcomerwelfare.NewcomerWelfareDialog;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import app.client.identify.ui.identify.dialogs.loading.LoadingDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin.CheckInDialogFragment;
import app.core.feature.ui.feature.adapter.index.IndexCountAdapter;
import app.core.feature.ui.feature.adapter.index.IndexTopAdapter;
import app.core.feature.ui.feature.adapter.index.IndexToolAdapter;
import app.client.module.ui.module.identify.member.MemberPayActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import app.module.identify.ui.widget.guide.MeasureEnterGuideView;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.sdk.ui.widget.CheckInEntranceView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.core.AccessTokenManager;
import app.core.FunctionEntryHandler;
import app.core.ScanIdentifyManager;
import app.core.IdentifyFunctionConfig;

import app.net.callback.Closer;

import app.prefs.PrefsKeys;

import com.bumptech.glide.Glide;

import app.util9.ToastHelper;
import app.util9.HttpRequestBuilder;

import app.config6.SdkManager;
import app.config6.NetworkService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.AppEvent;

import app.banner.BannerRequest;

import app.listener.ResultCallback;

import ads2.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyIndexFragment extends BaseFragment {
    /**
     * Built from the class's simple name; nothing in this class reads it.
     */
    private final String TAG = IdentifyIndexFragment.class.getSimpleName();
    /**
     * Counts taps on the title; each tap shows the loading dialog under a tag that ends with the
     * count before it is incremented.
     */
    private int clickCount = 0;
    /**
     * Makes the dialog check run once per fragment instance; later resumes return early even if
     * login state has changed.
     */
    private boolean hasResumed = false;

    private RecyclerView topRecyclerView;
    private Banner banner;
    private RecyclerView toolRecyclerView;
    private RecyclerView countRecyclerView;
    private RecyclerView effectsRecyclerView;
    private TextView titleView;
    private ImageView vipEnterImage;

    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews; initData changes the VIP entry's visibility here and
     * then applies the set back to the layout.
     */
    private ConstraintSet parentConstraintSet;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in bindViews; updateBanner toggles the banner's visibility here
     * and applies it, so the banner is never shown or hidden directly.
     */
    private ConstraintSet contentConstraintSet;
    private NestedScrollView nestedScrollView;
    private CheckInEntranceView signInEntranceView;

    private CheckInDialogFragment itemAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * Stays null until loadCarousel succeeds, so setupBanner hands the adapter a null list and the
     * real items arrive later through banner.setDatas.
     */
    private List<BannerBean.BannerItemData> bannerItems;

    private LoadingDialog processingDialog;
    private CameraTipDialog cameraPermissionDialog;


    /**
     * Must run before bindClickListeners and initData, since both dereference these views and the
     * two constraint sets without null checks.
     */
    private void bindViews() {
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        vipEnterImage = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);

        topRecyclerView = findViewById(R.id.rv_top);
        toolRecyclerView = findViewById(R.id.rv_tool);
        countRecyclerView = findViewById(R.id.rv_count);
        effectsRecyclerView = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);//首页标题
        signInEntranceView = findViewById(R.id.sign_in_entrance_view);

        //VIP入口
        parentLayout = findViewById(R.id.cl_parent);
        parentConstraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so a later applyTo changes only what
        // was set on the set and keeps the rest of the layout as inflated.
        parentConstraintSet.clone(parentLayout);

        //轮播图
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
    }

    /**
     * Supplies an empty arguments bundle; the fragment reads no arguments.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus throws when an object registers twice, and this method can run again on the
        // same instance when the view is rebuilt, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than on view teardown keeps the fragment receiving
        // events while its view is gone but the instance still lives.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hasResumed is set before checkAndShowDialogs, so even if that check queues nothing, it
        // is never tried again on this instance.
        if (hasResumed) {//只在第一次进入时检查
            return;
        }
        hasResumed = true;
        checkAndShowDialogs();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(AppEvent msg) {
        if (msg == null || StringUtils.isEmpty(msg.event)) {//判断是否含有event
            return;
        }
        if (msg.event.equals("OPEN_NEWCOMER_WELFARE_EVENT")) {
            if (SdkManager.getSdkInfo().isLogin()) {
                // Queued rather than called directly so the welfare dialog waits for any task
                // already running; repeat events are harmless because showNewcomerWelfare checks
                // its MMKV flag.
                enqueueTask(() -> openIdentifyPageFromEvent());
            }
        }
    }


    private void openIdentifyPageFromEvent() {
        showNewcomerWelfare();
    }

    /**
     * Queues up to two tasks in a set order: the membership page first if the guide flag is false
     * and the config asks for it, then the welfare flow if the secondary flag is false. Nothing is
     * queued when the account service is missing or the user is logged out.
     */
    private void checkAndShowDialogs() {
        //登录的时候才显示引导和新人福利
        if (SdkManager.getAccountService() != null && SdkManager.getSdkInfo().isLogin()) {
            //显示引导界面
            if (!PrefsKeys.guideShown) {
                if (IdentifyFunctionConfig.getInstance().isMembershipPage()) {
                    enqueueTask(() -> openIdentifyPage());
                }
            }

            // 显示新人福利弹窗
            if (!PrefsKeys.secondaryFlag) {
                // The welfare task advances the queue from the dialog's close callback, or at once
                // when no dialog is shown.
                enqueueTask(() -> retryNewcomerWelfare());
            }
        }
    }

    /**
     * Advances the queue right after starting the activity, without waiting for it to finish.
     */
    private void openIdentifyPage() {
        MemberPayActivity.start(getContext());
        postAdvance();
    }

    //尝试显示新人福利弹窗
    private void retryNewcomerWelfare() {
        showNewcomerWelfare();
    }

    //显示新人福利弹窗
    private void showNewcomerWelfare() {
        // The MMKV flag is written before the dialog is shown, so the welfare flow runs at most
        // once per install even if showing fails. Every branch ends in postAdvance, either now or
        // when the dialog closes, so the queue never stalls here.
        if (!MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false)) {
            // Preloads the two configured pages by their ad type before the dialog appears.
            navigateByType(IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd(), IdentifyFunctionConfig.getInstance().getNewPeopleGiftPageName());
            navigateByType(IdentifyFunctionConfig.getInstance().getExperienceFunctionAd(), IdentifyFunctionConfig.getInstance().getExperienceFunctionPageName());
            MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
            NewcomerWelfareDialog dialog = new NewcomerWelfareDialog();
            dialog.setCallback(new Closer() {
                @Override
                public void close() {
                    if (getContext() != null) {
                        // The success text is a resource that goes through Base64Utils.decodeStr
                        // before being shown, and the getContext check skips the toast when the
                        // fragment is detached.
                        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_get_the_success)));
                    }
                    postAdvance();
                    // Scrolling also posts the experience guide, so closing the dialog leads
                    // straight into the guide on the first top item.
                    scrollToTop();
                }
            });

            //判断是否被销毁
            if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                dialog.showDialog(getChildFragmentManager());
            } else {
                postAdvance();
            }
        } else {
            postAdvance();
        }
    }

    /**
     * Ad types 1, 2 and 3 all preload the named page through the video service; any other type
     * does nothing.
     */
    private void navigateByType(int type, String pageName) {
        switch (type) {
            case 1:
                SdkManager.getVideoService().preloadVideo(getActivity(), pageName);
                break;
            case 2:
                SdkManager.getVideoService().preloadVideo(getActivity(), pageName);
                break;
            case 3:
                SdkManager.getVideoService().preloadVideo(getActivity(), pageName);
                break;
        }
    }

    //新增引导显示
    private void showExperienceGuide() {
        // 获取 item 的位置
        View itemView = topRecyclerView.getChildAt(0);
        Rect rect = new Rect();
        // Global coordinates are used because the guide is drawn over the activity's content root,
        // not inside the scroll view.
        itemView.getGlobalVisibleRect(rect);

        // 显示遮罩动画
        MeasureEnterGuideView guideView = new MeasureEnterGuideView(getContext());

        if (getActivity() != null) {
            guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), rect, new MeasureEnterGuideView.GuideListener() {
                @Override
                public void onGuideClick() {
                    ToastHelper.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                    traceStep(-349515803);

                    // The ad type picks the ad title: 3 is interstitial, 1 is full screen with
                    // shown set true, and any other value is a reward video with shown set false.
                    // For example, type 2 falls to the default branch and uses the reward title.
                    int adType = IdentifyFunctionConfig.getInstance().getExperienceFunctionAd();
                    BannerRequest videoAd = new BannerRequest(getActivity());
                    switch (adType) {
                        // 视频
                        default:
                            traceStep(1544052724);
                            videoAd.setTitle("experienceFunction_reward");
                            videoAd.setShown(false);
                            break;


                        // 插屏广告
                        case 3:
                            videoAd.setTitle("experienceFunction_interaction");
                            traceStep(-1530903623);
                            break;

                        case 1:
                            traceStep(-1698642920);
                            videoAd.setTitle("experienceFunction_fullscreen");
                            videoAd.setShown(true);
                            break;
                    }
                    // Type 3 goes through loadAd and every other type through showAd; in both, the
                    // callback moves on to the camera check whatever the outcome, so a failed ad
                    // still leads to measuring.
                    if (adType == 3) {
                        traceStep(652229601);
                        // 调用广告
                        SdkManager.getAdService().loadAd(videoAd, new AdCallbacks.AdShowCallback() {
                            @Override   // 插屏广告
                            public void onStateChanged(boolean isShow) {
                                checkCameraPermission();
                            }
                        });
                    } else {// 视频广告
                        traceStep(75606335);
                        SdkManager.getAdService().showAd(videoAd, new AdCallbacks.VideoAdCallback() {
                            @Override
                            public void onResponse(boolean success, String errorMsg) {
                                checkCameraPermission();
                            }
                        });
                    }
                    traceStep(-974875206);
                }
            });
        }
    }

    /**
     * QfqFunctionUtil.setClickEvent is used for the VIP entry, while the title gets a plain click
     * listener.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(vipEnterImage, this::openVipPage);
        titleView.setOnClickListener(v -> onProcessingClicked(v));
    }

    private void openVipPage() {
        MemberPayActivity.start(getContext());
    }

    /**
     * The dialog is created once and reused, and only the tag changes: the first tap shows it as
     * "正在处理0", the next as "正在处理1".
     */
    private void onProcessingClicked(View view) {
        if (processingDialog == null) {
            processingDialog = new LoadingDialog();
        }
        processingDialog.show(getChildFragmentManager(), "正在处理" + clickCount);
        clickCount++;
    }

    private void initData() {
        // INVISIBLE rather than GONE keeps the entry's space when logged out, so the header layout
        // does not shift with login state.
        if (SdkManager.getAccountService() != null && SdkManager.getSdkInfo().isLogin()) {
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.VISIBLE);
        } else {
            parentConstraintSet.setVisibility(vipEnterImage.getId(), View.INVISIBLE);
        }
        parentConstraintSet.applyTo(parentLayout);

        //轮播图设置
        setupBanner();

        //顶部列表设置
        setupTopList();

        //工具列表设置
        setupToolList();

        //数量列表
        setupCountList();

        //趣味特效列表
        setupEffectsList();

        //签到入口
        if (SdkManager.getSdkInfo().isLogin()) {
            if (signInEntranceView != null) {
                signInEntranceView.setSignData(this);
                signInEntranceView.setFragmentManager(getChildFragmentManager());
            }
        }

        // The carousel is loaded only when a user object exists; without one the banner keeps the
        // empty adapter from setupBanner and its layout visibility.
        if (AccountManager.getInstance().getUser() != null) {//如果用户非空
            try {
                loadCarousel(6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each of the three token types is fetched only when needsRefresh reports it stale, with
        // no callback for the result.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void loadCarousel(int type) {
        // POSTs to the share service's base URL joined with the carousel path, sending the
        // position value (6 from initData).
        HttpRequestBuilder request = HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), "application/carousel-chart-list");
        request.addParam("position", type).execute(new NetworkService.RequestCallback<BannerBean>() {
            @Override
            public Class<BannerBean> getClazz() {
                return BannerBean.class;
            }

            @Override
            public void onSuccess(BannerBean bean) {
                // A null response leaves the banner as it was; a non-null one replaces the whole
                // list.
                if (bean != null) {
                    bannerItems = bean.getList();
                    updateBanner();
                }
            }
        });
    }

    private void updateBanner() {
        // The list is passed to filterBanners first, and the visibility choice below uses the list
        // as it stands after that call.
        FunctionEntryHandler.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            //更新数据
            contentConstraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            // An empty or missing list collapses the banner with GONE, so the content below moves
            // up instead of leaving a gap.
            contentConstraintSet.setVisibility(banner.getId(), View.GONE);
        }
        contentConstraintSet.applyTo(contentLayout);
    }


    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        // Items with an empty picture URL are bound without starting a load.
                        Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerBean.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // Taps on items with no URL do nothing; others are routed through
                // FunctionEntryHandler by URL rather than by id.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FunctionEntryHandler.getInstance().onFunctionSelected(getActivity(), data.getUrl());
                }
            }
        });
        // Sizes are turned from dp to pixels so the rounded corners and indicators keep the same
        // size across screen densities.
        banner.setIndicator(new CircleIndicator(getContext()))
                .setBannerRound2(SizeUtils.dp2px(10))
                .setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(7));

    }

    private void setupTopList() {
        int spacing = SizeUtils.dp2px(12);
        // Spacing is 12 dp over 2 columns, which matches the GridLayoutManager span below; the
        // decoration's column count should stay equal to the span.
        GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 2, false);
        topRecyclerView.addItemDecoration(decoration);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        topRecyclerView.setLayoutManager(layoutManager);

        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(type -> onTopItemClicked(type));
        topRecyclerView.setAdapter(adapter);
        // Raw list type; the adapter is given LottieItemBean items, each holding an id, a title,
        // and a Lottie JSON path with its images folder.
        List items = new ArrayList();

        String measureTitle = getResources().getString(R.string.pub_identify_measure);
        String measureJson = "lottie/index/index_ar_lottie/data.json";
        String measureImages = "lottie/index/index_ar_lottie/images";

        String wordTitle = getResources().getString(R.string.pub_identify_word_identify);
        String wordJson = "lottie/index/index_ocr_lottie/data.json";
        String wordImages = "lottie/index/index_ocr_lottie/images";
        // Ids 7 and 2 are the values openToolById later passes to FunctionEntryHandler, and
        // measuring must stay first because showExperienceGuide points at child 0.
        items.add(new LottieItemBean(7, measureTitle, measureJson, measureImages));
        items.add(new LottieItemBean(2, wordTitle, wordJson, wordImages));
        adapter.setItems(items);
    }

    //上面两个按钮点击事件 --- 测量 --- 文字识别
    private void onTopItemClicked(int clickType) {
        openToolById(clickType);
    }


    private void setupToolList() {
        //间距
        int spacing = SizeUtils.dp2px(12);
        // 12 dp spacing over 2 columns, as in the top grid.
        GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 2, false);
        //设置item之间的间隔
        toolRecyclerView.addItemDecoration(decoration);

        //布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        toolRecyclerView.setLayoutManager(layoutManager);

        //适配器
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(type -> onToolItemClicked(type));
        toolRecyclerView.setAdapter(adapter);

        //数据
        List<LottieItemBean> data = new ArrayList<LottieItemBean>();
        String animalTitle = getString(R.string.pub_identify_animal_identify);
        String animalDesc = getString(R.string.pub_identify_identify_animal_desc);
        String animalJson = "lottie/index/index_animal_lottie/data.json";
        String animalImages = "lottie/index/index_animal_lottie/images";
        // The tool grid items take a description as well, and their ids in order are 5, 4, 6, 3
        // and 1.
        data.add(new LottieItemBean(5, animalTitle, animalDesc, animalJson, animalImages));

        String plantTitle = getString(R.string.pub_identify_plant_identify);
        String plantDesc = getString(R.string.pub_identify_identify_plant_desc);
        String plantJson = "lottie/index/index_plant_lottie/data.json";
        String plantImages = "lottie/index/index_plant_lottie/images";
        data.add(new LottieItemBean(4, plantTitle, plantDesc, plantJson, plantImages));

        String carTitle = getString(R.string.pub_identify_car_identify);
        String carDesc = getString(R.string.pub_identify_identify_car_desc);
        String carJson = "lottie/index/index_car_lottie/data.json";
        String carImages = "lottie/index/index_car_lottie/images";
        data.add(new LottieItemBean(6, carTitle, carDesc, carJson, carImages));

        String fruit = getString(R.string.pub_identify_fruit_identify);
        String fruitDesc = getString(R.string.pub_identify_identify_fruit_desc);
        String fruitJson = "lottie/index/index_fruit_lottie/data.json";
        String fruitImages = "lottie/index/index_fruit_lottie/images";
        data.add(new LottieItemBean(3, fruit, fruitDesc, fruitJson, fruitImages));

        String qrCode = getString(R.string.pub_identify_scan_qrcode);
        String qrCodeDesc = getString(R.string.pub_identify_scan_qrcode_desc);
        String qrCodeJson = "lottie/index/index_qr_code_lottie/data.json";
        String qrCodeImages = "lottie/index/index_qr_code_lottie/images";
        data.add(new LottieItemBean(1, qrCode, qrCodeDesc, qrCodeJson, qrCodeImages));
        adapter.setItems(data);
    }

    //工具列表点击事件
    private void onToolItemClicked(int clickType) {
        openToolById(clickType);
    }

    //数量列表
    private void setupCountList() {
        int spacing = SizeUtils.dp2px(10);
        // This grid uses 3 columns and a narrower 10 dp gap, again matching the layout manager
        // span.
        GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 3, false);
        //设置item之间的间隔
        countRecyclerView.addItemDecoration(decoration);

        //布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        countRecyclerView.setLayoutManager(layoutManager);

        //适配器
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(type -> onCountItemClicked(type));
        countRecyclerView.setAdapter(adapter);

        //数据
        List<LottieItemBean> data = new ArrayList<LottieItemBean>();
        String rebarTitle = getString(R.string.pub_identify_count_rebar);
        String rebarJson = "lottie/index/index_rebar_lottie/data.json";
        String rebarImages = "lottie/index/index_rebar_lottie/images";
        // Ids 1201 to 1203. The first item plays a Lottie animation, while the other two show a
        // static sample drawable.
        LottieItemBean rebarBean = new LottieItemBean(1201, rebarTitle, rebarJson, rebarImages);
        data.add(rebarBean);
        LottieItemBean bambooBean = new LottieItemBean(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample);
        data.add(bambooBean);
        data.add(new LottieItemBean(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(data);
    }

    //数量列表item点击事件
    private void onCountItemClicked(int clickType) {
        openToolById(clickType);
    }

    private void setupEffectsList() {
        int spacing = SizeUtils.dp2px(12);
        // 2 columns with 12 dp spacing, reusing IndexToolAdapter so these items get the same title
        // and description layout.
        GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 2, false);
        //设置item之间的间隔
        effectsRecyclerView.addItemDecoration(decoration);

        //布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        effectsRecyclerView.setLayoutManager(layoutManager);

        //适配器
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(type -> onEffectItemClicked(type));
        effectsRecyclerView.setAdapter(adapter);

        //数据
        List<LottieItemBean> data = new ArrayList<LottieItemBean>();
        // Ids 10 and 9, opened through the same openToolById path as every other grid.
        LottieItemBean changeFaceBean = new LottieItemBean(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images");
        data.add(changeFaceBean);
        data.add(new LottieItemBean(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(data);
    }

    //趣味特效item点击事件
    private void onEffectItemClicked(int clickType) {
        openToolById(clickType);
    }


    /**
     * Single exit point for the four grids: the id from the bean is passed unchanged to
     * FunctionEntryHandler together with the host activity.
     */
    private void openToolById(int id) {
        FunctionEntryHandler.getInstance().openFunction(getActivity(), id);
    }

    private void checkCameraPermission() {
        // If granted, the camera opens at once; otherwise the tip dialog is shown with type 7, the
        // only type its callback acts on.
        if (PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        } else {
            showCameraPermissionTip(7);
        }
    }

    private void openCamera() {
        // Measuring needs motion sensors; without them a decoded error string is shown as a toast
        // and no activity starts.
        if (ScanIdentifyManager.getInstance().hasMotionSensors(getContext())) {
            Intent intent = new Intent(getContext(), HeightMeasureActivity.class);
            // Both extras are true on this path, opening the measure screen in ground mode as an
            // experience run.
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }

    private void showCameraPermissionTip(int type) {
        // One dialog instance is kept, but its callback is replaced on every call, so the latest
        // type decides what a positive result does.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraTipDialog();
        }
        cameraPermissionDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean value) {
                // Only a true result with type 7 opens the camera; a false result or any other
                // type is ignored.
                if (value) {
                    //权限
                    if (type == 7) {
                        openCamera();
                    }
                }
            }
        });

        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already on screen, so repeated calls show at most one copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {//  如果对话框不是已经添加了
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void scrollToTop() {
        // 将 NestedScrollView 滚动到顶部
        if (nestedScrollView != null) {
            // Scrolling first puts the top grid on screen, so the visible rect read by the guide
            // is not clipped.
            nestedScrollView.scrollTo(0, 0);
        }
        // Posting to the top grid delays the guide until after the scroll and the next layout
        // pass, when the first child's position is settled.
        topRecyclerView.post(() -> showExperienceGuide());
    }

    /**
     * Returns the same fixed string whatever the argument.
     */
    public static String trace(boolean z) {
        return "xdtiuuwmm";
    }

    /**
     * Returns a fixed float whatever the argument; the calls in showExperienceGuide ignore it, so
     * they do not change the ad flow.
     */
    private static float traceStep(int i) {
        return 0.4114082F;
    }

}
