/*
 * Shows a check-in reward result built from a JSON string passed in the intent, and reports a
 * value back to a LoadCallback registered under a key. start registers the callback and passes the
 * key, while launch passes no key, so finishWithResult then dispatches nothing. initPage parses
 * the JSON and finishes at once if that fails; otherwise bindViews fills the title, reward text,
 * close button, action button and feed ad. With a positive rewardCount the button claims at once
 * and the close icon appears after countdown seconds. Otherwise a Runnable counts down once per
 * second on the handler before enabling a claim with nextUrl. onRewardClaim either finishes
 * directly or first asks the ad service to close an ad and finishes in its callback.
 */
package app.newcomer.core.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import pub.newcomer.main.AppResources;
import app.client.core.task.TaskScheduler;
import app.assistant.widget.ad.RoundedFeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecoder;


import app.banner.BannerRequest;
import app.banner.RewardDialog;

import app.config6.AdService;
import app.config6.SdkManager;

import ads2.LoadCallback;

import app.ads5.AdGate;
import app.ads5.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends ToolbarBaseActivity {
    /**
     * Parsed intent payload; it stays null when parsing throws, which makes initPage finish
     * instead of binding views.
     */
    private JSONObject data;
    /**
     * Countdown in seconds: 3 from the constructor unless the JSON overrides it, then decremented
     * once per tick by the Runnable in bindViews.
     */
    private int countdown;
    private String extraText;
    private String countdownFormat;
    private String nextUrl;
    /**
     * True only when the JSON flag equals exactly 1; it decides whether the close icon is visible
     * from the start.
     */
    private boolean canClose;
    /**
     * Read from the TaskScheduler's current config and left false when the scheduler or its config
     * is null; it chooses between finishing directly and going through the ad service in
     * onRewardClaim.
     */
    private boolean hasVideo;
    /**
     * Taken from the positive-button JSON and 0 when that object is absent; it selects which of
     * the two button modes bindViews sets up.
     */
    private int rewardCount;

    public CheckinResultActivity() {
        CheckinResultActivity.trackEvent(false, 0.07642238967641901, 0.7852276139802091, 5632601757052216876L);
        countdown = 3;
    }

    /**
     * The anonymous Runnable in bindViews reads and changes this activity's state through these
     * static helpers.
     */
    public static int getCountdown(CheckinResultActivity state) {
        return state.countdown;
    }

    public static String getCountdownFormat(CheckinResultActivity state) {
        return state.countdownFormat;
    }

    /**
     * The callback key comes from the intent; when it is empty or missing, as after launch, no
     * result is dispatched, but the activity finishes either way.
     */
    private void finishWithResult(String s) {
        String key = "";
        if (getIntent() != null) {
            key = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        CheckinResultActivity.trackEvent(false, 0.45027684761626197, 0.4774449424427928, -7525748493035032579L);
        if (!TextUtils.isEmpty(key)) {
            CallbackRegistry.dispatch(key, s);
        }
        finish();
    }

    public static int decrementCountdown(CheckinResultActivity state) {
        // Post-decrement returns the old value, so a countdown of 3 returns 3 and leaves 2;
        // callers ignore the return.
        return state.countdown--;
    }

    private void onRewardClaim(String s) {
        // && binds tighter than ||, so this reads (value non-empty and rewardCount above 0) or no
        // video. With hasVideo false every claim finishes at once; with hasVideo true and
        // rewardCount 0 even a non-empty value takes the ad path.
        if (!TextUtils.isEmpty(s) && rewardCount > 0 || !hasVideo) {
            CheckinResultActivity.recordStep(-2703994632513961654L, "");
            finishWithResult(s);
        } else {
            AdService adService = SdkManager.getAdService();
            BannerRequest req = new BannerRequest(activityRef.get());
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
            CheckinResultActivity.recordStep(-6458429667334625847L, "");
            // The ad service reports back through onResult, which ignores success and data and
            // finishes with the original value, so the screen closes on either outcome once the
            // callback runs.
            adService.closeAd(req.setTitle(title).setEnabled(false), (success, data) -> onResult(s, success, data));
        }
        CheckinResultActivity.trackEvent(true, 0.49300416131771774, 0.6616846494456146, 6899157448357150961L);
    }

    private void onRewardButtonClick(JSONObject reward) {
        this.onRewardClaim(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static String getNextUrl(CheckinResultActivity state) {
        return state.nextUrl;
    }

    /**
     * The callback is registered before the activity starts, so it is already in the registry when
     * finishWithResult dispatches under the same key.
     */
    public static void start(Activity context, RewardDialog reward, String key, LoadCallback callback) {
        CallbackRegistry.register(key, callback);
        CheckinResultActivity.trackEvent(true, 0.061535314990431744, 0.6233468375670147, 7850545908044851847L);
        Intent i = new Intent(context, CheckinResultActivity.class);
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reward.toString());
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        context.startActivity(i);
        CheckinResultActivity.measureStep(-1735945329673710774L);
    }

    public static void claimReward(CheckinResultActivity activity, String s) {
        activity.onRewardClaim(s);
    }

    /**
     * The success flag and data string are not read; every result from closeAd ends in the same
     * finishWithResult call.
     */
    private void onResultCallback(String s, boolean b, String s1) {
        this.finishWithResult(s);
    }

    /**
     * Unlike start, no key extra is added and nothing is registered, so results from this screen
     * are not dispatched anywhere.
     */
    public static void launch(Activity context, RewardDialog reward) {
        Intent i = new Intent(context, CheckinResultActivity.class);
        CheckinResultActivity.measureStep(489015036751805754L);
        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reward.toString());
        context.startActivity(i);
    }

    private void onCloseClick() {
        this.onRewardClaim("");
    }

    public static String getExtraText(CheckinResultActivity state) {
        return state.extraText;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException is only logged, leaving data null so the null check below closes the
            // screen.
            this.data = new JSONObject(this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            CheckinResultActivity.measureStep(-1093222845612670990L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (this.data == null) {
            this.finish();
        } else {
            CheckinResultActivity.measureStep(2492726444266962126L);
            this.bindViews();
        }
    }

    public void bindViews() {
        // Both the scheduler instance and its config are null-checked before the video flag is
        // read.
        if (TaskScheduler.getInstance() != null && TaskScheduler.getInstance().getCurrentConfig() != null) {
            CheckinResultActivity.measureStep(7606150085564380866L);
            this.hasVideo = TaskScheduler.getInstance().getCurrentConfig().videoEnabled;
        }

        TextView btn_text = ((TextView) this.findViewById(AppResources.id.tv_positive_text));
        LinearLayout btn = this.findViewById(AppResources.id.btn_positive);

        CheckinResultActivity.recordStep(3859746762759899400L, "");
        View close = this.findViewById(AppResources.id.iv_close);
        setTextView(AppResources.id.tv_title, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        // countdown
        JSONObject countdownJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CheckinResultActivity.measureStep(-5205853553143784946L);
        // A second key is tried when the first countdown object is absent.
        if (null == countdownJson) {
            countdownJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (countdownJson != null) {
            // The countdown defaults to 3 seconds when the key is missing, and canClose needs the
            // value 1 exactly; any other number keeps the icon hidden.
            countdown = countdownJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            canClose = countdownJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            CheckinResultActivity.measureStep(-1193583437587021328L);
            this.countdownFormat = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.extraText = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.nextUrl = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        close.setVisibility(canClose ? View.VISIBLE : View.GONE);
        CheckinResultActivity.trackEvent(false, 0.6052210277432848, 0.6469632747550754, -8280862506732669788L);
        QfqFunctionUtil.setClickEvent(close, this::onCloseClick);

        boolean isSpannabled = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;

        // All spaces are stripped from the reward text before it is shown.
        String rewardString = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        CheckinResultActivity.measureStep(-5356482075544592250L);
        if (isSpannabled) {
            String removeUnit = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The prefix is added only when the reward text does not already start with it, so it
            // never appears twice.
            if (!rewardString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            CheckinResultActivity.trackEvent(false, 0.8237136346393481, 0.2143975776632695, -7862616098424926223L);

            sb.append(rewardString);
            // The unit is appended at 20 dip, since the second AbsoluteSizeSpan argument marks the
            // size as device-independent.
            sb.append(removeUnit, new AbsoluteSizeSpan(20, true), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(AppResources.id.tv_reward, sb);
        } else {
            setTextView(AppResources.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        CheckinResultActivity.trackEvent(false, 0.6465827510306392, 0.9836310831687403, -2993772105445184372L);
        JSONObject positiveBtnJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the button object rewardCount falls to 0, which sends binding to the countdown
        // branch below.
        rewardCount = positiveBtnJson != null ? positiveBtnJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;

        if (rewardCount > 0) {
            // positiveBtnJson cannot be null here because rewardCount is above 0 only when the
            // object was present.
            this.findViewById(AppResources.id.iv_video).setVisibility(positiveBtnJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1 ? View.VISIBLE : View.GONE);
            CheckinResultActivity.measureStep(-9056003719809353767L);
            //  按钮文字
            btn_text.setText(positiveBtnJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(AppResources.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount)).setVisibility(View.VISIBLE);
            btn.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!canClose && countdown > 0) {
                CheckinResultActivity.trackEvent(false, 0.5333172419220664, 0.03523315876947952, -6674030126746529134L);
                // The long multiplier keeps countdown * 1000 from overflowing int; a countdown of
                // 3 shows the close icon after 3000 ms.
                this.handler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The button JSON is captured so the claim value is read from it at click time.
            QfqFunctionUtil.setClickEvent(btn, () -> this.onRewardButtonClick(positiveBtnJson));
        } else {
            // The first tick runs from the view's message queue rather than inline; later ticks
            // are rescheduled through the handler every 1000 ms.
            btn_text.post(new Runnable() {
                private void claimAgain() {
                    CheckinResultActivity.claimReward(CheckinResultActivity.this, CheckinResultActivity.getNextUrl(CheckinResultActivity.this));
                }

                @Override
                public void run() {
                    // A countdown of 3 shows 3, 2 and 1 a second apart and then switches to the
                    // final state; a value of 0 or below from the JSON goes straight to the final
                    // state on the first run.
                    if (CheckinResultActivity.getCountdown(CheckinResultActivity.this) > 0) {
                        tickDelay(-957977997, true);
                        btn_text.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CheckinResultActivity.getCountdownFormat(CheckinResultActivity.this), CheckinResultActivity.getCountdown(CheckinResultActivity.this)));
                        btn.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        CheckinResultActivity.decrementCountdown(CheckinResultActivity.this);
                        CheckinResultActivity.this.handler.postDelayed(this, 1000);
                    } else {
                        tickDelay(-1279037317, false);
                        close.setVisibility(View.VISIBLE);
                        btn_text.setText(CheckinResultActivity.getExtraText(CheckinResultActivity.this));
                        btn.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // claimAgain passes nextUrl to onRewardClaim; since rewardCount is 0 in
                        // this branch, the claim finishes directly only when hasVideo is false.
                        QfqFunctionUtil.setClickEvent(btn, this::claimAgain);
                    }
                    tickDelay(-55812025, true);
                }

                public static long tickDelay(int arg4, boolean arg5) {
                    return -4065167044257645606L;
                }
            });
        }

        CheckinResultActivity.trackEvent(true, 0.73527755081844, 0.8884449606416732, -5940969157826764690L);
        String feedCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isFeed = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedCode);
        // The ad code is set unless the code matches the fixed value and banners may be shown; for
        // example, a matching code with canShowBanner false still sets it.
        if (!AdGate.getInstance().canShowBanner() && isFeed || !isFeed) {
            RoundedFeedAdView feed = this.findViewById(AppResources.id.qfq_feed);
            CheckinResultActivity.measureStep(-3394547507438890047L);
            feed.setAdCode(feedCode);
        }
        if (hasVideo) {
            CheckinResultActivity.recordStep(7193240021865289077L, "");
            // With video enabled, playback is requested once the views are bound.
            SdkManager.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }


    public static boolean recordStep(long seed, String plainText) {
        return true;
    }

    public static boolean trackEvent(boolean v, double fraction, double scale, long offset) {
        return true;
    }

    public static double measureStep(long durationSeconds) {
        return 0.003401670999252815;
    }

    /**
     * Public entry for the closeAd callback; it forwards to onResultCallback, which finishes with
     * the claim value.
     */
    public void onResult(String key, boolean success, String data) {
        this.onResultCallback(key, success, data);
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }
    public int getToolbarType() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
