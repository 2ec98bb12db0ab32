/*
 * Shows the outcome of a measurement: a main height value and a two-column grid of four further
 * values, all received as string extras on the launching Intent. initPage reads the extras, looks
 * up views, binds clicks, then init sends a statistics event, may load an ad, and turns the four
 * values into Record items for MeasureResultAdapter. The back button and the measure-again button
 * both send a statistics event tagged with a different label and then finish. The error row opens
 * MeasureErrorActivity.
 */
package com.ixletra.module.ui.module.identify.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.dorvitra.tools.R;
import com.ixletra.identify.tool.identify.measure.popup.MeasureErrorDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.MeasureResultAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.ScanIdentifyManager;
import app.core.UsageCounter;

import app.annotations.ParamAnnotation;

import app.model3.Record;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description：测量结果
 */
public class MeasureResultActivity extends ToolbarBaseActivity {

    private ImageView ivBack;
    private TextView tvAgain;
    private TextView tvValue;
    private RecyclerView rvResult;
    private LinearLayout llError;
    private List<Record> resultItems;

    private String measureHeight;
    private String[] resultValues;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private MeasureErrorDialog resultAdapterHolder;
    /**
     * Indexed in step with resultValues and resultIconRes: 0 horizontal distance, 1 body height, 2
     * look-up angle, 3 look-down angle.
     */
    private int[] titleRes = new int[]{
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down,
    };
    private int[] backgroundRes = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };
    private int[] iconRes = new int[]{
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon,
    };
    /**
     * Each icon id is stored on the Record at the same index as its value and title.
     */
    private int[] resultIconRes = new int[]{
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // From API 23 on, asks for dark status bar icons and lets the layout extend behind the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Any extra that is absent leaves its field null; init shows "0" only for the main height
        // and passes the others on as they are.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    private void init() {

        QfqStatistics.create("measure_function").params("measure_function", "result").send();

        // The result ad is requested only when UsageCounter allows use for these two keys.
        if (UsageCounter.getInstance().isUsageAllowed("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            BannerRequest request = new BannerRequest(this);
            request.setTitle("ranging_result_interaction");
            SdkManager.getAdService().loadAd(request, null);
        }

        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }

        // The array is created once; its four slots are overwritten on each init call.
        if (resultValues == null) {
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();
        // Builds one Record per value, so a missing extra yields a Record whose title is null.
        for (int i = 0; i < resultValues.length; i++) {
            Record record = new Record();
            record.setTitle(resultValues[i]);
            record.setLabel(getResources().getString(titleRes[i]));
            // setLimit here carries the drawable id from resultIconRes, not a numeric limit.
            record.setLimit(resultIconRes[i]);
            resultItems.add(record);
        }

        // Two columns in the layout manager and the spacing decoration match, so the four results
        // form a 2 by 2 grid.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rvResult.setAdapter(new MeasureResultAdapter(resultItems, this));
        rvResult.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12.0F), 2, false));

    }

    private void findViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llError = (LinearLayout) findViewById(R.id.ll_error);
        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        tvAgain = (TextView) findViewById(R.id.tv_again);
        tvValue = (TextView) findViewById(R.id.tv_value);
    }

    private void openMeasureError() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    private void onBackClicked() {
        // The event is sent only when ScanIdentifyManager returns a non-empty function name; the
        // screen closes in either case.
        String scanFunctionDesc = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(scanFunctionDesc)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", scanFunctionDesc).params("measure_desc", "clickback4").send();
        }
        finish();
    }

    private void trackRangingResult() {
        // Requests the same result ad as init, but checks only that the ad service exists rather
        // than the usage counter.
        if (SdkManager.getAdService() != null) {
            BannerRequest request = new BannerRequest(this);
            request.setTitle("ranging_result_interaction");
            SdkManager.getAdService().loadAd(request, null);
        }
    }

    private void onMeasureAgainClick() {
        String scanFunctionDesc = ScanIdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(scanFunctionDesc)) {
            // Same event as the back button except for the "measAgain" label, so the two exits can
            // be told apart in statistics.
            QfqStatistics.create("scan_use_function").params("use_function_category", scanFunctionDesc).params("measure_desc", "measAgain").send();
        }
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(llError, this::openMeasureError);
        QfqFunctionUtil.setClickEvent(tvAgain, this::onMeasureAgainClick);
    }
}
