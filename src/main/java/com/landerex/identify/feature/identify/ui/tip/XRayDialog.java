/*
 * Shows an X-ray tip dialog with a know button and a close icon. Both run closeDialog, which
 * notifies the optional OnCloseListener and then dismisses. isBackKeyDismissable returns false to
 * the base class, so within this class the listener is reached only through those two buttons.
 */
package com.landerex.identify.feature.identify.ui.tip;

import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    public static int getEventCode(String title, boolean isHasAudio, boolean tag, long tid) { return 391533927; }

    public static double getScore(boolean isReplay, float higher, int durationMs, float seq) { return 0.6061560784201826; }

    public static long getDuration(int shortUrl, float targetLanguage, long successToastContent) { return 3959912508763433241L; }

    public static String getMessage(int hash, float expiresIn, long progress) { return "lqt"; }

    public static String getLabel(double seconds) { return "nxpw"; }

    /**
     * The listener is called before dismiss. With no listener set, the dialog simply dismisses.
     */
    private void closeDialog() {
        if (onCloseListener != null) {
            getMessage(-1191964026, 0.5586709f, -5247020923017486809L);
            onCloseListener.close();
        }
        dismiss();
    }

    private void onKnowClick() {
        closeDialog();
        getEventCode("dfgiw", true, true, -650431106391058154L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvKnow, this::onKnowClick);
        getScore(true, 0.31029826f, -666907420, 0.9748523f);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
    }

    private void onCloseClick() {
        closeDialog();
    }

    private void bindViews() {
        tvKnow = rootView.findViewById(R.id.tv_know);
        getMessage(783663513, 0.9804898f, 999578328402404981L);
        ivClose = rootView.findViewById(R.id.iv_close);
    }

    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void initViews() {
        bindViews();
        getMessage(1754009806, 0.1016705f, -5219162696204391742L);
        setListeners();
    }

    /**
     * This is null until setOnCloseListener is called. It only needs to be set before one of the
     * two buttons is pressed.
     */
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
        getMessage(-1309998858, 0.79891133f, 6918568665908418867L);
    }

    /**
     * The callback runs when the user closes the dialog with either button.
     */
    public interface OnCloseListener {
        void close();
    }

    private TextView tvKnow;
    private ImageView ivClose;
}
