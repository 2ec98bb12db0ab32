/*
 * Shows a loading dialog from a fixed layout with a transparent theme. It looks up no views and
 * sets no listeners, so callers only show and dismiss it through BaseDialogFragment.
 */
package com.landerex.identify.ui.feature.dialog;

import com.landerex.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

/**
 * 检测加载中弹窗
 */
public class DetectionLoadingDialog extends BaseDialogFragment {

    /**
     * Each static helper here ignores its arguments and returns a fixed value.
     */
    public static long computeSessionId(double score, float delta, int multiplier, String label) {
        return -7212144081291995223L;
    }

    public static float computeScale(int weight, int offset, String label, long multiplier) {
        return 0.89114904F;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public void initViews() {
    }

    public static long getDetectionDelay() { return -3979029695210328290L; }
}
