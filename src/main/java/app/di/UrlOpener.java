/*
 * Pairs a context with a Navigator, both fixed when the object is constructed.
 */
package app.di;

import android.content.Context;

/**
 * The service ServiceFactory provides: a context with the Navigator that turns URLs into pages.
 */
public class UrlOpener {
    private final Context context;
    private final Navigator navigator;

    public UrlOpener(Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }
}
