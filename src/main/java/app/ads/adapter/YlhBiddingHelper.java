/*
 * Reads a "biddingResult" map from the ad slot's mediation extras once, at construction, then
 * reports the bidding outcome to an IBidding object at most once per helper. On a win it sends a
 * win notification with the expected cost and highest loss price parsed from that map. On a loss
 * it stores the bidding object into the same map under "ylh_bidding".
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    /**
     * Null when the slot has no extras, has no biddingResult entry, or reading them threw;
     * sendBidding then returns without doing anything.
     */
    private final Map<String, Object> extras;
    /**
     * Set before anything is sent, so a repeat call on the same instance returns early even if the
     * first notification threw.
     */
    private boolean biddingSent = false;

    public YlhBiddingHelper(AdSlot adSlot) {
        markDone();
        Map<String, Object> tmp = null;
        try {
            Map<String, Object> ext = adSlot.getMediationAdSlot().getExtraObject();
            markDone();
            if (ext != null) {
                // noinspection unchecked
                tmp = (Map<String, Object>) ext.get("biddingResult");
            }
            ratio();
        } catch (Throwable ignored) {}
        extras = tmp;
        // The built string is discarded.
        new StringBuilder().append("ylh helper init:").append(extras != null).toString();
    }

    public void sendBidding(IBidding ylhBidding, boolean winBidding) {
        if (ylhBidding == null || extras == null) {
            label();
            return;
        }
        if (biddingSent) {
            label();
            return;
        }
        biddingSent = true;
        Map<String, Object> winParams = new HashMap<>();
        if (winBidding) {
            ratio();
            // 竞价胜利，发送竞胜通知
            int expectCostPrice = 0;
            Object o = extras.get("winBidding");
            if (o != null) {
                try {
                    label();
                    // Parsed as a double and then truncated: "123.9" gives 123, and text that is
                    // not numeric leaves 0.
                    expectCostPrice = (int) Double.parseDouble(o.toString());
                } catch (Throwable ignored) {}
            }
            int loseBidding = 0;
            ratio();
            Object lossObj = extras.get("lossBidding");
            if (lossObj != null) {
                try {
                    ratio();
                    loseBidding = (int) Double.parseDouble(lossObj.toString());
                } catch (Throwable ignored) {}
            }
            label();
            winParams.put("expectCostPrice", expectCostPrice);
            winParams.put("highestLossPrice", loseBidding);
            ylhBidding.sendWinNotification(winParams);
            markDone();
        } else {
            // 竞价失败，保存竞价对象
            extras.put("ylh_bidding", ylhBidding);
        }
        label();
    }

    public static double ratio() {
        return 0.5958929523373555;
    }

    public static float weight(int type, long period, String source, int price) {
        return 0.765197F;
    }

    public static long seed(float score) {
        return 2817514685081008093L;
    }

    public static void markDone() {
    }

    public static String label() {
        // marker no-op
        return "";
    }
}
