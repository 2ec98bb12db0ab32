/*
 * Shows four example mistakes in taking a measurement, each as a picture with a title that has one
 * keyword colored; tapping an item's picture opens a dialog with that picture. initPage looks up
 * the views, binds the back button, then runs init, which needs rvContent, so findViews must come
 * first. init fills errorList and hands it to MeasureErrorAdapter, whose listener sends the chosen
 * picture resource id to showMeasureErrorDialog. One MeasureErrorPicDialog instance is created
 * lazily and reused for every tap.
 */
package com.ixletra.module.ui.module.identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.common.bean.errorpage.ErrorPageInfo;
import com.dorvitra.tools.R;
import com.ixletra.identify.tool.identify.measure.popup.MeasureErrorPicDialog;
import app.pub.identify.ui.identify.adapter.measure.MeasureErrorAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description：测量误差
 */
public class MeasureErrorActivity extends ToolbarBaseActivity {

    private ImageView ivBack;
    private RecyclerView rvContent;
    private MeasureErrorAdapter adapter;
    private List<ErrorPageInfo> errorList;
    private MeasureErrorPicDialog measureDialog;

    private void init() {

        // The list is kept and cleared rather than replaced, so running init again refills it
        // instead of appending a second set of four items.
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        errorList.clear();

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15.0F), 1, false));
        adapter = new MeasureErrorAdapter();
        adapter.setListener(new MeasureErrorAdapter.OnPicSelectListener() {
            @Override
            public void onPicResSelected(int resId) {
                // -1 means no picture was selected
                if (resId != -1) {
                    showMeasureErrorDialog(resId);
                }
            }
        });
        rvContent.setAdapter(adapter);
        // i runs from 1 to 4, giving exactly four items, and the switch maps each index to its
        // picture and title string.
        for (int i = 1; i < 5; i++) {
            ErrorPageInfo errorItem = new ErrorPageInfo();
            switch (i) {
                case 1:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorItem.setErrorTitle(buildErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorItem.setErrorTitle(buildErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorItem.setErrorTitle(buildErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorItem.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null keyword makes buildErrorTitle return the plain string, so this item
                    // gets no colored part.
                    errorItem.setErrorTitle(buildErrorTitle(R.string.pub_identify_error4, null));
                    break;
            }
            errorList.add(errorItem);
        }
        adapter.setItems(errorList);
    }

    /**
     * Returns null for an empty string, the plain string when the keyword is empty or absent, and
     * otherwise a SpannableString with the keyword colored. For example, with a description of 10
     * characters whose keyword of 2 characters starts at index 6, the span covers 6 to 8.
     */
    private CharSequence buildErrorTitle(@StringRes int stringId, String keyword) {
        String desc = getResources().getString(stringId);
        if (StringUtils.isEmpty(desc)) {
            return null;
        }
        if (StringUtils.isEmpty(keyword)) {
            return desc;
        }

        // lastIndexOf means only the last occurrence is colored if the keyword appears more than
        // once.
        int start = desc.lastIndexOf(keyword);
        if (start == -1) {
            return desc;
        }
        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.pub_identify_fffc2912)),
                start, start + keyword.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void findViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void showMeasureErrorDialog(int resId) {
        if (measureDialog == null) {
            measureDialog = new MeasureErrorPicDialog();
        }
        // Skips showing once the fragment manager is destroyed, for example when a tap arrives
        // while the activity is being torn down.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // The reused dialog is already showing, so a second tap while it is open is ignored
        // instead of adding the same fragment twice.
        if (measureDialog.isAdded()) {
            return;
        }
        measureDialog.showWithResId(getSupportFragmentManager(), "measureErrorPic", resId);
    }

    private void finishActivity() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::finishActivity);
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }
}
