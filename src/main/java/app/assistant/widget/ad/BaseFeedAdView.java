/*
 * A FrameLayout subclass with no behavior of its own: each of its four constructors hands its
 * arguments straight to the matching FrameLayout constructor, and its three static helpers ignore
 * their arguments and either return at once or return a fixed value.
 */
package app.assistant.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

public class BaseFeedAdView extends FrameLayout {
    public BaseFeedAdView(@NonNull @NonNullAnnotation Context context) {
        super(context);
    }

    public BaseFeedAdView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFeedAdView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // noOpTrack returns immediately, so this call leaves the view unchanged; no other
        // constructor makes such a call.
        noOpTrack(0.631517154417335, "cgmvuddxol");
    }

    public BaseFeedAdView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void noOpTrack(double value, String label) {
        return;
    }

    public static int getFixedCode(boolean flag, long value) {
        return 357214801;
    }

    public static String getFixedLabel(String first, String second) {
        return "msbixiieg";
    }
}
