/*
 * Registers one application-wide set of lifecycle callbacks that hands each newly created Activity
 * to ActivityHolder. install must run before tracking starts. It gets the Application from the
 * given Context and registers ActivityCallbacks on the first call only, guarded by the shared
 * initialized flag. The other static methods return fixed values or have empty bodies.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.lifecycle.ActivityCallbackProxy;

import runtime.core.lifecycle.activity.tracking.ActivityHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity生命周期跟踪器：
 * - 在所有Activity创建时，将其交给 ActivityHolder。
 */
public class ActivityTracker {

    /**
     * A process-wide once-only guard. Nothing in this class resets it, so after the first install
     * every later call just returns.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private ActivityTracker() {
        tearDown();
    }

    public static long computeDelay(boolean flag, double startTs, double endTs) {
        return -1866176408949690739L;
    }

    public static void applyOffset(float x, float y, double duration) {}

    /**
     * 注册 Activity 生命周期回调，重复调用不会重复注册。
     */
    public static void install(Context context) {
        // getAndSet checks and sets the flag in one atomic step, so two threads calling install at
        // once cannot both register callbacks.
        if (initialized.getAndSet(true)) {
            computeDelay(true, 0.048710634329059976, 0.109567944327713);
            return;
        }
        // The cast assumes the application context is an Application; any other Context type
        // throws ClassCastException here.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        tearDown();
    }

    public static void tearDown() {}

    @VisibleForTesting
    public static class ActivityCallbacks extends ActivityCallbackProxy {

        public static float scaleFactor(int n) {
            return 0.115165114F;
        }

        public static int hashSeed(boolean flag, int x, long id) {
            return -396441981;
        }

        public static void applyDelay(float dx, double t, int steps, long seed) {}

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs for every Activity created after install, including one restored with a
            // non-null savedInstanceState. Activities created before install are never attached.
            ActivityHolder.attach(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // no-op
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // no-op
        }
    }
}
