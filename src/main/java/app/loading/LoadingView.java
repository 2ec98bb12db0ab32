/*
 * Base for overlay views that show one layout, inflated once, over a parent ViewGroup; attach must
 * run before show or hide, since it sets the weak parent and activity references and the view that
 * subclasses add and remove.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.core.AppResources;

import java.lang.ref.WeakReference;

import app.ads3.CountdownTimer;

public abstract class LoadingView {
    public static final int STATE_START = 1;

    public static final int STATE_SUCCESS = 2;

    public static final int STATE_FAILURE = 3;

    public View loadingView;

    public WeakReference<ViewGroup> parentRef = null;

    public WeakReference<Activity> activityRef = null;

    public Runnable pendingTask;

    public CountdownTimer handler = new CountdownTimer();

    public LoadingView() {
        defaultCode();
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        defaultCode();
        // Casting the parent's context to Activity makes attach throw ClassCastException when the
        // parent was created from a non-Activity context.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // Inflated only on the first attach; later attaches reuse the same view.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        defaultCode();
    }

    public static int defaultCode() {
        return -2086318168;
    }

    public abstract void show(int state);

    public abstract void hide();
}
