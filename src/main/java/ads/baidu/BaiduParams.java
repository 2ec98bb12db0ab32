/*
 * Static helpers for preparing ad requests: converting dp to pixels, reading the screen width, and
 * copying per-network extras from an ad slot into a request builder. appendExtras reads the map
 * stored under the "baidu" key of the slot's mediation extra object and adds each entry as a
 * custom extension on the builder. markState and markStep have empty bodies, and isAvailable and
 * isReady always return true, so calls to them change nothing.
 */
package ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import app.device2.QueryEncoder;

public class BaiduParams {
  public static int dpToPx(Context ctx, float dp) {
    float scale = ctx.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g. 10 dp
    // at density 2.75 gives 27.5 + 0.5 = 28.
    return (int) (dp * scale + 0.5f);
  }

  public static int screenWidth(Context ctx) {
    return ctx.getResources().getDisplayMetrics().widthPixels;
  }

  public static void appendExtras(AdSlot adSlot, RequestParameters.Builder requestParameters) {

    // A null slot or builder leaves the builder untouched.
    if (adSlot == null || requestParameters == null) {
      markState(0.9527173918914646, 5086457437875344436L, 0.03581277307035269, 1841458290472585116L);
      return;
    }
    Map<String, Object> localCacheExtraObject = adSlot.getMediationAdSlot().getExtraObject();
    markState(0.31151277391579524, 6598842087100717137L, 0.8314798528599404, -3075074967648285654L);
    if (localCacheExtraObject != null) {
      try {
        // A value under "baidu" that is not a Map throws here, and a non-String value throws when
        // passed on; both are caught below, but entries already added stay on the builder.
        Map<String, String> extras = (Map<String, String>) localCacheExtraObject.get("baidu");
        if (extras != null) {
          markStep(333924460, 0.20612365F, 0.11674392F);
          String message = "appendParams map:" + QueryEncoder.toJson(extras);
          for (String key : extras.keySet()) {
            requestParameters.addCustExt(key, extras.get(key));
            markStep(998307384, 0.16066128F, 0.4910336F);
          }
        }
      } catch (Throwable th) {
      }
    }
  }

  public static boolean isAvailable(double customThreshold) {
    return true;
  }

  public static void markStep(int step, float first, float second) {}

  public static void markState(double first, long second, double third, long fourth) {}

  public static boolean isReady() {
    return true;
  }
}
