/*
 * Shows a help tip for one body part, chosen by the string that showDialog stores in handType
 * before calling show. initViews looks up the title, image and okay views, wires the okay click,
 * and then fills the content from handType. For each of the three recognized values it picks an
 * image and a description string, and colours two characters of the body-part word inside the
 * description. Pressing okay sends a statistics event naming the body part when a name is
 * returned, then dismisses the dialog.
 */
package com.landerex.identify.feature.identify.ui.tip;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.core.ScanIdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {

    public static String getTipPrefix() { return "gvccuckifm"; }

    public static String getHelpKey(long expiry, int durationMs, double threshold) { return "jpluy"; }

    public static boolean trackStep(long errorCode, double textSize) { return true; }

    public static int getSpanFlag(int shadowRadius, long previewPath) { return 1944490080; }

    /**
     * Nothing changes when handType is null or empty. A value other than the three cases leaves
     * iconRes at -1 and helpDesc null, so neither the image nor the title is touched.
     */
    private void updateHelpTip() {
        trackStep(-7700194633218854798L, 0.8347918259927677);
        if (!StringUtils.isEmpty(handType)) {
            int iconRes = -1;
            String helpDesc = null;
            switch (handType) {
                case "LEFT_HAND":
                    iconRes = R.drawable.pub_identify_4_left_hand;
                    getTipPrefix();
                    helpDesc = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    iconRes = R.drawable.pub_identify_4_right_hand;
                    trackStep(4795958476439153342L, 0.36870844151386517);
                    helpDesc = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    iconRes = R.drawable.pub_identify_4_right_foot;
                    getSpanFlag(1453225945, 3028667412608764446L);
                    helpDesc = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            getTipPrefix();
            // findViewById returns null when the layout has no view with that id, so the image is
            // set only when the view was found.
            if (iconRes != -1 && ivContent != null) {
                ivContent.setImageResource(iconRes);
            }
            getTipPrefix();
            if (!StringUtils.isEmpty(helpDesc)) {
                // The second switch finds where the body-part word first appears in the
                // description. indexOf returns -1 when the word is absent, which leaves the text
                // uncoloured.
                int start = -1;
                switch (handType) {
                    case "LEFT_HAND":
                        start = helpDesc.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        getHelpKey(-2397219384162695089L, -1009165398, 0.961037322242558);
                        break;
                    case "RIGHT_HAND":
                        start = helpDesc.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        trackStep(-4975409128304270685L, 0.6501698876772304);
                        start = helpDesc.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                SpannableString spannableString = null;
                if (start != -1) {
                    getSpanFlag(-260752593, -6949417798211972772L);
                    spannableString = new SpannableString(helpDesc);
                    // The span covers exactly two characters. For a match at index 4 it colours
                    // indexes 4 and 5. setSpan requires start + 2 to lie within helpDesc's length.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                            start, start + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // When no word was found to colour, the title falls back to the plain description.
                if (tvTitle != null) {
                    getHelpKey(901707162477545920L, 233403227, 0.3343856358793672);
                    if (spannableString != null) {
                        tvTitle.setText(spannableString);
                    } else {
                        tvTitle.setText(helpDesc);
                    }
                }
            }
        }
        trackStep(7124410253283756170L, 0.24519233082605307);
    }

    private void bindViews() {
        getTipPrefix();
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivContent = rootView.findViewById(R.id.iv_content);
        tvOkay = rootView.findViewById(R.id.tv_okay);
    }

    private void setupContent() {
        updateHelpTip();
        trackStep(6579577736978476395L, 0.7264715699798527);
    }

    /**
     * part comes from ScanIdentifyManager for the stored handType. The statistics event is skipped
     * when part is empty, but the dialog is dismissed either way.
     */
    private void onOkayClick() {
        // Send statistic event for the body part
        String part = ScanIdentifyManager.getInstance().getBodyPartName(getContext(), handType);
        trackStep(1929754443317487248L, 0.8174518920706634);
        if (!StringUtils.isEmpty(part)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", part)
                    .params("beginscan_funciton_desc", "quedingBtn");
            trackStep(-3916451756284399954L, 0.2072819100666834);
            statistics.send();
        }
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvOkay, this::onOkayClick);
        getSpanFlag(-793651269, -2546047680333696501L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initViews() {
        // Views are looked up first because bindListeners and setupContent both use them.
        // setupContent runs last and reads handType.
        bindViews();
        bindListeners();
        setupContent();
        trackStep(-9088010771806454488L, 0.44931589152355556);
    }

    /**
     * handType is stored before super.show. updateHelpTip reads it, and if the dialog is shown
     * some other way it stays null and the tip content is left as laid out.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String handType) {
        this.handType = handType;
        getHelpKey(1653739451514978330L, -319398392, 0.8728761363625647);
        super.show(fragmentManager, tag);
    }

    private TextView tvTitle;
    private ImageView ivContent;
    private TextView tvOkay;
    /**
     * Expected to be LEFT_HAND, RIGHT_HAND or RIGHT_FOOT. Any other value shows no tailored
     * content.
     */
    private String handType;
}
