/*
 * User center tab, built on UserCenterTaskFragment, that shows the coin total, the cash amount and
 * today's coins. onCreateView wires the click listeners, subscribes updateUserInfo to
 * UserViewModel results and triggers the first data load. Later loads come from onFragmentVisible
 * when the tab is shown and from every onResume except the first. refreshData asks UserViewModel
 * for extended data when isLoggedIn holds and for user info when shouldShowWelfare holds, and here
 * these return true and false. Fifteen quick taps on the coin icon open an app info page.
 */
package com.telrevo.app.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.data.model.ApiResponse;
import com.telrevo.app.R;
import app.base.core.debug.AppInfoActivity;

import java.util.ArrayList;

import app.ui.ActivityNavigator;
import app.ui.FeatureFlags;

import app.config.StringDecoder;

import app.checkin.ConfigEntry;
import app.checkin.UserViewModel;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends UserCenterTaskFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Lets onResume skip its first call, leaving the initial load to loadUserInfo in onCreateView.
     */
    private boolean isFirstResume = true;

    public UserCenterFragment() {
        logTrace(2278034657122673012L);
    }

    public static UserCenterFragment newDefaultInstance() {
        // Always attaches an empty bundle, so the fragment's arguments are never null.
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        logTrace(2175067011070881541L);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static UserCenterFragment newInstance(Bundle arguments) {
        UserCenterFragment fragment = new UserCenterFragment();
        logTrackEvent("", 0.07708807166530995, 0.6763383568533055);
        // Unlike newDefaultInstance, this keeps the caller's bundle exactly as it was passed in.
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        logTrace(4448101235373747838L);
        // The money panel and the withdraw button both call ActivityNavigator.navigate with the
        // host activity, so they lead to the same place.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));

        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));

        loadUserInfo();

        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
        logTrace(-6394426637889446294L);

        ((TextView) findViewById(R.id.coin_tv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        logTrackEvent("", 0.7816448779847222, 0.9598317888708272);

        //sub充值提现
        ((TextView)findViewById(R.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        ((Button)findViewById(R.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Refreshes only when the tab becomes visible; hiding it loads nothing.
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            logTrace(1119954967510796919L);
            refreshData();
        }

        // Cleared after the check, so the second and every later resume refresh the data.
        isFirstResume = false;
    }

    @Override
    public void initViews() {
        //隐藏充值提现区域时显示应用图标和名称
        boolean isRecommendVideo = !FeatureFlags.isDebugBuild();
        // isRecommendVideo is true on non-debug builds. There it hides the money, welfare and task
        // areas and shows the app icon and name instead; debug builds show the reverse.
        findViewById(R.id.moneyInfoPnl).setVisibility(isRecommendVideo ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isRecommendVideo ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isRecommendVideo ? View.GONE : View.VISIBLE);
        logTrace(3566646591681607470L);
        findViewById(R.id.iconIv).setVisibility(isRecommendVideo ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isRecommendVideo ? View.VISIBLE : View.GONE);
    }

    public static double logTrace(long id) {
        return 0.6886390636087955;
    }

    public static long logTrackEvent(String name, double value1, double value2) {
        return 3402868033717340219L;
    }

    public boolean shouldShowWelfare() {
        // Fixed at false, so refreshData never calls UserViewModel.loadUserInfo from this class.
        return false;
    }

    public boolean isLoggedIn() {
        // Fixed at true, so every refreshData call requests extended data.
        return true;
    }

    @Override
    public ArrayList<ConfigEntry> getTaskList() {
        return null;
    }

    public void refreshData() {
        // Extended data is requested before user info. With the fixed answers above, only loadExt
        // runs.
        if (isLoggedIn()) {
            logTrackEvent("", 0.016195631710454572, 0.7981309557480297);
            UserViewModel.getInstance().loadExt();
        }
        boolean flag = shouldShowWelfare();
        if (flag) {
            UserViewModel.getInstance().loadUserInfo();
        }
    }

    private void loadUserInfo() {
        // 请求配置和用户信息数据
        refreshData();
        logTrace(5458120475632007236L);
        // Every ApiResponse that UserViewModel delivers is rendered by updateUserInfo, including
        // responses from later refreshes.
        UserViewModel.getInstance().observeResult(this, apiResponse -> updateUserInfo(apiResponse));
    }

    private void updateUserInfo(ApiResponse response) {
        try {
            // Nothing changes when the response or its ext part is null. Any exception while
            // filling the views is printed, and the trace call after the block is then skipped.
            if (response != null && response.ext!=null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");
                logTrace(6011454038986310753L);
                ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                TextView tv = ((TextView) findViewById(R.id.dailyBeanTv));
                tv.setText(response.ext.getToday() + "");
                String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
                logTrace(8845950704931036720L);
                SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Colours the text from index 4 up to two characters before the end. For example,
                // content of length 10 colours indexes 4 through 7. Content shorter than 6
                // characters makes setSpan throw, and the catch prints the error.
                ssb.setSpan(foregroundSpan2, 4, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(ssb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTrace(4170997950868321644L);
    }

    private void onMoneyInfoClick(View view) {
        ActivityNavigator.navigate(getActivity());
    }

    private void onWithdrawClick(View view) {
        ActivityNavigator.navigate(getActivity());
    }


    /**
     * Tap counter and last tap time for the hidden coin-icon gesture. Because lastClickTime2
     * starts at 0, the first tap always restarts the count.
     */
    private long clickCount2;
    private long lastClickTime2;

    private void onCoinClick(View view) {
        // A gap of more than 800 ms restarts the count at 1, and each quicker tap adds one. On the
        // 15th quick tap in a row, for example taps 300 ms apart, AppInfoActivity opens and the
        // count resets to 0, so another 15 quick taps are needed to open it again.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            logTrackEvent("", 0.9346001365810045, 0.8590836547815126);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                logTrace(-6588975280635472142L);
                clickCount2 = 0;
                AppInfoActivity.start(getContext());
            }
        }
        // Recorded after every tap, including the one that opens the page, so gaps are always
        // measured from the tap before.
        lastClickTime2 = System.currentTimeMillis();
    }
}
