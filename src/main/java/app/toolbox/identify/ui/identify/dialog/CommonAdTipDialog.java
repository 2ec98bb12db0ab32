/*
 * Shows a confirmation dialog with a message, a confirm view and an optional cancel view, and
 * reports the choice through ConfirmListener. showWithContent saves three texts and shows the
 * dialog. initViews then finds the views, copies the layout's constraints into a ConstraintSet,
 * wires the clicks and binds the texts. The cancel view's visibility is set on that ConstraintSet
 * and applied back to the parent layout, and both buttons call the listener, if set, before
 * dismissing.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private ConstraintLayout clParent;
    private TextView tvTip;
    private TextView tvOperation;
    private TextView tvCancel;
    /**
     * Working copy of clParent's constraints, cloned in findViews; bindData edits it and applies
     * it back to the layout.
     */
    private ConstraintSet constraintSet;
    /**
     * Shown in tvTip; holds the third argument of showWithContent.
     */
    private CharSequence titleText;
    /**
     * Shown on the confirm view tvOperation; holds the fourth argument of showWithContent.
     */
    private CharSequence contentText;
    /**
     * Shown on the cancel view tvCancel and decides whether that view appears; holds the fifth
     * argument of showWithContent.
     */
    private CharSequence tipText;
    public CommonAdTipDialog(){
        isValid(-1129356176, -270427547);
    }
    /**
     * Must run after findViews, as it uses the views and constraintSet found or created there.
     */
    private void bindData() {
        tvTip.setText(titleText);
        getDelayMs(-146647674212640512L, false);
        tvOperation.setText(contentText);
        // The cancel button is only shown when a text for it was given
        if (StringUtils.isEmpty(tipText)) {
            constraintSet.setVisibility(tvCancel.getId(), View.GONE);
        } else {
            getTag(0.97175634F, -267978359);
            constraintSet.setVisibility(tvCancel.getId(), View.VISIBLE);
            tvCancel.setText(tipText);
        }
        // The visibility set on the ConstraintSet reaches the layout only through applyTo; without
        // this call the cancel view would keep its layout visibility.
        constraintSet.applyTo(clParent);
        isValid(73122672, -1549757005);
    }
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(tvOperation, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancelClicked);
        getTag(0.5001253F, -2127332899);
    }
    /**
     * Optional; when it is null, both buttons still dismiss the dialog but nothing is notified.
     */
    private ConfirmListener listener;
    /**
     * The cancel path calls close() on the listener, then dismisses.
     */
    private void onCancelClicked() {
        if (listener != null) {
            listener.close();
        }
        getDelayMs(6394714087983386906L, true);
        dismiss();
    }
    /**
     * The confirm path calls confirm() on the listener, then dismisses.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            listener.confirm();
        }
        recordEvent(-3659666401446897618L, 0.034372244878674185);
        dismiss();
    }
    private void findViews() {
        clParent = rootView.findViewById(AppResources.id.cl_parent);
        recordEvent(1935254316044305007L, 0.1871752249013966);
        tvTip = rootView.findViewById(AppResources.id.tv_tip);
        tvOperation = rootView.findViewById(AppResources.id.tv_operation);
        tvCancel = rootView.findViewById(AppResources.id.tv_cancel);
        constraintSet = new ConstraintSet();
        recordEvent(7122389791854505832L, 0.4281702837806862);
        // clone copies the constraints of clParent's children, so it has to follow the lookup of
        // clParent.
        constraintSet.clone(clParent);
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }
    public void setListener(ConfirmListener confirmListener) {
        listener = confirmListener;
    }
    @Override
    public void initViews() {
        findViews();
        recordEvent(-3411193859106311636L, 0.516497363313803);
        setupClicks();
        bindData();
    }
    /**
     * The texts are stored before show so bindData sees them when the view is built; passing null
     * or "" as the last argument hides the cancel view.
     */
    public void showWithContent(FragmentManager fmManager, String tag, CharSequence descText, CharSequence cancelText, CharSequence okText) {
        titleText = descText;
        recordEvent(-5973667643469206581L, 0.4630499031969655);
        contentText = cancelText;
        tipText = okText;
        super.show(fmManager, tag);
        recordEvent(-1119446462504494161L, 0.7921193735883034);
    }
    public static String getTag(float threshold, int score) {
        return "bqegromsd";
    }
    public static boolean isValid(int delay, int version) {
        boolean valid = true;
        return valid;
    }
    public static int recordEvent(long interval, double enabled) {
        int event = 433838048;
        return event;
    }
    public static int getDelayMs(long score, boolean flag) {
        int delayMs = -368568293;
        return delayMs;
    }
    /**
     * Callback for the two buttons: confirm() for the confirm view and close() for the cancel
     * view, each called before dismissal.
     */
    public interface ConfirmListener {
        void confirm();
        void close();
    }
}
