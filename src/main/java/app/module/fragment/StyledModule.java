/*
 * Builds the recognition fragment for the styled edition from the module config. A display style
 * and a typeIds string come from the config's extra map, and the config name decides both the
 * fragment class and which static type-id list on ScanIdentifyManager is overwritten. QFQ_AI
 * yields IdentifyAiFragment, and every other case, including a null config, yields
 * HistoryFeedFragment. The fixed-value and no-op helpers do not affect the result.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyAiFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.HistoryFeedFragment;

import app.core.ScanIdentifyManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * 样式版-识别
 */

public class StyledModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        fixedText(8223643483962081272L, 1741575062);
        // Reads the inherited config field directly; when it is null, style stays 2 and typeIds
        // stays null.
        QfqModuleConfig config = this.config;
        int style = 2;
        String typeIds = null;
        if (config != null) {
            int parsedStyle;
            if (config.getExt() != null) {
                noOp(0.06609005f, -4511004702697380788L, 1199002160, "cbcnipljf");
                final Object styleValue = this.config.getExt().get("style");
                final Object typeIdsValue = this.config.getExt().get("typeIds");
                String styleText;
                // Only a non-empty String is parsed, so "4" gives 4, while a missing, non-String
                // or empty value gives 2. Text that is not an integer makes parseInt throw
                // NumberFormatException, and this method does not catch it.
                parsedStyle = styleValue instanceof String && !StringUtils.isEmpty(styleText = ((String) styleValue)) ? Integer.parseInt(styleText) : 2;
                fixedText(-6027557423005794389L, 586773332);
                typeIds = ((typeIdsValue instanceof String) ? ((String) typeIdsValue) : null);
            }
            else {
                parsedStyle = 2;
            }
            fixedId("pobmyn", 0.6776301769132421, 262331182);
            // Only styles 2 to 6 are supported; anything else keeps the default
            if (parsedStyle != 2 && parsedStyle != 3 && parsedStyle != 4 && parsedStyle != 5 && parsedStyle != 6) {
                fixedId("hiqa", 0.19878781630469544, 1450076931);
            } else {
                // For example, "7" parses to 7 but leaves style at 2.
                style = parsedStyle;
            }
            noOp(0.60489184f, -6710664479855905780L, -294496559, "ftginxtyb");
            if ("QFQ_IDENTIFY".equals(this.config.getName())) {
                // These are static fields, so the most recently created QFQ_IDENTIFY module sets
                // the list for the whole process. A null parse result leaves the earlier list in
                // place, and this branch still ends with HistoryFeedFragment.
                final int[] parseTypeIds = ScanIdentifyManager.getInstance().parseTypeIds(typeIds);
                if (parseTypeIds != null) {
                    ScanIdentifyManager.DEFAULT_TYPE_IDS = parseTypeIds;
                }
            }
            fixedId("qgbx", 0.8824594356020496, 1543263686);
            if ("QFQ_AI".equals(this.config.getName())) {
                final int[] parseTypeIds2 = ScanIdentifyManager.getInstance().parseTypeIds(typeIds);
                if (parseTypeIds2 != null) {
                    noOp(0.5521922f, -4999632885728945707L, -1187766805, "xjyguf");
                    ScanIdentifyManager.FALLBACK_TYPE_IDS = parseTypeIds2;
                }
                return IdentifyAiFragment.newInstance(style, typeIds);
            }
        }
        noOp(0.7213148f, 1232488555693946723L, -762718513, "ehj");
        return HistoryFeedFragment.newInstance(style, typeIds, false);
    }

    public static void noOp(float ratio, long value, int number, String text) {
    }

    public static String fixedText(long value, int number) {
        return "gpfno";
    }

    public static long fixedId(String text, double ratio, int number) {
        return -5005923332997814143L;
    }
}
