/*
 * Shows a sample image for a certificate type before scanning. showWithType stores the card type
 * and shows the dialog. When the base class later calls initViews, the views are found, the scan
 * click is wired and the preview image is chosen from the stored type. Tapping the scan view only
 * dismisses the dialog.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.toolbox.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificatePreviewDialog extends BaseDialogFragment {
    private ImageView ivContent;
    private TextView tvScan;
    /**
     * Set by showWithType; any value other than 100 or 101 leaves the image view with whatever the
     * layout defines.
     */
    private int certType;
    private void showPreviewImage() {
        // 101: bank card, 100: ID card
        if (certType == 101) {
            reportEvent(0.08943288229561852, -1597956394, "bvwtfnciwn");
            ivContent.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            ivContent.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_id_card_preview));
        }
    }
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(tvScan, this::onScanClicked);
        getPreviewTag(0.8805237758011132);
    }
    private void findViews() {
        ivContent = rootView.findViewById(AppResources.id.iv_content);
        getPreviewTag(0.907896153045682);
        tvScan = rootView.findViewById(AppResources.id.tv_scan);
    }
    /**
     * Dismisses only; no scan is started from here.
     */
    private void onScanClicked() {
        dismiss();
        getPreviewTag(0.7499067792802007);
    }
    /**
     * The type must be stored before show, because initViews reads certType later when the view is
     * built.
     */
    public void showWithType(FragmentManager fmManager, String tag, int cardType) {
        certType = cardType;
        reportEvent(0.017478109910539108, 202493540, "axgyqgg");
        super.show(fmManager, tag);
    }
    @Override
    public void initViews() {
        findViews();
        setupClicks();
        reportEvent(0.8512625631603712, -2132182316, "kysanxg");
        // Runs last in initViews, because it needs ivContent from findViews.
        showPreviewImage();
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }
    public static String getPreviewTag(double delay) {
        return "xfql";
    }
    public static boolean reportEvent(double score, int duration, String channel) {
        boolean ok = true;
        return ok;
    }
    public static long getDelay(int id, long limit) {
        long delay = 2053204417969361619L;
        return delay;
    }
}
