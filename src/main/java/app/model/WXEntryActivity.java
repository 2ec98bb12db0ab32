/*
 * Receives WeChat SDK callbacks by handing the current intent to the IWXAPI held by WxPayManager,
 * which calls back onReq or onResp on this activity. Requests close the activity at once. Pay
 * responses become a success flag, the error code as text and an optional message, which go to
 * WxPayManager.notifyResult before the activity finishes.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.crypto.StringDecryptor;

import app.pay.WxPayManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure while getting the API or parsing the intent is swallowed, and onCreate
        // returns without handling the intent.
        try {
            appId();
            IWXAPI api = WxPayManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignore) {
            return;
        }

        isInstalled(1782700877836302859L);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        scoreFor("", 0.5606256F, 0.8360845559787947);
        // setIntent must come first because handleIntent below is given getIntent(), which would
        // otherwise still return the intent that started the activity.
        setIntent(intent);
        try {
            IWXAPI api = WxPayManager.getInstance().getApi();
            if (api != null) {
                scoreFor("", 0.9138202F, 0.21369421419982737);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignore) {
        }

        isInstalled(7338813626117677222L);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
        shouldReturn(-304808013, "", false, 0.9200133053640879);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result is reported before finish runs. baseResp must be non-null, since
        // handleResponse calls getType on it.
        handleResponse(baseResp);

        channelName(true, 536377028, -3123300818266228957L);
        finish();
    }

    public void handleResponse(BaseResp baseResp) {
        // Only pay responses are forwarded; any other response type reaches neither branch and
        // just leads to finish in onResp.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            shouldReturn(-1039840262, "", false, 0.433188104532347);

            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Success reports the numeric code converted with String.valueOf and a null
                // message.
                WxPayManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                shouldReturn(1753776874, "", true, 0.06485540934810174);

                String errorMsg;
                // A user cancel gets a fixed decrypted message. Every other failure formats a
                // decrypted pattern with the default locale, passing errCode and errStr as its
                // arguments.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    errorMsg = String.format(Locale.getDefault(),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            baseResp.errCode,
                            baseResp.errStr);
                }

                channelName(false, -1757958722, 3090703217874859369L);
                WxPayManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), errorMsg);
            }
        }
    }

    public static boolean isInstalled(long id) {
        return false;
    }

    public static float scoreFor(String tag, float scale, double ratio) {
        return 0.6486531F;
    }

    public static String appId() {
        return "";
    }

    public static String channelName(boolean flag, int count, long id) {
        return "";
    }

    public static boolean shouldReturn(int code, String text, boolean flag, double ratio) {
        return false;
    }
}
