// Stand-in helper shared by the ad SDK stand-ins (services not rebuilt): the placeholder ad view and the callback timing on the main looper.
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInAd {
    /** Error code of a failed load. */
    public static final int LOAD_ERROR = 40000;
    /** How long a placeholder video or splash countdown runs on screen, in ms. */
    public static final long PLAY_MS = 5000;
    /** Set by a test to make every load fail with this message; nothing else sets it. */
    public static String loadError;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface LoadCallback {
        void loaded();

        void failed(int code, String message);
    }

    /** What a placeholder with a close button reports. */
    public interface Events {
        void shown();

        void clicked();

        /** The video or countdown ran to its end. */
        void ended();

        /** Closed; early when closed before the end (a skip). */
        void closed(boolean early);
    }

    private StandInAd() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Finishes a load on the main looper: loaded, or failed while a test has set loadError. */
    public static void load(final LoadCallback callback) {
        post(() -> {
            String error = loadError;
            if (error == null) {
                callback.loaded();
            } else {
                callback.failed(LOAD_ERROR, error);
            }
        });
    }

    /** The placeholder ad: the word "Ad" on a solid background; a click runs onClick. */
    public static TextView view(Context context, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        return view;
    }

    /** Runs shown once the view is on a window, as the SDKs report an impression. */
    public static void whenShown(View view, final Runnable shown) {
        if (view.isAttachedToWindow()) {
            post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * The placeholder with a close button (closeWord) at its top right: shown when on screen, clicked per
     * click, ended PLAY_MS after the show, closed by the button (or at the end when closeAtEnd).
     */
    public static FrameLayout closable(Context context, String closeWord, final boolean closeAtEnd, final Events events) {
        final FrameLayout frame = new FrameLayout(context);
        final boolean[] endedClosed = new boolean[2];
        final Runnable close = () -> {
            if (endedClosed[1]) {
                return;
            }
            endedClosed[1] = true;
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            events.closed(!endedClosed[0]);
        };
        final Runnable end = () -> {
            if (endedClosed[1]) {
                return;
            }
            endedClosed[0] = true;
            events.ended();
            if (closeAtEnd) {
                close.run();
            }
        };
        frame.addView(view(context, events::clicked), new FrameLayout.LayoutParams(-1, -1));
        TextView button = new TextView(context);
        button.setText(closeWord);
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> close.run());
        frame.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        whenShown(frame, () -> {
            events.shown();
            MAIN.postDelayed(end, PLAY_MS);
        });
        return frame;
    }

    /** Puts a full-screen placeholder over the activity. */
    public static void cover(Activity activity, View view) {
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
