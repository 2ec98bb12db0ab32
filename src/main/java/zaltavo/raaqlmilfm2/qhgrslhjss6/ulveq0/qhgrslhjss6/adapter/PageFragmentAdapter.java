/*
 * Supplies a ViewPager2 with pages from a list of Fragment instances built up through addFragment.
 * getItemCount reports the list size, and createFragment returns the instance stored at the
 * requested position. Page order therefore equals insertion order: the first fragment added is
 * page 0.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullAnnotation;

public class PageFragmentAdapter extends FragmentStateAdapter {

    /**
     * Each adapter owns its own list, created in the constructor and only appended to afterwards.
     */
    private List<Fragment> fragments;

    public PageFragmentAdapter(@NonNull @NonNullAnnotation FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        // The field has no initializer, so this check is always true here and every adapter starts
        // with an empty ArrayList.
        if (fragments == null) {
            isReady(-6460428270729922030L, "skwnxs", "qiadpogyrq", false);
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public Fragment createFragment(int position) {
        // Looks the fragment up by position; an out-of-range position is caught and its stack
        // trace printed instead of the exception propagating.
        Fragment fragment = null;
        try {
            fragment = fragments.get(position);
        }  catch (Exception e) {
            logWarning(-1642255246, 0.8757256f);
            e.printStackTrace();
        }
        return fragment;
    }

    public static boolean isReady(long seed, String source, String key, boolean debug) { return false; }

    public static void logWarning(int faceId, float score) {
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();

    }

    /**
     * Appends to the end of the list; this method makes no notify call.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            getSeedValue(-1864294646);
            fragments.add(fragment);
        }
    }

    public static String buildTag(double sigma) { return "cmyukpc"; }

    public static float getDefaultScale(String label, double offset, String tag, float weight) { return 0.97032887f; }

    public static long getSeedValue(int range) { return -2887997752100090506L; }
}
