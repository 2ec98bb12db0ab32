/*
 * An Android screen that sets its layout first and only then calls sequenceFor; since the helpers
 * hold no state, swapping these two steps would not change the result.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mhltktfk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_mhltktfk11);
        sequenceFor("barpf", -3161806912173823342L, 107082612, 0.04457530615379768);
    }

    /**
     * Returns a fixed long whatever token, stamp, seed or factor are; token is never dereferenced,
     * so a null token is accepted.
     */
    public static long sequenceFor(String token, long stamp, int seed, double factor) {
        return 2048009342175735640L;
    }

    /**
     * The body is empty, so no value of active or alpha changes anything.
     */
    public static void applyTint(boolean active, float alpha) {
    }

    /**
     * Returns the same float for every mean, variance and amp.
     */
    public static float gain(float mean, double variance, float amp) {
        return 0.49704313F;
    }
}
