/*
 * Decides which check-in screen to show after the server reports the user's check-in state, and
 * when to show it. requestStatus fetches that state as JSON, caches it as a CheckinConfig in
 * userInfo, writes boolean flags to MMKV and starts activities. refreshStatus reuses the cached
 * value, or fetches it again, and passes it to handleStatus. Both paths share lastShownTime, so
 * the full check-in activity is not started again within ten minutes of the last time. onEnter,
 * refreshStatus and requestStatus do no check-in work when FeatureFlags.isDebugBuild() is false.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.sdk.data.model.CheckinConfig;
import com.telrevo.app.page.CheckInPacketActivity;
import com.telrevo.app.page.NewcomerRewardActivity;
import app.adsdk.core.provider.HttpRequest;

import org.json.JSONObject;

import app.ui.ActivityTaskHelper;
import app.ui.FeatureFlags;

import app.config.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinLauncher {

    private boolean active;

    private final String cacheKey;

    /**
     * Caches the last CheckinConfig received. refreshStatus skips the network call whenever this
     * holds a value, and each successful request overwrites it.
     */
    public MutableLiveData<CheckinConfig> userInfo = new MutableLiveData<>();

    /**
     * Optional override for the auto-eject window; when null, requestStatus falls back to
     * CheckInPacketActivity.
     */
    private Class<? extends Activity> ejectActivityClass;

    /**
     * Starts at 0, so the first ten-minute check always passes: any real clock reading minus 0 is
     * far above 600000.
     */
    private long lastShownTime;

    /**
     * Optional override for the full check-in activity; when null, requestStatus falls back to
     * NewcomerRewardActivity.
     */
    private Class<? extends Activity> checkinActivityClass;

    public CheckinLauncher() {
        initState();
        active = true;
        // Decoded once here and then passed to ActivityTaskHelper.show each time openCheckinPage
        // runs.
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads two MMKV flags, each defaulting to true when it was never written. If the first is
     * set, the check-in page opens; otherwise, if the second is set, the user goes to
     * CheckInPacketActivity.
     */
    public void onEnter(Activity activity) {
        if (!FeatureFlags.isDebugBuild()) {
            return;
        }
        trackEvent(3074734212069450629L, true, -6270505111229539596L);
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            openCheckinPage(activity);
        } else {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                trackEvent(-6222037981368360251L, true, 767129495137039656L);
                CheckInPacketActivity.redirect(activity);
            }
        }
    }

    /**
     * Does not touch lastShownTime, so callers that need the ten-minute gap must update it
     * themselves.
     */
    private void openCheckinPage(Activity activity) {
        ActivityTaskHelper.show(activity, cacheKey);
        trackEvent(-7861465358233683422L, false, 3500974092985063255L);
    }

    /**
     * The class is read only when a response arrives in requestStatus, so setting it also affects
     * a request that is still pending.
     */
    public void setCheckinActivityClass(Class<? extends Activity> cls) {
        this.checkinActivityClass = cls;
        logEvent(0.43625250411372885, 3338293936921174227L, -1949252248);
    }

    public void setEjectActivityClass(Class<? extends Activity> cls) {
        this.ejectActivityClass = cls;
        logEvent(0.8414059907012298, 345381356141670271L, -453923352);
    }

    /**
     * Uses cached data when there is some and hits the network only when userInfo is empty.
     */
    public void refreshStatus(Activity activity) {
        if (FeatureFlags.isDebugBuild()) {
            logEvent(0.5779530861375324, -8966468745684005024L, 640280303);
            if (userInfo.getValue() != null) {
                handleStatus(activity, userInfo.getValue());
            } else {
                // A null result leaves userInfo unset, so the next refreshStatus call requests
                // again.
                HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig checkinConfig) {
                                if (checkinConfig != null) {
                                    userInfo.setValue(checkinConfig);
                                    handleStatus(activity, checkinConfig);
                                }
                            }
                        });
            }
        }
        initState();
    }

    public void disable() {
        active = false;
        markStopped();
    }

    /**
     * Example: firstStatus is 1 but the page was shown 5 minutes ago (300000 ms, not over 600000).
     * The first branch is skipped, so an open check-in with checkinRemain 2 still goes to
     * CheckInPacketActivity.
     */
    private void handleStatus(Activity activity, CheckinConfig checkinConfig) {
        // the check-in page is opened again only after ten minutes
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600000L) {
            trackEvent(3626295201129379171L, false, 737932436744193940L);

            openCheckinPage(activity);
            lastShownTime = System.currentTimeMillis();

        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInPacketActivity.redirect(activity);
        }
    }

    /**
     * Every startActivityForResult here uses requestCode, so the caller can match the results in
     * onActivityResult.
     */
    public void requestStatus(final Activity activity, final int requestCode) {
        if (!FeatureFlags.isDebugBuild()) {
            markStopped();
            // Outside the gated case, completion is signalled at once and no request is made.
            UserViewModel.getInstance().checkedLiveData.setValue(true);
            return;
        }
        HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int i, String str, String str2) {
                        super.onError(i, str, str2);
                        // Failure still sets checkedLiveData, so observers get a completion signal
                        // even without a config.
                        UserViewModel.getInstance().checkedLiveData.setValue(true);

                    }
                    @Override
                    public void onResponse(JSONObject h5RequestResponse) {
                        // Becomes true only once the full check-in activity has been started for
                        // result. While it is true, this callback skips the redirect, the
                        // auto-eject window and the completion signal.
                        boolean z = false;
                        JSONObject optJSONObject = null;
                        // The data object is read only when the status field equals 0. A missing
                        // field reads as -1, so a malformed response leaves optJSONObject null and
                        // ends at the completion signal below.
                        if (h5RequestResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                            optJSONObject = h5RequestResponse.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        h5RequestResponse.toString();
                        if (optJSONObject != null) {
                            CheckinConfig checkinConfig = QfqStringUtil.fromJson(optJSONObject.toString(), CheckinConfig.class);
                            if (checkinConfig != null) {
                                userInfo.setValue(checkinConfig);
                                // If the activity is null or finishing, the config is still cached
                                // but no UI starts, z stays false, and completion is signalled.
                                if (activity != null && !activity.isFinishing()) {
                                    if (checkinConfig.getFirstStatus() == 1) {
                                        // The flag is written only when it reads false, so an
                                        // existing true value is left alone.
                                        if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        }
                                        openCheckinPage(activity);
                                        // openCheckinPage runs whenever firstStatus is 1, but
                                        // starting the activity for result is limited to once per
                                        // ten minutes.
                                        if (System.currentTimeMillis() - lastShownTime > 600000L) {
                                            z = true;
                                            Intent intent = new Intent(activity, checkinActivityClass == null ? NewcomerRewardActivity.class : checkinActivityClass);
                                            sampleRate(2200076482425808112L, true);
                                            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                                            intent.addFlags(65536);
                                            activity.startActivityForResult(intent, requestCode);
                                            lastShownTime = System.currentTimeMillis();
                                        } else {
                                            z = false;
                                        }
                                    } else {
                                        z = false;
                                        // Any firstStatus other than 1 stores false in this flag.
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    }
                                    boolean isCheckinIsOpen = checkinConfig.isCheckinIsOpen();
                                    // A closed check-in, or a remaining count of 0 or less, stores
                                    // false. Otherwise the flag is set to true, with a redirect
                                    // first unless the full activity was just started.
                                    if (!isCheckinIsOpen || checkinConfig.getCheckinRemain() <= 0) {
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    } else {
                                        emptyTag();
                                        if (!z) {
                                            CheckInPacketActivity.redirect(activity);
                                        }
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    }
                                    // Example: autoEjectWindow true, check-in open, countdown 0,
                                    // remain 1, z false. This starts the eject activity with a
                                    // boolean extra set to true, in the same response that already
                                    // redirected at the branch above.
                                    if (checkinConfig.isAutoEjectWindow() &&
                                            isCheckinIsOpen &&
                                            checkinConfig.getCheckinCountdown() == 0 &&
                                            checkinConfig.getCheckinRemain() > 0 &&
                                            !z) {
                                        Intent intent = new Intent(activity,
                                                (ejectActivityClass == null)
                                                        ? CheckInPacketActivity.class
                                                        : ejectActivityClass);
                                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        intent.addFlags(65536);
                                        activity.startActivityForResult(intent, requestCode);

                                    }
                                }
                            }
                        }
                        // Completion is signalled here only when no full check-in activity was
                        // started.
                        if (!z) {
                            emptyTag();
                            UserViewModel.getInstance().checkedLiveData.setValue(true);
                        }

                    }
                    private static double sampleRate(long j, boolean z) {
                        return 0.33875889559840233;
                    }

                    private static String emptyTag() {
                        return "";
                    }
                });
        logEvent(0.31878786589699193, -4477150855852954458L, 691958573);
    }

    /**
     * logEvent and trackEvent only return fixed values, so none of their calls change the flow.
     */
    public static double logEvent(double d, long j, int i) {
        return 0.7209115371819423;
    }

    public static double trackEvent(long j, boolean z, long j2) {
        return 0.8189598986037916;
    }

    public static void initState() { }

    /**
     * Returns a fixed number; no caller here reads it.
     */
    public static int markStopped() { return -264294942; }
}
