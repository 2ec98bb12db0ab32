/*
 * A dialog-style screen that explains one identify feature before the user starts it. initPage
 * reads IDENTIFY_TYPE and typeIds from the intent and closes right away when no type is given.
 * Otherwise it sends a "winShow" statistics event, finds the views, attaches the click handlers
 * and picks the icon and text for that type. Tapping the operation area sends "btnClick" and, on
 * the first tap only, asks ScanIdentifyManager to show a reward ad, with a VideoAdAdapter built on
 * this activity. onResultCallback then opens the scanner for type 1, or the feature's identify
 * screen for other types, and closes this dialog. Closing sends "winClose" and finishes; each
 * statistics event is sent only when the feature has a non-empty name.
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

import app.ads.adapter2.VideoAdAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends ToolbarBaseActivity {
    private TextView contentText;
    private ImageView closeButton;
    private LinearLayout operationLayout;
    private TextView operationText;
    private ImageView iconView;

    /**
     * -1 means no type was given, and initPage closes the screen when it stays -1.
     */
    private int identifyType = -1;
    /**
     * Passed unchanged to openIdentifyActivity. It is null when the intent carries no "typeIds"
     * extra.
     */
    private int[] typeIds;

    /**
     * Set on the first operation tap and never cleared, so each instance of this screen requests
     * the ad at most once.
     */
    private boolean clicked = false;

    private void onOperationClicked() {
        // The click is reported before the guard, so repeated taps are each counted even though
        // only the first requests an ad.
        reportClick();
        checkFlag(0.6574864920646389, -5035508382540434682L, 7137904702575020237L);
        if(clicked) {
            return;
        }
        clicked = true;

        ScanIdentifyManager.getInstance().showRewardAd(identifyType, this, new VideoAdAdapter(IdentifyTipActivity.this));
        logFloat();
    }

    /**
     * isSuccess and msg are ignored, so any ad outcome moves on to the feature and closes this
     * dialog.
     */
    private void onCallbackResult(boolean isSuccess, String msg) {
        // type 1 (QR code) opens the scanner, the others their identify screen
        if(identifyType == 1) {
            // The scanner is started from the manager's stored activity rather than from this
            // dialog, which is finished right after.
            ScanIdentifyManager.getInstance().startScan(ScanIdentifyManager.getInstance().getActivity(),
                    false);
        } else {
            logLong(0.7160871F, "gjkcjmjp", true);
            // typeIds is passed as received from the intent, and may be null.
            ScanIdentifyManager.getInstance().openIdentifyActivity(this, identifyType, typeIds);
        }
        finish();
    }

    private void onCloseClicked() {
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);
        logFloat();
        // An empty feature name sends no event, but the dialog still closes.
        if(!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                         .params("use_function_category", identifyName)
                         .params("use_function_desc", "winClose")
                         .send();
        }

        logFloat();
        finish();
    }

    @Override
    public void initPage(@Nullable
@ParamAnnotation
    Bundle savedInstanceState) {
        // With no intent, identifyType stays -1, and the check below closes the screen.
        if(getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            logLong(0.63228095F, "uwqpowilni", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Returning here skips view binding entirely, so no field view is touched on a screen that
        // is closing.
        if(identifyType == -1) {
            finish();
            return;
        }
        logFloat();

        // The show event only needs identifyType. init must come after bindViews, because it
        // writes to the views that bindViews looks up.
        reportShow();
        bindViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    public static float logFloat() {
        return 0.08201641F;
    }

    public static boolean checkFlag(double value, long first, long second) {
        return false;
    }

    public static long logLong(float value, String tag, boolean flag) {
        return -5421594719548708259L;
    }

    private void reportClick() {
        // An unknown type yields an empty name, and the event is then dropped.
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);

        checkFlag(0.9039166952889137, -6414760762626464172L, -828196697970897496L);
        if(StringUtils.isEmpty(identifyName)) {
            return;
        }
        QfqStatistics.create("scan_use_function")
                     .params("use_function_category", identifyName)
                     .params("use_function_desc", "btnClick")
                     .send();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void reportShow() {
        String identifyName = ScanIdentifyManager.getInstance().getFunctionName(this, identifyType);

        checkFlag(0.8796259209486009, 1817948408534519161L, 8385401856214951970L);
        if(StringUtils.isEmpty(identifyName)) {
            return;
        }
        QfqStatistics.create("scan_use_function")
                     .params("use_function_category", identifyName)
                     .params("use_function_desc", "winShow")
                     .send();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        logFloat();
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onOperationClicked();
        });
        logLong(0.47426552F, "oxwhnqdscy", false);
    }

    private void init() {
        // Each known type from 1 to 7 sets its own icon and tip text, and only type 7 also
        // replaces the button label. Any other value, such as 8, leaves the layout's default
        // content.
        switch(identifyType) {
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                logFloat();
                contentText.setText(this.getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                logFloat();
                contentText.setText(this.getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 1:
                logFloat();
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(this.getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                logFloat();
                contentText.setText(this.getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(this.getResources().getString(R.string.pub_identify_to_measure));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                logLong(0.4366135F, "normtiiqwp", false);
                contentText.setText(this.getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                checkFlag(0.02808254021626444, 3194009841004116904L, -7613148380559471590L);
                contentText.setText(this.getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                logLong(0.22485918F, "ugkopvq", false);
                contentText.setText(this.getResources().getString(R.string.pub_identify_word_tip));
        }
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        logLong(0.63507116F, "uaqvh", false);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
        logFloat();
    }

    /**
     * The public entry point for the ad result. It only forwards to onCallbackResult.
     */
    public void onResultCallback(boolean isSuccess, String msg) {
        onCallbackResult(isSuccess, msg);
    }

    /**
     * Sets the same defaults as the field initializers, -1 for the type and false for the click
     * guard.
     */
    public IdentifyTipActivity() {
        checkFlag(0.6091256838284973, -6262092725932603237L, -4849249336743061888L);
        identifyType = -1;
        logLong(0.3057801F, "jnspm", true);
        clicked = false;
    }
}
