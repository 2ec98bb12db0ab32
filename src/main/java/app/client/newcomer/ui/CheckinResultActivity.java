/*
 * Shows the result of a check-in as a dialog-style screen. It reads the amount, multiplier type
 * and task token from the launching intent, formats the amount, fills the description with the
 * user's level and balance, and wires an action button and a close button. When the multiplier
 * type is positive, the action button loads a rewarded video through AdGate. Each ad outcome goes
 * to handleAdResult, which on success sends the token to the server in requestReward; a positive
 * bonus in the reply opens CheckinResultDialog. Without a multiplier the button only reports
 * statistics, notifies TaskScheduler and closes. The screen needs TaskScheduler's current config
 * and finishes at once when none is available.
 */
package app.client.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.module.newcomer.AppResources;
import app.client.core.task.TaskScheduler;

import java.util.Locale;

import org.json.JSONObject;

import app.model2.ConfigModel;

import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;

import app.config6.NetworkService;
import app.config6.SdkManager;

import ads2.AdCallbacks;

import app.ads5.AdGate;

import app.config.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends ToolbarBaseActivity {

    /**
     * Config taken from TaskScheduler in initPage. reportStatistics reads its check-in counters
     * and getVideoPosition reads its video type, and neither checks for null. Both rely on
     * initPage having finished the screen early when no config was available.
     */
    private ConfigModel checkinInfo;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initPage(@Nullable Bundle state) {
        // 获取当前checkinInfo
        checkinInfo = TaskScheduler.getInstance().getCurrentConfig();
        baseAlpha();
        // 未获取到配置，退出
        if (checkinInfo == null) {
            // finish() only schedules the close and does not leave this method, so the return is
            // needed before any later step dereferences checkinInfo.
            finish();
            return;
        }
        computeScale(0.8837705175631358, 0.10738689F, "", 0.16899765F);

        // 金额
        int amount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        //梯度类型
        int multipleType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // 任务token，领取激励时使用
        String token = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The integer extras default to 0 when absent. A missing multiplier type therefore falls
        // into the plain-reward path everywhere below, and a missing amount is shown through the
        // integer format.
        String amountText;
        // 单位
        String unit;
        // Only amounts strictly above 10000 are scaled: 25000 is passed to the format as 2.5f with
        // the large-amount unit. Exactly 10000 stays on the integer branch and is shown as 10000
        // with the small unit.
        if (amount > 10000) {// 大额按10000折算
            resolveFlags(0.6359236F, -665996623410626783L, 5915192616247727783L, 8832833486334700332L);
            amountText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    amount / 10000f);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            amountText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    amount);
            syncStamp();
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //设置金额
        setTextView(AppResources.id.tv_money, amountText);
        //设置单位
        setTextView(AppResources.id.tv_unit, unit);
        normalizeLabel("");

        //设置底部文本
        setTextView(AppResources.id.tv_desc,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.valueOf(SdkManager.getUserInfoService().getUserLevel()),
                Double.valueOf(SdkManager.getUserInfoService().getBalance())));


        // A positive type shows the extra-reward label with multipleType + 1, so type 1 displays
        // 2. It also calls AdGate.showByType with the same position, slot, scene and placement
        // that onActionClicked later passes to loadAd.
        if (multipleType > 0) {
            //设置额外奖励显示
            TextView multipleTypeText = findViewById(AppResources.id.tv_multiple);
            multipleTypeText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleType + 1));
            normalizeLabel("");
            multipleTypeText.setVisibility(View.VISIBLE);
            baseAlpha();
            AdGate.getInstance().showByType(activityRef.get(),
                    getVideoPosition(), getRewardSlotId(), getRewardSceneId(),
                    getRewardPlacement());
        }
        computeScale(0.6171179504841285, 0.063328564F, "", 0.9467334F);

        // 按钮
        ImageView actionBtn = findViewById(AppResources.id.btn_action);
        // 设置按钮的图片(领取激励、领取翻倍激励)
        actionBtn.setImageResource(multipleType > 0 ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the type, token and amount read above, so a click always works from
        // the values this page was opened with.
        QfqFunctionUtil.setClickEvent(actionBtn, () -> onActionClicked(multipleType, token, amount));
        resolveFlags(0.684113F, 3999540193744406876L, 4690551788543406300L, -8659940674991758983L);

        // Runs on every opening, whichever multiplier branch was taken.
        AdGate.getInstance().showSplash(activityRef.get());

        // The close icon is expected to start hidden; the handler post below reveals it after 1000
        // ms. Its click listener is attached first, so the icon works as soon as it appears.
        ImageView ivClose = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeDialog);
        syncStamp();

        // 关闭按钮延迟1秒显示
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * 处理点击事件
     */
    private void onActionClicked(int type, String token, int amount) {
        // With a multiplier, the reward request depends on the ad. loadAd's success runnable goes
        // through showRewardVideo, onResponse forwards its flag and message, and onStateChanged
        // forwards its flag. All three reach handleAdResult with the same token, and each
        // successful call starts its own requestReward.
        if (type > 0) {
            // 加载并展示倍数广告
            computeScale(0.07730825801797714, 0.7370175F, "", 0.9612744F);
            AdGate.getInstance().loadAd(activityRef.get(),
                    getVideoPosition(), getRewardSlotId(), getRewardSceneId(),
                    getRewardPlacement(), () -> showRewardVideo(token),
                    new AdCallbacks.VideoAdCallback() {
                        @Override
                        public void onVideoShow(String adId) {
                            AdGate.getInstance().showBanner(activityRef.get());
                            videoRatio(0.8839467F);
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            handleAdResult(success, message, token);
                            shouldMute(0.24930972F, -1361038571);
                        }

                        public static double videoRatio(float ratio) {
                            return 0.5398356675541244;
                        }

                        public static boolean shouldMute(float ratio, int count) {
                            return false;
                        }
                    }, new AdCallbacks.AdShowCallback() {
                        @Override
                        public void onAdShow() {
                            // 展示Banner
                            AdGate.getInstance().showBanner(activityRef.get());
                            trackShow("", false, "", 0.07988947784820966);
                        }

                        @Override
                        public void onStateChanged(boolean success) {
                            handleAdResult(success, null, token);
                        }

                        public static float clampAlpha(float alpha) {
                            return 0.85767597F;
                        }

                        public static double adjustScale(double scale) {
                            return 0.008023261972908702;
                        }

                        public static String formatTag(int count, long seed) {
                            return "";
                        }

                        public static void trackShow(String label, boolean flag, String extra, double ratio) {}

                        public static int parseSlot(String slot) {
                            return -1811757519;
                        }
                    });
            syncStamp();
            // The event carries the amount and is sent as soon as loadAd returns, without waiting
            // for any ad callback.
            reportStatistics(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Passing 0 keeps the amount out of the event, because reportStatistics adds it only
            // when it is non-zero. TaskScheduler is notified before the screen closes.
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseAdResources();
            syncStamp();
            finish();
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Notifies TaskScheduler through releaseAdResources before finishing, so the scheduler
        // learns of the close even though no reward was requested.
        releaseAdResources();
        resolveFlags(0.37146306F, -8273524763808467200L, -8337206583704667021L, 5258282060064073636L);
        finish();
    }

    /**
     * 销毁资源
     */
    private void releaseAdResources() {
        // Only tells TaskScheduler that the check-in screen closed; closing the activity is left
        // to each caller. The failure and zero-bonus callbacks in requestReward call this without
        // finishing, so the screen stays open there.
        TaskScheduler.getInstance().onCheckinClosed();
        normalizeLabel("");
    }

    /**
     * Sends the task token as the single parameter of a request to a path under the share
     * service's base URL and parses the reply as a JSONObject. onFinish closes this activity.
     * onFailure shows the server's message. onSuccess reads a bonus field and decides between the
     * bonus dialog and a toast.
     */
    private void requestReward(String token) {
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        normalizeLabel("");
        requestBuilder.addParam(tokenKey, token)
                          .execute(new NetworkService.RequestCallback<JSONObject>() {
                              @Override
                              public Class<JSONObject> getClazz() {
                                  return JSONObject.class;
                              }

                              @Override
                              public void onFinish(boolean success) {
                                  CheckinResultActivity.this.finish();
                                  describeResult(1049719412, 0.2105084F, true, "");
                              }

                              @Override
                              public void onFailure(int code, String msg, JSONObject data) {
                                  ToastHelper.showToast(msg);
                                  releaseAdResources();
                                  retryWeight(0.43226236F);
                              }

                              @Override
                              public void onSuccess(JSONObject data) {
                                  // A null body or a missing field gives 0 (optInt returns 0 when
                                  // the key is absent), which leads to the toast branch.
                                  int bonus = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                                  describeResult(831612250, 0.9335536F, false, "");
                                  if (bonus > 0) {
                                      String amount;
                                      String unit;
                                      // Same threshold as in initPage: a bonus of 15000 is passed
                                      // as 1.5f with the large unit, while 10000 or less is
                                      // formatted as an integer.
                                      if (bonus > 10000) {
                                          amount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), bonus / 10000f);
                                          unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                                      } else {
                                          checkState(5744237539620937981L, false, 3192270973865829120L, -3501072211702287002L);
                                          amount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), bonus);
                                          unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                                      }
                                      // The bonus dialog receives the already formatted amount and
                                      // unit strings, not the raw number, and is started from the
                                      // activity held in activityRef.
                                      CheckinResultDialog.start(activityRef.get(), amount, unit);
                                      elapsedTime(false, 0.8874568F, 0.3022313F, 0.9045379810879631);
                                  } else {
                                      ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                      releaseAdResources();
                                  }
                                  elapsedTime(false, 0.815637F, 0.60292435F, 0.01248819904938081);
                              }

                              public static String describeResult(int code, float ratio, boolean flag, String label) {
                                  return "";
                              }

                              public static boolean checkState(long seed, boolean flag, long start, long end) {
                                  return true;
                              }

                              public static long elapsedTime(boolean flag, float start, float end, double ratio) {
                                  return 1697335569126486537L;
                              }

                              public static long baseOffset(int count) {
                                  return -5492940882194933043L;
                              }

                              public static double retryWeight(float ratio) {
                                  return 0.317441521368769;
                              }
                          });
        resolveFlags(0.5145576F, -2316451936528253500L, -903050428295965033L, 6947529381740830812L);
    }

    /**
     * 处理广告加载结果
     */
    private void handleAdResult(boolean isSuccess, String error, String token) {
        //加载成功
        if (isSuccess) {
            // Only a successful ad result spends the token. On failure the token is not sent and
            // the screen stays open behind a toast.
            computeScale(0.6015850327065126, 0.73399067F, "", 0.55447924F);
            //请求激励
            requestReward(token);
        } else {
            //发起激励失败
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 倍数激励广告位
     */
    private String getRewardPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 倍数广告位ID
     */
    private String getRewardSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 倍数广告场景ID
     */
    private String getRewardSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取倍数视频展示类型，跳过广告时为-1
     */
    private int getVideoPosition() {
        // Otherwise the check-in video type from checkinInfo is used, so this must not run before
        // initPage has set the config.
        return AdGate.getInstance().shouldSkipAds() ? -1 : checkinInfo.checkVideoType;
    }

    /**
     * 领取倍数激励
     */
    private void showRewardVideo(String token) {
        // Serves as loadAd's success runnable: it shows a banner and then treats the ad as
        // successful, which sends the token through requestReward.
        AdGate.getInstance().showBanner(activityRef.get());
        handleAdResult(true, null, token);
        syncStamp();
    }

    /**
     * The three extras are stored under decoded keys that must match the ones initPage reads. A
     * mismatch would silently yield the defaults there: 0, 0 and a null token.
     */
    public static void start(Activity activity, int amount, int multipleType, String token) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        String amountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        resolveFlags(0.7334979F, -4981857005743880110L, -7079282681944770971L, 5625900835311646745L);
        activity.startActivity(intent.putExtra(amountKey, amount)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleType)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), token));
    }

    /**
     * Builds one event from checkinInfo's check-in count and kept days, the user level, and a
     * value chosen by whether check-in is available. It adds the amount only when non-zero and the
     * action only when non-empty, then sends the event once.
     */
    private void reportStatistics(int amount, String action) {
        syncStamp();
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.checkinTimes)
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.checkinKeepDays)
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getUserInfoService().getUserLevel())
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.isCheckinAvailable()
                             ? StringDecoder.decode(new byte[]{}, new byte[]{})
                             : StringDecoder.decode(new byte[]{}, new byte[]{}));
        syncStamp();
        if (amount != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            syncStamp();
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
        statistics.send();
    }

    public static long syncStamp() {
        return 2464180510171094790L;
    }

    public static float baseAlpha() {
        return 0.70746005F;
    }

    public static int resolveFlags(float ratio, long seed, long start, long end) {
        return -1032640456;
    }

    public static String normalizeLabel(String label) {
        return "";
    }

    public static float computeScale(double base, float ratio, String label, float factor) {
        return 0.2025572F;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

}
