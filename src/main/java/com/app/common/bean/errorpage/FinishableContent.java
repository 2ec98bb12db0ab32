/*
 * Pairs a piece of text content with a finished flag in a serializable holder whose setters assign
 * without checks.
 */
package com.app.common.bean.errorpage;

import java.io.Serializable;

public class FinishableContent implements Serializable {
    private CharSequence content ;
    private boolean isFinish ;

    /**
     * Content stays null and isFinish false until the setters run.
     */
    public FinishableContent() {
        logFinish(0.06283772f, "kmreu");
    }

    /**
     * Only the content is taken here, and isFinish starts as false.
     */
    public FinishableContent(CharSequence content) {
        logContent(0.0833125833188022, 2347614317120187906L, 0.134517233611939, "rrl");
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        logFinish(0.33824784f, "yij");
    }

    public static void logFinish(float seed, String seed2) {
    }

    public static long computeFinishDelay(boolean seed, boolean seed2, float seed3, long seed4) {
        return 694574350737684697L;
    }

    public static void logContent(double seed, long seed2, double seed3, String seed4) {
    }
}
