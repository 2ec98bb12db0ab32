/*
 * Runs a phone verification scene with the Alicom fusion auth SDK. startVerificationWithCallback
 * loads the session token and scene id, sets up an AlicomFusionBusiness with them and registers a
 * listener. Once the SDK accepts the token, the listener starts the scene for the given template.
 * Verification results from the SDK go to the backend through UrlFilter's service, and the reply
 * decides whether the scene continues with true or false and which AuthCallback method is called.
 * The finishWith helpers all continue the scene first and only then notify the callback, skipping
 * that step when it is null.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.crypto.StringDecryptor;
import app.device2.ThreadUtils2;
import app.net2.Callback2;
import app.net2.UrlFilter;
import adsdk.init.AdSdkManager;

public class AuthFlow {

    /**
     * The listener captures both activity and uiCallBack. The activity supplies the application
     * context for init and is reused to start or restart the scene. uiCallBack, which is null when
     * called from startVerification, is passed to every startSceneWithTemplateId call.
     */
    public static void startVerificationWithCallback(Activity activity, String templateId, AuthCallback callback, AlicomFusionAuthUICallBack uiCallBack) {
        ThreadUtils2.execute(() -> {
            // loadSession returns null while the ad SDK is collecting, and a null session ends the
            // task without notifying the callback.
            AuthSession authSession = loadSession();
            logEvent(0.54648954f, false, false, 6305130549771363084L);
            if (authSession == null) {
                return;
            }
            String token = authSession.getToken();
            logStep();
            String sceneId = authSession.getSceneId();
            // Both token and scene id must be non-empty; otherwise the task ends silently and the
            // caller gets no AuthCallback call.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(sceneId)) {
                logStep();
                AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
                authToken.setAuthToken(token);
                final AlicomFusionBusiness mAuthBusiness = new AlicomFusionBusiness();
                logEvent(0.2447567f, true, true, -2711127316168384000L);
                // initWithToken runs before the listener is set, and the scene itself is only
                // started later from onSDKTokenAuthSuccess.
                mAuthBusiness.initWithToken(activity.getApplicationContext(), sceneId, authToken);
                logStep();
                mAuthBusiness.setAlicomFusionAuthCallBack(new AlicomFusionAuthCallBack() {
                    // The backend reply in onVerifySuccess sets this flag, and onTemplateFinish
                    // reads it to decide whether a finished template is reported as a failure.
                    private boolean httpfailed = false;
                    // Collects each event's error message followed by a StringDecryptor value, so
                    // the text passed to onError or onFailure covers every event seen in this run.
                    private final StringBuilder stringBuilder = new StringBuilder();

                    @Override
                    public String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent alicomFusionEvent) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Returning null supplies no phone number from this side.
                        return null;
                    }

                    @Override
                    public void onHalfWayVerifySuccess(String s, String s1, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // The backend reply decides the half-way result. Every path, including
                        // parse and network errors, calls verifyResult exactly once.
                        UrlFilter.getService().requestVerify(s1, new Callback2() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    logStep();
                                    String status = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    // Only a status equal to the StringDecryptor value passes. A
                                    // missing status reads as an empty string and falls through to
                                    // verifyResult(false).
                                    if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                        halfWayVerifyResult.verifyResult(true);
                                        return;
                                    }
                                } catch (Throwable t) {
                                    halfWayVerifyResult.verifyResult(false);
                                    return;
                                }
                                logStep();
                                halfWayVerifyResult.verifyResult(false);
                            }

                            @Override
                            public void onError(int code, String message, String reason) {
                                halfWayVerifyResult.verifyResult(false);
                                logStep();
                            }
                        });
                    }

                    @Override
                    public void onSDKTokenAuthFailure(AlicomFusionAuthToken failedToken, AlicomFusionEvent alicomFusionEvent) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // The scene is stopped and the business destroyed before resumeFailed
                        // reports the collected messages through onFailure.
                        mAuthBusiness.stopSceneWithTemplateId(templateId);
                        mAuthBusiness.destory();
                        resumeFailed(mAuthBusiness, templateId, stringBuilder.toString(), callback);
                    }

                    @Override
                    public void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String errorCode = alicomFusionEvent.getErrorCode();
                        mAuthBusiness.stopSceneWithTemplateId(templateId);
                        // These four error codes mark a finish that may be restarted. Any other
                        // code is reported only if a backend reply set httpfailed; otherwise
                        // nothing reaches the callback.
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode) ||
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            // With a null callback, or with isRetryable false, the template stays
                            // stopped. Otherwise onCancel returning true keeps it stopped, and
                            // false restarts the same template with the same activity and UI
                            // callback.
                            boolean allowed = (null != callback) && callback.isRetryable();
                            if (allowed) {
                                if (callback.onCancel()) {
                                    mAuthBusiness.stopSceneWithTemplateId(templateId);
                                } else {
                                    mAuthBusiness.startSceneWithTemplateId(activity, templateId, uiCallBack);
                                }
                            }
                        } else {
                            if (httpfailed) {
                                resumeFailed(mAuthBusiness, templateId, stringBuilder.toString(), callback);
                            }
                        }
                    }

                    @Override
                    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {

                    }

                    @Override
                    public void onSDKTokenAuthSuccess() {
                        // Starting the scene is delayed by 500 ms through ThreadUtils2.postDelayed
                        // rather than done inside this callback.
                        ThreadUtils2.postDelayed(500L, ()->{ mAuthBusiness.startSceneWithTemplateId(activity, templateId, uiCallBack);});
                    }

                    @Override
                    public AlicomFusionAuthToken onSDKTokenUpdate(){
                        // Reloads the session each time. The SDK therefore gets null while the ad
                        // SDK is collecting, when no session exists, or when the session token is
                        // empty.
                        return getToken();
                    }


                    @Override
                    public void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String s) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // A failed verification is passed back to the scene as false, with no
                        // AuthCallback call from here.
                        mAuthBusiness.continueSceneWithTemplateId(templateId, false);
                    }

                    @Override
                    public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVerifySuccess(String s, String s1, AlicomFusionEvent alicomFusionEvent) {
                        stringBuilder.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Unlike the half-way path, this sends the first argument to the backend,
                        // and the reply picks retry, failure or error.
                        UrlFilter.getService().requestVerify(s, new Callback2() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);

                                    // optJSONObject gives null when data is missing or not an
                                    // object, which leads to the check on the top-level fields
                                    // below.
                                    JSONObject data = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    if (data != null) {
                                        String status = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        String token = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                        // optString yields an empty string for a missing token, so
                                        // nothing is cached in that case; optInt gives 0 for a
                                        // missing time.
                                        if (!TextUtils.isEmpty(token)) {
                                            int time = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                            logStep();
                                            UrlFilter.getService().cacheResult(token, time);
                                        }
                                        // On the first status value, httpfailed is cleared and the
                                        // scene continues with true before onRetry receives the
                                        // token, which may be empty.
                                        if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                            logStep();
                                            httpfailed = false;
                                            resumeRetry(mAuthBusiness, templateId, token, callback);
                                        } else {
                                            logStep();
                                            // A second status value sets httpfailed and continues
                                            // with false, so that onTemplateFinish, if it runs,
                                            // reports onFailure. Any other status returns without
                                            // touching the scene or the callback.
                                            if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                httpfailed = true;
                                                mAuthBusiness.continueSceneWithTemplateId(templateId, false);
                                            }
                                        }
                                        return;
                                    }
                                    // When there is no data object, a matching event error code
                                    // plus a top-level flag that is present but false is handled
                                    // like the failure status. Every other case falls through to
                                    // resumeError.
                                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(alicomFusionEvent.getErrorCode())
                                            && jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                            && !jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                                        httpfailed = true;
                                        mAuthBusiness.continueSceneWithTemplateId(templateId, false);
                                        return;
                                    }
                                } catch (Throwable e) {
                                    // Any exception while parsing or handling the reply ends in
                                    // resumeError, which continues the scene with false before
                                    // calling onError.
                                    resumeError(mAuthBusiness, templateId, stringBuilder.toString(), callback);
                                    return;
                                }
                                logStep();
                                resumeError(mAuthBusiness, templateId, stringBuilder.toString(), callback);
                            }

                            @Override
                            public void onError(int code, String message, String reason) {
                                resumeError(mAuthBusiness, templateId, stringBuilder.toString(), callback);
                            }
                        });
                    }
                });
            }
        });
        // Runs right after the task is handed to ThreadUtils2.execute, not after the session has
        // been loaded.
        logEvent(0.55232f, true, true, -8466018631691227527L);
    }

    /**
     * Same flow without a UI callback: null is passed on to every scene start.
     */
    public static void startVerification(Activity activity, String templateId, AuthCallback callback) {
        startVerificationWithCallback(activity, templateId, callback, null);
        logStep();
    }

    /**
     * The scene continues with false before onError is called, and the callback step is skipped
     * when the callback is null.
     */
    private static void finishWithError(AlicomFusionBusiness mAuthBusiness, String templateId, String msg, AuthCallback callback) {
        mAuthBusiness.continueSceneWithTemplateId(templateId, false);
        logEvent(0.6144908f, true, true, 8144421722484003712L);
        if (null != callback) {
            callback.onError(msg);
        }
    }

    /**
     * Forwards to finishWithFailure; resumeError and resumeRetry below forward the same way to
     * their own finish helpers.
     */
    public static void resumeFailed(AlicomFusionBusiness mAuthBusiness, String templateId, String msg, AuthCallback callback) {
        finishWithFailure(mAuthBusiness, templateId, msg, callback);
    }

    public static void resumeError(AlicomFusionBusiness mAuthBusiness, String templateId, String msg, AuthCallback callback) {
        finishWithError(mAuthBusiness, templateId, msg, callback);
    }

    public static void resumeRetry(AlicomFusionBusiness mAuthBusiness, String templateId, String sceneToken, AuthCallback callback) {
        finishWithRetry(mAuthBusiness, templateId, sceneToken, callback);
    }

    /**
     * Continuing with true tells the scene the check passed, and the callback then receives the
     * scene token.
     */
    private static void finishWithRetry(AlicomFusionBusiness mAuthBusiness, String templateId, String sceneToken, AuthCallback callback) {
        mAuthBusiness.continueSceneWithTemplateId(templateId, true);
        logStep();
        if (null != callback) {
            callback.onRetry(sceneToken);
        }
    }

    /**
     * Continues with false, then passes the collected messages to onFailure rather than onError.
     */
    private static void finishWithFailure(AlicomFusionBusiness mAuthBusiness, String templateId, String msg, AuthCallback callback) {
        mAuthBusiness.continueSceneWithTemplateId(templateId, false);
        if (null != callback) {
            callback.onFailure(msg);
        }
        logStep();
    }

    public static AlicomFusionAuthToken getToken() {
        return buildToken();
    }

    /**
     * Builds a fresh token from the current session and returns null when the session is missing
     * or its token is empty.
     */
    private static AlicomFusionAuthToken buildToken() {
        AlicomFusionAuthToken token = null;
        AuthSession authSession = loadSession();
        logStep();
        if (authSession != null) {
            String token2 = authSession.getToken();
            if (!TextUtils.isEmpty(token2)) {
                AlicomFusionAuthToken token1 = new AlicomFusionAuthToken();
                logStep();
                token1.setAuthToken(token2);
                token = token1;
            }
        }
        logStep();
        return token;
    }


    private static AuthSession loadSession() {
        // While the ad SDK reports that it is collecting, no session is handed out, which blocks
        // both the verification start and the token refresh.
        if (AdSdkManager.getInstance().isSdkCollecting()){
            logEvent(0.95170414f, false, false, 3205267258178341432L);
            return null;
        }

        return UrlFilter.getService().currentSession();
    }

    /**
     * Always returns false and has no other effect; logEvent below does the same and ignores its
     * arguments, so neither one changes the flow.
     */
    public static boolean logStep() {
        return false;
    }

    public static boolean logEvent(float counter, boolean enabled, boolean isPersist, long capacity) {
        return false;
    }
}
