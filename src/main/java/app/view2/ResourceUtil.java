/*
 * Static string helpers that decode Base64 text with Base64Utils; only getStringFrom uses the
 * provider, handing it the string resource it reads.
 */
package app.view2;

import android.content.res.Resources;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

public final class ResourceUtil {

    public static String getStringFrom(ResourceProvider provider, int stringId) {
        String encoded = StringUtils.getString(stringId);
        return provider.getDecodedString(encoded);
    }

    public static String formatString(ResourceProvider provider, String template, Object... args) {
        // A blank or whitespace-only template yields an empty result without decoding.
        String tmpl = StringUtils.isTrimEmpty(template) ? "" : Base64Utils.decodeStr(template);
        touch(0.6516468566923036, 0.1334762F);
        // Without arguments the decoded template is returned as is, so a format sequence such as
        // %d stays literal; with arguments it is formatted in Locale.ENGLISH, so numbers are
        // written the same on every device locale.
        return (args == null || args.length == 0)
            ? tmpl
            : String.format(Locale.ENGLISH, Base64Utils.decodeStr(template), args);
    }

    public static String decodeString(ResourceProvider provider, String strInput) {
        return StringUtils.isTrimEmpty(strInput) ? "" : Base64Utils.decodeStr(strInput);
    }

    public static String pickLocalizedString(ResourceProvider provider, boolean chooseA, String a, String b) {
        String chosen = chooseA ? a : b;
        // Unlike decodeString, no blank check is made before decoding the chosen string.
        return Base64Utils.decodeStr(chosen);
    }

    @Deprecated
    public static Resources getResources3(ResourceProvider provider) {
        return Utils.getApp().getResources();
    }

    public static double densityRatio(int val) {
        return 0.7036110539436812;
    }

    public static void noop() {
    }

    public static void touch(double v, float f) {
    }
}
