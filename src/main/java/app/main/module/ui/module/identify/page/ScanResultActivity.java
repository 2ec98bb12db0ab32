/*
 * Shows a single recognition result that arrives as the Serializable extra "resultData". initPage
 * reads the extra, then finds the views, then wires the back button, and then fills the views.
 * That order matters because init writes to the views that initViews looks up. When the result is
 * null, every view keeps its layout default.
 */
package app.main.module.ui.module.identify.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;
import com.app.module.AppResources;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.annotations.ParamAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

// 扫描结果页面
public class ScanResultActivity extends ToolbarBaseActivity {

    private ImageView backButton;
    private RoundedImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    // 识别结果数据
    private GeneralDataBean result;

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        coverView = findViewById(AppResources.id.iv_cover);
        nameView = findViewById(AppResources.id.tv_name);
        confidenceView = findViewById(AppResources.id.tv_confidence_value);
        categoryView = findViewById(AppResources.id.tv_category_value);
        descView = findViewById(AppResources.id.tv_desc_value);
    }

    /**
     * 初始化数据
     * 显示识别结果
     */
    private void init() {
        if (result != null) {
            // 加载结果图片（优先使用Baike图片）
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                // A non-empty Baike image URL takes priority. Glide loads it asynchronously, tied
                // to this activity. Otherwise a non-empty local file path is decoded synchronously
                // with ImageUtils.
                Glide.with(this)
                        .load(result.getBaike_info().getImage_url())
                        .into(coverView);
            } else if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                // 如果Baike图片无效，则使用原图
                Bitmap originalBitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                // A file that cannot be decoded leaves the cover with whatever the layout sets.
                if (originalBitmap != null) {
                    coverView.setImageBitmap(originalBitmap);
                }
            }

            // 设置标题
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameView.setText(result.getKeyword());
            }

            // 设置识别率（保留两位小数）
            String score = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            // The score is rounded half-up to two decimals and printed without exponent notation.
            // BigDecimal(double) keeps the exact binary value, so 0.125 becomes "0.13", while
            // 2.675 (stored just below) becomes "2.67".
            if (!StringUtils.isEmpty(score)) {
                confidenceView.setText(score);
            }

            // 设置品类
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryView.setText(result.getRoot());
            }

            // 设置简介，加载Baike简介
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                descView.setText(result.getBaike_info().getDescription());
            } else {
                // Unlike the other fields, the description is always overwritten. Without Baike
                // info or with an empty description, it shows the no-description string.
                descView.setText(getString(AppResources.string.pub_identify_no_description));// 无简介
            }
        }
    }

    private void initListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> goBack());
    }

    // 返回上一页面
    private void goBack() {
        finish();
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The extra is cast directly. When it is absent, result stays null and init skips all
        // filling.
        if (getIntent() != null) {
            // 获取识别结果数据
            result = (GeneralDataBean) getIntent().getSerializableExtra("resultData");
        }

        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }
}
