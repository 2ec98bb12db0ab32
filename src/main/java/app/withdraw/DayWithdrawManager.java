/*
 * Runs a daily withdrawal flow around one shared instance. It fetches the withdrawal list over the
 * network and checks the entry for today, then either opens DayWithdrawDialog with that list or
 * reports a failure code. startWithdraw queues the caller's AdReporter and drains the queue on
 * failure, while requestWithdraw shows a toast instead. A successful load stores the response in
 * listModel, which launchDialog passes to the dialog, so a launch depends on the load just before
 * it. Separately, a LiveData of Boolean carries results that postResult can publish from any
 * thread.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.withdraw.WithdrawItem;
import app.model.withdraw.WithdrawResponse;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.measure.AdReporter;

import app.util9.ToastHelper;
import app.util9.LazyValue;
import app.util9.HttpRequestBuilder;
import app.util9.FileUtils2;

import app.config6.SdkManager;
import app.config6.NetworkService;

import app.config9.WithdrawFeedConfig;

import app.config.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日提现管理器
 */
public class DayWithdrawManager {

    /**
     * Creates the single shared manager on the first get() and hands back that same object
     * afterwards.
     */
    private static final LazyValue<DayWithdrawManager> instanceHolder = new LazyValue<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };

    public static DayWithdrawManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Response from the last load that passed validation; set back to null on network error or
     * invalid data, and read by launchDialog.
     */
    private WithdrawResponse listModel;
    private MutableLiveData<Boolean> liveResult = new MutableLiveData<>();
    private WithdrawFeedConfig config;
    /**
     * Reporters waiting for a startWithdraw outcome; each is removed once dispatchCallbacks
     * notifies it.
     */
    private final List<AdReporter> callbacks = new ArrayList<>();

    public WithdrawFeedConfig getConfig() {
        // Parses JSON from an asset file only once; if parsing yields null, a default
        // WithdrawFeedConfig is cached instead, so this never returns null.
        if (config == null) {
            config = QfqStringUtil.fromJson(FileUtils2.readAssetText(SdkManager.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})), WithdrawFeedConfig.class);
            if (config == null) {
                config = new WithdrawFeedConfig();
            }
        }
        return config;
    }

    /**
     * 加载提现权益列表
     *
     * @param showDialogIfEnable 为 true 时不校验当日提现状态
     */
    public void loadWithdrawList(final boolean showDialogIfEnable, final AdReporter callback) {
        // With a null callback no request is sent at all.
        if (callback == null) {
            return;
        }
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new NetworkService.RequestCallback<WithdrawResponse>() {
                    @Override
                    public void onError(String msg) {
                        // Clears the stored list so a later dialog launch cannot use stale data;
                        // the failure is reported with code -3.
                        listModel = null;
                        callback.onResult(false, -3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSuccess(WithdrawResponse model) {
                        listModel = model;
                        // currentDay is 1-based: with 7 items, currentDay 7 selects index 6, while
                        // 8 is rejected here with code -4.
                        if (model == null || model.list == null || model.list.isEmpty() || model.currentDay > model.list.size()) {
                            listModel = null;
                            callback.onResult(false, -4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        WithdrawItem todayModel = model.list.get(model.currentDay - 1);
                        int state = todayModel.alipayEveryDayWithdrawEnum;
                        // When the check applies, only state 3 passes; for example state 2 with
                        // showDialogIfEnable false gives code -5, with the state appended to the
                        // message.
                        if (showDialogIfEnable || state == 3) {
                            callback.onResult(true, 0, null);
                        } else {
                            callback.onResult(false, -5, StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
                        }
                    }

                    @Override
                    public Class<WithdrawResponse> getClazz() {
                        return WithdrawResponse.class;
                    }
                });

    }

    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        liveResult.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        liveResult.removeObservers(owner);
    }

    public void postResult(boolean isEnable) {
        // setValue may only be called on the main thread; postValue hands the value over from
        // background threads.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveResult.setValue(isEnable);
        } else {
            liveResult.postValue(isEnable);
        }
    }

    public void addCallback(AdReporter callback) {
        if (callback == null) {
            return;
        }
        // contains compares with equals, so registering the same reporter twice keeps a single
        // entry.
        if (!callbacks.contains(callback)) {
            getClass().getSimpleName();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callbacks.add(callback);
        }
    }

    public void dispatchCallbacks(int state, String message) {
        // Removing through the iterator notifies each reporter once and leaves the list empty
        // afterwards.
        Iterator<AdReporter> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            AdReporter callback = iterator.next();
            // 状态码为 1 视为成功
            callback.onResult(state == 1, state, message);
            iterator.remove();
        }
    }

    /**
     * 自动触发今日提现请求参数
     */
    public void requestWithdraw(final Context context) {
        // Passes true, so the state for today is not checked; failures go to a toast rather than
        // to queued callbacks.
        loadWithdrawList(true, (isSuccess, code, message) -> showResult(context, isSuccess, code, message));
    }

    /**
     * 开始权益兑换操作
     *
     * @param context  上下文调起者
     * @param callback 兑换结果状态回调
     */
    public void startWithdraw(final Context context, AdReporter callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // Passes false, so today's state must be 3. Failures drain the queued callbacks, but on
        // success only the dialog opens, and the callbacks stay queued until dispatchCallbacks
        // runs.
        loadWithdrawList(false, (isSuccess, code, message) -> handleResult(context, isSuccess, code, message));
    }

    private void handleResult(Context context, boolean isSuccess, int code, String msg) {
        if (!isSuccess) {
            dispatchCallbacks(code, msg);
        } else {
            launchDialog(context);
        }
    }

    private void showResult(Context context, boolean isSuccess, int code, String msg) {
        if (!isSuccess) {
            ToastHelper.showToast(msg);
        } else {
            launchDialog(context);
        }
    }

    private void launchDialog(Context context) {
        // An Activity can start the dialog in its own task; any other context gets
        // FLAG_ACTIVITY_NEW_TASK below.
        boolean isFromGlb = context instanceof Activity;
        if (isFromGlb) {
            // Video preloading needs an Activity and runs only while the config leaves
            // ignoreNewFeed false.
            if (!getInstance().getConfig().ignoreNewFeed) {
                SdkManager.getVideoService().preloadVideo((Activity) context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carries the response from the load that led to this launch into the dialog.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), listModel);
        if (!isFromGlb) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
