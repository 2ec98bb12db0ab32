/*
 * Keeps one persisted flag in the default MMKV store that decides whether the thermal imaging
 * guide is still due. shouldShowThermalGuide reads the flag, which defaults to true.
 * showThermalGuide clears it and then opens ThermalImageActivity with the ad flag passed as an
 * extra.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import com.dorvitra.feature.ui.feature.identify.thermal.ThermalImageActivity;

/**
 * 热成像功能引导管理（单例）
 * <p>
 * 管理热成像功能的引导显示逻辑，记录是否已显示过引导，避免重复显示。
 * 使用 MMKV 持久化存储引导状态。
 */
public class ThermalGuideManager {

    /** 单例容器 */
    public static class InstanceHolder {
        private static ThermalGuideManager instance = new ThermalGuideManager();

        private InstanceHolder() {
        }

        public static ThermalGuideManager getInstance() {
            return instance;
        }
    }

    public static ThermalGuideManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private ThermalGuideManager() {
    }

    /**
     * 检查是否应该显示热成像引导
     *
     * @return true 如果应该显示引导（首次使用）
     */
    public boolean shouldShowThermalGuide() {
        // The default of true means the guide is due whenever the key has never been written.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true); // 检查是否应该显示引导
    }

    /**
     * 显示热成像引导
     * <p>
     * 标记引导已显示，并跳转到热成像页面。
     *
     * @param context 上下文对象
     * @param needLoadInterAd 是否需要加载插屏广告
     */
    public void showThermalGuide(Context context, boolean needLoadInterAd) {
        // Returning here happens before the flag is cleared, so the guide stays due.
        if (context == null) return; // 上下文为空时不显示引导

        // 标记引导已显示，避免再次显示
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false); // 标记引导已显示

        // 跳转到热成像页面
        Intent intent = new Intent(context, ThermalImageActivity.class); // 创建热成像页面意图
        intent.putExtra("needLoadInterAd", needLoadInterAd); // 传递是否加载广告参数
        context.startActivity(intent); // 启动热成像页面
    }
}
