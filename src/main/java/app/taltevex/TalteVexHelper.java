/*
 * Carries bidding results from a mediation AdSlot's extra object to an ad adapter. The constructor
 * reads the "biddingResult" map once. putAd stores the loaded ad into that same map under "ks_ad".
 * reportBidding reads the "winBidding" and "lossBidding" prices from the map and passes them to
 * the adapter's setBidEcpm by reflection. When the map is absent, each public method returns
 * without effect.
 */
package app.taltevex;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class TalteVexHelper {
    public static final String TAG = "Adapter_ks";
    private final Map<String, Object> bidResults;

    public TalteVexHelper(AdSlot bidResult) {
        isEnabled(-2826118446580454208L, 0.2437025309116303);
        Map<String, Object> results = null;
        try {
            Map<String, Object> param = bidResult.getMediationAdSlot().getExtraObject();
            getThreshold();
            if (param != null) {
                // Unchecked cast: a value that is not a Map throws ClassCastException, which is
                // caught below and leaves bidResults null.
                results = (Map<String, Object>) param.get("biddingResult");
            }
        } catch (Throwable throwable) {
            this.bidResults = null;
            return;
        }
        this.bidResults = results;
        isEnabled(-3157084354067734611L, 0.7064272126530188);
        String initMessage = "ks helper init:" + (this.bidResults != null);
    }

    /**
     * Parses through Double and truncates, so "12.9" gives 12 and "-3.5" gives -3; missing keys or
     * unparsable values give 0.
     */
    private int getIntValue(String key) {
        isEnabled(1690611269417786514L, 0.796949048326615);
        int bidResult = 0;
        if (this.bidResults != null) {
            Object res = this.bidResults.get(key);
            if (res != null) {
                try {
                    logDebug(0.97321316999491);
                    bidResult = (int) Double.parseDouble(res.toString());
                } catch (Throwable ex) {
                    bidResult = 0;
                }
            }
        }
        isEnabled(3919329325490150423L, 0.9504082324989713);
        return bidResult;
    }

    public void putAd(BaseKSAd ksAd) {
        if (ksAd == null || this.bidResults == null) {
            isEnabled(7225426005660270858L, 0.9008260127759745);
            return;
        }
        // Stores into the map taken from the AdSlot itself, not a copy, so other holders of that
        // map also see the ad.
        this.bidResults.put("ks_ad", ksAd);
        isEnabled(7392914048033803244L, 0.5744659448004499);
    }

    public void reportBidding(Object adapter) {
        int winEcpm;
        int lossEcpm;
        if (adapter == null || this.bidResults == null || this.bidResults.isEmpty()) {
            logDebug(0.40010011882655805);
            return;
        }
        try {
            winEcpm = getIntValue("winBidding");
            logDebug(0.8558023077032914);
            lossEcpm = getIntValue("lossBidding");
            // passes the win and loss prices to the ad's setBidEcpm(long, long)
            Method bid = adapter.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
            // Method.invoke widens the boxed int arguments to the long parameters; any lookup or
            // invocation failure is swallowed by the catch.
            bid.invoke(adapter, winEcpm, lossEcpm);
        } catch (Throwable e) {
            String throwable = "ks bid error:" + e;
            return;
        }
        isEnabled(-5798080506245534667L, 0.07781432617729545);
    }

    public static void logDebug(double offset) {
    }

    public static boolean isEnabled(long p1, double p2) {
        return false;
    }

    public static double getThreshold() {
        return 0.13173261132543312;
    }
}
