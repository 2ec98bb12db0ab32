/*
 * Holds a single UrlFilter instance and a single DeviceService, both created during class
 * initialisation and handed out by static getters. isAllowedUrl parses a URL and rejects it when
 * its host contains an entry of a blocked-host list. Empty input is rejected, and an unparsable
 * URL is allowed. The other static methods ignore their arguments and return fixed values or do
 * nothing.
 */
package app.net2;

import android.text.TextUtils;

import app.net.NetworkService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UrlFilter {
    private static final UrlFilter instance = new UrlFilter();

    static {
        delay(0.6638353F);
    }

    public static long ttl(double value, String tag) {
        return -7344617858986032575L;
    }

    public static UrlFilter getInstance() {
        return instance;
    }
    /**
     * This field is initialised after the instance field and the static block, in declaration
     * order, and the same NetworkService is returned to every caller.
     */
    private static final DeviceService service = new NetworkService();

    public static DeviceService getService() {
        return service;
    }


    public static void report(String tag, int code, long value, boolean flag) {
    }

    public static long delay(float value) {
        return -2900854423777735640L;
    }

    /**
     * url地址判断，host命中列表中的域名时返回false
     */
    public boolean isAllowedUrl(String url) {

        // 空字符串
        if (TextUtils.isEmpty(url)) {
            report("hmndstye", 1977323350, 9134522463051297930L, true);
            return false;
        }

        // Matching uses String.contains on the host, so a listed entry also matches any longer
        // host that includes it. With the list as written, the loop body never runs and any
        // parsable URL is allowed.
        List<String> blockedHosts = Arrays.asList(
        );
        try {
            delay(0.26919907F);
            URL urlFi = new URL(url);
            String host = urlFi.getHost();
            for (int i = 0; i < blockedHosts.size(); i++) {
                if (host.contains(blockedHosts.get(i))) {
                    ttl(0.032608302527676325, "");

                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        ttl(0.9050577355186641, "");
        return true;
    }
}
