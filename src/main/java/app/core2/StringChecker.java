/*
 * True only for http or https addresses; other schemes and plain text give false.
 */
package app.core2;

import android.webkit.URLUtil;

/**
 * Checks a banner's text: true when it is a web address that can be opened as a page.
 */
public class StringChecker {

    public static boolean isValidText(String text) {
        return URLUtil.isNetworkUrl(text);
    }
}
