/*
 * A singleton factory for Trackers, plus two interfaces for status views. A Tracker keeps a weak
 * reference to its activity. begin adds a centered ProgressBar to the activity's content frame,
 * and end removes it. begin does nothing while a bar is already shown or once the activity has
 * been collected, so repeated calls add only one bar. end can be called any number of times.
 */
package report;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * The loading indicator shown over a page while its ad loads.
 */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public Tracker create(Activity activity) {
        return new Tracker(activity);
    }

    /** Shows the indicator from begin until end. */
    public static final class Tracker {
        private final WeakReference<Activity> activityRef;
        private ProgressBar progress;

        Tracker(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void begin() {
            Activity activity = activityRef.get();
            // This guard keeps repeated begin calls from stacking bars.
            if (activity == null || progress != null) {
                return;
            }
            progress = new ProgressBar(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The layout params come from FrameLayout because android.R.id.content is a
            // FrameLayout, and Gravity.CENTER centers the bar on the page.
            content.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void end() {
            // The parent is looked up at the time of the call, so this still works if the view was
            // moved or the activity rebuilt its content.
            if (progress != null && progress.getParent() instanceof ViewGroup) {
                ((ViewGroup) progress.getParent()).removeView(progress);
            }
            // Cleared in every case, so the next begin shows a new bar.
            progress = null;
        }
    }

    /** Makes the view a page shows for a loading status (app.ad.popup2.LoadingViewFactory). */
    public interface ViewFactory {
        View getView(ItemHolder holder, View convertView, int status);
    }

    /** What a status view is made for: the page's context and the retry it offers. */
    public interface ItemHolder {
        Context getContext();

        Runnable getCallback();
    }
}
