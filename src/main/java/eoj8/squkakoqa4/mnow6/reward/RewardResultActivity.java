/*
 * Shows a reward-result dialog built from a JSON config carried in the launching Intent, then
 * reports the user's choice and closes. start registers a listener under a token and passes the
 * config and token as extras; initView parses the config, and bindViews fills the title, reward
 * text, action button and feed ad. The close button and the receive button both exit through
 * returnResult, which notifies the listener registered for a non-empty token with a jump string
 * and then finishes. Back presses are swallowed, so only these buttons dismiss the dialog.
 */
package eoj8.squkakoqa4.mnow6.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adsdk.lib.R;
import app.base.core.activity.BaseActivity;
import eoj8.squkakoqa4.mnow6.tabbar.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.QfqAdSdk;

import app.config.StringDecoder;

import ads.MessageListener;
import ads.AdConfigBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗
 */
public class RewardResultActivity extends BaseActivity {
    /**
     * Parsed config; it stays null when parsing fails, and initView then finishes before bindViews
     * runs.
     */
    private JSONObject data;
    private String redirectUrl;
    /**
     * Seconds before close appears or the receive button activates; defaults to 3, and the
     * redirect entry also defaults to 3 when missing. The countdown runnable decrements it.
     */
    private int countdown = 3;
    /**
     * True only when the redirect flag is exactly 1; any other or missing value hides close at
     * first.
     */
    private boolean closeEnabled;
    private String countdownText;
    private String finishText;

    /**
     * Must run after data is set; the redirect section assigns the fields that the close and
     * countdown logic below read.
     */
    private void bindViews() {
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title,
                data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

        JSONObject redirect_info = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jumpInfo = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second object is only a fallback when the first is absent; with both absent the
        // fields keep their defaults (countdown 3, close hidden, texts null).
        if (redirect_info == null) {
            redirect_info = jumpInfo;
        }
        if (redirect_info != null) {
            countdown = redirect_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    3);
            closeEnabled = redirect_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownText = redirect_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishText = redirect_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redirectUrl = redirect_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        closeView.setVisibility(closeEnabled ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView,
                this::onCloseClicked);

        boolean hideRewardAmount = data.optInt(
                StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped so the prefix check below sees the first real character.
        String reward_count = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (hideRewardAmount) {
            String reward_unit = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannableString =
                    new SpannableStringBuilder();
            // The prefix is added only when the count lacks it, so it is never doubled.
            if (!reward_count.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                spannableString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            spannableString.append(reward_count);
            // Only the unit, appended after the count, is set to 20 with the dip flag true, so the
            // count keeps the view's own size.
            spannableString.append(reward_unit, new AbsoluteSizeSpan(20,
                    true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, spannableString);
        } else {
            setTextView(R.id.tv_reward,
                    data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject video_info = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With video info the button is active at once and returns that object's action, while
        // close is the part that is delayed.
        if (video_info != null) {
            int bi = video_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(video_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ?
                    View.VISIBLE : View.GONE);

            positiveText.setText(video_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The integer read into bi is formatted into the multiplier label, which is then made
            // visible.
            TextView tv_multi = setTextView(R.id.tv_multi,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bi));
            tv_multi.setVisibility(View.VISIBLE);

            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // When close is not enabled up front it appears after countdown seconds, e.g. 3 gives
            // a 3000 ms delay; a countdown of 0 or less posts nothing here.
            if (!closeEnabled && countdown > 0) {
                mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE),
                        countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> returnWithAction(video_info));
        } else {
            // 每秒刷新倒计时，结束后显示关闭按钮并允许领取
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the label shows 3, 2, 1 on ticks one second apart, and the
                    // fourth run reaches 0 and enables the button; until then the button has no
                    // click handler here and uses the dark background.
                    if (countdown > 0) {
                        positiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownText
                                , countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);

                        countdown--;
                        // Re-posting this same runnable through mainHandler produces the
                        // one-second ticks; the first tick is posted on the view itself.
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(finishText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, this::onReceiveClick);
                    }
                }

                // Reports the redirect URL read in the redirect section, or null if no redirect
                // object existed.
                private void onReceiveClick() {
                    returnResult(redirectUrl);
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is true only when that integer entry is 0 or missing.
        feedAdView.loadAdWithCode(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);

    }

    /**
     * Closing reports an empty jump string rather than an action.
     */
    private void onCloseClicked() {
        returnResult("");
    }

    /**
     * A missing action entry yields optString's empty default, the same value close reports.
     */
    private void returnWithAction(JSONObject item) {
        String action = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        returnResult(action);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initView(Bundle bundle) {
        // A parse failure is only logged; data stays null and the check below finishes the
        // activity.
        try {
            data = new JSONObject(getIntent().getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null) {
            finish();
            return;
        }
        bindViews();
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    /**
     * 回调奖励结果并关闭页面
     */
    private void returnResult(String jumpUrl) {
        // If no non-empty token extra is present, nothing is notified and the dialog only
        // finishes.
        String platform_id = "";
        if (getIntent() != null) {
            platform_id = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!TextUtils.isEmpty(platform_id)) {
            QfqAdSdk.notifyRewardCheckListener(platform_id, jumpUrl);
        }
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Left empty so back never dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, so neither path reaches the default dismissal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 打开奖励结果弹窗
     *
     * @param config           广告配置
     * @param rewardCheckToken qfqAdSdk回调token
     */
    public static void start(Activity activity, AdConfigBuilder config, String rewardCheckToken,
                             MessageListener listener) {
        // Registering before starting the activity means the listener is in place before the
        // dialog can report; the token extra lets returnResult name it.
        QfqAdSdk.registerRewardCheckListener(rewardCheckToken, listener);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        // The config is serialized with toString and parsed back into a JSONObject by initView.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCheckToken);
        activity.startActivity(intent);
    }

    /**
     * 不带结果回调的启动方式
     */
    public static void launch(Activity activity, AdConfigBuilder config) {
        // No listener is registered and no token is added, so closing this dialog notifies nobody.
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
        activity.startActivity(intent);
    }

}
