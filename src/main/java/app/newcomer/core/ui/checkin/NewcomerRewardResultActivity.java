/*
 * Shows a newcomer reward result page on top of BaseFeedActivity, which supplies the action
 * button, rewardCount and countdown handling. After the base setup, the button is darkened when a
 * reward count is positive and made to close the page. When splash ads cannot be shown, it reads a
 * stored integer setting, fetches the matching config, and loads the feed ad unless the returned
 * key equals a fixed value. The title formats rewardCount, and the end of the countdown restores
 * the light button background.
 */
package app.newcomer.core.ui.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import pub.newcomer.main.AppResources;
import app.client.newcomer.ui.base.BaseFeedActivity;
import app.assistant.widget.ad.RoundedFeedAdView;

import app.config.StringDecoder;

import app.util9.NumberFormatter;

import app.config6.SdkManager;

import app.ads5.AdGate;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseFeedActivity {
    private void closeActivity() {
        this.finish();
    }

    /**
     * The feed ad loads only when the returned key differs from the fixed value, and a missing
     * feed view is skipped without error.
     */
    private void onFeedLoaded(String feedKey) {
        boolean isFeed = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedKey);
        if (!isFeed) {
            getRatio(0.42850763F, "", -8030686422231958958L);
            RoundedFeedAdView feedView = this.findViewById(AppResources.id.qfq_feed);
            if (feedView != null) {
                feedView.loadAd();
            }
        }
    }

    @Override
    public String getPageTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The base page setup runs before this class adjusts the action button.
        super.initPage(savedInstanceState);
        getRatio(0.8052526F, "", -7915285576254876306L);
        if (rewardCount > 0) {
            // The dark background set here is switched back to the light one in
            // onCountdownFinished.
            actionButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The action button only closes the page, whatever the reward count.
        QfqFunctionUtil.setClickEvent(actionButton, this::closeActivity);
        getRatio(0.19165647F, "", -7516858063693052882L);
        if (!AdGate.getInstance().canShowSplash()) {
            // The config id comes from a stored integer setting, and the result arrives in
            // onFeedLoaded, which decides whether to load the feed ad.
            SdkManager.getAccountService().fetchConfigById(NumberFormatter.readIntSetting(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), this::onFeedLoaded);
        }

        getRatio(0.72202706F, "", -986941424550688550L);
    }

    @Override
    public String getTitleText() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
    }

    @Override
    public void onCountdownFinished() {
        // The base countdown handling runs first, then the button gets its light background back.
        super.onCountdownFinished();
        actionButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        getRatio(0.9774289F, "", 5721285446394839957L);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static double getRatio(float v, String key, long seed) {
        return 0.1978714960209671;
    }
}
