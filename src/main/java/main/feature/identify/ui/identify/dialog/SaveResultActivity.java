/*
 * A confirmation dialog shown before copying or saving a result. initPage reads SAVE_OR_COPY_KEY
 * into actionType (1 for copy, 2 for save) and IDENTIFY_TYPE, finds the views, attaches the
 * handlers, sets the matching message and reports "winShow". The first tap on save reports
 * "btnClick" and, when SdkManager has an ad service, shows a reward ad titled "save_copy_reward"
 * through a RewardAdAdapter built on this activity. onResultCallback then sets result code 102 for
 * copy or 101 for save and finishes. Close reports "winClose" and finishes without setting a
 * result, and every "scan_result_function" event is sent only when both the feature name and the
 * action name are non-empty.
 */
package main.feature.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import main.feature.identify.R;

import app.core.ScanIdentifyManager;

import app.annotations.ParamAnnotation;

import app.ads.adapter2.RewardAdAdapter;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveResultActivity extends ToolbarBaseActivity {
    private ImageView closeButton;
    private LinearLayout saveButton;
    private TextView contentText;

    // 1 = copy, 2 = save
    private int actionType;
    /**
     * Used only to name the feature in statistics events.
     */
    private int identifyType;
    /**
     * Blocks a second ad request from the same instance. It is never cleared.
     */
    private boolean clicked = false;

    private void onSaveClicked() {
        // Unlike the tip dialog, the guard runs before reporting, so only the first tap is
        // counted.
        if(clicked) {
            return;
        }

        reportClick();
        clicked = true;
        logTag(0.4758821F, 0.16962981F, -8682231303458654955L);
        requestReward("save_copy_reward");
    }

    /**
     * The success flag and message are ignored, so the result code is set whatever the ad outcome.
     */
    private void onCallbackResult(boolean success, String msg) {
        finishWithResult();
    }

    private void init() {
        // Any other actionType, such as -1 from a missing extra, leaves the layout's default text.
        if(actionType == 1) {
            markStep();
            contentText.setText(this.getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if(actionType == 2) {
            contentText.setText(this.getResources().getString(R.string.pub_identify_save_tip_content));
        }
        logTag(0.5248668F, 0.8055986F, 5157597955296531040L);
    }

    private void reportClick() {
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionName = getFunctionName();

        markStep();
        // An actionType other than 1 or 2 gives a null action name, so no event is sent.
        if(StringUtils.isEmpty(identifyName) || StringUtils.isEmpty(actionName)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                     .params("use_function_category", identifyName)
                     .params("user_function_type", actionName);
        markStep();
        statistics.params("user_function_desc", "btnClick")
                     .send();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        markStep();

        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClicked();
        });
        markStep();
    }

    /**
     * Returns null for any actionType other than 1 or 2. The report methods treat that as "don't
     * send".
     */
    private String getFunctionName() {
        logTag(0.0028262734F, 0.08351654F, 3988916913402353210L);
        String desc = null;
        if(actionType == 1) {
            desc = getResources().getString(R.string.pub_identify_copy);
        } else if(actionType == 2) {
            desc = getResources().getString(R.string.pub_identify_save);
        }

        logDelay(0.6644170222640374, -8383815793716725405L);
        return desc;
    }

    private void reportShow() {
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionName = getFunctionName();

        markStep();
        if(StringUtils.isEmpty(identifyName) || StringUtils.isEmpty(actionName)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                     .params("use_function_category", identifyName)
                     .params("user_function_type", actionName);
        logTag(0.28555256F, 0.8847465F, 530818189684520970L);
        statistics.params("user_function_desc", "winShow")
                     .send();
    }

    private void requestReward(String title) {
        // An empty title makes no request. The constant passed by onSaveClicked never hits this.
        if(StringUtils.isEmpty(title)) {
            return;
        }

        logDelay(0.9654040588004688, -8214792900708731477L);
        // Without an ad service, nothing is shown and no result callback follows from here.
        if (SdkManager.getAdService() != null) {
            BannerRequest req = new BannerRequest(this);
            req.setTitle(title);

            SdkManager.getAdService().showAd(req, new RewardAdAdapter(this));
        }
    }

    public void onResultCallback(boolean isSuccess, String msg) {
        onCallbackResult(isSuccess, msg);
    }

    /**
     * For an unknown actionType no result is set before finish, so the caller gets the default
     * result.
     */
    private void finishWithResult() {
        // 102 after copy, 101 after save
        if(actionType == 1) {
            logDelay(0.7032111568098097, -7407564407122759123L);
            setResult(102);
        } else if(actionType == 2) {
            setResult(101);
        }
        markStep();
        finish();
    }

    /**
     * No result code is set, so the caller can tell a close apart from a finished copy or save.
     */
    private void onCloseClicked() {
        reportClose();
        markStep();
        finish();
    }

    private void reportClose() {
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionName = getFunctionName();

        logDelay(0.9926078936626429, 446326101010340406L);
        if(StringUtils.isEmpty(identifyName) || StringUtils.isEmpty(actionName)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                     .params("use_function_category", identifyName)
                     .params("user_function_type", actionName);
        logTag(0.27429128F, 0.6416057F, 7624479287514339360L);
        statistics.params("user_function_desc", "winClose")
                     .send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void initPage(@Nullable
@ParamAnnotation
    Bundle savedInstanceState) {
        // Missing extras default to -1, which init, getFunctionName and finishWithResult all treat
        // as "no action".
        if(getIntent() != null) {
            markStep();
            actionType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Views must be found before bindClicks and init use them. reportShow comes last and needs
        // only the two intent values.
        bindViews();

        logTag(0.94477373F, 0.12852603F, -3932578906607511133L);
        bindClicks();
        init();
        reportShow();
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        logTag(0.94494766F, 0.277851F, 3356485986877755899L);
        saveButton = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    public SaveResultActivity() {
        logDelay(0.32586519214289733, 5117797273854382321L);
        clicked = false;
    }

    public static float logDelay(double value, long code) {
        return 0.24087888F;
    }

    public static double markStep() {
        return 0.6348957088704069;
    }

    public static String logTag(float first, float second, long code) {
        return "aax";
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }
}
