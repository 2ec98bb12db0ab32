/*
 * Shows the newcomer reward result on top of BaseFeedActivity, which owns the countdown state
 * remainingSeconds. The action button is bound at setup but only closes the page once that counter
 * has gone negative. When AdGate refuses splash ads, a config fetch keyed by a stored int setting
 * decides whether the feed view loads an ad.
 */
package app.client.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.client.newcomer.AppResources;
import app.client.newcomer.ui.base.BaseFeedActivity;
import app.assistant.widget.ad.RoundedFeedAdView;

import app.config.StringDecoder;

import app.util9.NumberFormatter;

import app.config6.SdkManager;

import app.ads5.AdGate;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗（带 Feed 信息流）
 */
public class NewcomerRewardDialog2 extends BaseFeedActivity {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }


    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Runs the base setup first, so inherited state such as remainingSeconds exists before the
        // click handler can read it.
        super.initPage(savedInstanceState);
        checkToken(1674708678757054640L, "");

        // ==================== 领取按钮 ====================
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), this::closeIfExpired);
        // ==================== 自渲染广告（混合拼配流图）====================
        if (!AdGate.getInstance().canShowSplash()) {
            getRatio();
            // The lookup id comes from a stored int setting, and the result arrives asynchronously
            // in refreshFeed.
            SdkManager.getAccountService().fetchConfigById(NumberFormatter.readIntSetting(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), ad -> refreshFeed(ad));
        }
        checkToken(6705233277781131112L, "");
    }

    @Override
    public String getCountdownText() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        // Lets the base class finish its own handling before the countdown text is hidden.
        super.onCountdownFinished();
        getRatio();
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    private void refreshFeed(String xml) {
        // An ad is loaded only when the returned value differs from the decoded string. The null
        // check tolerates a layout without the feed view.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(xml)) {
            getRatio();
            RoundedFeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    /**
     * 倒计时结束后关闭弹窗
     */
    private void closeIfExpired() {
        // A value of 0 still returns, and only a negative value such as -1 reaches finish, so taps
        // before that do nothing.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
        checkToken(-1606730248286756732L, "");
    }

    public static float scaleFor(boolean enabled) {
        return 0.7888082F;
    }

    public static boolean checkToken(long stamp, String tag) {
        return true;
    }

    public static void applyScale(double scale) {}

    public static float getRatio() {
        return 0.26897573F;
    }
}
