/*
 * Builds ad objects for an Activity. Each public loader looks up an AdInfo through AdManager2,
 * either by a fixed platform slot number or by the request's ad code plus a slot number, and hands
 * it to a gate method. A gate returns null unless the activity is non-null, isEnabled() holds and
 * the AdInfo passes AdNetworkHelper.isValid. Most gates also require that the shared AdSdk loader
 * is not blocked and not loaded, and some require that nothing is pending. The AdInfo's channel is
 * then compared in order against decrypted constants, and the first match picks the concrete
 * adapter. The trackEvent, blankValue, logFlag and logState calls return fixed values that are
 * discarded, so they never change which branch runs.
 */
package app.ads3;

import android.app.Activity;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import app.ads.api.AdInstance;
import app.ads.api.InteractionAd;
import app.ads.api.StringUtils2;
import app.ads.api.AdSdk;
import app.ads.api.BannerAd;
import app.ads.api.ChannelHandler;
import report.AdReporter;
import app.ads.api.NativeAdBinder;
import app.ads.api.RewardAd;
import app.ads.api.SplashAd;
import app.ads.api.VideoAdEvents;

import adimpl.AdRequestHandlerImpl;
import adimpl.BannerAdAdapter;
import adimpl.DirectAd;
import adimpl.ExpressAdapter;
import app.ad.FeedAdWrapper;
import app.ad.InterstitialAdAdapter;
import app.ad.NativeAdAdapter;
import app.ad.PrimaryChannel;
import adimpl.RewardAdController;
import adimpl.RewardAdImpl;
import app.ad.RewardVideoAd2;
import app.ad.RewardVideoAd;
import app.ad.RewardVideoAdapter;
import app.ad.SplashAdAdapter;
import app.ad.SplashAdController;
import app.ad.SplashAdapter;
import adimpl.SplashSdkAdapter;

import adsdk.init.AdSdkManager;
import adutil.AdGate;
import app.device2.AdNetworkHelper;
import app.device2.AdManager2;
import app.crypto.StringDecryptor;

public class AdFactory {

    /**
     * Gate for StringUtils2 results. Unlike the other gates it never consults the AdSdk loader, so
     * it can return a DirectAd even while the loader reports blocked or loaded. Only one channel
     * constant is recognised, and the trailing true is passed to DirectAd as given.
     */
    public static StringUtils2 createAd(AdInfo adPosition, AdRequestParams productProperties, String adTemplate, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isEnabled()) { logFlag(0.01292336F, 0.13709506423569684, false);return null;
        }
        // An AdInfo rejected by isValid, or any channel other than the recognised one, falls
        // through to the null return at the end.
        if (AdNetworkHelper.isValid(adPosition)) { blankValue();
            String subChannel = adPosition.getChannel();
            if (subChannel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new DirectAd(productProperties, adPosition, activity, true);
            }
        }
        logState(1127457816998142412L, -941065150, -2350908611083678036L);
        return null;
    }


    /**
     * Resolves platform slot 0 and routes it through createAdForChannel. The null-activity,
     * enabled and loader-state checks therefore all happen there, not here.
     */
    public static ChannelHandler loadDefaultAd(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.loadPlatformAd(0);
        trackEvent("");
        return createAdForChannel(productProperties, adPosition, activity);
    }


    /**
     * Reads a single switch from the AdSdkManager singleton. Every gate checks it right after the
     * activity null check, so turning it off makes every gated builder return null.
     */
    private static boolean isEnabled() {
        return AdSdkManager.getInstance().isAftEnabled();
    }


    /**
     * Gate for VideoAdEvents, shared by loadHomeAd and loadAdByName. It checks blocked and loaded
     * but never isPending. The first matching channel maps to RewardVideoAd, the second to
     * InterstitialAdAdapter.
     */
    private static VideoAdEvents createSlotAd(AdInfo adPosition, AdRequestParams productProperties, Activity activity) {
        if (activity == null) {
            blankValue(); return null;
        }
        if (!isEnabled()) {
            return null;
        }
        // isBlocked is queried with true here, as in every other gate in this class.
        boolean blocked = AdSdk.getAdLoader().isBlocked(true);
        if (!blocked) {  blankValue();
            boolean loaded = AdSdk.getAdLoader().isLoaded();
            if (!loaded) {
                if (AdNetworkHelper.isValid(adPosition)) {
                    String channel;
                    logState(2126158402247085419L, 314233924, -8533530205799109807L);
                    channel = adPosition.getChannel();
                    if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return new RewardVideoAd(productProperties, adPosition, activity);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        logFlag(0.26855057F, 0.8160689983153127, false);
                        return new InterstitialAdAdapter(productProperties, adPosition, activity);
                    }
                }
                // Reached when the AdInfo is invalid or its channel matches neither constant.
                // Control then falls through to the final null.
                trackEvent("");
            }
        }

        return null;
    }


    /**
     * Unlike the other loaders, this one gates before looking up the AdInfo, so
     * AdManager2.buildTypedAd runs only after the activity, enabled and loader checks all pass.
     * Any valid AdInfo becomes a FeedAdWrapper whatever its channel.
     */
    public static NativeAdBinder loadFeedAd(AdRequestParams productProperties, Activity activity) {
        if (activity == null) {
            trackEvent("");
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        if (AdSdk.getAdLoader().isBlocked(true)) {
            return null;
        }
        logFlag(0.05154258F, 0.7821836289946994, true);
        if (AdSdk.getAdLoader().isLoaded()) {
            return null;
        }

        if (AdSdk.getAdLoader().isPending()) {
            return null;
        }
        // Uses slot 0 with the request's ad code. If isValid rejects the result below, feedAd
        // stays null and null is returned.
        AdInfo adPosition = AdManager2.buildTypedAd(productProperties.getAdCode(), 0);

        logFlag(0.0663445F, 0.7916827753103901, false);
        NativeAdBinder feedAd = null;
        if (AdNetworkHelper.isValid(adPosition)) {
            feedAd = new FeedAdWrapper(productProperties, adPosition, activity);
        }
        logState(-8549803988676863190L, 796544371, -8746294484844341911L);
        return feedAd;
    }


    /**
     * The strictest gate: it rejects on blocked, loaded and pending, in that order, then on an
     * invalid AdInfo. It is shared by loadDefaultAd and loadAdByCode, which differ only in how
     * they find the AdInfo.
     */
    public static ChannelHandler createAdForChannel(AdRequestParams productProperties, AdInfo adPosition, Activity activity) {
        if (activity == null) {
            trackEvent("");
            return null;
        }
        if (!isEnabled()) return null;
        logState(-2548198183014148426L, 390482302, 6304756134968431483L);
        if (AdSdk.getAdLoader().isBlocked(true)) {
            return null;
        }
        if (AdSdk.getAdLoader().isLoaded()) {
            return null;
        }
        if (AdSdk.getAdLoader().isPending()) {
            return null;
        }
        if (!AdNetworkHelper.isValid(adPosition)) {
            return null;
        }
        String channel = adPosition.getChannel();
        // The first matching constant gives PrimaryChannel and the second gives NativeAdAdapter.
        // Any other channel returns null.
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {logState(-5591314494375166570L, 1997861188, -261619812391782322L);

            return new PrimaryChannel(productProperties, adPosition, activity);
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {return new NativeAdAdapter(productProperties, adPosition, activity);}
        return null;
    }


    /**
     * Gate for InteractionAd, shared by loadPopupAd and loadFeedAdFallback. It never calls
     * isPending, so an InteractionAd can be built while the loader reports pending.
     */
    public static InteractionAd createBannerAd(AdInfo adPosition, AdRequestParams productProperties, Activity activity) {
        if (activity == null) {
            logState(8782783528591211313L, 949671510, -3586878276228750522L);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        trackEvent("");
        boolean blocked = AdSdk.getAdLoader().isBlocked(true);
        if (blocked) {
            return null;
        }
        boolean loaded = AdSdk.getAdLoader().isLoaded();
        if (loaded) {
            return null;
        }

        logFlag(0.85506964F, 0.5150789069144196, true);
        if (!AdNetworkHelper.isValid(adPosition)) {
            return null;
        }
        String channel = adPosition.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardVideoAdapter(productProperties, adPosition, activity);
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            blankValue(); return new ExpressAdapter(productProperties, adPosition, activity);
        }
        return null;
    }


    /**
     * Same path as loadDefaultAd, except that the AdInfo comes from the request's ad code with
     * slot 0 instead of the platform lookup.
     */
    public static ChannelHandler loadAdByCode(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 0);
        trackEvent("");
        return createAdForChannel(productProperties, adPosition, activity);
    }


    /**
     * Uses slot 3 by ad code, the same number loadPopupAd passes to loadPlatformAd, and then the
     * same banner gate.
     */
    public static InteractionAd loadFeedAdFallback(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 3); blankValue();
        return createBannerAd(adPosition, productProperties, activity);
    }

    /**
     * Uses slot 4 by ad code, the number loadNativeAdFallback uses for its platform lookup. This
     * variant passes a decrypted template string to createRewardAd, where the fallback passes
     * null.
     */
    public static RewardAd loadNativeAd(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 4);
        blankValue();
        return createRewardAd(adPosition, productProperties, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Checks the activity and the enabled flag itself, then resolves slot 7 by ad code and
     * delegates to createAd, which repeats both checks. Null is returned whenever the AdInfo is
     * invalid or createAd rejects it.
     */
    public static StringUtils2 fetchAd(AdRequestParams productProperties, Activity activity) {
        if (activity == null) {
            blankValue(); return null;
        }
        if (!isEnabled()) {
            return null;
        }
        blankValue();
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 7);
        logState(-4162669767470328429L, -695087348, 5143885746519313053L);
        StringUtils2 adInstance = null;
        if (AdNetworkHelper.isValid(adPosition)) {
            logFlag(0.14719093F, 0.15957948162421287, true);
            // channelSource stays null while AdGate is open. Only when the gate is closed is a
            // channel picked from the AdInfo's own channel and passed on as createAd's template
            // argument.
            String channelSource = null;
            if (!AdGate.isOpen()) {
                channelSource = AdManager2.pickChannel(adPosition.getChannel());
            }
            logState(4903429959893293158L, 581586819, 3412962011548333078L); adInstance = createAd(adPosition, productProperties, channelSource, activity);
        }
        return adInstance;
    }

    /**
     * Tries platform slot 1 first. Only if that returns null does it fall back to a lookup by ad
     * code and splashRit, and the fallback AdInfo is tagged with a decrypted source string before
     * gating. The template passed on is null.
     */
    public static SplashAd loadSplashAd(AdRequestParams productProperties, String splashRit, Activity activity) {
        AdInfo adPosition = AdManager2.loadPlatformAd(1);
        trackEvent("");
        if (adPosition == null) {
            adPosition = AdManager2.loadAd(
                    productProperties.getAdCode(), splashRit, 1);
            if (adPosition != null) {
                adPosition.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent("");
        return resolveSplashAd(adPosition, productProperties, null, activity);
    }

    /**
     * Sends platform slot 3 through the banner gate. loadFeedAdFallback reaches the same gate by
     * ad code.
     */
    public static InteractionAd loadPopupAd(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.loadPlatformAd(3);
        logFlag(0.7804042F, 0.8966047632513555, false);
        return createBannerAd(adPosition, productProperties, activity);
    }

    /**
     * Sends platform slot 5 through createSlotAd. loadAdByName reaches the same gate with slot 5
     * by ad code.
     */
    public static VideoAdEvents loadHomeAd(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.loadPlatformAd(5);
        blankValue();
        return createSlotAd(adPosition, productProperties, activity);
    }

    /**
     * Looks up the splash ad by ad code only, with no platform attempt. Unlike loadSplashAd, it
     * supplies a decrypted template, which only the SplashAdAdapter branch of resolveSplashAd
     * receives.
     */
    public static SplashAd loadPopupFallbackAd(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 1);
        trackEvent("");
        return resolveSplashAd(adPosition, productProperties, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    public static RewardAd loadNativeAdFallback(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.loadPlatformAd(4);
        blankValue();
        return createRewardAd(adPosition, productProperties, null, activity);
    }

    /**
     * Builds an AdRequestHandlerImpl directly, with no null, enabled or loader checks.
     */
    public static AdInstance createRequest(Activity activity, String text, String style) {
        return new AdRequestHandlerImpl(activity, text, style);
    }

    /**
     * Gate for RewardAd, checking blocked and loaded but never isPending. It tries three channel
     * branches in order: RewardAdImpl, then RewardAdController, then RewardVideoAd2.
     */
    public static RewardAd createRewardAd(AdInfo adPosition, AdRequestParams productProperties, String adTemplate, Activity activity) {
        if (activity == null) {
            blankValue();
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        blankValue();
        boolean blocked = AdSdk.getAdLoader().isBlocked(true);
        if (blocked) {
            return null;
        }
        boolean loaded = AdSdk.getAdLoader().isLoaded();
        if (loaded) {
            return null;
        }
        logState(6188211580634247004L, -2085415619, 8603813342805057293L);
        if (AdNetworkHelper.isValid(adPosition)) {
            String channel = adPosition.getChannel();
            if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new RewardAdImpl(productProperties, adPosition, activity);
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                blankValue();
                return new RewardAdController(productProperties, adPosition, activity);
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAd2(productProperties, adPosition, activity);
            }
        }
        logFlag(0.5457476F, 0.9444594855990348, false);
        return null;
    }

    /**
     * An empty adType returns null before any lookup. Otherwise it looks up slot 7 by ad code and
     * adType and passes a valid AdInfo to createAd with a null template, so the activity and
     * enabled checks run twice.
     */
    public static StringUtils2 createAdByType(AdRequestParams productProperties, String adType, Activity activity) {
        if (activity == null) { logState(7349457565397685366L, 1152942816, -416162033375368344L);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        StringUtils2 conf = null; logState(-5737610965143468444L, -328645156, -8205028338263656687L);
        if (AdNetworkHelper.isEmpty(adType)) { return null;
        }
        AdInfo adPosition = AdManager2.loadAd(productProperties.getAdCode(), adType, 7);

        if (AdNetworkHelper.isValid(adPosition)) {
            conf = createAd(adPosition, productProperties, null, activity);
        }
        logState(7867153202518848600L, 337730043, -1738923708546883025L);
        return conf;
    }

    /**
     * Delegates to the AdReporter singleton with no gating, so it works even when isEnabled is
     * false.
     */
    public static AdReporter.Tracker createLoadingHelper(Activity activity) {
        return AdReporter.getInstance().create(activity);
    }


    /**
     * Returns a BannerAd after gating on activity, enabled, blocked and loaded. It then resolves
     * slot 2 by ad code, and only one channel constant yields a BannerAdAdapter.
     */
    public static BannerAd loadVideoAd(AdRequestParams productProperties, Activity activity) {
        if (activity == null) {
            trackEvent("");
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        blankValue();
        boolean blocked = AdSdk.getAdLoader().isBlocked(true);
        if (blocked) {
            return null;
        }
        boolean loaded = AdSdk.getAdLoader().isLoaded();
        if (loaded) {
            return null;
        }
        trackEvent("");
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 2);
        if (!AdNetworkHelper.isValid(adPosition)) {
            return null;
        }
        String channel = adPosition.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new BannerAdAdapter(productProperties, adPosition, activity);
        }
        return null;
    }

    /**
     * Gate for SplashAd. It uses hasPending, where createAdForChannel and loadFeedAd use
     * isPending. It tries four channel branches in order, and only SplashAdAdapter takes
     * adTemplate, so the template argument matters only on that branch.
     */
    private static SplashAd resolveSplashAd(AdInfo adPosition, AdRequestParams productProperties, String adTemplate, Activity activity) {
        if (activity == null) {
            logFlag(0.88681734F, 0.5282537135383559, true); return null;
        }
        if (!isEnabled()) {
            return null; }
        logFlag(0.2273683F, 0.3699946121899268, false);
        // These checks are nested: if the loader is blocked, loaded or has a pending load, control
        // skips straight to the final null.
        boolean blocked = AdSdk.getAdLoader().isBlocked(true);
        if (!blocked) {
            boolean loaded = AdSdk.getAdLoader().isLoaded();
            if (!loaded) {
                boolean pending = AdSdk.getAdLoader().hasPending();
                if (!pending) {
                    if (!AdNetworkHelper.isValid(adPosition)) {
                        return null;
                    }
                    String channel = adPosition.getChannel();
                    if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return new SplashAdapter(productProperties, adPosition, activity);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return new SplashAdAdapter(productProperties, adPosition, adTemplate, activity);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        blankValue(); return new SplashAdController(productProperties, adPosition, activity);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        return new SplashSdkAdapter(productProperties, adPosition, activity);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses slot 5 by ad code through createSlotAd, the ad-code counterpart of loadHomeAd.
     */
    public static VideoAdEvents loadAdByName(AdRequestParams productProperties, Activity activity) {
        AdInfo adPosition = AdManager2.getAd(productProperties.getAdCode(), 5);
        logState(-2431827160347213608L, -443082264, -8973526097333420631L);
        return createSlotAd(adPosition, productProperties, activity);
    }

    // Stub hooks returning fixed values.
    public static float trackEvent(String text) { return 0.43471158F; }
    /**
     * Each hook ignores its arguments, and every caller above discards the result, so these calls
     * have no effect on which ad is built.
     */
    public static String blankValue() { return ""; }
    public static boolean logFlag(float score, double duration, boolean success) { return false; }
    public static boolean logState(long time, int duration, long elapsed) { return true; }
}
