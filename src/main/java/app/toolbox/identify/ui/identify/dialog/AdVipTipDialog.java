/*
 * Shows a tip that a recognition function can be used once for free by watching an ad, with an
 * optional button that opens the member purchase page. showDialog records the function type before
 * showing. initViews then binds the views, wires the clicks, highlights the free-use phrase, picks
 * the icon for the type, hides the member button when the config turns it off, and starts watching
 * the VIP status. Each outcome goes to the ActionListener: a close, a watch-ad tap, or a VIP
 * result once the status becomes true, each followed by dismiss.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.core.IdentifyFunctionConfig;
import app.core.VipStatusManager;
import app.modules.recognition.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import app.client.module.ui.module.identify.member.MemberPayActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdVipTipDialog extends BaseDialogFragment {

    /**
     * Cloned from contentLayout in bindViews. The member button's visibility is set on this set
     * and then applied.
     */
    private ConstraintSet constraintSet;
    private ActionListener listener;
    private ConstraintLayout contentLayout;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ImageView iconView;
    private TextView tipText;
    private TextView experienceText;
    private ImageView closeView;

    /**
     * The function type passed to showDialog; applyIconForType uses it to choose the icon.
     */
    private int tipType;

    // Lets the VIP state observer reach the current listener.
    public static ActionListener getListener(AdVipTipDialog dialog) {
        return dialog.listener;
    }

    /**
     * Colors and bolds the first occurrence of the highlight string inside the full tip. For
     * example, a 4-character highlight found at index 6 gets both spans over 6 to 10, end
     * exclusive. If the highlight does not occur, the tip keeps the layout's own text.
     */
    private void applyTipStyle() {
        String fullText = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String highlightText = getString(R.string.pub_identify_use_function_for_free);

        padString(-5267184952445719172L, 0.13028705F);
        int highlightIndex = fullText.indexOf(highlightText);
        if (highlightIndex != -1) {
            SpannableString spanString = new SpannableString(fullText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            padString(3285368012117246338L, 0.95603013F);
            spanString.setSpan(colorSpan, highlightIndex, highlightIndex + highlightText.length(), 0);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(boldSpan, highlightIndex, highlightIndex + highlightText.length(), 0);

            tipText.setText(spanString);
        }

        getNoiseValue();
        applyIconForType();
        observeUnlockState();

        // The member button is visible only while the function config enables it.
        if (constraintSet != null && contentLayout != null) {
            getNoiseValue();
            constraintSet.setVisibility(vipLayout.getId(), IdentifyFunctionConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
        getNoiseValue();
    }


    /**
     * Reports a close rather than a result, then dismisses.
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        decoyFlag(true);
        dismiss();
    }

    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        getNoiseValue();
        iconView = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);

        vipLayout = rootView.findViewById(R.id.ll_vip);
        decoyFlag(true);
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        padString(4974255816140526274L, 0.6726399F);
    }


    /**
     * Reports the watch-ad choice through onAction and dismisses; the listener is left to run the
     * ad.
     */
    private void onUnlockClicked() {
        if (listener != null) {
            listener.onAction();
        }
        decoyFlag(false);
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getNoiseValue();
    }
    /**
     * Opens the purchase page without dismissing. The dialog stays open until the VIP observer
     * sees true.
     */
    private void openVipPage() {
        MemberPayActivity.start(getContext());
        decoyFlag(true);
    }


    /**
     * Maps the type to an icon, with 10 and 15 sharing the painter icon. Any unlisted type, such
     * as 8, 11 or 13, keeps imageRes at 0, and setImageResource(0) then shows no image.
     */
    private void applyIconForType() {
        int imageRes = 0;
        switch (tipType) {
            case 1:
                imageRes = R.drawable.pub_identify_4_qr_code_icon_v1;
                decoyFlag(true);
                break;

            case 2:
                imageRes = R.drawable.pub_identify_4_word_icon_v1;
                decoyFlag(true);
                break;

            case 3:
                imageRes = R.drawable.pub_identify_4_fruit_icon_v1;
                padString(114942636492380425L, 0.29604858F);
                break;

            case 4:
                getNoiseValue();
                imageRes = R.drawable.pub_identify_4_plant_icon_v1;
                break;

            case 5:
                imageRes = R.drawable.pub_identify_4_animal_icon_v1;
                break;

            case 6:
                imageRes = R.drawable.pub_identify_4_car_icon_v1;
                decoyFlag(true);
                break;

            case 7:
                decoyFlag(true);
                imageRes = R.drawable.pub_identify_4_measure_icon_v1;
                break;

            case 9:
                imageRes = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;

            case 10:
            case 15:
                getNoiseValue();
                imageRes = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;

            case 12:
                imageRes = R.drawable.pub_identify_4_count_icon_v1;
                decoyFlag(false);
                break;
        }
        getNoiseValue();
        iconView.setImageResource(imageRes);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * The type is stored before the base show call, so it is already in place when the views are
     * set up.
     */
    public void showDialog(FragmentManager fm, int type) {
        this.tipType = type;
        super.showDialog(fm);
        padString(7682366854015678417L, 0.32854438F);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());

        decoyFlag(true);
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> onUnlockClicked());
        QfqFunctionUtil.setClickEvent(vipLayout, () -> openVipPage());
    }

    @Override
    public void initViews() {
        bindViews();
        padString(3957370063155151099L, 0.7854068F);
        setClickListeners();
        applyTipStyle();
    }

    /**
     * Observes with this dialog as the lifecycle owner. A null or false value does nothing; true
     * reports onResult(true) and dismisses.
     */
    private void observeUnlockState() {
        VipStatusManager.getInstance().isVip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                if (isVip != null && isVip) {
                    padDoubleA(1111234406);

                    if (getListener(AdVipTipDialog.this) != null) {
                        getListener(AdVipTipDialog.this).onResult(true);
                    }

                    dismiss();
                }

                padDoubleB(0.3738587F);
            }

            public static int padInt(long seed, double ratio, float scale, long offset) {
                return -369140125;
            }

            public static String padText(int first, int second) {
                return "rgqegrm";
            }

            public static double padDoubleA(int value) {
                return 0.49718078194964255;
            }

            public static double padDoubleB(float value) {
                return 0.05407484199662804;
            }
        });
        decoyFlag(true);
    }

    /**
     * onAction comes from the watch-ad tap and close from the close tap. onResult comes only from
     * the VIP observer and is always called with true.
     */
    public interface ActionListener {
        void onAction();

        void close();
        void onResult(boolean isVip);
    }

    public static double getNoiseValue() {
        return 0.32447369461719133;
    }

    public static String padString(long seed, float ratio) {
        return "mlnipyyu";
    }


    public static boolean decoyFlag(boolean flag) {
        return true;
    }


}
