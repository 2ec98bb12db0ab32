package app.device2;

import android.graphics.Color;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.sdk.core.data.model.AdInfo;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import adsdk.init.AdSdkManager;
import app.sdk.core.data.model.AdConfigResponse;

/**
 * Picks the ad platform and slot for an ad position from the loaded ad config, and counts shows.
 */
public class AdSelector {

    private static AdConfigResponse.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    private static AdConfigResponse.PlatformBean platform(String channel) {
        AdConfigResponse.AdConfigModel config = config();
        if (config == null || config.getPlatform() == null) {
            return null;
        }
        for (AdConfigResponse.PlatformBean bean : config.getPlatform()) {
            if (channel != null && channel.equals(bean.getChannel())) {
                return bean;
            }
        }
        return null;
    }

    /** The platform's app id for a channel, or null when the config has none. */
    public static String getChannelId(String channel) {
        AdConfigResponse.PlatformBean bean = platform(channel);
        return bean == null ? null : bean.getId();
    }

    /** The index-th slot configured for an ad position code, or null. */
    public static AdInfo getAd(String code, int index) {
        AdConfigResponse.AdConfigModel config = config();
        if (config == null || config.getPosition() == null) {
            return null;
        }
        for (AdConfigResponse.PositionBean position : config.getPosition()) {
            if (position.getCode() != null && position.getCode().equals(code)) {
                List<AdInfo> slots = new ArrayList<>();
                if (!AdNetworkHelper.isEmpty(position.getCsj())) {
                    slots.add(new AdInfo(position.getCsj(), "csj", 1));
                }
                if (!AdNetworkHelper.isEmpty(position.getGdt())) {
                    slots.add(new AdInfo(position.getGdt(), "gdt", 1));
                }
                if (!AdNetworkHelper.isEmpty(position.getOfficial())) {
                    slots.add(new AdInfo(position.getOfficial(), "official", 1));
                }
                return index < slots.size() ? slots.get(index) : null;
            }
        }
        return null;
    }

    /** The render style of a popup ad on its platform. */
    public static int pickOriginalityStyle(String code, String channel) {
        AdConfigResponse.PlatformBean bean = platform(channel);
        return bean == null ? 0 : bean.getInteractionRenderType();
    }

    public static int getShowCount(int index) {
        return MMKV.defaultMMKV().decodeInt("ad_show_" + index);
    }

    public static void incrementShowCount(int index) {
        MMKV.defaultMMKV().encode("ad_show_" + index, getShowCount(index) + 1);
    }

    public static String encode(String input) {
        return input == null ? null : Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Marks a rendered feed ad with the "广告" (ad) label in its corner. */
    public static void addOverlayView(ViewGroup group) {
        TextView label = new TextView(group.getContext());
        label.setText("\u5e7f\u544a");
        label.setTextSize(10);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x66000000);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        group.addView(label, params);
    }
}
