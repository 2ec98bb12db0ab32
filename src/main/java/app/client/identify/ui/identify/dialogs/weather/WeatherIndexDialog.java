/*
 * Shows a list of LifeIndex entries in a bottom-anchored dialog that spans the screen width and
 * 68% of its height, with a close button. Callers use showWithItems, which shows the dialog and
 * stores the list. initViews binds the views and the close click, then builds the RecyclerView
 * with whatever list is stored at that time, and an adapter that already exists is updated
 * directly instead.
 */
package app.client.identify.ui.identify.dialogs.weather;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LifeIndex;
import app.client.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.WeatherIndexAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.List;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private WeatherIndexAdapter adapter;
    private List<LifeIndex> items;
    private String logTag = "yqvmuef8";

    @Nullable
    @Override
    @ParamAnnotation
    public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @ParamAnnotation ViewGroup container, @Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Only delegates to the base class, adding nothing.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    /**
     * Views 初始化及相关设置
     */
    @Override
    public void initViews() {
        // bindViews must run first, since both later steps use the views it finds.
        bindViews();
        setupListeners();
        setupRecyclerView();
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        recyclerView = rootView.findViewById(AppResources.id.rv_content);
        closeButton = rootView.findViewById(AppResources.id.iv_close);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        adapter = new WeatherIndexAdapter();
        // items may still be null if the views are built before showWithItems stores the list; the
        // adapter gets whatever the field holds.
        adapter.setWeatherItems(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing is 15 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) return;
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 添加背景透明
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is 68% of the screen height, truncated to int: for a 2400 px screen, 2400 ×
            // 0.68 = 1632 px. Width fills the screen and the window sits at the bottom.
            attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68F);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
    }


    public void showWithItems(FragmentManager fragmentManager, String tag, List<LifeIndex> items) {
        super.show(fragmentManager, tag);
        // The list is stored after show is requested; it reaches the adapter through
        // setupRecyclerView if the views are built later, or through the direct update below if an
        // adapter already exists.
        this.items = items;
        if (adapter != null) {
            adapter.setWeatherItems(items);
        }
    }

}
