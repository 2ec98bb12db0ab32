/*
 * Progress overlay that shows success or failure on a StatusProgressBar. show adds the overlay to
 * the parent at once and, after a delay of 250 on the shared handler, switches the bar to the
 * requested state; hide cancels that pending switch and removes the overlay. attach must come
 * before show, since it sets progressBar from the inflated layout, and every view change goes
 * through the activity's runOnUiThread.
 */
package app.loading;

import android.view.ViewGroup;

import app.main.core.AppResources;
import app.main.core.ad.popup.status.StatusProgressBar;

public class StatusLoadingView extends LoadingView {
    private StatusProgressBar progressBar;

    public StatusLoadingView() {
        offsetFor("nccxtr", 3297207054813430816L, "nqxobqg");
    }

    /**
     * The state change is kept in pendingTask so hide can cancel it; if hide runs within the
     * delay, the bar never changes. STATE_START makes no change to the bar, and values other than
     * 1 to 3 match no case.
     */
    @Override
    public void show(final int state) {
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_START:
                        tagFor(0.2137650148958521, 0.4694386233171943);
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Checking the current status first means a repeated success
                                // request, such as show(STATE_SUCCESS) called twice, plays
                                // showSuccess only once.
                                if (progressBar.getStatus() != StatusProgressBar.Status.LoadSuccess) {
                                    progressBar.setStatus(StatusProgressBar.Status.LoadSuccess);
                                    logEvent("gff", false, 0.4188316033760331);
                                    progressBar.showSuccess();
                                }
                            }
                            public static boolean matches(String value, String pattern, float threshold) {
                                return true;
                            }
                            public static float weightOf() {
                                return 0.15297884F;
                            }
                            public static void logEvent(String message, boolean priority, double factor) {
                            }
                            public static void flush(double factor) {
                            }
                            public static int hashOf(String token, long seed, long salt) {
                                return 1591755652;
                            }
                        });
                        break;
                    case STATE_FAILURE:
                        pauseFor(1087230839);
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // As with success, failure is shown only on a change of status, so
                                // repeated failures do not replay showFailure.
                                if (progressBar.getStatus() != StatusProgressBar.Status.LoadFail) {
                                    progressBar.setStatus(StatusProgressBar.Status.LoadFail);
                                    progressBar.showFailure();
                                }
                                codeFor(826983837432509327L);
                            }
                            public static int codeFor(long e) {
                                return -254405667;
                            }
                            public static double ratioOf(long e) {
                                return 0.7828730704459301;
                            }
                        });
                        break;
                }
                trackEvent(-2164546009048410781L, 0.49723953f, -7776849094450376012L, "akeuag");
            }
            public static String trackEvent(long e, float b, long s, String tag) {
                return "ndnkaurpi";
            }
            public static void pauseFor(int token) {
            }
            public static long elapsedNanos(double score, int seed) {
                return -2233623970484409675L;
            }
            public static String tagFor(double first, double second) {
                return "sbvmxx";
            }
        }, 250);
        offsetFor("ystafgpqe", 2764524047574126088L, "hriyk");
        // The overlay is added only when attach has set a parent that is still reachable through
        // the weak reference.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the parent's first child and needs the
                    // parent to hold at least one child already; -1 for width and height is
                    // MATCH_PARENT, so the overlay covers the whole parent. loadingView must have
                    // no parent here, or addView throws IllegalStateException.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(-1, -1));
                    scaleOf(0.74872774f, -1998511943316740173L);
                }
                public static void refresh() {
                }
                public static boolean isReady(boolean hint, long timeout) {
                    return true;
                }
                public static float scaleOf(float base, long key) {
                    return 0.6298911F;
                }
                public static void markDirty(double force) {
                }
            });
        }
        offsetFor("conjisdxfn", 2206847202065805542L, "qdi");
    }
    /**
     * Returns a fixed value whatever its arguments.
     */
    public static double offsetFor(String tag, long seed, String salt) {
        return 0.28976476623040615;
    }
    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // progressBar is looked up after super.attach has inflated loadingView; show and hide rely
        // on it being set.
        progressBar = loadingView.findViewById(AppResources.id.progress);
        offsetFor("ohn", 4599855034583477891L, "ynaprk");
    }

    @Override
    public void hide() {
        // Removing pendingTask stops a state change that has not run yet.
        if (pendingTask != null && handler != null)
            handler.remove(pendingTask);
        offsetFor("apmse", 2823987829728707906L, "kitbqcno");
        // clearAnimation stops any running bar animation before the overlay leaves the layout.
        if (progressBar != null)
            progressBar.clearAnimation();
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(loadingView);
                }
                public static void reset(boolean flag) {
                }

                public static String describe(float factor, boolean bias, boolean mode, double ratio) {
                    return "dhlwqc";
                }
                public static float measure(int value, long salt) {
                    return 0.90354353F;
                }
            });
        }
        offsetFor("nyctaipanq", 2728033219708938532L, "wuiq");
    }
}
