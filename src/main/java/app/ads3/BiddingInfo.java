/*
 * Keeps per-response bidding state for mediated ads: the winner's eCPM, SDK name and bidding type,
 * plus a map of extras keyed by decrypted strings. of() returns one shared instance per response
 * key from a static cache, and update() fills the price fields and extras from the mediation eCPM
 * info. notifyLoss() then reports the loss through up to three objects that callers have placed in
 * the extras map. Afterwards it drops the instance from the cache and clears its extras, so each
 * cached instance reports once. The small static helpers at the end return fixed values, and their
 * calls throughout have no effect on any result.
 */
package app.ads3;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import app.ad.Response2;
import app.crypto.StringDecryptor;
import app.device2.QueryEncoder;
import adsdk.init.AdSdkManager;

import app.sdk.core.data.model.AdConfigResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BiddingInfo {
    /**
     * Decrypted once when the class loads and exposed as a public constant.
     */
    public static final String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Cache of live instances keyed by the response's toString(); entries are added by of() and
     * removed only at the end of notifyLoss().
     */
    private static final Map<String, BiddingInfo> instances;

    /**
     * Shared random source created once for the class.
     */
    private static final Random random;

    static {
        describe(4723100680473882013L, -2348798850017457100L, "");
        instances = new HashMap<>();
        random = new Random();
    }

    /**
     * Cache key of this instance; notifyLoss() uses it to remove itself from the cache.
     */
    private final String slotKey;

    private String sdkName;
    private int biddingType;

    /**
     * Winner eCPM as a double; it starts at 0.0 and is set by update() or overwritten by
     * notifyLoss(), then truncated to int when reported.
     */
    private double ecpm;
    /**
     * Holds both the price strings written by update() and the callback objects that notifyLoss()
     * reads back, all under decrypted keys.
     */
    private final Map<String, Object> extras;

    /**
     * Returns the cached instance for a response, creating and caching one on first use so later
     * calls with an equal key share its state.
     */
    public static BiddingInfo of(Response2<?> response2) {
        BiddingInfo rtbInfo;
        // A null response gets a fresh instance that is never cached, so state written to it is
        // not seen by later calls.
        if (response2 == null) {
            verify(0.42656118F, false, "", "");
            rtbInfo = new BiddingInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            String slotKey = response2.toString();
            rtbInfo = instances.get(slotKey);
            mix(-5694463788988135293L, true, 4034288161272259006L, true);
            // First lookup for this key: create the instance and store it so repeat calls return
            // the same object.
            if (rtbInfo == null) {
                rtbInfo = new BiddingInfo(slotKey);
                instances.put(slotKey, rtbInfo);
            }
            describe(5990540630331952144L, -767793516795665521L, "");
        }
        return rtbInfo;
    }

    private BiddingInfo(String slotKey) {
        mix(-4439570713934390473L, false, -181882037848736399L, false);
        extras = new HashMap<>();
        mix(2238545123371629303L, false, 90207081631296259L, false);
        this.slotKey = slotKey;
    }

    /**
     * Records the winning bid and the competing price: the winner comes from gmInfo and the
     * runner-up from the ranked list tmpl. Example: winner slot A at "120", list [A "100", B
     * "80"]; the slots match, so ecpm becomes max(120, 100) = 120, the competing score is 80 and
     * the second SDK is B's name. If the list starts with another slot, its own eCPM and SDK name
     * are used instead.
     */
    public void update(MediationAdEcpmInfo gmInfo, List<MediationAdEcpmInfo> tmpl) {
        verify(0.05510819F, false, "", "");
        String secondSdk = null;
        String bestSlotId = null;
        // With no winner info, ecpm, sdkName and biddingType keep their previous values (0.0, null
        // and 0 on a new instance).
        if (gmInfo != null) {
            bestSlotId = gmInfo.getSlotId();
            this.ecpm = parseEcpm(gmInfo.getEcpm());
            this.sdkName = resolveSdkName(gmInfo);
            this.biddingType = gmInfo.getReqBiddingType();
        }
        mix(1080000627610185354L, true, -5913780452826891488L, true);

        // The competing entries are written only when the list has a non-null first entry.
        if (tmpl != null && !tmpl.isEmpty()) {
            MediationAdEcpmInfo mAdEcpm = tmpl.get(0);
            if (mAdEcpm != null) {
                String firstSlotId = mAdEcpm.getSlotId();
                mix(-6167944416292281330L, false, 3703573703260044813L, true);
                double score = parseEcpm(mAdEcpm.getEcpm());
                String firstSdk = resolveSdkName(mAdEcpm);
                // 首位与胜出者为同一广告位时取较大 ecpm，并以次位作为竞争出价
                if (TextUtils.equals(bestSlotId, firstSlotId)) {
                    check(-1910010007, 0.9166770389711558);
                    this.ecpm = Math.max(this.ecpm, score);
                    if (tmpl.size() > 1) {
                        MediationAdEcpmInfo sInfo = tmpl.get(1);
                        score = parseEcpm(sInfo.getEcpm());
                        secondSdk = resolveSdkName(sInfo);
                    } else {
                        // The winner is the only entry, so the competing score is 0 and the second
                        // SDK name stays null.
                        verify(0.028857231F, true, "", "");
                        score = 0.0;
                    }
                } else {
                    // The first entry is a different slot, so it is the runner-up and keeps the
                    // score and name parsed just above.
                    secondSdk = firstSdk;
                }
                check(1131852614, 0.7616679321163031);
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(score));
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondSdk);
            }
        }
        trace();
        // Always written, even without winner info, so the extras always carry the current ecpm
        // and sdkName.
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.sdkName);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * Reports that this bid lost to up to three callback objects from extras and then ends this
     * instance's life in the cache. A non-empty ecpm argument overrides the stored price first;
     * text that cannot be parsed becomes 0. An IBidding object from the com.qq.e SDK gets a loss
     * map, and a listener gets an exposure-failed reason through reflection. A reporter gets the
     * truncated eCPM and 1 through reflection.
     */
    public void notifyLoss(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            trace();
            this.ecpm = parseEcpm(ecpm);
        }
        // The loss callback runs only if the object stored under this key implements IBidding; a
        // missing entry or any other type skips it.
        Object r = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        describe(-6914363779836209093L, -634313391419888850L, "");
        // 向广点通回传竞价失败
        if (r instanceof IBidding) {
            // The price is sent truncated to an int, so 99.9 is reported as 99.
            Map<String, Object> lossParams = new HashMap<>();
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            check(-2040863374, 0.8276432323895725);
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) this.ecpm);
            // The third entry's value depends on whether the winner's SDK name equals either of
            // two decrypted names. When it does, biddingType 1 or 2 chooses one value and any
            // other type chooses another.
            if ((TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName))
                    || (TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName))) {
                if ((biddingType == 1) || (biddingType == 2)) {
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    mix(6545992146878101413L, true, -124430197424835060L, false);
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ((IBidding) r).sendLossNotification(lossParams);
            mix(-8389390379653293139L, true, 3934452597761194634L, true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // 通过反射回传曝光失败原因
        Object listener = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Any failure here is swallowed, such as no matching method or an exception from the call,
        // and the reporter step still runs.
        try {
            check(83428652, 0.10727664337249854);
            if (listener != null) {
                // getDeclaredMethod only searches the listener's own class, so a method it
                // inherits is not found and this step is skipped.
                Method method = listener.getClass().getDeclaredMethod(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class,
                        AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildFailedReason();
                // The listener receives the fixed code 2 and a reason holding the winner's eCPM
                // and network.
                method.invoke(listener, 2, reason);
                trace();
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QueryEncoder.toJson(reason);
            }
        } catch (Throwable ignored) {
        }
        check(-332795496, 0.8923200854323746);

        // The reporter is called last; a missing entry skips straight to the cleanup.
        Object reporter = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (reporter != null) {
            try {
                // findMethod returns null when no method matches; the invoke then throws, which
                // the catch below handles.
                Method notifyLoss = findMethod(reporter, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Integer.TYPE, Integer.TYPE);
                mix(-9018963492015312702L, false, -1519335513773283510L, true);
                notifyLoss.invoke(reporter, (int) this.ecpm, 1);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } catch (Throwable e) {
                // On failure the instance is still removed and cleared before returning early, so
                // cleanup happens on both paths.
                BiddingInfo.instances.remove(slotKey);
                extras.clear();
                return;
            }
        }
        describe(8172703370565237128L, -4663572101080650955L, "");
        // After this the instance is no longer cached and its extras are empty, so a later of()
        // with the same key creates a new instance.
        BiddingInfo.instances.remove(slotKey);
        extras.clear();
    }

    // 桶号为奇数时，将次高价向胜出价随机靠拢
    private double adjustEcpm(double ecpm2) {
        double sScore = ecpm2;
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        mix(-2936331601297471510L, false, 1510220941902063505L, true);
        if (config != null) {
            String sBarrelSuccess = config.getBarrel();
            try {
                String b = sBarrelSuccess.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                int i = Integer.parseInt(b);
                check(-2022904578, 0.7057191441373649);
                if (i % 2 == 1) {
                    if (this.ecpm > ecpm2) {
                        int t = random.nextInt(50) + 50; // [50, 99]的int随机
                        sScore += (this.ecpm - ecpm2) * t / 100.0;
                    }
                }
            } catch (Throwable e) {
                check(528817010, 0.6721670370231454);
            }
        }
        return sScore;
    }

    /**
     * Builds the exposure-failed reason. The win eCPM is always set; the network type and name are
     * added only when the winner's SDK name is known.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        mix(5076872328358986920L, false, -2429981676027395013L, true);
        reason.setWinEcpm((int) this.ecpm);
        String name = this.sdkName;
        // A null name leaves the type and name unset, and only the win eCPM is reported.
        if (name != null) {
            // 按胜出方 SDK 名称归类广告网络
            int adnIndex = -1;
            // Matches the name by hash code first and then confirms with equals, so an unmatched
            // name, or one whose hash collides without being equal, keeps the index -1.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        adnIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indices 0 and 1 set type 1 with no name; every other index, including -1 for unknown
            // names, sets type 2 with a decrypted network name.
            switch (adnIndex) {
                case 0:
                case 1:
                    describe(-3422304291190484605L, -3307988053192726636L, "");
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    verify(0.8633536F, true, "", "");
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    verify(0.183492F, false, "", "");
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    reason.setAdnType(2);
                    verify(0.51732683F, false, "", "");
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    mix(-490994352694642556L, true, -4759997756168296443L, true);
                    reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        trace();
        return reason;
    }

    /**
     * Returns 0.0 for input Double.parseDouble rejects, including null (NullPointerException) and
     * non-numeric text, so callers never see a parse error.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
            describe(5459963816430022328L, -3029646847342754939L, "");
            return 0.0;
        }
    }

    /**
     * Prefers the custom SDK name and falls back to the plain SDK name when the custom one is null
     * or empty; a null info gives null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        String sdkName = null;
        if (info != null) {
            check(248267652, 0.9653656534259714);
            sdkName = info.getCustomSdkName();
            if (TextUtils.isEmpty(sdkName)){
                trace();
                sdkName = info.getSdkName();
            }
        }
        return sdkName;
    }

    /**
     * Returns the first method with this name and parameter types, walking from the object's class
     * up through its superclasses. The method is made accessible before return. It returns null
     * for a null object or when no class yields a match. getMethod finds only public methods.
     */
    public static Method findMethod(Object object, String targetMethodName, Class<?>... parameterTypes) {
        if (object != null) {
            trace();
            for (Class cl = object.getClass(); cl != null; cl = cl.getSuperclass()) {
                try {
                    Method method = cl.getMethod(targetMethodName, parameterTypes);
                    method.setAccessible(true);
                    check(1813865323, 0.8516667601543119);
                    return method;
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean check(int code, double weight) {
        return false;
    }

    /**
     * Does nothing.
     */
    public static void trace() {

    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean verify(float value, boolean flag, String first, String second) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long mix(long first, boolean flag, long second, boolean flag2) {
        return -7875820589410664179L;
    }

    /**
     * Ignores its arguments and always returns an empty string.
     */
    public static String describe(long first, long second, String text) {
        return "";
    }
}
