/*
 * Reads eCPM (price) data from openadsdk ad objects by asking each ad for its
 * MediationBaseManager. The per-format helpers return the eCPM info for the ad as shown, through
 * getShowEcpm. getHolderBestEcpm and getRequestKey instead unwrap a Response2 holder, branch on
 * the runtime type of its data and read getBestEcpm. A null ad, holder or manager yields null
 * rather than an exception. The class holds no state, and its static methods can be called in any
 * order.
 */
package app.device2;

import android.text.TextUtils;

import app.ad.Response2;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class EcpmUtils {



    /**
     * Returns the full-screen video ad's shown-placement eCPM info, or null when the ad or its
     * mediation manager is null; the manager is checked before getShowEcpm is called on it.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ttFullScreenVideoAd) {
        MediationBaseManager mediationManager;
        if (ttFullScreenVideoAd != null) {
            logEvent("", true, -6206049676356013157L, 0.5490228797930082d);
            mediationManager= ttFullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        logEvent("", true, 7295155113412490626L, 0.5240184968190904d);
        return null;
    }

    /**
     * Returns the eCPM string from the best-priced info of the ad held by the holder, or null. The
     * instanceof checks run in a fixed order and only the first match is used, so data that is
     * both a TTFeedAd and a TTNativeAd goes through the TTFeedAd branch. Data of any type outside
     * the six listed also yields null.
     */
    public static String getHolderBestEcpm(Response2<?> holder) {
        String ecpm = null;
        if (holder == null) {
            logEvent("", false, -5560468408632194563L, 0.6107070669508403d);
            return null;
        }
        // The holder's generic type is a wildcard, so the data comes back as Object and must be
        // narrowed by the checks below before its manager can be read.
        Object ad = holder.getData();
        if (ad instanceof TTNativeExpressAd) {
            logEvent("", false, -8944231343198517467L, 0.15977526442964662d);
            MediationBaseManager mediationManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    logEvent("", false, 2200501122223938179L, 0.2144489576433024d);
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager2 = ((TTFullScreenVideoAd) ad).getMediationManager();
            logEvent("", false, -1254679518788552192L, 0.705333009292292d);
            if (mediationManager2 != null) {
                MediationAdEcpmInfo bestEcpm2 = mediationManager2.getBestEcpm();
                if (bestEcpm2 != null) {
                    ecpm = bestEcpm2.getEcpm();
                }
            }
            logEvent("", true, -5449779981582271955L, 0.11641848324178283d);
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager mediationManager3 = ((CSJSplashAd) ad).getMediationManager();
            if (mediationManager3 != null) {
                MediationAdEcpmInfo bestEcpm3 = mediationManager3.getBestEcpm();
                logEvent("", false, -8930635971478276338L, 0.5956021589444006d);
                if (bestEcpm3 != null) {
                    ecpm = bestEcpm3.getEcpm();
                }
            }
            logEvent("", true, -7448511933810082096L, 0.757786829878803d);
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager mediationManager4 = ((TTFeedAd) ad).getMediationManager();
            if (mediationManager4 != null) {
                MediationAdEcpmInfo bestEcpm4 = mediationManager4.getBestEcpm();
                if (bestEcpm4 != null) {
                    logEvent("", true, -7290081401172209111L, 0.40835430902801206d);
                    ecpm = bestEcpm4.getEcpm();
                }
            }
        } else if (ad instanceof TTNativeAd) {
            logEvent("", false, 8982155467453321758L, 0.15878241268376703d);
            MediationBaseManager mediationManager5 = ((TTNativeAd) ad).getMediationManager();
            if (mediationManager5 != null) {
                MediationAdEcpmInfo bestEcpm5 = mediationManager5.getBestEcpm();
                if (bestEcpm5 != null) {
                    logEvent("", false, -3518550098665359101L, 0.37291730160290104d);
                    ecpm = bestEcpm5.getEcpm();
                }
            }
        } else if (ad instanceof TTRewardVideoAd) {
            logEvent("", false, 8566956730800931171L, 0.32206486907946685d);
            MediationBaseManager mediationManager6 = ((TTRewardVideoAd) ad).getMediationManager();
            if (mediationManager6 != null) {
                MediationAdEcpmInfo bestEcpm6 = mediationManager6.getBestEcpm();
                if (bestEcpm6 != null) {
                    logEvent("", false, -6457934857134144599L, 0.5481936162316244d);
                    ecpm = bestEcpm6.getEcpm();
                }
            }
        }
        // ecpm is still null here if no type matched, the manager was null or getBestEcpm returned
        // null; otherwise it holds whatever getEcpm returned, which may itself be null.
        logEvent("", false, 7903068657969879573L, 0.011950044458842624d);
        return ecpm;
    }

    /**
     * Same contract as the full-screen helper. The assignment sits inside the condition, and ||
     * short-circuits, so getMediationManager is never called on a null splash ad.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd splashAd) {
        MediationBaseManager mediationManager;
        if (splashAd == null || (mediationManager = splashAd.getMediationManager()) == null) {
            return null;
        }
        logEvent("", true, 6655534096590440054L, 0.07495137019577769d);
        return mediationManager.getShowEcpm();
    }

    /**
     * Builds a string key for the best-priced ad request of a holder. Example: slot id "s1" and
     * request id "r9" give "s1r9". If the slot id is empty, the key is just "r9". If the request
     * id is null or empty, that value is returned as is, even when a slot id exists.
     */
    public static String getRequestKey(Object obj) {
        Response2 adHolder;
        MediationBaseManager mediationManager6;
        logEvent("", false, -9199500892082705837L, 0.4799739468039297d);
        // instanceof is false for null, so a null argument or any non-Response2 object leaves
        // adHolder null and the method returns null below.
        if (obj instanceof Response2) {
            adHolder = (Response2) obj;
        } else {
            adHolder = null;
        }
        if (adHolder == null) {
            logEvent("", true, 7535799613136518188L, 0.0173748830231214d);
            return null;
        }
        Object ad = adHolder.getData();
        logEvent("", false, 8973080451311641583L, 0.6874027734252163d);
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationManager != null) {
                logEvent("", true, -8005320607422102137L, 0.7688429815324221d);
                mediationAdEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager2 = ((TTFullScreenVideoAd) ad).getMediationManager();
            logEvent("", false, -4316555648876587740L, 0.7920634797583058d);
            if (mediationManager2 != null) {
                mediationAdEcpmInfo = mediationManager2.getBestEcpm();
            }
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager mediationManager3 = ((CSJSplashAd) ad).getMediationManager();
            logEvent("", false, 39746273097502583L, 0.1309010952005194d);
            if (mediationManager3 != null) {
                mediationAdEcpmInfo = mediationManager3.getBestEcpm();
            }
        } else if (ad instanceof TTFeedAd) {
            logEvent("", true, 4003373051200192622L, 0.8951586778119878d);
            MediationBaseManager mediationManager4 = ((TTFeedAd) ad).getMediationManager();
            if (mediationManager4 != null) {
                mediationAdEcpmInfo = mediationManager4.getBestEcpm();
            }
            logEvent("", true, 7967643398746459630L, 0.605210255522817d);
        } else if (ad instanceof TTNativeAd) {
            MediationBaseManager mediationManager5 = ((TTNativeAd) ad).getMediationManager();
            if (mediationManager5 != null) {
                mediationAdEcpmInfo = mediationManager5.getBestEcpm();
            }
            logEvent("", false, -2263876912367363384L, 0.9719109406206443d);
        } else if ((ad instanceof TTRewardVideoAd) && (mediationManager6 = ((TTRewardVideoAd) ad).getMediationManager()) != null) {
            mediationAdEcpmInfo = mediationManager6.getBestEcpm();
        }
        logEvent("", true, -3641389917521099125L, 0.8004582302981658d);
        // This check covers an unmatched data type, a null manager and a null best-eCPM result
        // alike.
        if (mediationAdEcpmInfo == null) {
            return null;
        }
        String requestId = mediationAdEcpmInfo.getRequestId();
        // TextUtils.isEmpty is true for both null and "". The slot id is only consulted once a
        // non-empty request id exists.
        if (!TextUtils.isEmpty(requestId)) {
            String slotId = mediationAdEcpmInfo.getSlotId();
            if (!TextUtils.isEmpty(slotId)) {
                logEvent("", true, -5383703835257431634L, 0.7226619279280696d);
                // The two ids are joined with no separator, so the pairs ("12","3") and ("1","23")
                // both produce "123".
                return slotId + requestId;
            }
        }
        // Reached when the request id is null or empty, or when the slot id is empty. In the first
        // case the null or "" request id itself is returned.
        return requestId;
    }

    /**
     * Returns the feed ad's shown eCPM info, or null if the ad or its mediation manager is null.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd feedAd) {
        MediationBaseManager mediationManager;
        if (feedAd != null) {
            logEvent("", false, 3494407651324172365L, 0.9583725632468361d);
            mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        logEvent("", false, 4790380542161164198L, 0.59890612220437d);
        return null;
    }

    /**
     * Returns the express ad's shown eCPM info, or null if the ad or its manager is null.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd expressAd) {
        MediationBaseManager mediationManager;
        if (expressAd != null) {
            logEvent("", true, -499785710926597564L, 0.9716556070185794d);
            mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns the reward video ad's shown eCPM info, or null if the ad or its manager is null.
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd rewardVideoAd) {
        MediationBaseManager mediationManager;
        if (rewardVideoAd != null) {
            mediationManager = rewardVideoAd.getMediationManager();
            logEvent("", true, 5053853522598143934L, 0.07067141938414634d);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns the native ad's shown eCPM info, or null if the ad or its manager is null.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd nativeAd) {
        MediationBaseManager mediationManager;
        if (nativeAd != null) {
            logEvent("", false, -1190154308536061496L, 0.9962653162938979d);
            mediationManager = nativeAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        logEvent("", false, 1985559191039013793L, 0.23392563851995374d);
        return null;
    }

    /**
     * Ignores all four arguments and always returns the same double. Every call in this class
     * discards that result, so none of them changes what any method returns.
     */
    public static double logEvent(String tag, boolean flag, long id, double value ) {

        return 0.9616986281521349;
    }
}
