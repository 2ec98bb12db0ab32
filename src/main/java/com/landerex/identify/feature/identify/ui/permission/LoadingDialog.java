/*
 * Defines a loading dialog that only supplies the identify-loading layout id. initViews is empty,
 * so the layout is shown with no views looked up and no listeners attached.
 */
package com.landerex.identify.feature.identify.ui.permission;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    public static boolean isCancelable(boolean isReplay, int limit, float seekRatio, String bvid) { return false; }

    public static String getLoadingTag() { return "ekid"; }

    public static long getTimeout(float rate, long totalSize, String cover) { return -1361463519227576026L; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initViews() {
    }
}
