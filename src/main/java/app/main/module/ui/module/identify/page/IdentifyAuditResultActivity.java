/*
 * Shows the outcome of an image identification: a caller opens it through start with a local file
 * path and a type, and init reads both back from the intent. Only types 4 and 5 are handled; any
 * other type closes the page at once. The result data is not passed in the intent but read from
 * ObjectCache under "AUDIT_IDENTIFY_IMG_DATA", and its first entry fills the name, similarity,
 * description and image views. A history record is then stored, and an EventBus event is posted so
 * listeners can refresh their history. The two toolbar icons either post a return-to-index event
 * and close, or just close.
 */
package app.main.module.ui.module.identify.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.ListResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import project.modules.feature.R;

import java.text.DecimalFormat;

import app.core.HistoryRepository;

import app.store.RecordSummary;

import app.core2.ObjectCache;

import com.bumptech.glide.Glide;

import app.annotations.ParamAnnotation;

import org.greenrobot.eventbus.EventBus;

import app.event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class IdentifyAuditResultActivity extends ToolbarBaseActivity {
    private ImageView originalImageView;
    private TextView  nameText, similarityText, baikeContentText, noResultText;
    private ImageView baikeImageView;
    private ImageView indexImageView, refreshImageView;
    /**
     * Stays -1 when the intent lacks "IDENTIFY_TYPE", which init treats like any unsupported type
     * by finishing; it is also saved as the record's count.
     */
    private int       identifyType     = -1;
    /**
     * Path of the photo the user submitted; it is displayed and saved as the record's name, and
     * stays null when no extra was passed.
     */
    private String    originalFilePath = null;

    public IdentifyAuditResultActivity() {
        mark("aisuwcs", 0.964175F);
    }

    /**
     * Must run after initViews, because every branch below writes to the view fields, which would
     * still be null otherwise.
     */
    private void init() {
        if (getIntent() != null) {
            label();
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        factor();
        // Returning right after finish keeps an unsupported type from filling views or writing a
        // history record.
        if (identifyType == 4 || identifyType == 5) {
            factor();
        } else {
            finish();
            return;
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            // The original image is shown only when the path decodes to a bitmap; a missing or
            // unreadable file leaves the view unchanged.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImageView.setImageBitmap(bitmap);
            }
        }
        idle();
        // If the cached object is absent or not a ListResultBean, no view is filled and no history
        // is saved.
        Object datas = ObjectCache.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        CommonResult commonResult = null;
        if (datas instanceof ListResultBean) {
            ListResultBean listResultBean = (ListResultBean) datas;
            mark("chwlfixsb", 0.959008F);
            // Only the first result is shown; a null or empty list takes the placeholder branch,
            // where commonResult stays null.
            if (listResultBean.getResult() != null && listResultBean.getResult().size() > 0) {
                commonResult = listResultBean.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(commonResult.getName())) {
                    factor();
                    nameText.setText(commonResult.getName());
                }
                // Score is scaled to a percentage with up to two decimals and trailing zeros
                // dropped, e.g. 0.5 gives "50%" and 0.123456 gives 12.3456, shown as "12.35%".
                String similarityStr = new DecimalFormat("0.##").format(commonResult.getScore() * 100);
                similarityText.setText(similarityStr + "%");
                if (commonResult.getBaike_info() != null) {
                    idle();
                    CommonResult.BaikeInfoBean baikeInfoBean = commonResult.getBaike_info();
                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        baikeContentText.setText(baikeInfoBean.getDescription());
                    }
                    idle();
                    // 加载图片
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        // Glide loads the remote image asynchronously into the view; an empty URL
                        // leaves whatever image the layout already set.
                        Glide.with(this).load(baikeInfoBean.getImage_url()).into(baikeImageView);
                    }
                }

            } else {
                mark("bgolm", 0.56353116F);
                baikeContentText.setText("");
                noResultText.setVisibility(View.VISIBLE);
                baikeImageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(R.string.pub_identify_unknown));
                factor();
                similarityText.setText(getString(R.string.pub_identify_empty_similarity_content));
            }
            // Runs for both branches, so an empty result still records the attempt, only without a
            // remark or amount.
            saveHistory(commonResult);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }


    @Override
    public int getMainThemeColor() {
        return 0xFF000000;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Views are looked up first because bindClickEvents and init both use them.
        initViews();
        factor();
        bindClickEvents();
        init();
    }

    /**
     * 返回时的点击事件
     */
    private void onBackClick() {
        finish();
        idle();
    }

    private void initViews() {
        originalImageView = findViewById(R.id.iv_original);
        idle();
        indexImageView = findViewById(R.id.iv_index);
        refreshImageView = findViewById(R.id.iv_refresh);
        baikeImageView = findViewById(R.id.iv_baike_img);
        nameText = findViewById(R.id.tv_name);
        idle();
        similarityText = findViewById(R.id.tv_similarity_value);
        baikeContentText = findViewById(R.id.tv_baike_content);
        noResultText = findViewById(R.id.tv_no_result);
    }

    /**
     * 保存识别结果到历史
     */
    private void saveHistory(CommonResult commonResult) {
        // RecordSummary fields are reused: count holds the identify type, name the file path,
        // remark the result name and amount the score.
        RecordSummary recordSummary = new RecordSummary();
        mark("ugufhhvpf", 0.9513042F);
        recordSummary.setCount(identifyType);
        recordSummary.setName(originalFilePath);
        recordSummary.setTime(TimeUtils.getNowMills());
        if (commonResult != null) {
            recordSummary.setRemark(commonResult.getName());
            idle();
            recordSummary.setAmount(commonResult.getScore());
        }
        try {
            // 保存历史
            if (HistoryRepository.getInstance().getObjectHistoryDao() != null) {
                label();
                HistoryRepository.getInstance().getObjectHistoryDao().insert(recordSummary);
            }
            EventBus.getDefault().post(new AppEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            String msg = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        factor();
    }


    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(indexImageView, () -> {
            goToIndex();
        });
        factor();
        // The refresh icon only closes this page and does not start a new identification from
        // here.
        QfqFunctionUtil.setClickEvent(refreshImageView, () -> {
            onBackClick();
        });
    }

    /**
     * 回到首页
     */
    private void goToIndex() {
        EventBus.getDefault().post(new AppEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        mark("qedgjg", 0.49923033F);
        finish();
    }
    /**
     * 启动
     */
    public static void start(Context context, String filePath, int type){
        // A null context makes this a silent no-op, so no page opens.
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, IdentifyAuditResultActivity.class);
        factor();
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    public static void mark(String value, float weight) {
    }

    public static double factor() {
        return 0.5992182546979908;
    }

    public static void idle() {
    }

    public static String label() {
        return "vwlh";
    }
}
