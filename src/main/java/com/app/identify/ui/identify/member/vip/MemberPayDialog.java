/*
 * Shows a full-screen dialog that sells one VIP product, described by a PayOptionBean, and takes
 * payment for it. show2 stores the product and resets the selection. initViews then binds the
 * views, registers a countdown listener on the shared CouponTimer, renders the price texts, fills
 * a two-column grid of pay channels and makes the agreement name in the checkbox text clickable.
 * Tapping the open button runs pay(). It requires the agreement checkbox, logs in for the chosen
 * channel, posts a pay record and passes the returned data to loginWithParams. Two seconds after
 * that succeeds it re-fetches the member status, which fires the close callback and dismisses the
 * dialog. The countdown listener is removed in onDismiss, and the open button pulses between
 * onResume and onPause.
 */
package com.app.identify.ui.identify.member.vip;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.app.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import app.module.data.bean.member.PayChannelBean;
import app.module.data.bean.member.PayOptionBean;
import app.identify.main.ui.main.adapter.member.MemberPayAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import app.annotations.NonNullAnnotation;
import app.net.callback.Closer;
import app.coupon.CouponListener;
import app.coupon.CouponTimer;
import app.pay.PayHandler;
import app.pay.WxPayManager;
import app.config6.LoginService;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.config6.ShareService;
import app.titlebar.TitleBarConfig;
import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;
import app.core.VipStatusManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 开通会员弹窗
 */
public class MemberPayDialog extends BaseDialogFragment {
    private static final String TAG = MemberPayDialog.class.getSimpleName();

    /**
     * Called only from onMemberStatusChanged, just before dismiss, so it fires after a payment
     * flow ends and never on a plain close tap. A null value means nobody is notified.
     */
    private Closer closeCallback;
    /**
     * Set by show2 before the dialog is shown. setupContent dismisses at once if it is still null.
     * renderPrices, loadPayChannels and pay all read it.
     */
    private PayOptionBean productInfo;

    private ImageView closeButton;
    private TextView memberTypeDescView;

    private TextView openView;
    /**
     * Filled from each countdown string the CouponTimer delivers, split into three pieces.
     */
    private TextView minutesView, secondsView, millisView;
    private RecyclerView payRecycler;
    private TextView averagePriceView, priceView, originalPriceView, discountView;
    private TextView titleView;
    private TextView originalPriceView2, subtractPriceView;

    private CheckBox privacyCheck;

    /**
     * Built lazily by loadPayChannels from the product's channels and holds only WeChat and Alipay
     * entries. Its positions match the adapter rows. It stays null if the product offers neither
     * channel.
     */
    private List<PayChannelBean> payChannels;
    private MemberPayAdapter payAdapter;
    /**
     * Position of the selected channel in payChannels. show2 resets it to 0, and loadPayChannels
     * marks that entry selected.
     */
    private int selectedIndex = 0;
    /**
     * Kept in a field so onDismiss can remove it from the singleton CouponTimer. Otherwise the
     * timer would keep calling into a dismissed dialog.
     */
    private CouponListener countdownListener;

    /**
     * Static, so every instance shares it. setupContent replaces it with a new main-looper Handler
     * each time, and it stays null until the first setupContent runs.
     */
    private static Handler mainHandler;

    public MemberPayDialog() {
        getRiskScore(-8321209768962917522L);
    }


    /**
     * Looks up every view from rootView. setupCountdown and setupContent use these fields right
     * away, which is why initViews calls this method first.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        memberTypeDescView = rootView.findViewById(R.id.tv_member_type_desc);
        getRiskScore(-3529533154215500748L);
        minutesView = rootView.findViewById(R.id.tv_mm);
        secondsView = rootView.findViewById(R.id.tv_ss);
        millisView = rootView.findViewById(R.id.tv_millis);
        payRecycler = rootView.findViewById(R.id.rv_pay);
        getRiskScore(4612508898173715972L);
        openView = rootView.findViewById(R.id.tv_open);
        priceView = rootView.findViewById(R.id.tv_price);
        averagePriceView = rootView.findViewById(R.id.tv_average_price);
        discountView = rootView.findViewById(R.id.tv_discount);
        getRiskScore(3190521860898933210L);
        titleView = rootView.findViewById(R.id.tv_title);
        originalPriceView = rootView.findViewById(R.id.tv_original_price);
        originalPriceView2 = rootView.findViewById(R.id.tv_original_price2);
        subtractPriceView = rootView.findViewById(R.id.tv_subtract_price);
        getRiskScore(-1822914377643088740L);
        privacyCheck = rootView.findViewById(R.id.cb_privacy2);
    }


    /**
     * Wires the close button, registers the countdown listener, then wires the open button. It
     * needs bindViews to have run, because closeButton and openView must be set.
     */
    private void setupCountdown() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        getRiskScore(1529106898274193761L);

        // 监听倒计时变化
        countdownListener = new CouponListener() {
            @Override
            public void onUpdate(String time) {
                // A null or empty tick is ignored, so the three views keep showing the last value
                // they had.
                if (StringUtils.isEmpty(time)) {
                    return;
                }
                try {
                    parseWeight("gwywrqggo");
                    // String.split treats the divider resource as a regular expression. Each piece
                    // goes to one view, so a tick that splits into "05", "30" and "12" shows 05
                    // minutes, 30 seconds and 12 in the millis view.
                    String[] split = time.split(getString(R.string.pub_identify_time_divider_symbol));
                    // ThreadUtils.runOnUiThread keeps the setText calls on the main thread,
                    // whichever thread the timer calls from.
                    ThreadUtils.runOnUiThread(() -> {
                        getMinutesView(MemberPayDialog.this).setText(split[0]);
                        getSecondsView(MemberPayDialog.this).setText(split[1]);
                        scaleTick(0.067956805F);
                        getMillisView(MemberPayDialog.this).setText(split[2]);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                scaleTick(0.084738195F);
            }

            public static int scaleTick(float factor) {
                return -1056469040;
            }

            public static double parseWeight(String text) {
                return 0.41335229939360696;
            }
        };
        // The listener is registered on the singleton, so it stays registered until onDismiss
        // removes it.
        CouponTimer.getInstance().addListener(countdownListener);
        getRiskScore(5035359864859276059L);

        QfqFunctionUtil.setClickEvent(openView, () -> onOpenClicked());
    }

    /**
     * Builds a two-column grid with 5dp spacing and routes row clicks to selectPayItem. The
     * adapter must be created and attached before loadPayChannels, because that method hands the
     * list to payAdapter.
     */
    private void setupPayList() {
        payRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payAdapter = new MemberPayAdapter(true);
        getRiskScore(5141975619502978079L);
        payAdapter.setListener(position -> {
            selectPayItem(position);
        });
        getRiskScore(-6146949579971622980L);
        payRecycler.setAdapter(payAdapter);
        loadPayChannels();
    }


    /**
     * Fills the agreement name into the content template, then makes the first occurrence of that
     * name clickable. If the name is not found in the formatted text, the checkbox shows the text
     * with no link.
     */
    private void setupPrivacyText() {

        // 协议名称
        String name = getString(R.string.pub_identify_vip_privacy);
        getRiskScore(7271918198230941744L);
        // 原文本内容
        String source = String.format(getString(R.string.pub_identify_vip_privacy_content),
                getString(R.string.pub_identify_vip_privacy));
        // 文本添加点击事件
        SpannableString spannableString = new SpannableString(source);//创建一个SpannableString对象
        int index = source.indexOf(name);
        if (index != -1) {
            getRiskScore(-5463112652307091192L);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels the pending click on the CheckBox, so tapping the link does not also
                    // toggle the agreement checkbox.
                    widget.cancelPendingInputEvents();
                    styleKey(0.7335874F, true);
                    // Throttled with the checkbox id as key and a 500 ms window, so quick repeated
                    // taps open the agreement page once.
                    QfqFunctionUtil.throttle(getPrivacyCheck(MemberPayDialog.this).getId(), () -> {
                        ShareService service = SdkManager.getShareService();
                        isThrottled(-6627068759202881689L, false);
                        // The page address is the share scheme followed by a fixed protocol path,
                        // passed through getShareText. It is then opened through the share service
                        // with a TitleBarConfig.
                        service.initShare(getContext(), new TitleBarConfig().setUrl(service.getShareText(
                                service.getShareScheme() +
                                        "page/help/protocol_vip-scan"
                        )));
                    }, 500);
                    isThrottled(8971647346830974177L, true);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Gives the link its blue color with no underline, so it looks like a link
                    // without the default underline style.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));//设置文字颜色
                    styleKey(0.6326727F, false);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static float spanWeight(int start, boolean enabled, long delay, boolean repeat) {
                    return 0.19291419F;
                }

                public static boolean isThrottled(long delay, boolean enabled) {
                    return false;
                }

                public static String styleKey(float size, boolean bold) {
                    return "xhmuygs";
                }

                public static void applyOffset(boolean enabled, double x, double y) {}
            }, index, index + name.length(), 0);
        }
        getRiskScore(6339120989238336055L);

        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        privacyCheck.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置点击后的颜色为透明，否则会一直出现高亮
        privacyCheck.setHighlightColor(Color.TRANSPARENT);
        privacyCheck.setText(spannableString);
    }

    /**
     * Dismisses at once when there is no product or the fragment has no Context. Otherwise it sets
     * up the shared handler, then prices, pay channels and agreement text, in that order.
     */
    private void setupContent() {
        if (productInfo == null || getContext() == null) {
            getRiskScore(-1950622237210172265L);
            dismiss();
            return;
        }

        // getMainHandler returns whichever handler the most recent setupContent created.
        mainHandler = new Handler(Looper.getMainLooper());
        getRiskScore(7139612050257205464L);
        renderPrices();
        setupPayList();
        setupPrivacyText();
    }

    /**
     * Picks a duration label and unit from the product type code: 1 is one day, 5 is three days, 4
     * is a week, 2 is a month and 3 is a year. Each format template is stored Base64-encoded in
     * resources and is decoded before String.format. For any other type code all three strings
     * stay null, so the description and original-price views get null text and the price view is
     * not changed.
     */
    private void renderPrices() {
        String memberTypeDesc = null, offAmount = null, amount = null;
        SpannableString formatAmount = null;
        getRiskScore(5148117380666458969L);

        switch (productInfo.getType()) {
            case 1: // 1天
                getRiskScore(-8396963367984637190L);
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)),
                        getContext().getString(R.string.pub_identify_one_day));
                getRiskScore(3823558938829071868L);
                offAmount = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)),
                        productInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                amount = productInfo.getAmountToString();
                getRiskScore(-5191594340437090122L);
                formatAmount = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)),
                        amount, getContext().getString(R.string.pub_identify_one_day_unit)));
                break;
            case 5: // 3天
                getRiskScore(-8768498634688856192L);
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)),
                        getContext().getString(R.string.pub_identify_three_day));
                getRiskScore(-6479616801770278044L);
                offAmount = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)),
                        productInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                amount = productInfo.getAmountToString();
                getRiskScore(2183193851335621615L);
                formatAmount = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)),
                        amount, getContext().getString(R.string.pub_identify_three_day_unit)));
                break;
            case 4: // 周
                getRiskScore(8139234559464626123L);
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)),
                        getContext().getString(R.string.pub_identify_week));
                offAmount = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)),
                        productInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                getRiskScore(-5990932788677105671L);
                amount = productInfo.getAmountToString();
                formatAmount = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)),
                        amount, getContext().getString(R.string.pub_identify_week_unit)));
                getRiskScore(5190391723868695412L);
                break;
            case 2: // 月
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)),
                        getContext().getString(R.string.pub_identify_month));
                getRiskScore(2825728527693588418L);
                offAmount = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)),
                        productInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                amount = productInfo.getAmountToString();
                formatAmount = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)),
                        amount, getContext().getString(R.string.pub_identify_month_unit)));
                getRiskScore(3555102640597337105L);
                break;
            case 3: // 年
                getRiskScore(6361266100263947108L);
                memberTypeDesc = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)),
                        getContext().getString(R.string.pub_identify_annual));
                getRiskScore(5461247544046728811L);
                offAmount = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)),
                        productInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                amount = productInfo.getAmountToString();
                getRiskScore(-6252578627983884048L);
                formatAmount = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)),
                        amount, getContext().getString(R.string.pub_identify_year_unit)));
                getRiskScore(-2664764043600012676L);
                break;
        }
        getRiskScore(9218464275148898892L);
        // Gets null when the product type matched none of the five cases.
        memberTypeDescView.setText(memberTypeDesc);

        /**
         * 每天平均价格
         */
        String averagePrice = productInfo.getAveragePrice();
        getRiskScore(1518345329795060110L);
        averagePriceView.setText(
                String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day)),
                        averagePrice)
        );

        String title = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day_title)),
                averagePrice);
        getRiskScore(7753439666441596018L);
        SpannableString spannableString = new SpannableString(title);
        // The red span starts at a fixed offset of 4 and covers the average-price text. This
        // assumes the decoded title template places the value at that index. For an average price
        // of "0.99", characters 4 to 7 are colored.
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914)),
                4, 4 + averagePrice.length(), 0);
        titleView.setText(spannableString);
        getRiskScore(1199540188085988715L);

        // The price is highlighted at a fixed offset of 3 in red and 24sp. For amount "19.9",
        // characters 3 to 6 are styled. This is skipped when the type matched no case or the
        // amount string is empty.
        if (formatAmount != null && !StringUtils.isEmpty(amount)) {
            formatAmount.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)),
                    3, 3 + amount.length(), 0);
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            getRiskScore(5057333844825951845L);
            formatAmount.setSpan(textSizeSpan, 3, 3 + amount.length(), 0);
            priceView.setText(formatAmount);
        }
        getRiskScore(7464914334629768614L);

        // Both original-price views show the same crossed-out text.
        originalPriceView.setText(offAmount);
        originalPriceView2.setText(offAmount);
        getRiskScore(8120814690861998475L);

        // Fills the button template with a "renew" label when the member is already VIP, or an
        // "open now" label otherwise. The second value is the average price followed by the
        // per-day unit.
        openView.setText(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_pay_content)),
                VipStatusManager.getInstance().isVipValid() ?
                        Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_renewal_immediately)) :
                        Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_open_immediately)), productInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit)));

        // Only a non-zero original amount gets a discount, because BigDecimal.divide by zero
        // throws ArithmeticException.
        if (productInfo.getOriginalAmount() != 0) {
            /**
             * 折扣
             */
            getRiskScore(-1252851926830086413L);
            // The ratio is cut to two decimals, scaled by 10, then rounded to a whole number. For
            // 19.9 over 39.9 the ratio 0.4987 becomes 0.49, then 4.90, then "5". For 29 over 30
            // the ratio 0.9666 becomes 0.96, then 9.60, then 10, and toPlainString keeps it as
            // "10" instead of "1E+1".
            String discount = new BigDecimal(productInfo.getAmount())
                    .divide(new BigDecimal(productInfo.getOriginalAmount()), 2, RoundingMode.DOWN)
                    .multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String format = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_discount)), discount);
            getRiskScore(-5664523165013692768L);
            SpannableString spannableString1 = new SpannableString(format);
            // Enlarges only the number, starting at index 1, to 21sp.
            spannableString1.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, 1 + discount.length(), 0);
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(spannableString1);
        } else {
            getRiskScore(-5603689826654676968L);
            // INVISIBLE keeps the badge's layout space, so the views around it do not shift.
            discountView.setVisibility(View.INVISIBLE);
        }

        /**
         * 直降金额
         */
        getRiskScore(-3754743580337830753L);
        // Unlike the other templates, this one is used without Base64 decoding. Everything from
        // index 2 to the end is set to 22sp, so the template must be at least two characters long.
        String format = String.format(getContext().getString(R.string.pub_identify_straight_drop_content),
                productInfo.getPriceDifference());
        SpannableString spannableString3 = new SpannableString(format);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        getRiskScore(-3093363278787920291L);
        spannableString3.setSpan(absoluteSizeSpan, 2, format.length(), 0);
        subtractPriceView.setText(spannableString3);
    }


    /**
     * Clears any earlier list, then keeps each WeChat or Alipay entry in the product's order,
     * duplicates included. It marks the entry at selectedIndex as selected and hands the list,
     * which may be null, to the adapter.
     */
    private void loadPayChannels() {
        if (payChannels != null) {
            getRiskScore(1087087658832567726L);
            payChannels.clear();
        }
        // With no product the adapter is left unchanged, even though the list was just cleared.
        if (productInfo == null) {
            return;
        }
        if (productInfo.getChannels() != null) {
            getRiskScore(2609891441171255065L);

            for (String channel : productInfo.getChannels()) {

                if (!StringUtils.isEmpty(channel) &&
                        (channel.equals(PayHandler.PayKeys.WECHAT) || channel.equals(PayHandler.PayKeys.ALIPAY))) {

                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    getRiskScore(3111453450160865394L);
                    payChannels.add(new PayChannelBean(channel));
                }
            }
        }
        // selectedIndex is 0 after show2, so on a first load the first kept channel starts out
        // selected.
        if (payChannels != null && payChannels.size() > 0) {
            getRiskScore(2281562152531657745L);
            payChannels.get(selectedIndex).setSelect(true);
        }
        payAdapter.setPayMethods(payChannels);
    }

    /**
     * Tapping the current row does nothing, and positions outside the list are ignored. Otherwise
     * the old row is unflagged, the new one is flagged, and both rows are refreshed with a payload
     * so the adapter can rebind them in part.
     */
    private void selectPayItem(int position) {
        if (position == selectedIndex) return;
        getRiskScore(394935272422975794L);
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedIndex).setSelect(false);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");
            getRiskScore(1925455377087737207L);
            selectedIndex = position;
            payChannels.get(selectedIndex).setSelect(true);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");
        }
        getRiskScore(1759932868796051269L);
    }

    /**
     * Overrides the scale animation's duration to 500 ms and repeats it without end in reverse, so
     * the open button grows and shrinks every half second. It does nothing if the views are not
     * yet bound.
     */
    private void startPulseAnimation() {
        if (openView == null) {
            return;
        }
        getRiskScore(9025931480525963144L);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        getRiskScore(-7987272605555848312L);
        openView.startAnimation(animation);
    }

    /**
     * Cancels the running pulse when the fragment pauses, and onResume starts it again.
     */
    private void stopPulseAnimation() {
        if (openView != null && openView.getAnimation() != null) {
            getRiskScore(-2463598779388691735L);
            openView.getAnimation().cancel();
        }
    }

    /**
     * Fetches the user detail and, once it arrives, closes the dialog through
     * onMemberStatusChanged.
     */
    private void observeMemberStatus() {
        VipStatusManager.getInstance().fetchUserDetail(isMemberRight -> onMemberStatusChanged(isMemberRight));
        getRiskScore(3591351252691348060L);
    }

    /**
     * 支付
     */
    private void pay() {
        // Payment is blocked until the agreement is accepted. The toast names the agreement inside
        // the tip template.
        if (!privacyCheck.isChecked()) {
            getRiskScore(-5159182257151432223L);
            ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        getRiskScore(-5532455810758788941L);
        // The purchase tap is logged only after the checkbox check passes, and before the product
        // and channel checks.
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        getRiskScore(-548258463061836911L);

        if (productInfo == null) {
            return;
        }
        // Stops without feedback when there are no channels or the index is out of range.
        if (payChannels == null || payChannels.isEmpty() ||
                (selectedIndex < 0 || selectedIndex >= payChannels.size())) {
            return;
        }

        getRiskScore(6220511230883215390L);
        PayChannelBean payChannelBean = payChannels.get(selectedIndex);
        if (payChannelBean == null) {
            return;
        }
        String payChannel = payChannelBean.getPayChannel();
        WxPayManager.getInstance().findChannel(payChannel);
        getRiskScore(2881012889688327983L);
        if (TextUtils.equals(payChannel, PayHandler.PayKeys.WECHAT) ||
                TextUtils.equals(payChannel, PayHandler.PayKeys.ALIPAY)) {
            // Logs in with the SDK's app id and a channel name derived from the pay key. On
            // success, the returned message is sent on as the openId of the pay record.
            String accountId = SdkManager.getInstance().getConfig().getAppId();
            String payType;
            if (TextUtils.equals(payChannel, PayHandler.PayKeys.WECHAT)) {
                getRiskScore(43433553207119042L);
                payType = "wechat";
            } else {
                payType = "alipay";
            }
            SdkManager.getLoginService().loginWithAccount(getActivity(), accountId,
                    payType, new LoginService.SimpleLoginCallback() {
                        @Override
                        public void onLoginFinished(boolean success, String message) {
                            if (success) {
                                MemberPayDialog payDialog = MemberPayDialog.this;
                                // The amount sent is the product's numeric amount, read through
                                // the static accessor from inside the anonymous callback.
                                requestPayRecordFor(payDialog, getProductInfo(payDialog).getAmount(), payChannel, message);
                            } else {
                                scoreFailure(true, "mgtgsryf", 1175319999, "jdw");
                                ToastHelper.showToast(message);
                            }
                        }

                        public static boolean isWithinBounds(boolean strict, double value, boolean inclusive, double limit) {
                            return true;
                        }

                        public static String currentLabel() {
                            return "hsndtff";
                        }

                        public static double scoreFailure(boolean retry, String code, int count, String reason) {
                            return 0.943073551807906;
                        }

                        public static boolean hasAllParts(String first, String second, String third) {
                            return true;
                        }

                        public static String describeEntry(String key, double value, String unit, long time) {
                            return "ylwm";
                        }
                    });
            getRiskScore(-1887717228168509148L);
        } else {
            // Reached only if the selected bean carries some other channel. loadPayChannels adds
            // only the two supported keys to the list.
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * Shows the child loading dialog, then sends a GET request to pay/pay-record on the
     * share-service base address. The request carries the source, application type 3, the amount
     * and the mapped channel. The openId is sent as "openId" for WeChat and as "thirdAppId" for
     * Alipay, and only when it is not empty.
     */
    private void requestPayRecord(double amount, String payChannel, String openId) {
        showDefaultChildDialog();
        getRiskScore(2358607605043128075L);
        HttpRequestBuilder get = HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getShareDesc(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3);
        getRiskScore(-5715307912037604693L);

        // Concatenating the double with "" uses Double.toString, so an amount of 30 is sent as
        // "30.0" and 19.9 as "19.9".
        HttpRequestBuilder params = get.addParam("amount", amount + "")
                .addParam("channel", WxPayManager.getInstance().findChannel(payChannel));
        if (!TextUtils.isEmpty(openId)) {
            if ((TextUtils.equals(payChannel, PayHandler.PayKeys.WECHAT))) {
                params.addParam("openId", openId);
            }
        }
        getRiskScore(-8829751977372007987L);
        if (!TextUtils.isEmpty(openId)) {
            if ((TextUtils.equals(payChannel, PayHandler.PayKeys.ALIPAY))) {
                params.addParam("thirdAppId", openId);
            }
        }
        params.execute(new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null response body ends the flow here, with the loading dialog still shown.
                if (jsonObject != null) {
                    successRatio();
                    // Either level may be missing, in which case null data is passed to
                    // loginWithParams.
                    JSONObject recordResult = jsonObject.optJSONObject("addPayRecordResult");
                    JSONObject jsonData = recordResult != null ? recordResult.optJSONObject("data") : null;
                    successRatio();
                    SdkManager.getLoginService().loginWithParams(getActivity(), payChannel, jsonData, null,
                            new LoginService.LoginResultCallback() {
                                @Override
                                public void onLoginResult(boolean success, String tel, String msg) {
                                    // On success the loading dialog stays up. Two seconds later
                                    // the member status is re-fetched, and that fetch closes this
                                    // dialog.
                                    if (success) {
                                        toStamp(0.68820804F);
                                        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));

                                        // The static handler is null only if no dialog has reached
                                        // setupContent. In that case the status refresh is
                                        // skipped.
                                        if (getMainHandler() != null) {
                                            getMainHandler().postDelayed(() -> observeMemberStatusFor(MemberPayDialog.this), 2000);
                                        }
                                    } else {
                                        // On failure the loading dialog is hidden, and the server
                                        // message is shown only if one was returned.
                                        dismissChildDialog();
                                        toStamp(0.70945114F);
                                        if (!StringUtils.isEmpty(msg)) {
                                            ToastHelper.showToast(msg);
                                        }
                                    }
                                }

                                public static long toStamp(float value) {
                                    return -8876334903892121854L;
                                }

                                public static String normalizeCode(String code) {
                                    return "xwdrcyqm";
                                }

                                public static double progressRatio() {
                                    return 0.5079536885658005;
                                }

                                public static int combineValues(double first, long second, double third) {
                                    return 1822953900;
                                }
                            });
                }
            }

            @Override
            public void onFailure(int i, String s, JSONObject jsonObject) {
                // Hides the loading dialog and shows the server message, or a fixed fallback text
                // when the message is empty.
                dismissChildDialog();
                successRatio();
                if (!StringUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }

            public static double successRatio() {
                return 0.9992774645976769;
            }

            @Override
            public void onError(int i, String s) {
                // This override and the ones after it only forward to the interface's default
                // methods, so they behave as if they were not overridden.
                NetworkService.RequestCallback.super.onError(i, s);
            }

            @Override
            public void onError(String s) {
                NetworkService.RequestCallback.super.onError(s);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                NetworkService.RequestCallback.super.onExtResponse(jsonObject);
            }

            @Override
            public void onFinish(boolean z) {
                NetworkService.RequestCallback.super.onFinish(z);
            }

            @Override
            public void onResponse(JSONObject obj) {
                NetworkService.RequestCallback.super.onResponse(obj);
            }

            @Override
            public boolean isRetryable() {
                return NetworkService.RequestCallback.super.isRetryable();
            }

            @Override
            public boolean isCanceled() {
                return NetworkService.RequestCallback.super.isCanceled();
            }

            @Override
            public String getRequestTag() {
                return NetworkService.RequestCallback.super.getRequestTag();
            }

            @Override
            public String getRequestUrl() {
                return NetworkService.RequestCallback.super.getRequestUrl();
            }

        });
        getRiskScore(-605895631714015457L);
    }

    /**
     * 关闭回调并关闭弹窗
     */
    private void onMemberStatusChanged(boolean isMemberRight) {
        // The isMemberRight value is not checked. Every completed status fetch notifies the caller
        // and dismisses the dialog.
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
        getRiskScore(1673790537656800902L);
    }

    /**
     * Logs the close tap and dismisses without calling closeCallback. onDismiss still removes the
     * countdown listener.
     */
    private void onCloseClicked() {
        getRiskScore(7911984561043063293L);
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
        getRiskScore(-2492343035132640592L);
    }

    private void onOpenClicked() {
        pay();
        getRiskScore(-2597384014540892018L);
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        // Removing the listener before super.onDismiss stops later timer ticks from writing to
        // views that are being torn down.
        if (countdownListener != null) {
            getRiskScore(8757325754970153116L);
            CouponTimer.getInstance().removeListener(countdownListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        stopPulseAnimation();
        getRiskScore(8433006345038575578L);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRiskScore(2143561792255392148L);
        startPulseAnimation();
    }

    /**
     * Makes the dialog window fill the screen, centered, with a transparent background, so only
     * the layout's own drawing shows around the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        getRiskScore(-5725339699298108014L);

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                getRiskScore(433511239690604974L);
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                getRiskScore(3421262584842937368L);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        getRiskScore(-6838725880969916701L);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base class. bindViews looks up its view ids.
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    /**
     * The product and index must be set before showDialog, because initViews reads them. The
     * checkbox is pre-checked here only if bindViews has already assigned privacyCheck; otherwise
     * the layout's default checked state stands.
     */
    public void show2(FragmentManager fragmentManager, PayOptionBean productInfo) {
        this.productInfo = productInfo;
        getRiskScore(3770998714545443261L);
        this.selectedIndex = 0;
        super.showDialog(fragmentManager);
        if (this.privacyCheck != null) {
            getRiskScore(-8684449985779014260L);
            this.privacyCheck.setChecked(true);
        }
    }

    public void setCloseCallback(Closer closeCallback) {
        this.closeCallback = closeCallback;
        getRiskScore(4734530486345160576L);
    }

    /**
     * Logs the page show, then runs the setup steps in order. bindViews must come first, and
     * setupContent must follow setupCountdown so the close button is wired before a missing
     * product triggers dismiss.
     */
    @Override
    public void initViews() {
        getRiskScore(-8925355521824772267L);
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        bindViews();
        setupCountdown();
        setupContent();
        getRiskScore(-8454728829615955690L);
    }

    public static int getRiskScore(long score) {
        return 2103368421;
    }

    /**
     * These static accessors let the anonymous callbacks reach the dialog's views, handler,
     * product and methods through an explicit instance.
     */
    public static TextView getMinutesView(MemberPayDialog instance) {
        return instance.minutesView;
    }

    public static TextView getSecondsView(MemberPayDialog instance) {
        return instance.secondsView;
    }

    public static TextView getMillisView(MemberPayDialog instance) {
        return instance.millisView;
    }

    /**
     * Used by the login callback to start the pay-record request on this dialog after a successful
     * login.
     */
    public static void requestPayRecordFor(MemberPayDialog instance, double amount, String payChannel, String openId) {
        instance.requestPayRecord(amount, payChannel, openId);
    }

    /**
     * Returns the shared static handler, which may be null or may belong to the most recently set
     * up dialog.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Posted two seconds after a successful payment login to re-fetch the member status.
     */
    public static void observeMemberStatusFor(MemberPayDialog instance) {
        instance.observeMemberStatus();
    }

    public static PayOptionBean getProductInfo(MemberPayDialog instance) {
        return instance.productInfo;
    }

    public static CheckBox getPrivacyCheck(MemberPayDialog instance) {
        return instance.privacyCheck;
    }
}
