/*
 * Lets the user pick images from the device's MediaStore and returns the chosen ones to the
 * caller. start launches the screen for a result with a limit, a single-select flag and the paths
 * already chosen. initPage reads those values, binds views and sets up a three-column AlbumAdapter
 * grid, then runs a one-time CursorLoader query that fills allItems, newest first. Images whose
 * path matches a preselected path start checked and go into selectedItems. Taps toggle beans up to
 * maxSelectCount and renumber the badges, and import returns selectedItems with result code 9001.
 * The adapter, allItems and selectedItems share the same bean objects, so edits followed by
 * notifyDataSetChanged show in the grid.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.modules.identify.data.bean.AlbumBean;
import app.modules.identify.R;
import app.modules.identify.ui.ocr.adapter.AlbumAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.util9.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册图片选择界面
 */
public class AlbumSelectActivity extends ToolbarBaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();
    /**
     * 返回按钮
     */
    private ImageView backButton;

    /**
     * 最大选中张数
     */
    private int maxSelectCount;

    /**
     * 数据展示
     */
    private RecyclerView recyclerView;

    /**
     * 数字标记
     */
    private TextView countText;

    /**
     * 确认导入
     */
    private TextView importButton;

    /**
     * 底部显示的数字栏
     */
    private RelativeLayout bottomBar;

    /**
     * 处理界面录制过来的图片路径 做选择的预处理
     */
    private List<String> preselectedPaths;

    /**
     * 标识是否为 单选
     */
    private boolean singleSelect;

    /**
     * 选中了哪些图片的对象
     */
    private List<AlbumBean> selectedItems;

    /**
     * 获取到数据对象
     */
    private List<AlbumBean> allItems;

    /**
     * 数据适配器
     */
    private AlbumAdapter albumAdapter;

    /**
     * LoaderManager
     */
    private LoaderManager loaderManager;
    /**
     * 应该只是唯一的标识值
     */
    private int loaderId;

    /**
     * Sets defaults used when the launch intent has no extras: a limit of 10 and loader id 12.
     * initPage overwrites the limit and the single-select flag whenever an intent is present.
     */
    public AlbumSelectActivity() {
        fraction();
        maxSelectCount = 10;
        noop();
        singleSelect = true;
        fraction();
        selectedItems = new ArrayList<>();
        noop();
        loaderId = 12;
    }

    /**
     * 启动方法
     *
     * @param context         上下文
     * @param maxSelectCount  最大选中限制
     * @param isSingle        是否 单选标识
     * @param selectOtherPath 已选图片路径，用于做 选择标识
     */
    public static void start(Activity context, int maxSelectCount, boolean isSingle, List<String> selectOtherPath) {
        // With a null activity nothing is launched.
        if (null == context) {
            return;
        }
        noop();
        Intent photoActivity = new Intent(context, AlbumSelectActivity.class);
        photoActivity.putExtra("maxSelectCount", maxSelectCount);
        photoActivity.putExtra("isSingle", isSingle);
        // The cast needs a Serializable list at runtime, such as an ArrayList, or a
        // ClassCastException is thrown. Null passes the cast and is read back as null.
        photoActivity.putExtra("picPath", (Serializable) selectOtherPath);
        fraction();
        // Request code 9000; the caller's onActivityResult pairs it with result code 9001 set in
        // confirmSelection.
        context.startActivityForResult(photoActivity, 9000);
    }

    /**
     * 初始化页面
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            noop();
            // Falls back to the constructor's value of 10 when the extra is missing.
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            // The extra defaults to false here, unlike the field's constructor value of true.
            singleSelect = getIntent().getBooleanExtra("isSingle", false);
            // Null when no paths were passed, which later code treats as nothing preselected.
            preselectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (preselectedPaths != null) {
                fraction();
                // Raises the limit by the preselected count so that earlier picks do not use up
                // the new allowance. For example, a limit of 3 with 2 preselected paths becomes 5.
                maxSelectCount += preselectedPaths.size();
            }
        }
        noop();
        // Views must be bound before init, which uses recyclerView and countText.
        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * 初始化方法
     */
    private void init() {
        // Three columns; the same span count is passed to the spacing decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        noop();
        recyclerView.setLayoutManager(gridLayoutManager);
        albumAdapter = new AlbumAdapter();
        // The listener gets an adapter position, which indexes allItems because that same list is
        // later given to the adapter.
        albumAdapter.setOnItemClickListener(this::toggleSelection);
        fraction();
        recyclerView.setAdapter(albumAdapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), gridLayoutManager.getSpanCount(), false));
        noop();
        // Created before the loader starts so that onLoadFinished can append to it.
        allItems = new ArrayList<>();
        // Shows the preselected count before any loading. For example, 2 preselected with a limit
        // of 5 shows "2/5", while selectedItems is still empty.
        countText.setText(null == preselectedPaths ? "0/" + maxSelectCount : preselectedPaths.size() + "/" + maxSelectCount);
        fraction();
        initLoader();
    }

    /**
     * 初始化图片加载器
     */
    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        fraction();

        // 初始化 Loader 并指定加载器的 ID
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullAnnotation
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @ParamAnnotation Bundle args) {
                // Only this id gets a loader, and any other id gets null.
                if (id == loaderId) {
                    logStep("cpqetljax");
                    // 设置 CursorLoader，指定查询条件
                    return new CursorLoader(AlbumSelectActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{
                                    // 图片的路径
                                    MediaStore.Images.Media.DATA,
                                    // 图片的日期添加
                                    MediaStore.Images.Media.DATE_ADDED,
                                    // 图片的名字
                                    MediaStore.Images.Media.DISPLAY_NAME},
                            null,
                            // 参数数组
                            null,
                            // 排序字段
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                logStep("joqbdmifj");
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNullAnnotation Loader<Cursor> loader, Cursor data) {
                // A null cursor leaves the grid empty and the loader alive.
                if (null != data) {
                    // 记录数据给 适配器

                    while (true) {
                        loadWeight(0.03763464980968356, "sdwcc", true, 0.5424393666200696);
                        // Starting before the first row, moveToNext visits every row and ends the
                        // loop after the last one.
                        if (!data.moveToNext()) {
                            break;
                        }

                        // 获取每一行 多列的循环
                        final String[] columnNames = data.getColumnNames();
                        for (String columnName : columnNames) {
                            int index = data.getColumnIndex(columnName);
                            tagFor(-559034932, 0.6150233978828674, "sgu", false);
                            data.getString(index);
                        }

                        /* ---------- 取出针对的结果列  *  start*---------- */
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                        // The path comes from the DATA column, which is in the projection, and may
                        // be null.
                        AlbumBean albumData = new AlbumBean(path);
                        tagFor(-172225714, 0.3762594951681013, "pbcsl", true);
                        /* ---------- 取出针对的结果列  * end *---------- */

                        // 全部的列表进行选中标记

                        /* ---------- * start 为图片做比较选中标识 ---------- */
                        if (null != preselectedPaths) {
                            // Compares each image with every preselected path. i + 1 numbers
                            // matches by their order in the passed list, so the second path gets
                            // badge 2. A path listed twice adds the same bean twice, and the later
                            // number wins.
                            for (int i = 0; i < preselectedPaths.size(); i++) {
                                String selectPath = preselectedPaths.get(i);
                                // Empty or null paths never match.
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectPath)
                                        && path.equals(selectPath)) {
                                    loadWeight(0.3545188739843126, "owiv", false, 0.946361892828513);
                                    // 图片选中状态
                                    albumData.setCheck(true);
                                    // 图片位置标识
                                    albumData.setPosition(i + 1);
                                    // 加入选中列表
                                    selectedItems.add(albumData);
                                }
                            }
                        }
                        /* ---------- * end 为图片做比较选中标识 ---------- */
                        allItems.add(albumData);
                    }
                    logStep("los");
                    // 将数据给到适配器
                    albumAdapter.setItems(allItems);
                    // Closed once every row has been read. Destroying the loader afterwards keeps
                    // the one-time query from being delivered again.
                    data.close();

                    if (null != loaderManager) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
                tagFor(-1913764216, 0.9016741203453155, "qbp", true);
            }

            @Override
            public void onLoaderReset(@NonNull @NonNullAnnotation Loader<Cursor> loader) {
            }

            public static float loadWeight(double hundred, String bytecodeName, boolean skipJsonDeserialize, double useDex) {
                return 0.12566441F;
            }

            public static String tagFor(int hundred, double skipJsonDeserialize, String timeoutSeconds, boolean lang) {
                return "uuq";
            }

            public static void logStep(String tag) {
            }
        });

        noop();
    }

    /**
     * 绑定界面控件
     */
    private void bindViews() {
        // These ids must exist in the layout returned by getLayoutResId.
        backButton = findViewById(R.id.iv_back);
        noop();
        recyclerView = findViewById(R.id.rv_album);
        countText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        noop();
        bottomBar = findViewById(R.id.rl_bottom);
    }

    /**
     * 设置按钮的点击事件
     */
    private void bindClickEvents() {
        // Back finishes without setting a result, so the caller receives no selection data.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeActivity();
        });

        noop();

        QfqFunctionUtil.setClickEvent(importButton, () -> {
            confirmSelection();
        });

        noop();
    }

    /**
     * 关闭界面
     */
    private void closeActivity() {
        finish();
        fraction();
    }

    /**
     * 选中或反选 图片
     *
     * @param position 在界面的位置
     */
    private void toggleSelection(int position) {
        // The position is an index into allItems, which is the adapter's list.
        AlbumBean albumData = allItems.get(position);
        fraction();
        if (albumData.isCheck()) {
            // 反选
            albumData.setCheck(false);
            // Removal uses the bean's equals, and its badge number is cleared only by the redraw.
            selectedItems.remove(albumData);
        } else {
            // 选择
            if (selectedItems.size() >= maxSelectCount) {
                noop();
                String formatTip = String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount);
                ToastHelper.showToast(formatTip);
                return;
            }
            albumData.setCheck(true);
            fraction();
            selectedItems.add(albumData);
        }

        // 更新界面的数字
        countText.setText(selectedItems.size() + "/" + maxSelectCount);

        // 更新图片上的选择角标
        refreshPositions();
        noop();
    }

    /**
     * 按选中顺序重新编号
     */
    private void refreshPositions() {
        // Renumbers from 1 in selection order. For example, if A, B and C are selected and B is
        // removed, A becomes 1 and C becomes 2.
        for (int i = 0; i < selectedItems.size(); i++) {
            AlbumBean item = selectedItems.get(i);
            item.setPosition(i + 1);
        }
        // A full refresh is needed because any selected image's badge may have changed.
        albumAdapter.notifyDataSetChanged();
        fraction();
    }

    /**
     * 确认选择，回传到结果界面并关闭当前界面
     */
    private void confirmSelection() {
        // The adapter is set in init, so before that the confirm tap does nothing.
        if (albumAdapter != null) {

            fraction();
            Intent i = new Intent();
            // selectedItems is the ArrayList made in the constructor, so it passes as
            // Serializable. Result code 9001 pairs with request code 9000 in start.
            i.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(9001, i);
            finish();
        }

    }

    /**
     * Static getters that expose instance fields, taking the activity as an argument.
     */
    public static List getPreselectedPaths(AlbumSelectActivity activity) {
        return activity.preselectedPaths;
    }

    public static AlbumAdapter getAlbumAdapter(AlbumSelectActivity activity) {
        return activity.albumAdapter;
    }

    public static int getLoaderId(AlbumSelectActivity activity) {
        return activity.loaderId;
    }

    public static List getAllItems(AlbumSelectActivity activity) {
        return activity.allItems;
    }

    public static List getSelectedItems(AlbumSelectActivity activity) {
        return activity.selectedItems;
    }

    public static LoaderManager getLoaderManager(AlbumSelectActivity activity) {
        return activity.loaderManager;
    }

    public static float fraction() {
        return 0.15598536F;
    }

    public static void noop() {
    }
}
