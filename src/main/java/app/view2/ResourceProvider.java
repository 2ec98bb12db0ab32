/*
 * Contract for getting display strings by resource id, by decoding, by formatting a template or by
 * choosing one of two keys.
 */
package app.view2;

import android.content.res.Resources;

import androidx.annotation.StringRes;

public interface ResourceProvider {
    String getFormattedString(String templateName, Object... args);
    String getDecodedString(String encoded);
    String pickString(boolean flag, String keyA, String keyB);
    String getStringById(@StringRes int stringId);

    @Deprecated
    Resources getResources2();
}
