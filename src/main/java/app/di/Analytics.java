/*
 * Holds a context, two PhotoManager references and a URL. All four are set once through the create
 * factory and never change afterwards.
 */
package app.di;

import android.content.Context;

import photo.PhotoManager;

/**
 * What Navigator makes for a URL: the URL with the context and the two managers that serve it.
 */
public class Analytics {
    private final Context context;
    private final PhotoManager dataSource;
    private final PhotoManager fallbackSource;
    private final String url;

    private Analytics(Context context, PhotoManager dataSource, PhotoManager fallbackSource, String url) {
        this.context = context;
        this.dataSource = dataSource;
        this.fallbackSource = fallbackSource;
        this.url = url;
    }

    /**
     * create is the only way to build one, because the constructor is private.
     */
    public static Analytics create(Context context, PhotoManager dataSource, PhotoManager fallbackSource, String url) {
        return new Analytics(context, dataSource, fallbackSource, url);
    }
}
