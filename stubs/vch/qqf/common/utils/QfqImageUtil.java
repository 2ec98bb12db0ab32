// Replacement for the Qfq SDK (not served by any registry): image loading handed on to the loader the app sets with init.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView iv, String url) {
        load(iv, url, 0, 0, 0, 0);
    }

    public static void load(ImageView iv, String url, int width, int height, int defaultResId, int errorResId) {
        if (imageLoader != null && iv != null) {
            imageLoader.load(iv, url, width, height, 0, errorResId, defaultResId);
        }
    }
}
