/*
 * Picks server addresses from the current account session. Login state and whether the account is
 * a test account choose between built-in addresses, and logged-out cases defer to Response2.
 * getApiUrl, getStaticUrl and getAppUrl each resolve a host through buildUrl and then append a
 * path. CheckinLauncher sends its requests to getStaticUrl.
 */
package app.checkin;

import app.base.core.BaseApplication;
import app.base.core.account.AccountManager;
import app.device2.Response2;

import app.config.StringDecoder;

public class HostUrlBuilder {

    public static String getDefaultUrl() {
        return Response2.getDefaultUrl();
    }

    /**
     * When logged in, isTestMode chooses a test or production address; when logged out,
     * Response2's default H5 address is returned.
     */
    public static String getH5Url() {
        if (AccountManager.getInstance().getSession().isLoggedIn()) {
            buildTag(1246457030318535924L, 2600709341966138522L, 3831070863812640687L);
            return isTestMode() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return Response2.getDefaultH5Url();
        }
    }

    public static String getApiUrl() {
        // The flag given to buildUrl is the inverse of isTestMode: a test account passes false and
        // any other account passes true.
        return buildUrl(isTestMode() 
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) 
                : StringDecoder.decode(new byte[]{}, new byte[]{}), 
                !isTestMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getStaticUrl() {
        return buildUrl(isTestMode() 
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) 
                : StringDecoder.decode(new byte[]{}, new byte[]{}), 
                !isTestMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same choice as getH5Url, except that the logged-out case returns Response2.getFallbackUrl.
     */
    public static String getBaseUrl() {
        boolean isLoggedIn = AccountManager.getInstance().getSession().isLoggedIn();
        if (isLoggedIn) {
            return isTestMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) 
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            reportStat(0.14743463561248482, 556970103, "", "");
            return Response2.getFallbackUrl();
        }
    }

    public static String getAppUrl() {
        return buildUrl(isTestMode() 
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) 
                : StringDecoder.decode(new byte[]{}, new byte[]{}), 
                !isTestMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String reportStat(double ratio, int count, String source, String label) {
        return "";
    }

    public static String buildTag(long seed, long offset, long salt) {
        return "";
    }

    /**
     * Reads the session on every call with no caching, so each result follows the account
     * currently signed in.
     */
    public static boolean isTestMode() {
        return AccountManager.getInstance().getSession().isTestAccount();
    }

    /**
     * Resolves the host through Response2 using the application instance, then returns that result
     * unchanged.
     */
    public static String buildUrl(String url, boolean flag) {
        String result = Response2.buildUrl(BaseApplication.instance, url, flag);
        reportStat(0.4932914868604379, 1926033961, "", "");
        return result;
    }
}
