/*
 * Shows a vertical list of five identification category cards and sends any card tap through a
 * usage-limit check and a camera tip dialog before opening IdentifyCameraActivity2. The cards are
 * built from two parallel resource arrays. The click callback receives no item, so every card
 * leads to the same camera flow. While setting up the list, the fragment also asks
 * AccessTokenManager to fetch a token when needsRefresh(2) reports one is due.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.obmeren.recognition.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CardItem;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import main.feature.identify.ui.identify.adapter.audit.AuditScanAdapter;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity2;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.AccessTokenManager;
import app.core.HistoryRepository;

import app.listener.ResultCallback;

public class IdentifyCategoryFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    private List<CardItem> cardItems;
    /**
     * Parallel to iconIds: entry i of each array forms card i, so both arrays must keep the same
     * order, and loadItems needs iconIds to be at least as long as this array.
     */
    private int[] labelIds = new int[]{
            AppResources.string.pub_identify_identify_goods,
            AppResources.string.pub_identify_identify_flowers_and_plants,
            AppResources.string.pub_identify_identify_building,
            AppResources.string.pub_identify_identify_landmark,
            AppResources.string.pub_identify_identify_dishes
    };
    private int[] iconIds = new int[]{
            AppResources.drawable.pub_identify_4_goods_icon,
            AppResources.drawable.pub_identify_4_flowers_plants_icon,
            AppResources.drawable.pub_identify_4_building_icon,
            AppResources.drawable.pub_identify_4_landmark_icon,
            AppResources.drawable.pub_identify_4_dishes_icon
    };
    /**
     * Created lazily in showCameraTip and reused, so its callback is set only once.
     */
    private CameraTipDialog cameraTipDialog;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_scan_audit;
    }

    /**
     * 创建 Fragment 实例的工厂方法
     * @return IdentifyCategoryFragment 实例
     */
    public static IdentifyCategoryFragment newInstance() {
        IdentifyCategoryFragment fragment = new IdentifyCategoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews runs before initAdapter because initAdapter sets the layout manager and
        // adapter on recyclerView.
        initViews();
        initExtras();
        initAdapter();
    }

    /**
     * 初始化视图组件
     * 获取RecyclerView
     */
    private void initViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    /**
     * 预留的初始化方法
     */
    private void initExtras() {

    }
    /**
     * 显示相机权限提示对话框
     * 首次调用时创建对话框，后续重复使用
     */
    private void showCameraTip() {
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraTipDialog();
            cameraTipDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        openIdentifyCamera();
                    }
                }
            });
        }
        // Bails out when the fragment is detached, its child manager is destroyed or the dialog is
        // already added, so repeated taps never show it twice.
        if (!isAdded()) {
            return;
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (cameraTipDialog.isAdded()) {
            return;
        }
        cameraTipDialog.showDialog(getChildFragmentManager());
    }

    /**
     * 启动相机识别功能
     * 跳转到相机识别页面
     */
    private void openIdentifyCamera() {
        Intent intent= new Intent(getContext(), IdentifyCameraActivity2.class);
        startActivity(intent);
    }
    /**
     * 初始化 RecyclerView 的适配器和布局管理器
     * 设置点击事件回调和数据源
     */
    private void initAdapter() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ItemClickCallback() {
            @Override
            public void onItemClick() {
                HistoryRepository historyRepository = HistoryRepository.getInstance();
                //检查是否达到使用次数上限
                boolean hasLimit = historyRepository.hasRecordsSince(2, 15);
                if (hasLimit) {
                    ToastUtils.showShort(getString(AppResources.string.pub_identify_reached_limit_tip));
                } else {
                    showCameraTip();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so adapter is non-null here and receives the list.
        loadItems();
        // Requests a new token, with no callback, only when the manager says one is needed for
        // this argument.
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    /**
     * 加载卡片数据项
     * 根据标签和图标ID创建卡片项并更新适配器
     */
    private void loadItems() {
        if (cardItems == null) {
            cardItems = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from duplicating cards: each call leaves exactly
        // labelIds.length items, five here.
        cardItems.clear();
        for (int i = 0; i < labelIds.length; i++) {
            // Each card gets -1 as its first argument, the resolved label string and the icon id
            // at the same index.
            CardItem cardItem = new CardItem(-1, getString(labelIds[i]), iconIds[i]);
            cardItems.add(cardItem);
        }
        if (adapter != null) {
            adapter.setItems(cardItems);
        }
    }
}
