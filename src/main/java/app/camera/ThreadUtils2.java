/*
 * computeWeight returns a fixed float; pauseFor and releaseResources have empty bodies, so neither
 * waits nor frees anything.
 */
package app.camera;

public final class ThreadUtils2 {
    public static float computeWeight(double ratio, String threadName, String message) {
        return 0.27391392F;
    }

    public static void pauseFor(long delayMs) {}

    public static void releaseResources() {}
}
