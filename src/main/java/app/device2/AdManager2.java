/*
 * Chooses which ad network channel and placement id serve a given slot key and ad type, reading
 * the configuration held by AdSdkManager and wrapping the choice in an AdInfo. getAd is the main
 * entry point and runs a fixed chain of sources: a splash platform config, then the default splash
 * info, then an optional platform switch, then the position whose code matches the slot key
 * (united ids or a weighted priority pick), and finally a priority list kept per ad type. A slot
 * id string can hold several ids, and the one used is picked by an index read from DailyAdState;
 * the rotation over newPriority moves its own DailyAdState counter forward one step per call. Show
 * counts for ad types 4 and 5 are stored in MMKV. The class can also add a DigitStripView overlay
 * to a given parent or to the current activity's decor view.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import app.ad.popup2.DigitStripView;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.SplashConfig;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigResponse;
import tracker.TrackerManager;
import adsdk.init.AdSdkManager;
import app.crypto.StringDecryptor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * All members are static and the class keeps no fields, so each call reads the configuration
 * AdSdkManager holds at that moment.
 */
public class AdManager2 {

    // No-op helpers; their return values are never read.
    public static boolean stubBoolean(boolean z, String a, int count, double d){

        return true;
    }

    /**
     * Each of these helpers returns a fixed value whatever its arguments are.
     */
    public static String stubString(long d, double dd){ return ""; }
    public static float stubFloat(boolean z, float d, long dd, long dw){ return 0.9175135f; }
    public static double stubDouble(long d){ return 0.008773480163926428; }


    /**
     * Maps an ad type code to the matching counter in a UnitedEnable bean, and a counter above
     * zero means enabled. Codes 0 to 5 and 7 are handled. Code 6 and any other code match no case
     * and return false. For example, adType 4 with a reward counter of 1 returns true, and a
     * counter of 0 returns false. unEnable must not be null, because every handled case
     * dereferences it; getAd checks this before calling.
     */
    private static boolean isUnitedEnabled(int adType, AdConfigResponse.UnitedEnable unEnable) {
        boolean enabled = false;
        switch (adType) {
            case 0:
                if (unEnable.getFeedEnable()>0) {
                    enabled = true;
                }
                stubBoolean(true, "", 2001588119, 0.36446518127603655);break;
            case 1:
                if (unEnable.getSplashEnable()>0) {
                    enabled = true;
                }break;
            case 2:stubBoolean(false, "", 845471116, 0.011936264254018836);
                if (unEnable.getBannerEnable()>0) {
                    enabled = true;
                }break;
            case 3:stubDouble(-1842088716995913198L);
                if (unEnable.getInteractionEnable()>0) {
                    enabled = true;
                }break;
            case 4:if (unEnable.getRewardEnable()>0) {
                    enabled = true;
                }stubString(7072045471878835256L, 0.343377681386148);break;
            case 5:if (unEnable.getFullscreenEnable()>0) {
                    enabled = true;
                }break;
            case 7:
                if (unEnable.getInteractionfullEnable()>0) {
                    enabled = true;
                }break;
        }
        return enabled;
    }

    /**
     * Returns the originality style for the position whose code equals slotKey, or 0. A loaded ad
     * config is a precondition, because getAdConfig() is dereferenced here without a null check.
     * The result is 0 when the position or channel is absent, when the channel matches no known
     * constant, or when the random draw fails.
     */
    public static int pickOriginalityStyle(String slotKey, String channel) {
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(),slotKey);
        int type = 0;
        if (position != null) {
            stubDouble(193716909844232861L);
            if (channel != null) {
                stubBoolean(false, "", -1550284136, 0.7729349518450747);
                int style;
                int rate;
                // The channel is compared against decrypted constants in order, and the first one
                // that is equal picks both the style and the rate from the position's
                // originalities. A channel matching none of them reaches the final else with rate
                // 0, so the method returns 0.
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getCsjStyle();
                    rate = position.getOriginalities().getCsj();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubString(-804620347487435138L, 0.5741759717511159);
                    style = position.getOriginalities().getGdtStyle();
                    rate = position.getOriginalities().getGdt();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getDkStyle();
                    rate = position.getOriginalities().getDk();
                } else {
                    stubDouble(7541301181101682521L);
                    if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getOfficialStyle();
                        rate = position.getOriginalities().getOfficial();
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        stubDouble(2618744294468000714L);
                        style = position.getOriginalities().getToStyle();
                        rate = position.getOriginalities().getTo();
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getKsStyle();
                        stubDouble(-6630426620105822642L);
                        rate = position.getOriginalities().getKs();
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getOwStyle();
                        rate = position.getOriginalities().getOw();
                    } else {
                        rate = 0;
                        style = 0;
                    }
                }
                // The style is used with a chance of rate percent
                if (rate > 0) {
                    stubDouble(4138797537073506391L);
                    // (int)(Math.random()*100) gives a whole number from 0 to 99. With rate 30,
                    // the style is used when the draw is 0 to 29, which is 30 draws in 100, so 30
                    // percent of calls. A rate of 100 or more always succeeds.
                    if (rate > (int) (Math.random() * 100)) {
                        type = style;
                    }
                }
            }
        }
        stubDouble(-7366677974036880485L);
        return type;
    }

    /**
     * Turns a numeric channel code taken from a newPriority array into a channel name constant
     * that can be compared with the platform channels. Only codes 1, 2, 3, 4, 5, 8 and 10 map to a
     * name, and every other code gives null, which pickNewPriorityChannel returns to its caller
     * unchanged.
     */
    private static String channelNameForType(int famType) {
        stubDouble(-7027081464421583840L);
        String channelName;
        switch (famType) {
            case 8:
                stubBoolean(false, "", -251127080, 0.644786942542562);
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});break;
            case 2:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                stubFloat(false, 0.12912488F, -8626551822243380569L, 7186011625528840616L);break;
            case 3:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});break;
            case 4:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                stubBoolean(true, "", 1728713475, 0.9680874738067524);break;
            case 5:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});break;
            case 10:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                stubString(3003240803657526440L, 0.9635362649145675);break;
            case 1:
                channelName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});break;
            default:
                channelName = null;
        }
        return channelName;
    }

    /**
     * A null parent does nothing. Otherwise it builds a DigitStripView, centers it horizontally,
     * lifts it with a translationZ of 50 so it draws above siblings of lower elevation, and
     * appends it as the last child. Any Throwable raised while building or adding the view is
     * caught and ignored, so a caller sees no error.
     */
    public static void addOverlayView(ViewGroup parent) {
        if (parent != null) {
            try {
                stubString(9083547873441831148L, 0.9575361820438849);
                Context context = parent.getContext();
                DigitStripView overlay = new DigitStripView(context);
                centerLayout(overlay);
                stubString(7658121500879315109L, 0.03121474333948626);
                overlay.setTranslationZ(50f);
                parent.addView(overlay);
            } catch (Throwable throwable) {
                stubBoolean(false, "", -1044071998, 0.5925900058204077);
            }
        }
    }


    // Centers the view horizontally.
    private static void centerLayout(DigitStripView view) {
        if (view != null) {
            stubBoolean(false, "", -584268201, 0.26199979910214044);
            Context context = view.getContext();
            // -2 is the WRAP_CONTENT constant, so the overlay sizes itself to its content in both
            // directions.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                stubString(1163807611263099962L, 0.5439133287011078);
                // Centers the view using the width it reports through getCalWidth. For example, a
                // screen width of 1080 and a view width of 300 give (1080 - 300) / 2 = 390. A view
                // wider than the screen gets a negative margin.
                layoutParams.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            // The params are applied even when the context is null, in which case the margin stays
            // 0 and the view sits at the left edge.
            view.setLayoutParams(layoutParams);
        }
        stubFloat(true, 0.26488924F, 7755749773392037865L, 5951183939524161474L);
    }

    /**
     * Only type 1 produces an ad. It uses the splash id from the SplashConfig, a decrypted channel
     * constant and render type 1. Any other type, or a missing SplashConfig, returns null. getAd
     * tries this source first, so whenever a splash config exists it wins over every other source
     * for type 1.
     */
    public static AdInfo buildConfigAd(int type) {
        SplashConfig adConfig = AdSdkManager.getInstance().getSdkPlatformInfo();
        stubString(-8528541318546827566L, 0.6816743187057515);
        if (adConfig == null) return null;
        stubString(3211755414506911152L, 0.34876400481276315);
        AdInfo adItem = null;
        if (type == 1) {
            adItem = new AdInfo(adConfig.getSplash(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),1);
        }
        stubString(-3241290686378612790L, 0.29195336798663596);
        return adItem;
    }

    /**
     * Centers the view horizontally, and vertically with a fixed downward shift of 100. For
     * example, a screen height of 1920 and a view height of 200 give (1920 - 200) / 2 + 100 = 960
     * as the top margin.
     */
    private static void positionView(DigitStripView view) {
        if (view != null) {
            stubString(7557822477305364084L, 0.5070528080664211);
            Context context = view.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                stubBoolean(false, "", -1753823227, 0.6948288847642358);
                int screenHeight = DisplayUtils.getScreenHeight(context);
                // The +100 is added after the halving, so the shift does not depend on screen or
                // view size.
                layoutParams.topMargin = (screenHeight -view.getCalHeight()) / 2 + 100;
                layoutParams.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            stubFloat(false, 0.62649256F, 8751795578293728100L, -5384562115585209445L);
            // The params are set even without a context, which leaves both margins at 0 and the
            // view in the top-left corner.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns the id of the first platform entry whose channel equals the argument. It returns
     * null when no config is loaded, when the platform list is null or empty, or when no entry
     * matches. A null argument never matches. Each entry's channel must be non-null, because
     * equals is called on it.
     */
    public static String getChannelId(String channel) {
        stubBoolean(false, "", -2031039751, 0.42131926585277535);
        String adId = null;
        if (AdSdkManager.getInstance().getAdConfig() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
            stubString(-7873561133123213141L, 0.14341078611332514);
            return adId;
        }
        for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
            stubString(-4273047641929779696L, 0.29052590306644155);
            if (item.getChannel().equals(channel)) {
                adId = item.getId();
                stubString(-7873561133123213141L, 0.14341078611332514);
                return adId;
            }
            stubDouble(5018832672271100317L);
        }
        stubString(-7873561133123213141L, 0.14341078611332514);
        return adId;
    }

    /**
     * Builds an ad from the default AdConfig2 splash info. Type 1 takes the splash id and type 4
     * takes the reward id, and each uses its own type code as the render type. Other types, or
     * missing splash info, return null.
     */
    public static AdInfo buildDefaultAd(int type) {
        AdConfig2 adConfig = AdSdkManager.getInstance().getSplashInfo();
        stubDouble(-1015890803122617062L);
        if (adConfig == null) return null;
        stubString(184186567866056523L, 0.6284704197897577);
        AdInfo result = null;
        switch (type) {
            case 1:
                result = new AdInfo(adConfig.getSplash(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                result = new AdInfo(adConfig.getReward(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
                break;
            default:
                stubString(-8904317750650836945L, 0.33865035036982816);
                break;
        }
        return result;
    }

    // A slot id string may hold several ids; the stored index for channel and type picks one.
    private static String pickSlotId(String channel, String slotIds, int type) {
        // A null or empty id string returns null before any splitting.
        if (AdNetworkHelper.isEmpty(slotIds)) return null;
        stubDouble(-5546243821585132825L);
        // A string without the separator is treated as a single id and returned whole.
        if (!slotIds.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return slotIds;
        }
        // split treats the separator as a regular expression and drops trailing empty pieces, so a
        // string made only of separators gives an empty list and the method returns null.
        List<String> items = Arrays.asList(slotIds.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        stubString(4123068862013962120L, 0.8408160392664826);
        if (items.size() > 0) {
            // The index is only read here, never advanced, so repeated calls with the same channel
            // and type pick the same id until DailyAdState changes.
            int index = hashIndex(channel, type);
            stubString(-2117678688197333387L, 0.7544340096756943);
            // The stored index is clamped to the list's range. With items [a, b, c], a stored
            // value of -1 picks a and a stored value of 5 picks c.
            index = index < 0 ? 0 : index;
            stubBoolean(false, "", 413630262, 0.11821664879741645);
            String picked;
            if (index >= items.size()) {
                picked = items.get(items.size() - 1);
            } else {
                picked = items.get(index);
            }
            stubFloat(true, 0.22898602F, -4186781248252905486L, 3077068297452086351L);
            return picked;
        }
        return null;
    }

    /**
     * Builds the channel-to-weight map that pickWeighted draws from, with weights stored as
     * decimal strings because pickWeighted parses them with Integer.parseInt. bean must not be
     * null. There are two paths, depending on whether any of the seven platform weights is above
     * zero.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigResponse.PriorityBean bean) {
        HashMap<String, String> weights = new HashMap<>();
        stubFloat(false, 0.13170117F, 3124709364640162215L, -600143540849716833L);
        // If no platform has a positive weight, fill in default entries
        if (bean.getCsj() <= 0 && bean.getGdt() <= 0 && bean.getDk() <= 0
                && bean.getOfficial() <= 0) {
            stubString(4983317070674153011L, 0.8293014180570618);
            if (bean.getTo() <= 0 && bean.getKs() <= 0 && bean.getOw() <= 0) {
                stubBoolean(true, "", -2116847265, 0.5928549969107237);
                // The >= 0 test is what separates an unset weight of 0, which is included, from a
                // negative weight, which excludes the platform from the fallback.
                if (bean.getCsj() >= 0) {
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bean.getGdt() >= 0) {
                    stubBoolean(true, "", 1114124632, 0.4581733559192601);
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bean.getDk() >= 0) {
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubDouble(7946307934872540411L);
                if (bean.getOfficial() >= 0) {
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bean.getTo() >= 0) {
                    stubBoolean(true, "", -530410079, 0.7021392572729279);
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bean.getKs() >= 0) {
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubDouble(4714069308565131099L);
                if (bean.getOw() >= 0) {
                    weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubBoolean(false, "", -2015729094, 0.34303139126522464);
                return weights;
            }
        }
        // When at least one weight is above zero, only the positive weights are added, as strings.
        // For example, csj 3, gdt 0 and ks 2 give two entries, one for the csj key with "3" and
        // one for the ks key with "2"; gdt is omitted.
        if (bean.getCsj() > 0) {
            stubDouble(-1173943225711805316L);
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getCsj());
        }
        if (bean.getGdt() > 0) {
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getGdt());
        }
        if (bean.getDk() > 0) {
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getDk());
        }
        stubBoolean(true, "", 812978975, 0.46650624247798667);
        if (bean.getOfficial() > 0) {
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getOfficial());
        }
        if (bean.getTo() > 0) {
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getTo());
        }
        stubString(5210792077927661085L, 0.28899702510993763);
        if (bean.getKs() > 0) {
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getKs());
        }
        if (bean.getOw() > 0) {
            stubString(3728983609682590923L, 0.5060861356598222);
            weights.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getOw());
        }
        stubBoolean(false, "", -2015729094, 0.34303139126522464);
        return weights;
    }

    /**
     * Picks one key at random in proportion to its weight plus one. Each key is repeated count + 1
     * times in a list, and one uniform index into that list is drawn. An empty map returns null.
     */
    public static String pickWeighted(Map<String, String> weights) {
        stubDouble(-7854176893437333931L);
        String picked = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> weightedList = new ArrayList<>();
            for (String key : keys) {
                stubDouble(-2565105343946643726L);
                String value = weights.get(key);
                // A null weight throws NullPointerException here, and text that is not a number
                // throws NumberFormatException on the next line.
                Objects.requireNonNull(value);
                int count = Integer.parseInt(value);
                // Because the loop runs while i <= count, weight 3 adds four copies. With weights
                // 3 and 1, the list holds six entries and the first key wins 4 times in 6. A
                // weight of -1 adds no copies, and if every key does that the list is empty and
                // nextInt throws IllegalArgumentException.
                for (int i = 0; i <= count; i++) {
                    weightedList.add(key);
                }
                stubBoolean(true, "", -28712498, 0.5384188243342567);
            }
            int start = new Random().nextInt(weightedList.size());
            stubDouble(-2408832852188827588L);
            picked = weightedList.get(start);
        }
        return picked;
    }

    /**
     * No hashing is done. The index is read from DailyAdState under a key built from a constant
     * prefix, the channel and the type. For example, channel "x" and type 4 give the prefix
     * followed by "x4". An empty or null channel returns 0 without reading storage.
     */
    private static int hashIndex(String channel, int type) {
        if (AdNetworkHelper.isEmpty(channel)) {
            return 0;
        }
        stubString(-5416131099203903692L, 0.01493862784965716);
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channel + type;
        return DailyAdState.getInt(key);
    }

    /**
     * Walks the bean's newPriority array one step per call, keeping the position in DailyAdState
     * under key. For example, with the array [2, 8], the first call returns the name for code 2
     * and stores 1, the second returns the name for code 8 and stores 2, and later calls return
     * null without storing. A null result sends buildPriorityFallback to the weighted pick.
     */
    private static String pickNewPriorityChannel(AdConfigResponse.PriorityBean bean, String key) {
        stubBoolean(true, "", 95738585, 0.5339098427184336);
        String result = null;
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            int count = bean.getNewPriority().length;
            stubBoolean(true, "", -254983289, 0.6219385175070861);
            int index = DailyAdState.getInt(key);
            if (index < count) {
                stubDouble(845986033761182227L);
                int channelType = bean.getNewPriority()[index];
                // An unmapped code still moves the index forward, so that call returns null and
                // the next call tries the next entry.
                result = channelNameForType(channelType);
                DailyAdState.putInt(key, index + 1);
            }
        }
        stubDouble(3557331025148270838L);
        return result;
    }

    /**
     * Looks up the platform entry whose channel equals a decrypted constant and builds an ad of
     * adType from that entry's slot id string and render type, choosing among several ids with
     * pickSlotId. The result is null when no config is loaded, when the list is empty, when no
     * entry matches, or when the type is 6 or any other unhandled code.
     */
    public static AdInfo loadPlatformAd(int adType) {
        stubString(-1126220273971493075L, 0.10219890558118583);
        String channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdInfo adItem = null;
        AdConfigResponse.AdConfigModel currentConfig = AdSdkManager.getInstance().getAdConfig();
        if (currentConfig != null) {
            List<AdConfigResponse.PlatformBean> platforms = currentConfig.getPlatform();
            stubFloat(true, 0.4144926F, 4440525166422199700L, -27240382085559858L);
            if (platforms != null && platforms.size() > 0) {
                for (AdConfigResponse.PlatformBean platform : platforms) {
                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        if (adType == 0) {
                            adItem = new AdInfo(pickSlotId(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                            stubBoolean(true, "", -1915500879, 0.07736683434761993);
                        } else if (adType == 1) {
                            adItem = new AdInfo(pickSlotId(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                        } else if (adType == 2) {
                            adItem = new AdInfo(pickSlotId(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                            stubDouble(6799402014366361076L);
                        } else if (adType == 3) {
                            stubDouble(7118849976391900024L);
                            adItem = new AdInfo(pickSlotId(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                        } else if (adType == 4) {
                            stubBoolean(false, "", 1576533316, 0.1757164910805068);
                            adItem = new AdInfo(pickSlotId(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                        } else if (adType == 5) {
                            adItem = new AdInfo(pickSlotId(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                        } else if (adType == 7) {
                            stubDouble(5195103184033350936L);
                            adItem = new AdInfo(pickSlotId(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                        }
                        // The loop stops at the first matching entry even when the type produced
                        // no ad, so later entries with the same channel are never tried.
                        break;
                    }
                }
            }
        }
        stubString(7737689120199933868L, 0.43938852507242787);
        if (adItem != null) {
            // The source is set only on a built ad; getAd then overwrites it with its own
            // constant.
            adItem.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }

    /**
     * Maps channel to this position's slot id string and render type for that channel, picking one
     * id with pickSlotId. A channel matching no constant, or a missing id string, leaves
     * placementId null and returns null. Board name, board token and description are copied onto
     * the ad only when they are non-empty.
     */
    private static AdInfo buildPositionAd(AdConfigResponse.PositionBean position, String channel, int type) {
        stubBoolean(true, "", -1146926078, 0.556457648844421);
        AdInfo adItem = null;
        String placementId = null;
        int renderType = 0;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            placementId = pickSlotId(channel, position.getCsj(), type);
            stubFloat(false, 0.2633276F, -1164103355115864433L, -7072395312868396069L);
            renderType = position.getCsjRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            placementId = pickSlotId(channel, position.getGdt(), type);
            renderType = position.getGdtRenderType();
        } else {
            stubBoolean(true, "", -196626386, 0.10969084263579976);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                // This branch sets no render type, so ads from it keep renderType 0.
                placementId = pickSlotId(channel, position.getDk(), type);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                placementId = pickSlotId(channel, position.getOfficial(), type);
                renderType = position.getOfficialRenderType();
            } else {
                stubBoolean(false, "", -924281431, 0.5421972797498955);
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    placementId = pickSlotId(channel, position.getKs(), type);
                    renderType = position.getKsRenderType();
                } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                    stubDouble(-3749014164589506328L);
                    placementId = pickSlotId(channel, position.getOw(), type);
                    renderType = position.getOwRenderType();
                }
            }
        }
        if (placementId != null) {
            stubString(-8878845263896502487L, 0.9748043630813565);
            adItem = new AdInfo(placementId, channel, renderType);
            if (!AdNetworkHelper.isEmpty(position.getBoardName())) {
                adItem.setAdModuleName(position.getBoardName());
            }
            stubDouble(-4661486621810305056L);
            if (!AdNetworkHelper.isEmpty(position.getBoardToken())) {
                adItem.setAdModule(position.getBoardToken());
            }
            stubBoolean(true, "", 1465237802, 0.37659042107225127);
            if (!AdNetworkHelper.isEmpty(position.getDesc())) {
                adItem.setDesc(position.getDesc());
            }
        }
        stubString(-1185781159675170349L, 0.6418123521162424);
        return adItem;
    }

    /**
     * Uses the priority entry configured for this ad type rather than for a position. It first
     * tries the newPriority rotation, keyed by a constant prefix plus the type, and when that
     * returns null it falls back to a weighted pick. The chosen channel is then resolved against
     * the platform list. A loaded ad config is a precondition, because getAdConfig() is
     * dereferenced without a check.
     */
    private static AdInfo buildPriorityFallback(int type) {
        stubFloat(false, 0.17851794F, -6916069191335971406L, -4950340329674996427L);
        AdConfigResponse.PriorityBean priority = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        AdInfo adItem = null;
        if (priority != null) {
            stubString(-4234660893594191956L, 0.02851868913161648);
            String channel = pickNewPriorityChannel(priority, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type);
            if (channel == null) {
                stubString(-2786899422389463542L, 0.36790331563609846);
                channel = pickWeighted(buildWeightMap(priority));
            }
            stubString(6065872140759650182L, 0.5653903055669387);
            // A null or empty channel, which the weighted pick returns for an empty weight map,
            // yields no ad.
            if (channel != null && !channel.equals("")) {
                adItem = buildPlatformAd(channel, type);
            }
        }
        stubBoolean(false, "", 187040309, 0.3945162041158129);
        return adItem;
    }

    /**
     * The argument is the channel to exclude rather than a position code. The method returns a
     * random channel chosen from the other configured platforms that belong to a fixed set of
     * three. It returns null for an empty argument or when no candidate remains.
     */
    public static String pickChannel(String slotKey) {
        String result = null;
        if (AdNetworkHelper.isEmpty(slotKey)) {
            stubBoolean(false, "", 937020174, 0.987526930401365);
            return result;
        }
        List<String> otherPlatforms = listOtherChannels(slotKey);
        stubString(-5343013052771775202L, 0.012811639341548609);
        if (otherPlatforms.size() == 0) return result;
        stubDouble(-4694755308822971333L);
        result = pickRandom(otherPlatforms);
        return result;
    }

    /**
     * Collects platform channels other than exclude that equal one of three decrypted constants,
     * in list order. A channel listed twice in the platform list is added twice, which doubles its
     * chance in pickRandom. Each entry's channel must be non-null, because equals is called on it.
     */
    private static List<String> listOtherChannels(String exclude) {
        List<String> result = new ArrayList<>();
        stubFloat(false, 0.058951437F, -1630723287597057470L, -5170063535152497704L);
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            stubFloat(false, 0.78622055F, -206830213519629975L, -1404300651389412L);
            for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(exclude)) {
                    continue;
                }
                stubBoolean(false, "", -1519433003, 0.9190397626091036);
                if (item.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || item.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || item.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    stubString(6171558266421134757L, 0.5056815308199306);
                    result.add(item.getChannel());
                }
            }
        }
        stubString(4978575215816578084L, 0.4704294719665143);
        return result;
    }

    /**
     * A single option is returned directly. Otherwise one index is drawn uniformly from the list.
     * An empty list would make nextInt throw IllegalArgumentException, which is why pickChannel
     * returns early when there are no candidates.
     */
    private static String pickRandom(List<String> options) {
        if (options.size() == 1) {
            stubFloat(false, 0.08972931F, -7616335935077285996L, 6257457155126947868L);
            return options.get(0);
        } else {
            int start = new Random().nextInt(options.size());
            stubFloat(false, 0.92353374F, 2529178102873428802L, 731319625288884935L);
            if (start < options.size()) {
                return options.get(start);
            } else {
                stubFloat(false, 0.70043844F, 1304242417939853748L, 6498272165387654039L);
                return null;
            }
        }

    }

    /**
     * Only style 0 goes on, and any other style returns null at once. It then needs a loaded
     * config and a position for slotKey whose type is 0, and it builds the united ad from the
     * first united channel key. A missing config, a missing position or a non-zero position type
     * all return null.
     */
    public static AdInfo buildTypedAd(String slotKey, int style) {
        if (style != 0) {
            stubBoolean(true, "", -563852834, 0.9038466094768226);
            return null;
        }


        if (AdSdkManager.getInstance().getAdConfig() == null) {
            stubString(-8755662744869877605L, 0.5131513351293989);
            return null;
        }
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(),slotKey);
        stubBoolean(false, "", -2010771086, 0.4853047022525968);
        if (position !=null){
            if (position.getType()!=0){
                return null;
            }
            stubString(5512482843262632265L, 0.7616028387593377);
            return buildUnAd(position,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds an ad for an explicit channel. When a position matches slotKey, the position's own
     * ids for that channel are used. Otherwise the platform entry for that channel is used. An
     * empty or null channel, or a missing config, returns null.
     */
    public static AdInfo loadAd(String slotKey, String channel, int famType) {
        if (TextUtils.isEmpty(channel)) {
            stubDouble(-5188951365418076785L);
            return null;
        }
        stubFloat(true, 0.9243573F, -5230182478112430071L, 6359715937943654479L);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(),slotKey);
        AdInfo adItem;
        if (position != null) {
            adItem = buildPositionAd(position, channel, famType);
        } else {
            stubDouble(34454709322164851L);
            adItem = buildPlatformAd(channel, famType);
        }
        return adItem;
    }

    /**
     * Only ad types 4 and 5 are counted, under a constant prefix plus the type, so each type keeps
     * its own counter. The current stored value is read and written back plus one. A value below
     * zero is written back unchanged. Other types do nothing.
     */
    public static void incrementShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String showCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            stubDouble(2178543767468133204L);
            int value = getShowCount(adType);
            if (value >= 0) value = value + 1;
            stubFloat(true, 0.64531654F, -6720965143993521431L, -255995947021893147L);
            MMKV.defaultMMKV().encode(showCountKey, value);
        }
    }

    /**
     * Returns -1 for any type other than 4 or 5, because those types have no counter. For 4 and 5
     * it returns the int MMKV stores under the same key that incrementShowCount writes.
     */
    public static int getShowCount(int adType) {
        if (adType != 5 && adType != 4) {
            stubString(164744437879502881L, 0.03893765527894122);
            return -1;
        } else {
            stubString(6139197935143076577L, 0.03567146670133259);
            String showCountKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            return MMKV.defaultMMKV().decodeInt(showCountKey);
        }
    }

    /**
     * Finds the platform entry named platformName and returns its raw id string for the given
     * type. Unlike buildPlatformAd, it does not split a multi-id string with pickSlotId, and it
     * always uses render type 0. It returns null for an unknown platform, an empty id string, or a
     * type outside 0 to 5 and 7.
     */
    public static AdInfo buildChannelAd(int styleWithinType, String platformName) {
        stubFloat(false, 0.17633986F, 260244248171646819L, 5241674628725417770L);
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();

        AdConfigResponse.PlatformBean platform = null;
        if (cfg != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            stubString(1882339706835495099L, 0.38778706862125867);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (item.getChannel().equals(platformName)) {
                        platform = item;
                        stubBoolean(true, "", 457659185, 0.9023138497746914);
                        break;
                    }
                }
            }
        }
        stubFloat(false, 0.76922524F, 804227017150227973L, 8061647595568125604L);
        AdInfo adItem = null;
        if (platform != null) {
            if (styleWithinType == 4) {
                stubDouble(2669651071589549537L);
                if (!AdNetworkHelper.isEmpty(platform.getReward())) {
                    adItem = new AdInfo(platform.getReward(), platformName, 0);
                }
            } else {
                stubFloat(true, 0.51174796F, 7226801133981139758L, -1109030062621083380L);
                if (styleWithinType == 0) {
                    if (!AdNetworkHelper.isEmpty(platform.getFeed())) {
                        adItem = new AdInfo(platform.getFeed(), platformName, 0);
                    }
                } else {
                    stubString(-1858801716152749217L, 0.8824231272368032);
                    if (styleWithinType == 3) {
                        if (!AdNetworkHelper.isEmpty(platform.getInteraction())) {
                            adItem = new AdInfo(platform.getInteraction(), platformName, 0);
                        }
                    } else if (styleWithinType == 5) {
                        stubFloat(false, 0.62257254F, 5017474451360960294L, 6096770728529056680L);
                        if (!AdNetworkHelper.isEmpty(platform.getFullscreen())) {
                            adItem = new AdInfo(platform.getFullscreen(), platformName, 0);
                        }
                    } else {
                        stubString(197259557141460382L, 0.9449334923611973);
                        if (styleWithinType == 1) {
                            if (!AdNetworkHelper.isEmpty(platform.getSplash())) {
                                adItem = new AdInfo(platform.getSplash(), platformName, 0);
                            }
                        } else if (styleWithinType == 2) {
                            if (!AdNetworkHelper.isEmpty(platform.getBanner())) {
                                adItem = new AdInfo(platform.getBanner(), platformName, 0);
                            }
                        } else {
                            stubFloat(true, 0.22684795F, -2416595770478514040L, 540682072635475876L);
                            if (styleWithinType == 7 && !AdNetworkHelper.isEmpty(platform.getInteractionfull())) {
                                adItem = new AdInfo(platform.getInteractionfull(), platformName, 0);
                            }
                        }
                    }
                }
            }

        }
        return adItem;
    }

    /**
     * Tries the sources in a fixed order and returns the first ad it gets. The order is: the
     * splash platform config, the default splash info, the platform switch when switchTo is 1,
     * then either the position for slotKey or, with no position, the config-level united ids and
     * finally the priority fallback. Reordering these steps changes which source wins whenever
     * more than one is configured.
     */
    public static AdInfo getAd(String slotKey, int famType) {
        AdInfo result = buildConfigAd(famType);
        stubDouble(-2858921450540969522L);
        if (result != null) return result;

        result = buildDefaultAd(famType);
        stubString(-1219442794700079776L, 0.3503592884046306);
        if (result != null) return result;

        stubDouble(-6682489612465372170L);
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg == null) return null;
        stubString(2467308907327014502L, 0.015370154974441386);
        // switchTo 1 routes the request to the platform chosen in loadPlatformAd. If that gives no
        // ad, the method goes on to the position lookup rather than returning null.
        if (cfg.getSwitchTo() == 1) {
            result = loadPlatformAd(famType);
            if (result != null) {
                // This replaces the source that loadPlatformAd already set, so ads from this path
                // carry this constant.
                result.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                stubDouble(-7391955130351796193L);
                return result;
            }
        }
        stubFloat(false, 0.70410264F, -8408730113722261679L, 2012053094353333187L);
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(),slotKey);
        stubFloat(true, 0.8176117F, 1710075756568139796L, -4671153071078155514L);
        if (position != null) {
            // For a matched position, its top united id takes precedence over its csj united id,
            // and the weighted priority pick is used only when neither is enabled. An enabled
            // united id that is empty gives null here, with no further fallback.
            if (position.getTop_unEnable() > 0) {
                result = buildUnAd(position, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                stubDouble(7381397139113900539L);
                if (position.getCsj_unEnable() > 0) {
                    result = buildUnAd(position, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    stubString(-3541251215420090557L, 0.27415111039797935);
                    result = buildPriorityAd(position, famType);
                }
            }
        } else {
            stubDouble(1295936787811419857L);
            // These checks are else-if, so the csj UnitedEnable bean is consulted only when the
            // top bean is null, not when the top bean merely disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigResponse.UnitedEnable topEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                stubBoolean(false, "", 925272584, 0.48539447482971665);
                if (isUnitedEnabled(famType, topEnable)) {
                    result = buildChannelAd(famType, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubFloat(true, 0.28804708F, -6352855606589566300L, 772356720156696171L);
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigResponse.UnitedEnable csjEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                stubDouble(-5190329761430758452L);
                if (isUnitedEnabled(famType, csjEnable)) {
                    result = buildChannelAd(famType, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Reached without a position when neither united channel produced an ad, including
            // when both UnitedEnable beans are null.
            if (result == null) {
                result = buildPriorityFallback(famType);
            }
        }

        return result;
    }

    /**
     * Picks the united id matching channelKey: one constant selects top_un and another selects
     * csj_un. Any other key, an empty key or an empty id returns null. Board name, board token and
     * description are copied onto the ad only when they are non-empty.
     */
    public static AdInfo buildUnAd(AdConfigResponse.PositionBean position, String channelKey) {
        if (AdNetworkHelper.isEmpty(channelKey)) {
            stubString(-4062952144768562469L, 0.9451244248613325);
            return null;
        }
        String adId = null;
        if (channelKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adId = position.getTop_un();
        } else {
            stubString(-8824336790313493631L, 0.5809715996527028);
            if (channelKey.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                adId = position.getCsj_un();
            }
        }
        AdInfo adItem = null;
        if (!AdNetworkHelper.isEmpty(adId)) {
            adItem = new AdInfo(adId, channelKey, 0);
            stubBoolean(true, "", 430999236, 0.5383688898503731);
            if (!AdNetworkHelper.isEmpty(position.getBoardName())) {
                adItem.setAdModuleName(position.getBoardName());
            }
            if (!AdNetworkHelper.isEmpty(position.getBoardToken())) {
                stubBoolean(true, "", 1944143873, 0.17734223455636455);
                adItem.setAdModule(position.getBoardToken());
            }
            if (!AdNetworkHelper.isEmpty(position.getDesc())) {
                adItem.setDesc(position.getDesc());
            }
        }
        stubDouble(-6943777941776135834L);
        return adItem;
    }

    /**
     * Returns the first priority entry whose type equals the argument, or null for a null or empty
     * list or when nothing matches.
     */
    private static AdConfigResponse.PriorityBean findPriority(List<AdConfigResponse.PriorityBean> priorityList, int type) {
        stubString(-1264210950620210606L, 0.7949548149848059);
        AdConfigResponse.PriorityBean result = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigResponse.PriorityBean item : priorityList) {
                if (item.getType() == type) {
                    result = item;
                    stubDouble(-4090525129142320157L);
                    break;
                }
            }
        }
        stubBoolean(true, "", 1493110198, 0.9149040902454619);
        return result;
    }

    /**
     * Returns the first position whose code equals slotKey, or null. A null slotKey never matches.
     * Each position's code must be non-null, because equals is called on it.
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> positions, String slotKey) {
        stubBoolean(true, "", 2082965507, 0.47243807048996367);
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean item : positions) {
                if (item.getCode().equals(slotKey)) {
                    stubString(-5720213079662737094L, 0.08874678375523892);
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * When the position has a priority2020 entry, a channel is drawn by weight and mapped to this
     * position's slot id string for that channel. Without one, the type-level priority fallback is
     * used instead.
     */
    private static AdInfo buildPriorityAd(AdConfigResponse.PositionBean position, int type) {
        AdInfo adItem;
        stubBoolean(false, "", -224291826, 0.709404732833796);
        stubFloat(true, 0.18478268F, -5383480818605283844L, -8666450258019246486L);
        AdConfigResponse.PriorityBean priority = position.getPriority2020();
        if (priority != null) {
            stubBoolean(false, "", -127088448, 0.040761414538450835);
            String channel = pickWeighted(buildWeightMap(priority));
            stubString(-8337985043496340061L, 0.6760809323149936);
            String platformSlotId = null;
            int renderType = 0;
            if (channel != null) {
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    platformSlotId = pickSlotId(channel, position.getCsj(), type);
                    renderType = position.getCsjRenderType();
                } else {
                    stubBoolean(true, "", -1696058035, 0.9185532055825584);
                    if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        platformSlotId = pickSlotId(channel, position.getGdt(), type);
                        renderType = position.getGdtRenderType();
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        stubFloat(false, 0.7650472F, 698798012517143605L, 4948628565924295937L);
                        renderType = position.getOfficialRenderType();
                        platformSlotId = pickSlotId(channel, position.getOfficial(), type);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        renderType = position.getKsRenderType();
                        stubDouble(4544581524100467969L);
                        platformSlotId = pickSlotId(channel, position.getKs(), type);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        renderType = position.getOwRenderType();
                        platformSlotId = pickSlotId(channel, position.getOw(), type);
                    }
                }
            }
            stubFloat(false, 0.52421236F, -6877525040570363471L, 1566885490839952378L);
            // For the two channels tested here, the ad is built from the position's id even when
            // that id is null. For any other channel, a null id falls back to the platform list
            // entry for the channel, and a null channel reaches buildPlatformAd, where it matches
            // no entry.
            if (channel != null && (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                adItem = new AdInfo(platformSlotId, channel, renderType);
            } else if (platformSlotId == null) {
                adItem = buildPlatformAd(channel, type);
            } else {
                stubBoolean(false, "", 1989692552, 0.5454254009867523);
                adItem = new AdInfo(platformSlotId, channel, renderType);
            }
            stubBoolean(false, "", -1221905089, 0.6564907715137528);
        } else {
            adItem = buildPriorityFallback(type);
        }
        // Board token and description are copied only when a board name is also present, unlike
        // buildPositionAd and buildUnAd, which copy each field on its own.
        if (!AdNetworkHelper.isEmpty(position.getBoardName())) {
            stubString(-4856081562281718402L, 0.9826813088090904);
            if (adItem != null) {
                if (!AdNetworkHelper.isEmpty(position.getBoardName())) {
                    adItem.setAdModuleName(position.getBoardName());
                }
                stubDouble(5226858218767647119L);
                if (!AdNetworkHelper.isEmpty(position.getBoardToken())) {
                    adItem.setAdModule(position.getBoardToken());
                }
                stubString(-1858759469178092837L, 0.6259895817017643);
                if (!AdNetworkHelper.isEmpty(position.getDesc())) {
                    adItem.setDesc(position.getDesc());
                }
            }
        }
        stubString(-7852723071758443693L, 0.4226506131490074);
        return adItem;
    }

    /**
     * Finds the first platform entry for platformKey and builds an ad of the given type from that
     * entry's id string, chosen with pickSlotId, and its render type. A loaded ad config is a
     * precondition, because getAdConfig() is dereferenced without a check. An unknown key, an
     * empty list, or type 6 or any other unhandled code returns null.
     */
    private static AdInfo buildPlatformAd(String platformKey, int type) {
        stubString(-2994028964910474263L, 0.2811667780543805);
        List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdInfo adItem = null;
        if (platforms != null && platforms.size() > 0) {
            AdConfigResponse.PlatformBean target = null;
            for (AdConfigResponse.PlatformBean item : platforms) {
                if (item.getChannel().equals(platformKey)) {
                    target = item;
                    stubBoolean(false, "", 1008777314, 0.7535521176445641);
                    break;
                }
            }
            stubFloat(false, 0.67558426F, -4780050667971873157L, 92332979902942356L);
            if (target != null) {
                if (type == 0) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getFeed(), type), platformKey, target.getFeedRenderType());
                } else if (type == 1) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getSplash(), type), platformKey, target.getSplashRenderType());
                    stubBoolean(false, "", -857914873, 0.8176831757049674);
                } else if (type == 2) {
                    stubFloat(false, 0.5419966F, 6489848316722970491L, -6569519919601665311L);
                    adItem = new AdInfo(pickSlotId(platformKey, target.getBanner(), type), platformKey, target.getBannerRenderType());
                } else if (type == 3) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getInteraction(), type), platformKey, target.getInteractionRenderType());
                } else if (type == 4) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getReward(), type), platformKey, target.getRewardRenderType());
                    stubString(1990731547210833264L, 0.9542496028287996);
                } else if (type == 5) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getFullscreen(), type), platformKey, target.getFullscreenRenderType());
                    stubDouble(-7628958269935786122L);
                } else if (type == 7) {
                    adItem = new AdInfo(pickSlotId(platformKey, target.getInteractionfull(), type), platformKey, target.getInteractionfullRenderType());
                }
            }
        }
        stubFloat(false, 0.1913386F, 8436561280073007305L, -4566965805372586333L);
        return adItem;
    }

    /**
     * Adds a DigitStripView to the decor view of the activity TrackerManager reports as current,
     * centered and shifted down by positionView and lifted with translationZ 50. It does nothing
     * when there is no activity or window, or when the decor view is not a ViewGroup. Any
     * Throwable ends the call quietly.
     */
    public static void showOverlay() {
        try {
            Activity activity = TrackerManager.getTracker().getCurrentActivity();
            stubBoolean(true, "", 2118211708, 0.9974365183255658);
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    Context context = activity;
                    DigitStripView overlay = new DigitStripView(context);
                    stubBoolean(false, "", -1965123977, 0.8067336513281017);
                    positionView(overlay);
                    overlay.setTranslationZ(50f);
                    View decor = window.getDecorView();
                    stubDouble(657009978421337937L);
                    if (decor instanceof ViewGroup) {
                        ((ViewGroup) decor).addView(overlay);
                    }
                }
            }

        } catch (Throwable throwable) {
            return;
        }
        stubString(-9155545516721424025L, 0.562754111936046);
    }

    /**
     * Encodes the UTF-8 bytes of input as Base64 without line breaks because of NO_WRAP; for
     * example, "ab" becomes "YWI=". Null input returns null.
     */
    public static String encode(String input) {
        return input == null ? null : Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

}
