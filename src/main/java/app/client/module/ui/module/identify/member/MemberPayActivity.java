/*
 * Runs a membership purchase screen: initPage binds the views and click handlers, then init fills
 * a banner, a coupon countdown, a feature list, comments from an asset file and a horizontal
 * product list loaded from the pay options endpoint. Choosing a product goes through
 * updatePriceViews, which rewrites the price texts and the agreement text and rebuilds the channel
 * list, so products, channels and the two selection indices are shared state read by the purchase
 * path. A purchase needs the agreement box ticked, then logs in through the chosen WeChat or
 * Alipay channel, posts a pay record, hands its result back to the login service and, after
 * success, reloads the user detail and finishes. Leaving by back may first show a one-time
 * subscribe guide dialog. Layout visibility changes are written to one ConstraintSet cloned from
 * the root layout and reapplied after each change.
 */
package app.client.module.ui.module.identify.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.client.module.AppResources.anim;
import app.client.module.AppResources.color;
import app.client.module.AppResources.id;
import app.client.module.AppResources.layout;
import app.client.module.AppResources.string;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import app.module.data.bean.home.BannerBean;
import app.module.data.bean.member.CommentBean;
import app.module.data.bean.member.PayOptionBean;
import app.module.data.bean.member.PayChannelBean;
import app.module.data.bean.member.OptionsBean;
import app.module.data.bean.member.FunctionDescBean;
import com.app.identify.ui.identify.member.vip.MemberPayDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin.CheckInDialogFragment;
import app.identify.main.ui.main.adapter.member.CommentAdapter;
import app.identify.main.ui.main.adapter.member.FunctionAdapter;
import app.identify.main.ui.main.adapter.member.MemberPayAdapter;
import app.identify.main.ui.main.adapter.member.PriceAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.annotations.ParamAnnotation;
import app.net.callback.BoolCallback;
import app.core.FlagStore;
import app.core.FunctionEntryHandler;
import app.core.IdentifyFunctionConfig;
import app.core.VipStatusManager;
import app.coupon.CouponListener;
import app.coupon.CouponTimer;
import com.bumptech.glide.Glide;
import app.pay.PayHandler.PayKeys;
import app.pay.WxPayManager;
import com.google.gson.reflect.TypeToken;
import app.config6.NetworkService.RequestCallback;
import app.config6.LoginService;
import app.config6.SdkManager;
import app.span.GradientTextSpan;
import app.titlebar.TitleBarConfig;
import app.core2.FileUtil;
import app.core2.JsonHelper;
import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberPayActivity extends BaseDialogHostFragment {

    private static final String TAG = MemberPayActivity.class.getSimpleName();

    private RoundTextView buyButton;
    private TextView tvContact;
    private TextView openButton;
    private Banner banner;
    /**
     * tvMinutes, tvSeconds and tvMillis receive the three parts of each countdown string from
     * CouponTimer; tvCouponMoney and tvCouponContent show the formatted coupon amount and the
     * spending threshold it needs.
     */
    private TextView tvCouponMoney, tvCouponContent, tvMinutes, tvSeconds, tvMillis, tvTitle;
    private TextView tvPrice, tvPriceDesc, tvSubtractPrice, tvSubscribeContent;
    private RecyclerView commentRecycler, functionRecycler, priceRecycler, payRecycler;
    private FunctionAdapter functionAdapter;
    private PriceAdapter priceAdapter;
    private ConstraintLayout couponLayout, rootLayout;
    private NestedScrollView scrollView;
    private MemberPayDialog subscribeDialog;
    /**
     * Cloned from rootLayout in bindViews; every visibility change for the coupon block, banner
     * and subscribe text is written here and then applied to rootLayout, so bindViews must run
     * before init.
     */
    private ConstraintSet constraintSet;
    private CheckBox privacyCheck;
    private LinearLayout bottomPriceLayout;
    private ImageView ivBack;
    /**
     * Set from the carousel response and filtered by FunctionEntryHandler before it reaches the
     * banner; it is still null when setupBanner first builds the banner adapter.
     */
    private List<BannerBean.BannerItemData> bannerItems;
    /**
     * Registered with the CouponTimer singleton in setupCountdownTimer and removed again in
     * onDestroy.
     */
    private CouponListener countdownListener;
    private CheckInDialogFragment privacyDialog;
    /**
     * Position in products of the chosen plan; starts at 0, is changed only by onProductSelected,
     * and is read by getCurrentProduct, needsSubscribeDialog, purchaseSelected and the options
     * response handler.
     */
    private int selectedProductIndex = 0;
    /**
     * Position in channels of the chosen pay method; reset to 0 each time buildChannelList
     * rebuilds the list for a product and changed by onChannelSelected.
     */
    private int selectedChannelIndex = 0;
    /**
     * Created lazily in buildChannelList and holding only WeChat and Alipay entries; it stays null
     * until some product offers one of those two.
     */
    private List<PayChannelBean> channels;
    /**
     * Pay options that passed isOptionAvailable; the same list object is handed to priceAdapter,
     * and it is cleared and refilled in place on each response.
     */
    private List<PayOptionBean> products;
    private MemberPayAdapter channelAdapter;

    /**
     * Set once showSubscribeDialog gets past its guard; from then on needsSubscribeDialog returns
     * false and the next back press leaves the screen.
     */
    private boolean dialogShown = false;

    /**
     * String resources turned, in this order, into the feature descriptions by setupFunctionList.
     */
    private int[] functionNameIds = {
            string.pub_identify_scan_count, string.pub_identify_word_identify, string.pub_identify_export_dpf, string.pub_identify_export_word,
            string.pub_identify_animal_identify, string.pub_identify_plant_identify, string.pub_identify_fruit_identify, string.pub_identify_car_identify,
            string.pub_identify_cartoon_pic, string.pub_identify_change_face};


    /**
     * Every step here uses views bound by bindViews. setupPriceList creates priceAdapter before
     * loadPayOptions sends its request, and setupPayList creates channelAdapter, which
     * buildChannelList uses without a null check when the options response is handled.
     */
    private void init() {
        setupBanner();
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();

        tvTitle.setText(getResources().getString(string.pub_identify_member_center));
        setupCouponText();
        setupCountdownTimer();
        setupPriceList();
        loadPayOptions();
        setupPayList();
        // Starts with only the membership agreement link; updatePriceViews switches to the
        // two-link text when a subscription product is shown.
        setPrivacyText(false);
        setupFunctionList();
        setupScrollListener();
        loadComments();
        showAgreementIfNeeded();
    }

    //显示订阅引导弹窗
    private void showSubscribeDialog() {
        // Built once and reused; its close callback finishes the screen, so closing the guide also
        // leaves the page.
        if (subscribeDialog == null) {
            subscribeDialog = new MemberPayDialog();
            //关闭回调中结束当前界面
            subscribeDialog.setCloseCallback(() -> closeActivity());
        }
        // Skips when the fragment manager is already destroyed or the dialog is attached, so
        // repeated back presses do not add it twice.
        if (getSupportFragmentManager().isDestroyed() || subscribeDialog.isAdded()) {
            return;
        }
        PayOptionBean productBean = getCurrentProduct();
        // The guide is shown only for a one-off product, one without subscribe data; dialogShown
        // is set either way, so when nothing is shown the next back press simply closes the
        // screen.
        if (productBean != null && productBean.getSubscribe() == null) {
            subscribeDialog.show2(getSupportFragmentManager(), productBean);
        }
        dialogShown = true;
    }

    /**
     * Returns null when the list is missing, the index is out of range or the entry itself is
     * null.
     */
    private PayOptionBean getCurrentProduct() {
        if (products != null && selectedProductIndex >= 0 && selectedProductIndex < products.size()) {
            PayOptionBean productBean = products.get(selectedProductIndex);
            if (productBean != null) {
                return productBean;
            }
        }
        return null;
    }

    //设置优惠券倒计时
    private void setupCountdownTimer() {
        // Empty countdown strings are ignored; otherwise the string is split on a divider resource
        // and its first three parts are posted to the minute, second and millisecond views on the
        // UI thread.
        countdownListener = new CouponListener() {
            @Override
            public void onUpdate(String countdown) {
                if (!StringUtils.isEmpty(countdown)) {
                    try {
                        String[] units = countdown.split(getString(string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> {
                            tvMinutes.setText(units[0]);
                            tvSeconds.setText(units[1]);
                            tvMillis.setText(units[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        CouponTimer.getInstance().addListener(countdownListener);
        // remainTime defaults to 1800000 ms, thirty minutes; couponCurrentTime is the stored start
        // instant and reads as 0 when nothing was stored.
        int remainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1800000);
        long outbreakTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Elapsed time since the stored start. Example: remain 1800000 with 600000 elapsed leaves
        // 1200000 ms, twenty minutes; 2000000 elapsed exceeds the remainder and restarts a full
        // thirty minutes. A missing start time of 0 gives a huge elapsed value, so it also
        // restarts. Math.abs makes a start instant in the future count as elapsed time too.
        long leftTime = Math.abs(System.currentTimeMillis() - outbreakTime);
        //未超过可使用时长
        if (leftTime <= remainTime) {
            remainTime = (int) (remainTime - leftTime);
        } else {
            //超过可使用时长后重新计时
            remainTime = 1800000;
        }
        CouponTimer.getInstance().startTimer(remainTime);
        // 优惠券开关
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0.00) {
            if (IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() != 0.00) {
                constraintSet.setVisibility(couponLayout.getId(), ConstraintSet.VISIBLE);
            } else {
                constraintSet.setVisibility(couponLayout.getId(), ConstraintSet.GONE);
            }
        } else {
            constraintSet.setVisibility(couponLayout.getId(), ConstraintSet.GONE);
        }
        // Applies the visibility chosen above to the root layout; without this the ConstraintSet
        // change has no effect.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * The format resources are Base64-encoded and decoded with Base64Utils before use; the amount
     * texts come from IdentifyFunctionConfig.
     */
    private void setupCouponText() {
        String symbol = Base64Utils.decodeStr(getResources().getString(string.pub_identify_rmb_symbol));
        String couponMoney = Base64Utils.decodeStr(getResources().getString(string.pub_identify_coupon_money));
        couponMoney = String.format(couponMoney, IdentifyFunctionConfig.getInstance().getCouponAmountText());
        String couponContent = Base64Utils.decodeStr(getResources().getString(string.pub_identify_coupon_content));
        couponContent = String.format(couponContent, IdentifyFunctionConfig.getInstance().getCouponConditionalAmountText(), IdentifyFunctionConfig.getInstance().getCouponAmountText());
        int index = couponMoney.indexOf(symbol);
        if (index != -1) {
            SpannableString spannable = new SpannableString(couponMoney);
            // The 43sp span starts one character after the currency symbol's position and runs to
            // the end, enlarging the number after the symbol. When the symbol is not found,
            // tvCouponMoney keeps its text from the layout.
            spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), index + 1, couponMoney.length(), 0);
            tvCouponMoney.setText(spannable);
        }
        tvCouponContent.setText(couponContent);
    }

    /**
     * Asks VipStatusManager to reload the user detail and, whatever the boolean result, hides the
     * loading dialog and finishes; it is reached only after a successful purchase.
     */
    private void observeLoginState() {
        VipStatusManager.getInstance().fetchUserDetail(new BoolCallback() {
            @Override
            public void onResult(boolean b) {
                dismissChildDialog();
                finish();
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    /**
     * 点击立即开通按钮，跳转支付界面
     */
    private void purchaseSelected() {
        // Each guard returns silently, so a tap before the options have loaded or when the product
        // has no usable channel does nothing.
        if (products == null || products.isEmpty()) return;

        if (selectedProductIndex < 0 || selectedProductIndex >= products.size()) return;
        PayOptionBean productBean = products.get(selectedProductIndex);
        if (productBean == null) return;

        if (channels == null || channels.isEmpty()) return;

        if (selectedChannelIndex < 0 || selectedChannelIndex >= channels.size()) return;
        PayChannelBean channelBean = channels.get(selectedChannelIndex);
        if (channelBean == null) return;
        //隐私同意
        if (!privacyCheck.isChecked()) {
            if (productBean.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(string.pub_identify_check_privacy_tip), getString(string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(string.pub_identify_check_privacy_tip2),
                        getString(string.pub_identify_vip_privacy),
                        Base64Utils.decodeStr(getString(string.pub_identify_automatic_renewal_agreement))));
            }
            return;
        }
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn").send();

        // Runs payWithChannel through QfqFunctionUtil.throttle under the key openMember with a 500
        // ms value; both buy buttons reach this same key through purchaseSelected.
        QfqFunctionUtil.throttle("openMember",
                () -> payWithChannel(channelBean, productBean),
                500L);
    }

    /**
     * The pattern 0.## keeps at most two decimals and drops trailing zeros: 30.0 gives 30, 12.5
     * gives 12.5 and 9.999 rounds to 10.
     */
    private String formatAmount(double v) {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(v);
    }

    /**
     * While the sticky bottom bar is visible, buyButton pulses and openButton's animation is
     * cancelled; otherwise openButton pulses. Each button starts a new animation only if it has
     * none, so repeated calls from the scroll listener do not restart it.
     */
    private void updateAnimations() {
        if (buyButton != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyButton.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, MemberPayActivity.anim());
                // 500 ms per pass, repeated forever in reverse, so the scale grows and shrinks
                // continuously.
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                buyButton.startAnimation(anim);
            }
            if (openButton != null && openButton.getAnimation() != null) {
                openButton.getAnimation().cancel();
                openButton.setAnimation(null);
            }
        } else if (openButton != null) {
            if (openButton.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, MemberPayActivity.anim());
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                openButton.startAnimation(anim);
            }
        }
    }

    /**
     * Resource id of the scale animation shared by both pulsing buttons.
     */
    private static int anim() {
        return anim.pub_identify_4_scale_10_to_11;
    }

    /**
     * On each scroll the bottom bar hides while openButton is on screen with less than 30 percent
     * of its height cut off at the top, and shows otherwise. Example: for a 100 px button whose
     * visible rect starts at top 20 the bar hides; at top 40, or when the button is fully off
     * screen, the bar shows.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollViewRect = new Rect();
            int openButtonHeight = openButton.getHeight();
            if (openButton.getLocalVisibleRect(scrollViewRect)) {
                if (scrollViewRect.top == 0 || (scrollViewRect.top > 0 && scrollViewRect.top < openButtonHeight * 0.3f)) {
                    bottomPriceLayout.setVisibility(View.GONE);
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
            } else {
                bottomPriceLayout.setVisibility(View.VISIBLE);
            }
            // Called after the bar's visibility changes, so the pulse moves to whichever buy
            // button is now in view.
            updateAnimations();
        });
    }

    /**
     * true is passed for subscriptions: the text then names both the membership and the
     * auto-renewal agreements and both become links; false gives only the membership agreement.
     * Each link is the share scheme from SdkManager followed by a help page path.
     */
    private void setPrivacyText(boolean needShowBottom) {
        String privacyTitle = getString(string.pub_identify_vip_privacy);
        String automaticRenewalTitle = Base64Utils.decodeStr(getString(string.pub_identify_automatic_renewal_agreement));
        String privacyText;
        if (needShowBottom) {
            privacyText = String.format(getString(string.pub_identify_vip_privacy_content2), privacyTitle, automaticRenewalTitle);
        } else {
            privacyText = String.format(getString(string.pub_identify_vip_privacy_content), privacyTitle);
        }
        SpannableString spannableString = new SpannableString(privacyText);
        applyLinkSpan(spannableString, privacyText, privacyTitle, SdkManager.getShareService().getShareScheme() + "page/help/protocol_vip-scan");
        if (needShowBottom) {
            applyLinkSpan(spannableString, privacyText, automaticRenewalTitle, SdkManager.getShareService().getShareScheme() + "page/help/protocol_renew-scan");
        }
        // LinkMovementMethod lets the ClickableSpans receive taps inside the CheckBox text, and
        // the transparent highlight hides the tap background.
        privacyCheck.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheck.setHighlightColor(Color.TRANSPARENT);
        privacyCheck.setText(spannableString);
    }

    private void openContact() {
        SdkManager.getShareService().openShare(this);
    }

    //获取支付方式列表和订阅产品列表
    private void loadPayOptions() {
        // Shows the loading dialog; both the success and error callbacks dismiss it.
        showDefaultChildDialog();
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getShareDesc(), "pay/pay-options")
                .execute(new RequestCallback<OptionsBean>() {
                    @Override
                    public void onSuccess(OptionsBean optionsData) {
                        dismissChildDialog();
                        // An empty or missing response keeps whatever products were already shown.
                        if (optionsData == null || optionsData.getOptions() == null || optionsData.getOptions().size() <= 0)
                            return;
                        if (products == null) {
                            products = new ArrayList<>();
                        }
                        products.clear();
                        // Marks the entry at the current index of the unfiltered response as
                        // selected, before the filter below runs.
                        optionsData.getOptions().get(selectedProductIndex).setSelect(true);
                        products.addAll(optionsData.getOptions());
                        // CollectionUtils.filter drops options for which isOptionAvailable returns
                        // false; that check may also rewrite an option's channel list in place.
                        CollectionUtils.filter(products, it -> isOptionAvailable(it));
                        if (priceAdapter != null) {
                            priceAdapter.setProducts(products);
                        }
                        // Refreshes the price texts and channels for the product at the current
                        // index, if the filtered list still has one there.
                        if (products != null && products.size() > 0 && selectedProductIndex >= 0 && selectedProductIndex < products.size()) {
                            updatePriceViews(products.get(selectedProductIndex));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissChildDialog();
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastHelper.showToast(errorMsg);
                        }
                    }

                    // An option is kept only when its type is 1 to 5 and it ends with at least one
                    // channel. A channel list sent by the server is trimmed to names WxPayManager
                    // can map; a missing or empty list is replaced by the platform names of all
                    // channels WxPayManager knows, skipping empty names and duplicates. Example:
                    // type 6 is dropped, and type 2 with channels x and y, where only y maps,
                    // keeps y.
                    private boolean isOptionAvailable(PayOptionBean payOptionBean) {
                        boolean isSupportPrivilege = isSupportedType(payOptionBean.getType());
                        boolean hasValidChannel = false;
                        if (isSupportPrivilege) {
                            if (!CollectionUtils.isEmpty(payOptionBean.getChannels())) {
                                // 只保留能找到对应支付渠道的项
                                CollectionUtils.filter(payOptionBean.getChannels(), payType -> WxPayManager.getInstance().findChannel(payType) != null);
                                return !CollectionUtils.isEmpty(payOptionBean.getChannels());
                            }
                            payOptionBean.setChannels(new ArrayList<>());
                            CollectionUtils.forAllDo(WxPayManager.getInstance().getChannels(), (index, share) -> {
                                String item = share != null ? share.getPlatform() : null;
                                if (!TextUtils.isEmpty(item) && !payOptionBean.getChannels().contains(item)) {
                                    payOptionBean.getChannels().add(item);
                                }
                            });
                            if (payOptionBean.getChannels().size() > 0) {
                                hasValidChannel = true;
                            }
                        }
                        return hasValidChannel;
                    }

                    @Override
                    public Class<OptionsBean> getClazz() {
                        return OptionsBean.class;
                    }
                });
    }

    /**
     * Same decision as onBackPressed, but it finishes directly instead of calling the default back
     * handling.
     */
    private void handleBack() {
        if (needsSubscribeDialog()) {
            showSubscribeDialog();
        } else {
            closeActivity();
        }
    }

    //判断订阅产品列表数据是否符合条件，需要展示弹窗
    private boolean needsSubscribeDialog() {
        // True only when products exist, the guide has not been shown yet and the current product
        // has no subscribe data.
        if (products == null || products.isEmpty() || dialogShown) return false;
        return products.get(selectedProductIndex) != null && products.get(selectedProductIndex).getSubscribe() == null;
    }

    /**
     * Must run before any other step touches the views; it also clones constraintSet from the root
     * layout, which all later visibility changes depend on.
     */
    private void bindViews() {
        rootLayout = findViewById(id.cl_parent);
        scrollView = findViewById(id.nested_scroll_view);
        ivBack = findViewById(id.iv_back);
        tvTitle = findViewById(id.tv_title);

        tvCouponMoney = findViewById(id.tv_coupon_money);
        tvMinutes = findViewById(id.tv_mm);
        tvSeconds = findViewById(id.tv_ss);
        tvMillis = findViewById(id.tv_millis);

        priceRecycler = findViewById(id.rv_price);
        payRecycler = findViewById(id.rv_pay);
        privacyCheck = findViewById(id.cb_privacy);
        tvSubtractPrice = findViewById(id.tv_subtract_price);
        openButton = findViewById(id.tv_open);
        functionRecycler = findViewById(id.rv_vip_function);
        bottomPriceLayout = findViewById(id.ll_bottom_price);
        tvPrice = findViewById(id.tv_price);
        tvPriceDesc = findViewById(id.tv_price_desc);
        buyButton = findViewById(id.tv_buy);
        tvContact = findViewById(id.tv_contact);
        banner = findViewById(id.banner);
        commentRecycler = findViewById(id.rv_comment);

        couponLayout = findViewById(id.cl_coupon);
        tvCouponContent = findViewById(id.tv_coupon_content);
        tvSubscribeContent = findViewById(id.tv_subscribe_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void loadComments() {
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecycler.setAdapter(commentAdapter);
        // Comments come from a bundled asset file rather than the network, so this list is the
        // same on each run.
        String commentStr = FileUtil.readAssetAsString("data/memberCommentData.json");
        // The anonymous TypeToken subclass carries the generic type List<CommentBean> to
        // JsonHelper, which a plain class literal cannot express.
        Type type = new TypeToken<List<CommentBean>>() {
        }.getType();
        List<CommentBean> comments = (List<CommentBean>) JsonHelper.fromJson(commentStr, type);
        commentAdapter.setComments(comments);
    }

    /**
     * openButton and buyButton both end in purchaseSelected, so the in-page button and the sticky
     * bar button act the same.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::handleBack);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClicked);
        QfqFunctionUtil.setClickEvent(buyButton, this::onBuyClicked);
        QfqFunctionUtil.setClickEvent(tvContact, this::openContact);
    }

    private void onOpenClicked() {
        purchaseSelected();
    }

    private void onBuyClicked() {
        purchaseSelected();
    }

    /**
     * Three cards fit across: width = (screen − 30dp outer padding − 28dp for the two 14dp gaps) /
     * 3. Example at density 3 on a 1080 px screen: (1080 − 90 − 84) / 3 = 302 px per card.
     */
    private void setupPriceList() {
        priceRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //父容器左右间距15
        int totalSpace = SizeUtils.dp2px(30);
        int spacing = SizeUtils.dp2px(14);
        priceRecycler.addItemDecoration(new LinearSpacingDecoration(spacing, LinearLayoutManager.HORIZONTAL, false));
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int itemWidth = (screenWidth - totalSpace - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new PriceAdapter(this, itemWidth);
        priceAdapter.setListener(position -> onProductSelected(position));
        priceRecycler.setAdapter(priceAdapter);
    }

    /**
     * Ignores a tap on the current item and out-of-range positions; otherwise it clears the old
     * item's flag, sets the new one, notifies both positions with a payload string, then rebuilds
     * the price texts and channels through updatePriceViews.
     */
    private void onProductSelected(int position) {
        if (position == selectedProductIndex) return;
        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size())
            return;
        List<PayOptionBean> items = priceAdapter.getItems();
        items.get(selectedProductIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedProductIndex, "更新选中");
        selectedProductIndex = position;
        PayOptionBean item = items.get(selectedProductIndex);
        item.setSelect(true);
        priceAdapter.notifyItemChanged(selectedProductIndex, "更新选中");
        updatePriceViews(item);
    }

    /**
     * Two layouts of the same views: a one-off product shows its average price per day, its
     * original price and period; a subscription shows the charge amount and a renewal sentence
     * with the interval and renewal price. Both branches end by rebuilding the channel list for
     * the product.
     */
    private void updatePriceViews(PayOptionBean productBean) {
        if (productBean == null) return;
        setPrivacyText(productBean.getSubscribe() != null);
        String amount;
        String amountText = "";
        // A non-empty price difference is shown below the price; otherwise the view turns
        // INVISIBLE and keeps its space in the layout.
        String subtractPrice = productBean.getPriceDifference();
        if (productBean.getSubscribe() == null) {
            amount = productBean.getAveragePrice();
            openButton.setText(String.format(Base64Utils.decodeStr(getString(string.pub_identify_pay_content)),
                    VipStatusManager.getInstance().isVipValid() ? Base64Utils.decodeStr(getString(string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(string.pub_identify_open_immediately)),
                    amount + getString(string.pub_identify_day_unit)));
            // The amount is the first format argument, so the gradient span covers its first
            // amount.length() characters and the rest of the text drops to 15sp. Example: a
            // four-character amount gets the gradient on characters 0 to 3.
            String priceText = String.format(Base64Utils.decodeStr(getString(string.pub_identify_price)), amount, getString(string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(priceText);
            spannableString.setSpan(new GradientTextSpan(getColor(color.pub_identify_ffffebc7), getColor(color.pub_identify_ffe7c08a)), 0, amount.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amount.length(),priceText.length(), 0);
            tvPrice.setText(spannableString);

            amount = productBean.getOriginalAmountToString();
            // Maps the product type code to a period label; a code outside 1 to 5 leaves the label
            // empty.
            switch (productBean.getType()) {
                case 5:
                    amountText = getString(string.pub_identify_three_day);
                    break;
                case 1:
                    amountText = getString(string.pub_identify_one_day);
                    break;
                case 4:
                    amountText = getString(string.pub_identify_week);
                    break;
                case 2:
                    amountText = getString(string.pub_identify_month);
                    break;
                case 3:
                    amountText = getString(string.pub_identify_annual);
                default:
                    break;
            }
            String productDesc = String.format(Base64Utils.decodeStr(getString(string.pub_identify_current_memberType_desc)), amountText, amount);
            tvPriceDesc.setText(productDesc);
            // The renewal sentence is hidden for one-off products; the change takes effect at the
            // applyTo below.
            constraintSet.setVisibility(tvSubscribeContent.getId(), ConstraintSet.GONE);
        } else {
            openButton.setText(String.format(Base64Utils.decodeStr(getString(string.pub_identify_pay_content)),
                    VipStatusManager.getInstance().isVipValid() ? Base64Utils.decodeStr(getString(string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(string.pub_identify_open_immediately)),
                    productBean.getAmountToString()));
            tvPriceDesc.setText("");
            // Subscriptions pass an empty unit, so the text holds only the formatted charge
            // amount.
            String priceText = String.format(Base64Utils.decodeStr(getString(string.pub_identify_price)), productBean.getAmountToString(), "");
            SpannableString spannableString = new SpannableString(priceText);
            spannableString.setSpan(new GradientTextSpan(getColor(color.pub_identify_ffffebc7), getColor(color.pub_identify_ffe7c08a)), 0, productBean.getAmountToString().length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), productBean.getAmountToString().length(), priceText.length(), 0);
            tvPrice.setText(spannableString);

            constraintSet.setVisibility(tvSubscribeContent.getId(), ConstraintSet.VISIBLE);
            int subscribeInterval = productBean.getSubscribe().getSubscribeInterval();
            String amountUnit = "";
            if (productBean.getSubscribe().getOption() != null) {
                PayOptionBean.SubscribeBean.OptionBean option = productBean.getSubscribe().getOption();
                // Maps the renewal option's type code to a unit label, then amountUnit is reused
                // to hold the formatted renewal price with that unit; without an option it stays
                // empty.
                switch (option.getTypeX()) {
                    case 1:
                        amountUnit = getString(string.pub_identify_one_day_unit);
                        break;
                    case 4:
                        amountUnit = getString(string.pub_identify_week_unit);
                        break;
                    case 2:
                        amountUnit = getString(string.pub_identify_month_unit);
                        break;
                    case 3:
                        amountUnit = getString(string.pub_identify_year_unit);
                        break;
                    case 5:
                        amountUnit = getString(string.pub_identify_three_day_unit);
                        break;
                }
                amountUnit = String.format(Base64Utils.decodeStr(getString(string.pub_identify_price)), formatAmount(option.getAmountX()), amountUnit);
            }
            String subscribeContent = String.format(Base64Utils.decodeStr(getString(string.pub_identify_subscribe_content)), subscribeInterval, amountUnit);
            tvSubscribeContent.setText(subscribeContent);
        }
        // One applyTo serves both branches, applying the subscribe text visibility chosen above.
        constraintSet.applyTo(rootLayout);
        if (!StringUtils.isEmpty(subtractPrice)) {
            tvSubtractPrice.setVisibility(View.VISIBLE);
            tvSubtractPrice.setText(String.format(getString(string.pub_identify_subtract_price), subtractPrice));
        } else {
            tvSubtractPrice.setVisibility(View.INVISIBLE);
        }
        buildChannelList(productBean);
    }

    private void buildChannelList(PayOptionBean productBean) {
        // Each rebuild selects the first channel again, since the new product may offer a
        // different list.
        selectedChannelIndex = 0;
        if (channels != null) {
            channels.clear();
        }
        if (productBean.getChannels() != null) {
            for (String payType : productBean.getChannels()) {
                if (StringUtils.isEmpty(payType)) continue;
                // Only WeChat and Alipay keys become channel entries; other names from the product
                // are skipped.
                if (!payType.equals(PayKeys.WECHAT) && !payType.equals(PayKeys.ALIPAY)) continue;
                if (channels == null) {
                    channels = new ArrayList<>();
                }
                channels.add(new PayChannelBean(payType));
            }
        }
        // Marks the first channel as selected so a purchase has a default without a tap;
        // channelAdapter may receive null when no product has offered a usable channel yet.
        if (channels != null && channels.size() > 0) {
            channels.get(selectedChannelIndex).setSelect(true);
        }
        channelAdapter.setPayMethods(channels);
    }

    /**
     * Only WeChat and Alipay continue: the login service authorizes the user on that platform, and
     * on success its message is passed on as the account id for the pay record. Subscription
     * products use the source app-subscribe, one-off products use app.
     */
    private void payWithChannel(PayChannelBean channel, PayOptionBean optionBean) {
        String payChannelId = channel.getPayChannel();
        if (TextUtils.equals(payChannelId, PayKeys.WECHAT) || TextUtils.equals(payChannelId, PayKeys.ALIPAY)) {
            String appId = SdkManager.getInstance().getConfig().getAppId();
            String loginType = TextUtils.equals(payChannelId, PayKeys.WECHAT) ? "wechat" : "alipay";
            SdkManager.getLoginService().loginWithAccount(this, appId, loginType, new LoginService.SimpleLoginCallback() {
                @Override
                public void onLoginFinished(boolean success, String message) {
                    if (success) {
                        recordPayment(optionBean.getAmount(), payChannelId, message, optionBean.getSubscribe() != null ? "app-subscribe" : "app");
                    } else {
                        ToastHelper.showToast(message);
                    }
                }
            });
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * Requests a pay record with the source, application type 3, the amount and the channel mapped
     * by WxPayManager. The account id goes in as openId for WeChat or as thirdAppId for Alipay,
     * and is left out when empty.
     */
    private void recordPayment(double price, String channelId, String openId, String netzone) {
        showDefaultChildDialog();
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getShareDesc(), "pay/pay-record")
                .addParam("paysource", netzone)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(price))
                .addParam("channel", WxPayManager.getInstance().findChannel(channelId));
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channelId, PayKeys.WECHAT)) {
            requestBuilder.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channelId, PayKeys.ALIPAY)) {
            requestBuilder.addParam("thirdAppId", openId);
        }
        requestBuilder.execute(new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject t) {
                if (t == null) return;
                JSONObject payResult = t.optJSONObject("addPayRecordResult");
                JSONObject data = payResult != null ? payResult.optJSONObject("data") : null;
                // Hands the data object from addPayRecordResult, or null when it is absent, to
                // loginWithParams for the chosen channel to continue the payment.
                SdkManager.getLoginService().loginWithParams(MemberPayActivity.this, channelId, data, null, new LoginService.LoginResultCallback() {
                    @Override
                    public void onLoginResult(boolean success, String userId, String errorMsg) {
                        if (success) {
                            ToastHelper.showToast(Base64Utils.decodeStr(getString(string.pub_identify_successfully_opened)));
                            // On success the loading dialog stays up; after 2000 ms
                            // observeLoginState reloads the user detail, dismisses it and finishes
                            // the screen.
                            handler.postDelayed(this::refreshLoginState, 2000);
                        } else {
                            dismissChildDialog();
                            if (!StringUtils.isEmpty(errorMsg)) {
                                ToastHelper.showToast(errorMsg);
                            }
                        }
                    }

                    private void refreshLoginState() {
                        observeLoginState();
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                dismissChildDialog();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                } else {
                    // Falls back to a fixed message when the server gives no error text.
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    /**
     * Vertical channel list with 5dp gaps; taps go to onChannelSelected.
     */
    private void setupPayList() {
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), LinearLayoutManager.VERTICAL, false));
        channelAdapter = new MemberPayAdapter(false);
        channelAdapter.setListener(position -> onChannelSelected(position));
        payRecycler.setAdapter(channelAdapter);
    }

    /**
     * Same pattern as onProductSelected: ignores repeats and out-of-range positions, moves the
     * selected flag and notifies both positions.
     */
    private void onChannelSelected(int position) {
        if (position == selectedChannelIndex) return;
        if (channels == null || position < 0 || position >= channels.size()) return;
        channels.get(selectedChannelIndex).setSelect(false);
        channelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        selectedChannelIndex = position;
        channels.get(selectedChannelIndex).setSelect(true);
        channelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    private void setupBanner() {
        // Each page loads its picture URL with Glide; items with a null entry or an empty picture
        // are left unbound.
        banner.setAdapter(new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder viewHolder, BannerBean.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(MemberPayActivity.this).load(data.getPic()).into(viewHolder.imageView);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        // 圆角
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        // Requests the carousel for position 5; the banner stays empty until updateBanner receives
        // items.
        loadCarousel(5);
    }

    private void updateBanner() {
        // FunctionEntryHandler filters the items first; when none remain the banner is hidden
        // through the ConstraintSet instead of showing an empty carousel.
        FunctionEntryHandler.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), ConstraintSet.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), ConstraintSet.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Only success is handled here; a null body changes nothing and leaves the banner as it was.
     */
    private void loadCarousel(int app) {
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getShareDesc(), "application/carousel-chart-list")
                .addParam("position", app)
                .execute(new RequestCallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean t) {
                        if (t != null) {
                            bannerItems = t.getList();
                            updateBanner();
                        }
                    }

                    @Override
                    public Class<BannerBean> getClazz() {
                        return BannerBean.class;
                    }
                });
    }

    /**
     * Builds one description per entry of functionNameIds, in array order.
     */
    private void setupFunctionList() {
        functionRecycler.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        functionRecycler.setAdapter(functionAdapter);
        List<FunctionDescBean> descList = new ArrayList<>();
        for (int functionNameId : functionNameIds) {
            descList.add(new FunctionDescBean(getString(functionNameId)));
        }
        functionAdapter.setFunctions(descList);
    }

    @Override
    public void onBackPressed() {
        // The first back press on a one-off product shows the subscribe guide instead of leaving;
        // later presses, or any press on a subscription product, go to the default back handling.
        if (needsSubscribeDialog()) {
            showSubscribeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters this screen's listener and stops the shared timer before the base class
        // tears the screen down.
        CouponTimer.getInstance().removeListener(countdownListener);
        CouponTimer.getInstance().stopTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancels both pulses while the screen is paused; onResume restarts the one matching the
        // bottom bar's visibility.
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAnimations();
    }

    private void stopAnimations() {
        if (openButton != null && openButton.getAnimation() != null) {
            openButton.getAnimation().cancel();
            openButton.setAnimation(null);
        }
        if (buyButton != null && buyButton.getAnimation() != null) {
            buyButton.getAnimation().cancel();
            buyButton.setAnimation(null);
        }
    }

    /**
     * Accepts type codes 1 to 5, the same codes the period switches in updatePriceViews handle.
     */
    public boolean isSupportedType(int type) {
        return type == 1 || type == 2 || type == 3 || type == 4 ||
                type == 5;
    }

    /**
     * Links only the first occurrence of linkText in fullText; if it is absent the text stays
     * plain.
     */
    private void applyLinkSpan(SpannableString spannable, String fullText, String linkText, String url) {
        int startIndex = fullText.indexOf(linkText);
        if (startIndex != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The tap runs through QfqFunctionUtil.throttle keyed by the checkbox id with
                    // a 500 ms value, then opens the agreement url through the share service's
                    // initShare with a TitleBarConfig.
                    QfqFunctionUtil.throttle(privacyCheck.getId(), () -> {
                        privacyCheck.setChecked(privacyCheck.isChecked());
                        SdkManager.getShareService().initShare((Context) activityRef.get(), new TitleBarConfig().setUrl(url));
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in blue without an underline.
                    ds.setColor(getResources().getColor(color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickableSpan, startIndex, startIndex + linkText.length(), 0);
        }
    }

    private void showAgreementIfNeeded() {
        // Shows the dialog only when the flag holds false; a null value shows nothing.
        Boolean enabled = FlagStore.getInstance().enabled.getValue();
        if (enabled != null && !enabled) {
            if (privacyDialog == null) {
                privacyDialog = new CheckInDialogFragment();
            }
            // Skips when the fragment manager is destroyed or the dialog is already attached, so
            // it is never added twice.
            if (getSupportFragmentManager().isDestroyed() || privacyDialog.isAdded()) return;
            privacyDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // On API 23 and above, status bar icons are drawn dark and the layout extends under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The order matters: views are bound first, then click handlers, then init fills them.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutResId() {
        return layout.pub_identify_4_activity_vch_member;
    }

    public static void start(Context c) {
        // A null context is ignored; otherwise the screen is started with a plain Intent.
        if (c == null) return;
        c.startActivity(new Intent(c, MemberPayActivity.class));
    }
}
