/*
 * Builds the user-center screen from three parts: a header with the avatar and nickname, an
 * optional wallet section with the balance and a withdraw button, and the settings list inherited
 * from BaseSettingFragment using a v2 row layout. onCreateView fills these parts in that order
 * from user data held by SdkManager's services. The balance is refreshed by an observer registered
 * with this fragment as owner. The withdraw button opens a page through the share service, using
 * either a URL passed in the arguments or a built default.
 */
package app.core.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.base.core.debug.AppInfoActivity;

import app.core.main.AppResourceIds;

import app.config6.SdkManager;

import app.checkin.UserViewModel;

import app.titlebar.TitleBarConfig;

import sdk.config.StringDecryptor;

import app.checkin.UserInfo;
import app.user.UserSession;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserCenterFragment extends BaseSettingFragment {
    public UserCenterFragment() {
    }

    public static UserCenterFragment newDefaultInstance() {
        return newInstance((String) null);
    }

    public static UserCenterFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // An empty or null url leaves the bundle empty, and openWithdrawPage then builds its
        // default URL.
        if (!TextUtils.isEmpty(url)) {
            bundle.putString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), url);
        }

        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResourceIds.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // All three steps look up views by id, so the content layout must already be inflated when
        // this runs.
        this.bindUserInfo();
        this.setupWalletSection();
        this.setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        SdkManager.getUserInfoService().bindLifecycle(this);
        super.onDestroy();
    }

    public void bindUserInfo() {
        UserInfo userInfo = SdkManager.getUserInfoService().getUserInfo();
        // There is no null check, so the content layout must contain this view.
        ImageView ivLogo = (ImageView) this.findViewById(AppResourceIds.id.iv_logo);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            String avatarUrl = userInfo.avatar;
            int placeholderRes = AppResourceIds.mipmap.pub_main_4_default_user_head;
            int errorRes = AppResourceIds.mipmap.pub_main_4_default_user_head;
            // The same default head resource serves as the placeholder while loading and as the
            // error image, so a failed load falls back to it.
            QfqImageUtil.load(ivLogo, avatarUrl, 0, 0, placeholderRes, errorRes);
        } else {
            ivLogo.setImageResource(AppResourceIds.mipmap.pub_main_4_default_user_head);
        }

        // Seven taps on the avatar, each within 800 ms of the previous one, open AppInfoActivity,
        // and earlier taps do nothing.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View clickedView) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View clickedView, int clickCount) {
            }
        });
        // Without user info the name is cleared instead of keeping the layout's text.
        this.setTextView(AppResourceIds.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    public void setupWalletSection() {
        View llMoney = this.findViewById(AppResourceIds.id.ll_money);
        // Layouts without this view skip the whole wallet setup.
        if (llMoney != null) {
            if (SdkManager.getSdkInfo().isAvailable()) {
                llMoney.setVisibility(View.VISIBLE);
                // Requests extra user data first, then registers this fragment as the owner of an
                // observer that passes each user value to showBalance.
                UserViewModel.getInstance().loadExt();
                SdkManager.getUserInfoService().observeUser(this, this::showBalance);
                int btnWithdrawId = AppResourceIds.id.btn_withdraw;
                this.setTextView(btnWithdrawId, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                QfqFunctionUtil.setClickEvent(this.findViewById(btnWithdrawId), this::openWithdrawPage);
            } else {
                llMoney.setVisibility(View.GONE);
            }

        }
    }

    private void showBalance(UserSession wallet) {
        if (wallet != null) {
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(wallet.coin));
                // Appends cash formatted as a Double at 15 dp (true means density-independent
                // units), with flag 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE; the coin count before it
                // keeps the view's own text size. For example, coin 1200 shows "1200" followed by
                // the formatted cash in the smaller span.
                builder.append(String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), Double.valueOf(wallet.cash)), new AbsoluteSizeSpan(15, true), 18);
                this.setTextView(AppResourceIds.id.tv_money, builder);
            } catch (Exception e) {
                // Any failure, such as a format string that does not fit a Double, is printed, and
                // the balance text stays as it was.
                e.printStackTrace();
            }

        }
    }

    private void openWithdrawPage() {
        String url = null;
        // A URL from the arguments takes priority; a missing or empty one falls back to the share
        // service's base URL plus a fixed suffix.
        if (this.getArguments() != null) {
            url = this.getArguments().getString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }

        if (TextUtils.isEmpty(url)) {
            url = SdkManager.getShareService().getShareUrl() + StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        }

        SdkManager.getShareService().initShare(this.getActivity(), (new TitleBarConfig()).setUrl(url).setHasRefresh(false));
    }

    /**
     * Uses the v2 row layout for every settings row.
     */
    @Override
    public int getItemLayoutId() {
        return AppResourceIds.layout.pub_main_layout_usercenter_setting_item_v2;
    }
}
