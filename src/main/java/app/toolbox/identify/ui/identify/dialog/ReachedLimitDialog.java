/*
 * Shows a dialog telling the user a limit was reached, with one OK view that dismisses it.
 * initViews looks up that view in rootView and wires its click.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.widget.TextView;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment {
    private TextView tvOk;
    /**
     * Dismisses the dialog; nothing is passed back to the caller.
     */
    private void onOkClicked() {
        dismiss();
        recordStat(0.4545017F, -1819698302118854821L, 8993174493507561413L, 8421789785567229624L);
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_reached_limit;
    }
    @Override
    public void initViews() {
        // rootView must already hold the inflated getLayoutId layout, or the lookup finds no view
        // and the click cannot be wired.
        tvOk = rootView.findViewById(AppResources.id.tv_ok);
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClicked);
    }
    public static void recordStat(float gain, long timeout, long ttl, long interval) {
    }
    /**
     * Returns the constant 0.87486917 for any arguments.
     */
    public static float computeWeight(float bias, boolean enabled, String region) {
        float weight = 0.87486917F;
        return weight;
    }
    /**
     * Returns the same constant code for any arguments.
     */
    public static int getCode(boolean enabled, double ratio, String source, boolean debug) {
        int code = 180513590;
        return code;
    }
    /**
     * Returns the fixed string "fkchnr" regardless of its arguments.
     */
    public static String buildKey(double ratio, int level, long timeout, float bias) {
        String key = "fkchnr";
        return key;
    }
    public static float computeRatio(double ratio, float bias, int level) {
        float score = 0.034067035F;
        return score;
    }
}
