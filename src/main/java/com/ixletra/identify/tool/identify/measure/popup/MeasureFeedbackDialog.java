/*
 * Asks whether a measurement was accurate with two buttons: the accurate one shows a thank-you
 * toast, while the inaccurate one logs a statistics event and runs the Closer supplied through
 * setCloser. Both paths dismiss the dialog afterwards.
 */
package com.ixletra.identify.tool.identify.measure.popup;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.ixletra.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.net.callback.Closer;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private Closer closer;
    private TextView accurateView;
    private TextView inaccurateView;

    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initViews() {
        accurateView = rootView.findViewById(R.id.tv_accurate);
        inaccurateView = rootView.findViewById(R.id.tv_inaccurate);

        accurateView.setOnClickListener(v -> {
            if (getContext() != null) {
                ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
            }
            dismiss();
        });
        inaccurateView.setOnClickListener(v -> {

            QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();

            // The Closer is optional; if none is set before the click, the inaccurate answer only
            // logs and dismisses. It runs before dismiss, while the dialog is still attached.
            if (closer != null) {
                closer.close();
            }

            dismiss();
        });
    }

    public void setCloser(Closer closer) {
        this.closer = closer;
    }
}
