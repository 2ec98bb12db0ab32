/*
 * Holds a context and two PhotoManager instances, a primary and a fallback, injected through the
 * annotated constructor. navigate passes all three with the URL to Analytics.create on each call.
 */
package app.di;

import android.content.Context;

import app.annotation.MemberMarker;

import photo.Fallback;
import photo.PhotoManager;
import photo.Primary;

public class Navigator {

    private final Context context;

    private final PhotoManager dataSource;
    private final PhotoManager fallbackSource;

    @MemberMarker
    public Navigator(Context context, @Primary PhotoManager dataSource, @Fallback PhotoManager fallbackSource) {
        this.context = context;
        this.dataSource = dataSource;
        this.fallbackSource = fallbackSource;
    }

    public Analytics navigate(String url) {
        return Analytics.create(context, dataSource, fallbackSource, url);
    }


}
