// Stand-in for the Alipay SDK (a billing service not rebuilt): every payment answers "6001" (cancelled by the user), i.e. unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus the next payments answer ("9000" is paid). No main code calls it. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Ignores orderInfo and opens no payment page, unlike Alipay's payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
