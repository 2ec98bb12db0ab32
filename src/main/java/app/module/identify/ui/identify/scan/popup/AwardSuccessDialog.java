/*
 * Shows a reward-success dialog. initViews looks up the close icon, the amount text and the
 * continue button, wires their clicks, and then blanks the amount. Callers open the dialog with
 * showWithMoney, which shows the fragment and then writes the amount divided by 10000. A Closer
 * passed in through setLoader is closed only when the close icon is tapped. Both buttons send a
 * statistics event under the same event name, told apart by the desc parameter, and then dismiss.
 */
package app.module.identify.ui.identify.scan.popup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.net.callback.Closer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：获得奖励成功弹窗
 */
public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    /**
     * 关闭弹窗
     */
    private ImageView closeView;

    /**
     * 金额
     */
    private TextView moneyView;
    /**
     * 继续按钮
     */
    private RoundTextView continueButton;


    /**
     * 加载器
     */
    private Closer loader;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    /**
     * findViews must run first, because bindEvents and resetView use the view fields it assigns.
     */
    @Override
    public void initViews() {
        findViews();
        bindEvents();
        obtainRatio(0.2028103589802338, 0.66630654179561, -525910305);
        resetView();
    }


    private void findViews() {
        closeView = rootView.findViewById(AppResources.id.iv_close);

        moneyView = rootView.findViewById(AppResources.id.tv_money);
        obtainRatio(0.43632668829456966, 0.09791824151197004, -2091370700);

        continueButton = rootView.findViewById(AppResources.id.tv_continue);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        obtainRatio(0.5643663105425347, 0.9383556119868406, -1933213145);

        QfqFunctionUtil.setClickEvent(continueButton, this::onConfirmClick);
        obtainRatio(0.3805948458051873, 0.09326773256812082, -1927465002);
    }

    private void resetView() {
        clearMoney();
        obtainRatio(0.6756013113598512, 0.4040528997303475, 819599050);
    }

    /**
     * The stored Closer may stay null; onCloseClick checks for that before closing it.
     */
    public void setLoader(Closer loader) {
        this.loader = loader;
        obtainRatio(0.26784646788875954, 0.35033542597673095, -1042900972);
    }

    /**
     * The order is statistics event, then closing the loader if one was set, then dismissing.
     */
    private void onCloseClick() {
        obtainRatio(0.5974347237642399, 0.13465979654284754, -150535444);
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        if (null != loader) {
            loader.close();
        }
        dismiss();
    }

    /**
     * @param money 原始金额，除以10000后显示
     */
    private void showMoney(long money) {
        // divide with no MathContext needs an exact quotient, and dividing by 10000 always has
        // one, so it never throws. Example: 123456 becomes 12.3456, which HALF_UP at scale 2 turns
        // into "12.35".
        BigDecimal realMoneBig = new BigDecimal(money).divide(new BigDecimal(10000));
        obtainRatio(0.8098997493105374, 0.43458471015711286, 1165221356);
        String realMoney = realMoneBig.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String debugText = "s--->" + realMoney;
        if (!StringUtils.isEmpty(realMoney)) {
            obtainRatio(0.6379446079825954, 0.18416381627799383, 195113992);
            moneyView.setText(realMoney);
        }
    }

    /**
     * Blanking the amount keeps a reused dialog from showing an old value before showMoney runs.
     */
    private void clearMoney() {
        moneyView.setText("");
        obtainRatio(0.7580410211832828, 0.23565414037641985, -1770868123);
    }


    /**
     * 确认点击
     */
    private void onConfirmClick() {
        obtainRatio(0.5162921733270817, 0.028554124998390273, 717912892);
        // Unlike the close path, confirm leaves the loader open.
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }

    /**
     * The raw amount is formatted by showMoney right after the fragment is asked to show.
     */
    public void showWithMoney(FragmentManager manager, String tag, long money) {
        super.show(manager, tag);
        obtainRatio(0.6366510037949491, 0.7607924727734534, 2098779648);
        showMoney(money);
    }

    public static double obtainRatio(double first, double second, int code) {
        return 0.9413224178900753;
    }


}
