/*
 * Wraps one ad slot's reporting by holding the request parameters, the slot and a weakly held
 * activity, and turning caller-supplied AdEventBuilder objects into reported events. Subclasses
 * must assign report after this constructor, because elapsed-time figures read its begin time.
 * reportEventWithParams compares methodName with StringDecryptor strings to choose a path. Each
 * path that reports clones the builder, stamps session ids, class, method, elapsed seconds and
 * slot source, then calls report().
 */
package app.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

import report.AdReporter;

import app.device2.AdNetworkHelper;
import app.device2.AdManager2;

import app.adhelper.SensorsTracker;

public class AdController {
    public AdReporter.Tracker ad;
    public AdEventBuilder report;
    public AdRequestParams session;

    /**
     * Held weakly so the controller does not keep the activity alive; getActivity returns null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;
    private AdInfo slot;
    private String requestId;

    /**
     * Static, so one main-looper handler is created lazily and shared by every controller.
     */
    private static Handler uiHandler;

    public AdController(AdRequestParams session, AdInfo slot, Activity activity, boolean create) {
        this.session = session;
        this.activityRef = new WeakReference<>(activity);
        this.slot = slot;

        // The tracker is only created when create is true; otherwise ad stays null and
        // scheduleShowTimeout does nothing.
        if (create && ad == null) {
            ad = AdReporter.getInstance().create(activityRef.get());
        }
    }

    /**
     * Gives whole seconds since report's begin time, or 0 when that time is not positive. The cast
     * applies to the millisecond difference before dividing, so 12500 ms gives 12.
     */
    private int getElapsedSeconds() {
        int elapsed = 0;
        if (report.getBeginTime() > 0)
            elapsed = (int)(SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        return elapsed;
    }

    public Activity getActivity() {
        if(activityRef != null){
            return activityRef.get();
        }
        return null;
    }

    public void scheduleShowTimeout() {
        if (ad != null) {
            ad.begin();

            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }

            // 10 秒后结束
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ad != null) {
                        ad.end();
                    }
                }
            }, 10000L);
        }
    }

    /**
     * A non-empty requestId argument is returned as is and not cached. Otherwise the first call
     * caches method plus a StringDecryptor string plus a random UUID, and later calls return that
     * id even with a different method.
     */
    public String resolveRequestId(String method, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        } else if (TextUtils.isEmpty(this.requestId)) {
            this.requestId = method + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return this.requestId;
    }

    public void reportEvent(AdEventBuilder hb, String className, String methodName, String paramv) {
        // Passes a null request id, which only the requestId-setting path below uses.
        reportEventWithParams(hb, className, methodName, paramv, null);
    }

    public AdInfo getSlot() {return slot;}

    /**
     * Nothing is reported when hb is null.
     */
    public void reportEventWithParams(AdEventBuilder hb, String className, String methodName, String paramv, String requestId) {
        if(hb != null) {
            if (!AdNetworkHelper.isBlank(methodName)) {
                // For either of these two method names, paramv is ignored and a fixed string is
                // reported as the parameter; the event also goes to SensorsTracker.
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    AdEventBuilder event = hb.clone()
                            .actionId(session.getActionId())
                            .taskId(session.getTaskId())
                            .className(className);

                    event = event
                            .methodName(methodName)
                            .paramValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .loadSecond(getElapsedSeconds())
                            .source(slot.getSource());

                    event.report();

                    // 数据上报
                    try {
                        // Properties come from the original hb rather than the clone, plus the
                        // session ad code and slot source; any exception here is swallowed,
                        // leaving the reported event in place.
                        JSONObject properties = new JSONObject();
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hb.getRequestId());

                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hb.getPlatform());

                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hb.getCodeId());

                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdNetworkHelper.typeName(hb.getType()));
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), session.getAdCode());
                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hb.getEcpm());

                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), slot.getSource());

                        properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hb.isPlayAgain());

                        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
                    } catch (Exception e) { }

                    return;
                }

                // 以下是不同 methodName 对上报参数的差异化处理
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ) {
                    hb = hb.clone()
                            .actionId(session.getActionId())
                            .taskId(session.getTaskId());

                    hb = hb
                            .className(className)
                            .methodName(methodName)
                            .requestId(requestId)
                            .loadSecond(getElapsedSeconds())
                            .source(slot.getSource());

                    hb.report();
                    return;
                }
            }

            // This method name is dropped without any report.
            if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ) {
                return;
            }

            // Default path: the clone carries the caller's paramv.
            hb = hb.clone()
                    .actionId(session.getActionId())
                    .taskId(session.getTaskId())
                    .className(className);

            hb = hb
                    .methodName(methodName)
                    .paramValue(paramv)
                    .loadSecond(getElapsedSeconds())
                    .source(slot.getSource());

            hb.report();
        }
    }

    /**
     * className is not used; only the error code is passed to AdManager2.incrementShowCount.
     */
    public void reportErrorCode(String className, int errorCode) {
        AdManager2.incrementShowCount(errorCode);
    }
}
