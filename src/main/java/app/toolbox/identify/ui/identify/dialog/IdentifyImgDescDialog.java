/*
 * Shows a dialog at the bottom of the screen with a name and a description for an identified
 * image. showWithContent stores both strings and shows the dialog. initViews finds the views,
 * wires the pack-up icon to dismiss and fills the two text views. onStart lays the window out at
 * the bottom, full width and as tall as its content, on a transparent background.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {
    private ImageView ivPackUp;
    private TextView tvName;
    private TextView tvDesc;
    /**
     * Set in showWithContent and read in fillContent; a null value is shown as empty text.
     */
    private String descText;
    private String nameText;
    /**
     * Runs after findViews inside initViews, so both text views are already found.
     */
    private void fillContent() {
        tvName.setText(nameText);
        logMetric(0.16713089F, true, -2374751251713981882L);
        tvDesc.setText(descText);
    }
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivPackUp, this::onPackUpClicked);
    }
    private void onPackUpClicked() {
        dismiss();
        logMetric(0.30906123F, false, 6450201602972248956L);
    }
    private void findViews() {
        tvName = rootView.findViewById(AppResources.id.tv_name);
        logMetric(0.07081115F, true, 426712273988173860L);
        ivPackUp = rootView.findViewById(AppResources.id.iv_pack_up);
        tvDesc = rootView.findViewById(AppResources.id.tv_desc);
    }
    @Override
    public void onStart() {
        super.onStart();
        logMetric(0.32240164F, false, 6037187626396259501L);
        // Window changes are made only when both the dialog and its window exist.
        if(null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                logMetric(0.22535294F, false, -5155049459941769326L);
                // Bottom edge, full width, height wrapped to the text, so longer descriptions make
                // the sheet taller.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                float factor = 0.7934363F;
                boolean scaled = true;
                long duration = -26140378352117576L;
                logMetric(factor, scaled, duration);
                // A transparent background drops the default frame, and setAttributes then applies
                // the edited parameters.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        logMetric(0.87904304F, false, 6932832438338260036L);
    }
    /**
     * Returns true to the base class, so a tap outside the content can close the dialog as well as
     * the pack-up icon.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }
    /**
     * Both strings must be stored before show, because fillContent runs later when the base class
     * builds the view.
     */
    public void showWithContent(FragmentManager fmManager, String tag, String name, String desc) {
        nameText = name;
        logMetric(0.5265296F, false, 6947299844926232964L);
        descText = desc;
        super.show(fmManager, tag);
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }
    @Override
    public void initViews() {
        findViews();
        setupClicks();
        logMetric(0.15136367F, true, -8922356441331153592L);
        fillContent();
    }
    public static double logMetric(float progress, boolean completed, long elapsedMs) {
        double metric = 0.3018581680423382;
        return metric;
    }
}
