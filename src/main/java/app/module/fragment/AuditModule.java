/*
 * Picks which fragment to show from the name in the module config, with each known name mapped to
 * one fragment factory. For the measure-item name it also reads a numeric typeId from the config's
 * extra map to choose one of eleven measuring tools. A null config, an empty name, an unknown name
 * or an unusable typeId all yield null instead of a fragment. The fixed-value helpers at the end
 * return constants and do not change which fragment is chosen.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.modules.identify.ui.tools.fragment.AccelerationFragment;
import app.modules.identify.ui.tools.fragment.CompassFragment;
import app.modules.identify.ui.tools.fragment.DailyToolFragment;
import app.modules.identify.ui.tools.fragment.DailyToolFragment2;
import app.modules.identify.ui.tools.fragment.DailyToolFragment3;
import app.modules.identify.ui.tools.fragment.DecibelMeterFragment;
import app.modules.identify.ui.tools.fragment.FlashlightFragment;
import app.modules.identify.ui.tools.fragment.GradienterFragment;
import app.modules.identify.ui.tools.fragment.LumeterFragment;
import app.modules.identify.ui.tools.fragment.MagnifierFragment;
import app.modules.identify.ui.tools.fragment.MeasureToolFragment;
import app.modules.identify.ui.tools.fragment.MetalDetectorFragment;
import app.modules.identify.ui.tools.fragment.PlumbLineFragment;
import app.modules.identify.ui.tools.fragment.ProtractorFragment;
import app.modules.identify.ui.tools.fragment.RulerFragment;
import app.modules.identify.ui.tools.fragment.ToolIndexFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyCategoryFragment;
import app.module.identify.ui.identify.index.audit.AiAuditFragment;
import app.tools.feature.ui.feature.index.audit.IdentifyHistoryFragment;
import com.app.feature.filescan.ui.manager.FileScanFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 审核版-页面
 */

public class AuditModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // StringUtils.isEmpty is true for both null and empty text, so the switch below never sees
        // a null name and cannot throw on it.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            fixedText(0.87296224f, false);
            return null;
        }
        fixedNumber(740327414, true);
        // Names are matched exactly and case-sensitively; for example, a config named
        // QFQ_DAILY_TOOL_2 gets DailyToolFragment2, not DailyToolFragment.
        switch (getConfig().getName()) {
            case "QFQ_IDENTIFY_AUDIT":
                return IdentifyHistoryFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                return IdentifyCategoryFragment.newInstance();
            case "QFQ_AI_AUDIT":
                fixedText(0.26924092f, true);
                return AiAuditFragment.newInstance();
            case "QFQ_TOOL_INDEX":
                return ToolIndexFragment.newInstance();
            case "QFQ_FILE_SCAN":
                return FileScanFragment.newInstance();
            case "QFQ_DAILY_TOOL":
                fixedText(0.49934286f, true);
                return DailyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return DailyToolFragment2.newInstance();
            case "QFQ_DAILY_TOOL_3":
                fixedText(0.48871595f, false);
                return DailyToolFragment3.newInstance();
            case "QFQ_MEASURE_TOOL":
                fixedId();
                return MeasureToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL_ITEM":
                Map<String, Object> ext = getConfig().getExt();
                // -1 means no usable typeId, and it stays -1 if ext is null or the lookup fails.
                int typeId = -1;
                try {
                    fixedFlag(0.4720335f);
                    if (ext != null) {
                        // The cast unboxes only a Double. A missing key gives a
                        // NullPointerException, and an Integer or String value gives a
                        // ClassCastException; both are caught below, so typeId stays -1. A stored
                        // 3.0 becomes 3, and 3.9 is truncated to 3.
                        double type = (double) ext.get("typeId");
                        typeId = (int) type;
                        String message = "typeId:" + typeId;
                    }
                    fixedFlag(0.569996f);
                } catch (Exception e) {
                    String message = "errorMessage--->" + e.getMessage();
                    e.printStackTrace();
                }
                if (typeId != -1) {
                    switch (typeId) {
                        case 1:
                            // Each tool fragment is created with false; for example, typeId 2
                            // yields RulerFragment.newInstance(false).
                            return ProtractorFragment.newInstance(false);
                        case 2:
                            fixedId();
                            return RulerFragment.newInstance(false);
                        case 3:
                            return CompassFragment.newInstance(false);
                        case 4:
                            return GradienterFragment.newInstance(false);
                        case 5:
                            return DecibelMeterFragment.newInstance(false);
                        case 6:
                            fixedId();
                            return LumeterFragment.newInstance(false);
                        case 7:
                            return MetalDetectorFragment.newInstance(false);
                        case 8:
                            fixedId();
                            return AccelerationFragment.newInstance(false);
                        case 9:
                            return PlumbLineFragment.newInstance(false);
                        case 10:
                            return FlashlightFragment.newInstance(false);
                        case 11:
                            return MagnifierFragment.newInstance(false);
                    }
                }
                // Reached for typeId -1 and for any value outside 1 to 11, such as 0 or 12.
                return null;

        }
        // Reached only when the name matches none of the cases above.
        fixedText(0.87296224f, false);
        return null;
    }

    /**
     * Returns the same constant whatever its arguments are; the other three helpers also return
     * fixed values.
     */
    public static int fixedNumber(int number, boolean flag) {
        return -1126943577;
    }

    public static String fixedText(float ratio, boolean flag) {
        return "ixmmnmjukv";
    }

    public static long fixedId() {
        return 8039732054087164983L;
    }

    public static boolean fixedFlag(float ratio) {
        return false;
    }
}
