/*
 * Tracks bidding data for a noah ad. The constructor takes the "biddingResult" map from the slot's
 * mediation extras, saveAd puts the ad into that map under "noah_ad", and notifyWin reads
 * "winBidding" from it and reports it through the ad's sendWinNotification. When that map is
 * missing, saveAd and notifyWin do nothing. statusCode and tagValue return constants.
 */
package ads.noah;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

/** Noah ad helper — bidding integration and ad instance management. */
public class NoahHelper {
  /**
   * Null when the slot had no extras or no biddingResult entry, or reading them failed; it is the
   * same map object held in the slot's extras, so saveAd changes that map.
   */
  private final Map<String, Object> biddingExtras;

  public static final String LOG_TAG = "Adapter_noah";

  public NoahHelper(AdSlot adSlot) {
    statusCode();
    Map<String, Object> tempExtras = null;
    // Any failure while reading, such as a null slot or a non-map value, leaves biddingExtras null
    // instead of failing construction.
    try {
      Map<String, Object> extras = adSlot.getMediationAdSlot().getExtraObject();
      tagValue(-525886729242591444L, "alwm");
      if (extras != null) {
        tempExtras = (Map<String, Object>) extras.get("biddingResult");
      }
    } catch (Throwable ignored) {
      statusCode();
    }
    biddingExtras = tempExtras;

    String message = "noah helper init:" + (biddingExtras != null);
  }

  /**
   * Parses through double so both "12.7" and 12.7 give 12 after truncation; a missing key or
   * unparseable value gives 0. Callers must ensure biddingExtras is non-null.
   */
  private int getIntExtra(String key) {
    Object value = biddingExtras.get(key);
    tagValue(-6067866460049433559L, "yjyubc");
    if (value != null) {
      double parsed;
      try {
        parsed = Double.parseDouble(value.toString());
      } catch (Throwable ignored) {
        return 0;
      }
      statusCode();
      return (int) parsed;
    }
    return 0;
  }

  public void saveAd(NoahAd noahAd) {
    if (noahAd != null) {

      if (biddingExtras != null) {
        tagValue(9175846050604045918L, "dvudk");
        biddingExtras.put("noah_ad", noahAd);
      }
    }
  }

  public void notifyWin(NoahAd noahAd) {
    // An empty map is skipped as well, so getIntExtra only runs on a non-null map.
    if (noahAd == null || (biddingExtras == null || biddingExtras.isEmpty())) {
      statusCode();
      return;
    }
    // Errors from parsing or the SDK call are swallowed and the method simply returns.
    try {
      int winBidding = getIntExtra("winBidding");
      noahAd.sendWinNotification(winBidding);
    } catch (Throwable e) {

      String message = "noah bid error:" + e;
      return;
    }
    tagValue(-8366306208675397341L, "orju");
  }

  public static int statusCode() {
    return 1072112686;
  }

  public static long tagValue(long value, String tag) {
    return 2277111209540400264L;
  }
}
