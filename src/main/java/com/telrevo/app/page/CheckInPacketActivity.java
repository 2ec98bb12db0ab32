/*
 * Shows a full-screen check-in red packet page. On creation it reads the current check-in data
 * from UserViewModel, builds a headline whose enlarged span depends on the consecutive-day count,
 * and arms an automatic open after 1.5 seconds. Opening, by tap or by the timer, goes through one
 * throttle wrapper on the open button, then loads a rewarded video ad. When the ad succeeds, a
 * reward request is posted with the ad's source id, a statistics event is sent and a dialog ad
 * shows the result, and the page closes when the request ends. The handler is shared by the
 * delayed open and by teardown, and the static isRequesting flag is raised in onCreate and cleared
 * in the video ad response.
 */
package com.telrevo.app.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.data.model.CheckinConfig;
import com.telrevo.app.R;
import app.adsdk.core.provider.HttpRequest;
import app.sdk.ad.launcher.AdLauncher;

import org.json.JSONObject;

import app.ui.ToastUtil;
import app.ui.StatusBarUtils;
import app.ui.ActivityTaskHelper;

import app.adhelper.AdHelper;

import app.config.StringDecoder;

import ads.AdListenerRegistry;
import ads.VideoAdCallback;
import ads.AdConfig;
import ads.AdConfigBuilder;

import app.checkin.HostUrlBuilder;
import app.checkin.UserViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到页面
 */
public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Main-thread handler that carries only the delayed auto-open. Its pending callbacks are
     * cleared both when the packet opens and when the page is destroyed.
     */
    private Handler handler;

    /**
     * 是否正在请求签到
     */
    public static boolean isRequesting;

    /** Opens the check-in red packet page over the given page. */
    public static void redirect(Activity activity) {
        // No intent flags are added, so the new page opens in the caller's task with the caller
        // kept beneath it.
        activity.startActivity(new Intent(activity, CheckInPacketActivity.class));
    }

    public CheckInPacketActivity() {
        logStart("", 0.82132012697066);
        // The handler is built at construction, so it already exists when onCreate posts the
        // delayed open and when onDestroy clears it.
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置透明状态栏
        StatusBarUtils.setStatusBarColor(this, 0);

        logStart("", 0.3076356700301617);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);

        // Raised before the data check, so it stays true even when the page closes at once for
        // missing data; only the video ad response sets it back to false.
        isRequesting = true;

        //初始化数据
        CheckinConfig checkIn = UserViewModel.getInstance().getAccountLiveData().getValue();
        logStep(1229626012931544324L, -3446437803291792920L, true, 0.5561327787351141);
        // Without check-in data there is nothing to show, so the page closes before any listener
        // or timer is set up.
        if (checkIn == null) {
            //没有签到数据直接关闭
            finish();
            return;
        }

        //设置文字显示：连续签到天数+获得的金币
        logTiming(1119948156, -870145088794759265L, -7934746395007133758L);
        // The headline is a spannable so that the slice from index 2 up to len can be drawn 1.8
        // times larger.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //获取连续签到的天数, 金币
        int continued = checkIn.getCheckinKeepDays();
        //判断是4连续 还是7连续
        String s = null;
        // len is the exclusive end of the enlarged slice. Its default of 3 enlarges only the
        // character at index 2, and the 7-day branch widens it to 4.
        int len = 3;
        if (continued == 4) {

            logFloat(false, "", "");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (continued == 7) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            len = 4;
        } else {
            logStep(-7390481510742740407L, -3245529196767417645L, true, 0.7728903872308434);
            // Only a seven-entry coin list is used, and continued below 7 keeps the lookup inside
            // it. Any other list size, or a null list, takes the fallback text below.
            if (checkIn.getCheckinCoinList() != null && checkIn.getCheckinCoinList().size() == 7 && continued < 7) {
                // A failure in the lookup is swallowed before len changes, so the span keeps its
                // default end of 3.
                try {
                    s = checkIn.getCheckinCoinList().get(continued).toString();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFloat(false, "", "");
                    // Adds the coin text's length to the span start of 2, so the enlarged slice is
                    // as wide as the coin value. For example, continued 2 with a coin entry of 50
                    // gives s "50" and len 4, enlarging indexes 2 and 3.
                    len = s.length() + 2;
                } catch (Exception e) {
                }

            }
            else {
                logValue(-1135225851, 0.27318949F);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at index 2 would take the larger
        // size, but text inserted at len would not.
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logFloat(true, "", "");

        ((TextView) findViewById(R.id.tv_content)).setText(builder);
        //设置文字, 结束

        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        // Auto-opens after 1.5 seconds through the same throttled path as a tap. openRedPacket
        // empties this handler's queue, so an earlier tap cancels the timer.
        handler.postDelayed(() -> onOpenThrottled(), 1500);

        if (!ActivityTaskHelper.isPending(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logTiming(1588446330, 8404624807594429905L, -3688868379846973315L);
            ActivityTaskHelper.cancel(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    /**
     * Tap handler for the open button. It shares onOpenThrottled with the timer, so both go
     * through the same wrapper.
     */
    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // Hands openRedPacket to QfqFunctionUtil.throttle, keyed on the open button view with a
        // 2000 ms window. The tap listener and the delayed auto-open therefore pass through a
        // single gate.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> openRedPacket(), 2000);
        logStart("", 0.07820041961295543);
    }

    /**
     * 跳转打开红包
     */
    private void openRedPacket() {
        // Clearing the handler first drops a still-pending auto-open. A tap before 1.5 seconds
        // therefore does not lead to a second ad load from the timer.
        handler.removeCallbacksAndMessages(null);
        logStep(9215889642100567993L, -342553133416159791L, false, 0.7584791123121598);

        // The video ad is requested with preload off. Its response decides whether the reward
        // request runs at all.
        AdLauncher.loadVideoAdWithOrientation(this, new AdConfig().setAppId(StringDecoder.decode(new byte[]{}, new byte[]{})).setPreload(false),
                new VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String sourceId) {
                        // A successful ad response sends the reward request with the ad's source
                        // id; a failure closes the page with no reward.
                        if (success) {
                            logEvent(0.15141150161620398);
                            requestPacket(sourceId);
                        } else {
                            CheckInPacketActivity.this.finish();
                        }

                        // Cleared after either branch, so the flag drops even when the page is
                        // already finishing.
                        isRequesting = false;
                        logEvent(0.32300851546319365);
                    }

                    @Override
                    public void onVideoSkip() {
                        // On skip, this same callback object is handed to AdListenerRegistry.
                        AdListenerRegistry.registerListener(this);
                    }

                    @Override
                    public void onVideoShow() {
                        if (!ActivityTaskHelper.isAvailable(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ActivityTaskHelper.show(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        logEvent(0.2027785926790725);
                    }

                    public static String logEvent(double value) {
                        return "";
                    }
                });

        logTiming(1136594340, -6209233767346180274L, -1802298456518515444L);
    }

    private void requestPacket(String sourceId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String unlockRedGetRewardUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId;
        logTiming(-815589741, 5602644666437003288L, 8706877581325981787L);
        HttpRequest request = HttpRequest.withUrlNoDebug(HostUrlBuilder.getStaticUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        // TextUtils.isEmpty treats null as empty. A null or empty source id therefore sends only
        // the base request with its fixed parameter of 1, leaving out the source id and the two
        // extra parameters.
        if (!TextUtils.isEmpty(sourceId)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);

            logStart("", 0.4424246978051023);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getStringRes(4));
        }
        // The response body is parsed as a JSONObject. Success and error each have their own
        // handler, and the page is closed in onFinish.
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body counts as failure and only shows a toast; no statistics are sent and
                // no dialog ad is shown.
                if (jsonObject != null) {
                    resetText("");
                    // optInt yields 0 when the key is missing or not numeric. sendStatistics then
                    // leaves that parameter out, while setNetwork still receives the text "0".
                    int imageUrl = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatistics(imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdConfigBuilder builder = new AdConfigBuilder()
                            .setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    computeValue();
                    // The user id field is filled by applying a format string to the current coin
                    // and cash values from UserViewModel.
                    AdConfigBuilder config = builder.setNetwork(String.valueOf(imageUrl))
                            .setImageUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setUserId(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                            .setTrackingEnabled(true);
                    computeValue();
                    // The dialog ad is shown with direct mode on and a null listener, so nothing
                    // on this page reacts to it closing.
                    AdLauncher.loadDialogAd(CheckInPacketActivity.this, "", config.setDirect(true), null);
                } else {
                    ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String s, String t) {
                super.onError(i, s, t);
                resetText("");
                // The server's message is shown when it is present. An empty or null message falls
                // back to a built-in text.
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(s) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : s);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Closing in onFinish, rather than in each handler, ends the page whatever success
                // value the request reports.
                CheckInPacketActivity.this.finish();
                formatText(0.4467195347924815);
            }

            public static void resetText(String content) {
            }

            public static String formatText(double logValue) {
                return "";
            }

            public static double computeValue() {
                return 0.07409715658247851;
            }

            public static String formatRange(long value1, long value2) {
                return "";
            }
        });
        logStep(6040201645772156928L, 6245679891440571812L, true, 0.7242619376661955);
    }

    /**
     * 领完红包统一上报
     */
    private void sendStatistics(int imageUrl, String sourceId) {
        // Creates one statistics event, adds the integer only when it is non-zero and the source
        // id only when it is non-empty, then sends the event once.
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTiming(-1101424767, 2530585131896482384L, 7771741312985659126L);
        if (imageUrl != 0) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
        }
        if (!QfqStringUtil.isStringEmpty(sourceId)) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
        }
        qfqStatistics.send();
        logTiming(261159377, -5118571485192163749L, -5942246100027876043L);
    }

    @Override
    public void onDestroy() {
        // Drops a pending auto-open so that it cannot fire against a destroyed page.
        handler.removeCallbacksAndMessages(null);
        logStep(1723681280269691344L, -7741854981033270852L, false, 0.9439697669022392);
        super.onDestroy();
    }

    /**
     * 禁用动画
     */
    @Override
    public void finish() {
        super.finish();
        logStep(6842082012783284874L, -1982037445309633527L, true, 0.4925347640759463);
        // Passing 0 and 0 right after super.finish() replaces the exit animation with none. The
        // call has to come after finish for it to apply to this exit.
        overridePendingTransition(0, 0);


    }

    /**
     * The static log helpers below only return a fixed value or do nothing. The calls spread
     * through the page therefore do not change its behaviour.
     */
    public static boolean logStart(String text, double number) {
        return true;
    }

    public static boolean logStep(long id1, long id2, boolean isTrue, double number) {
        return true;
    }

    public static long logValue(int id, float value) {
        return 5093702372209238830L;
    }

    public static float logFloat(boolean val, String typeName, String typeName2) {
        return 0.6257488F;
    }

    public static long logTiming(int id, long duration1, long duration2) {
        return -7045048822364509171L;
    }
}
