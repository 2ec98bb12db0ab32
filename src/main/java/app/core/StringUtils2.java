/*
 * Provides one shared StringUtils2 instance through a holder class that loads on first use. The
 * constructor is private, so getInstance is the only way to obtain it.
 */
package app.core;

import android.content.Context;

public class StringUtils2 {
    private static final String TAG = "\u3e48";

    public void configure(Context ctx, String appId, String bucket) {

    }

    public static class SingletonHolder {
        private static StringUtils2 INSTANCE = new StringUtils2();

        private SingletonHolder() {
        }

        public static StringUtils2 getInstance() {
            return INSTANCE;
        }
    }

    public static StringUtils2 getInstance() {
        return StringUtils2.SingletonHolder.getInstance();
    }

    private StringUtils2() {
    }

}
