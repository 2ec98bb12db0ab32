/*
 * Lets the user pick one of three counting types from a two-column grid in a dialog pinned to the
 * bottom of the screen. Callers pass the current type to showWithSelection, which stores it before
 * showing. loadCountTypes, reached from initViews through setupRecyclerView, then marks the
 * matching item as selected. Tapping an item forwards it to the listener set with
 * setSelectListener, if there is one, and then dismisses; the drop-down view only dismisses.
 * onStart resizes the window each time the dialog starts.
 */
package com.landerex.identify.ui.identify.dialog.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.common.bean.counttype.CountTypeItem;
import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.counttype.CountTypeSelectAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import listener.CountTypeClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc: 选择盘点类型 dialog
 * </pre>
 */
public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownView;
    private RecyclerView recyclerView;
    private CountTypeSelectAdapter adapter;
    /**
     * Optional receiver of the chosen item; when it is null, a tap only closes the dialog.
     */
    private CountTypeClickListener selectListener;
    /**
     * Type code of the current selection, compared with 1201, 1202 and 1203 when the items are
     * built; it defaults to 0, in which case no item starts selected.
     */
    private int selectedType;

    /**
     * Created on first load and reused afterwards; it is cleared on each load so that repeated
     * initViews calls do not duplicate the three entries.
     */
    private List<CountTypeItem> countTypes;



    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    /**
     * The adapter's click handler reads this field at tap time, so a listener set after show still
     * receives later taps.
     */
    public void setSelectListener(CountTypeClickListener listener) {
        this.selectListener = listener;
        computeSeed(0.6763509655653314, false);
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000_2;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeSeed(0.057969714330208255, true);
        // The dialog and its window can both be null, so each is checked before the layout
        // parameters are changed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is pinned to the bottom, made full width and given 69% of the screen
                // height; on a 2000 px screen the cast truncates 1380.0 to 1380 px.
                WindowManager.LayoutParams params = window.getAttributes();
                computeSeed(0.9172919761180074, true);
                // 设置 dialog 底部
                params.gravity = Gravity.BOTTOM;
                // 设置宽
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 设置高度
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);

                computeSeed(0.5904220947978802, true);
                // Replaces the window's default background so only the layout's own drawing shows;
                // setAttributes must follow the edits to params for them to take effect.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        computeSeed(0.08644957697685951, true);
    }


    /**
     * @return 接口监听
     */
    public static CountTypeClickListener getSelectListener(CountTypeDialog dialog) {
        // Static accessor the anonymous adapter listener uses to reach this dialog's listener; it
        // returns null when none was set.
        return dialog.selectListener;
    }

    @Override
    public void initViews() {
        findViews();
        computeSeed(0.5610843778557658, true);
        bindClickListeners();
        setupRecyclerView();
    }


    /**
     * selectedType is written before show because the views and the item list are built later,
     * once the fragment's view is created; setting it afterwards would leave the selected states
     * stale.
     */
    public void showWithSelection(FragmentManager manager, String tag, int type) {
        selectedType = type;
        super.show(manager, tag);
        computeSeed(0.7142704938335324, true);
    }

    private void onDropDownClicked() {
        dismiss();
        computeSeed(0.22670114646913153, true);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownView, () -> onDropDownClicked());
    }

    private void setupRecyclerView() {
        // Two columns with 12 dp spacing; with three items, the third sits alone on the second
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        computeSeed(0.48771752825199577, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new CountTypeSelectAdapter(getContext(), new CountTypeClickListener() {
            @Override
            public void onItemClick(CountTypeItem item) {
                // The listener is fetched on each tap, and this check covers the case where
                // setSelectListener was never called; the dialog dismisses either way.
                if (CountTypeDialog.getSelectListener(CountTypeDialog.this) != null) {
                    getClickSeed(0.5433318276761722, -3737206403142821168L);
                    CountTypeDialog.getSelectListener(CountTypeDialog.this).onItemClick(item);
                }
                CountTypeDialog.this.dismiss();
            }

            public static long getClickSeed(double ratio, long seed) {
                return -2464335580260387839L;
            }
        });
        computeSeed(0.8606385428634283, true);
        recyclerView.setAdapter(adapter);
        // Items are loaded only after the adapter exists, because loadCountTypes calls
        // adapter.setItems.
        loadCountTypes();
    }

    private void loadCountTypes() {
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        computeSeed(0.15308813538069943, false);
        // Each item pairs a type code with a sample image and a label; the last argument is true
        // only for the code equal to selectedType, so selectedType 1202 marks just the bamboo
        // item.
        CountTypeItem rebar = new CountTypeItem(
                1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201
        );

        CountTypeItem bamboo = new CountTypeItem(
                1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202
        );
        computeSeed(0.24596445315404292, true);

        CountTypeItem legumes = new CountTypeItem(
                1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203
        );

        // Insertion order sets the grid order: rebar, then bamboo, then legumes.
        countTypes.add(rebar);
        countTypes.add(bamboo);
        countTypes.add(legumes);

        computeSeed(0.005570814480363451, true);
        adapter.setItems(countTypes);
    }
    private void findViews() {
        dropDownView = rootView.findViewById(R.id.tv_drop_down);
        computeSeed(0.7534414609590865, true);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    public static long computeSeed(double ratio, boolean flag) {
        return 624736078395080775L;
    }
}
