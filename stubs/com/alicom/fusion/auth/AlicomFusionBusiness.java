// Stand-in for the Alibaba Cloud fusion (one-click number) auth SDK (a sign-in service not rebuilt): one-click sign-in is not available, so the token check fails and the app's fallback runs; nobody is signed in.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {

    private AlicomFusionAuthCallBack callBack;

    public void initWithToken(Context context, String sceneId, AlicomFusionAuthToken token) {
        // Fails whatever token is passed; the failure is posted to the main thread and goes only
        // to a callback set by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent("-1", "one-click sign-in is not available"));
            }
        });
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    // No scene ever starts: the token check above always fails.
    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
    }
}
