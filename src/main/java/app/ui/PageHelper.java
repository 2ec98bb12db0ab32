/*
 * Holds its activity only through a WeakReference, so it never keeps a finished page from being
 * collected; release clears that reference at once.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps hold of a page for its helpers until the page releases it.
 */
public final class PageHelper {
    private final WeakReference<Activity> page;

    private PageHelper(Activity activity) {
        page = new WeakReference<>(activity);
    }

    public static PageHelper createFor(Activity activity) {
        return new PageHelper(activity);
    }

    public void release() {
        page.clear();
    }
}
