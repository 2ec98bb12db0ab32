/*
 * Builds the home feed screen: a feed ad slot, a history entry that opens HistoryActivity, and a
 * child function fragment in a frame container. onCreateView reads the style type, type ids and AI
 * flag from the arguments. It then wires the views, the click listener, the ad and its LiveData
 * observer, the style, and the child fragment, in that order. The AI flag picks the ad code, hides
 * the history entry, and chooses which ScanIdentifyManager LiveData triggers an ad reload. On the
 * first resume only, a widget tip dialog may be shown after a delay.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.scanner.module.AppResources;
import app.toolbox.identify.ui.identify.dialog.AppWidgetTipDialog;
import com.app.identify.ui.identify.widget.PinWidgetProvider;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryActivity;
import app.assistant.widget.ad.RoundedFeedAdView;

import app.core.ScanIdentifyManager;
import app.core.IdentifyFunctionConfig;

import app.config6.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI识一识 首页 信息流
 */
public class HistoryFeedFragment extends BaseFragment {
    private static final String TAG = HistoryFeedFragment.class.getSimpleName();

    /**
     * Defaults to 2 when no arguments are set. Values 3, 4, 5 and 6 pick other styles in
     * updateStyle, and any other value falls to the default branch.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private boolean isAIModule = false;

    // UI组件
    private RoundedFeedAdView feedAdView;
    private FrameLayout frameContainer;
    private LinearLayout historyRecordLayout;
    private ImageView historyIcon;
    private TextView historyContent;
    private ConstraintLayout parentLayout;
    
    // 数据观察
    private Observer<Boolean> observer;
    private AppWidgetTipDialog widgetTipDialog;
    
    // 配置
    private ConstraintSet constraintSet;
    /**
     * Ad code passed to the feed ad view. initViews overwrites it from isAIModule before
     * loadFeedAd reads it.
     */
    private String feedTopic = "top_home_feed"; // 信息流广告位
    /**
     * Makes onResume run the widget tip check once per fragment instance, not on every return to
     * the screen.
     */
    private boolean hasResumed = false;

    public HistoryFeedFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the three values into the arguments bundle so they survive fragment re-creation.
     * onCreateView reads them back under the same keys.
     */
    public static HistoryFeedFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        HistoryFeedFragment fragment = new HistoryFeedFragment();
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, the defaults hold: style 2, null typeIds and the non-AI home layout.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }

        // Order matters: initViews sets feedTopic and the views that observeData (through
        // loadFeedAd) and updateStyle use, so it must run first.
        initViews();
        initListeners();
        observeData();
        updateStyle();
        
        // 添加功能fragment
        addFeedFragment();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        Button oldTopBanner = findViewById(AppResources.id.btn);
        oldTopBanner.setVisibility(View.GONE);
        oldTopBanner.setOnClickListener(v -> {
        });
        
        feedAdView = findViewById(AppResources.id.pub_feed_ad_view);
        
        // 获取历史记录UI组件
        historyIcon = findViewById(AppResources.id.iv_history_icon);

        historyContent = findViewById(AppResources.id.tv_history_content);
        parentLayout = findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(AppResources.id.frame_container);
        historyRecordLayout = findViewById(AppResources.id.ll_history_record);
        
        if (isAIModule) {
            feedTopic = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
        } else {
            feedTopic = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, this::openHistory);
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd() {
        // Does nothing unless IdentifyFunctionConfig enables homepage ads, so reloadAd is also a
        // no-op then. Exceptions from setAdCode are printed and swallowed.
        if (IdentifyFunctionConfig.getInstance().isHomepageAd()) {
            try {
                //区分AI识一识首页信息流广告 top_feed   首页信息流广告  top_home_feed
                if (feedAdView != null) {
                    feedAdView.setAdCode(feedTopic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加功能fragment到容器中
     */
    private void addFeedFragment() {
        // Adds IdentifyFunctionFragment only if this fragment is attached and the container holds
        // no fragment, so a re-created view does not stack a second child. The child is always
        // created with false as its third argument.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            IdentifyFunctionFragment functionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), functionFragment, frameContainer.getId());
        }
    }

    /**
     * 更新样式
     */
    private void updateStyle() {
        int textColor;
        int iconRes;
        Drawable historyBg;

        // 按首页样式类型选择历史记录入口的文字颜色、背景和图标
        switch (indexStyleType) {
            case 4:
                textColor = getResources().getColor(AppResources.color.pub_identify_ff2a2b2b);
                historyBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                iconRes = AppResources.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
            case 3:
                textColor = getResources().getColor(AppResources.color.pub_identify_ff5a5a5a);
                historyBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                iconRes = AppResources.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(AppResources.color.pub_identify_ff222222);
                historyBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                iconRes = AppResources.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
                break;
            default:
                textColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                historyBg = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                iconRes = AppResources.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
        }
        
        // 更新UI样式
        try {
            // Only the three view updates are guarded. An exception here is printed, and the rest
            // of onCreateView still runs.
            historyRecordLayout.setBackground(historyBg);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(iconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 观察数据变化
     */
    private void observeData() {
        //加载信息流广告
        loadFeedAd();

        // 观察状态变化，刷新信息流广告
        try {
            // Each branch builds one observer that resets its own LiveData to false before
            // reloading the ad. A true value therefore triggers one reload, and the reset value it
            // causes is ignored by the null/false check.
            if (isAIModule) {
                // AI识一识功能
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // 刷新信息流广告
                                ScanIdentifyManager.getInstance().resultLiveData.setValue(false);
                                reloadAd();
                            }
                        }
                    };
                }
                // Observing with the view lifecycle owner ends delivery when the view is
                // destroyed. Because the observer field is kept across views, onDestroyView also
                // removes it from the same LiveData chosen by isAIModule.
                ScanIdentifyManager.getInstance().resultLiveData.observe(getViewLifecycleOwner(), observer);
            } else {
                // 普通首页
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // 当状态变化时，刷新信息流广告
                                ScanIdentifyManager.getInstance().stateLiveData.setValue(false);
                                reloadAd();
                            }
                        }
                    };
                }
                ScanIdentifyManager.getInstance().stateLiveData.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开历史记录页面
     */
    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }
    /**
     * 延迟显示小组件推荐对话框
     */
    private void showWidgetTipDelayed(Context context) {

        // 检查小组件是否已添加，如果已添加则不显示
        if (PinWidgetProvider.isWidgetAdded(context)) {
            return;
        }
        
        if (handler == null) {
            handler = new Handler();
        }
        // The dialog is posted 3000 ms later, and by then the child manager may be destroyed,
        // which the check inside guards against. widgetTipDialog is reused, so a second post
        // cannot show it again while it is still added.
        handler.postDelayed(() -> {
            if (widgetTipDialog == null) {
                widgetTipDialog = new AppWidgetTipDialog();
            }
            if (!getChildFragmentManager().isDestroyed() && !widgetTipDialog.isAdded()) {
                widgetTipDialog.show(getChildFragmentManager(), "appWidgetTip");
            }
        }, 3000);
    }

    private void showWidgetTipIfNeeded() {
        // Shown only on the normal home page, only when SdkManager reports SDK info that is
        // enabled, and not on Vivo or Xiaomi ROMs.
        if (isAIModule) {
            return;
        }
        if (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isEnabled()) {
            return;
        }
        if (!RomUtils.isVivo() && !RomUtils.isXiaomi()) {
            showWidgetTipDelayed(getContext());
        }
    }
    /**
     * Single entry point for both observers. It reruns loadFeedAd with the current feedTopic.
     */
    private void reloadAd() {
        loadFeedAd();
    }
    /**
     * 清理资源，防止内存泄露
     */
    @Override
    public void onDestroyView() {
        // 移除观察者
        try {
            // Removes the observer from the LiveData matching isAIModule. That is the same one
            // observeData subscribed to, since the flag is read from the same arguments on each
            // view creation.
            if (observer != null) {
                if (isAIModule) {
                    ScanIdentifyManager.getInstance().resultLiveData.removeObserver(observer);
                } else {
                    ScanIdentifyManager.getInstance().stateLiveData.removeObserver(observer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        showWidgetTipIfNeeded();
    }

}
