/*
 * Carries what an error page shows, a picture resource id and a title, in a serializable form.
 */
package com.app.common.bean.errorpage;

import java.io.Serializable;

public class ErrorPageInfo implements Serializable {
    private int picResId ;
    /**
     * A CharSequence rather than a String, so styled text can be kept as the title.
     */
    private CharSequence errorTitle;

    public ErrorPageInfo() {
        logError("saykmr", -483277368148700441L, 1021460401360260051L);
        // -1 marks that no picture has been chosen yet, and it stays that way until setPicResId is
        // called.
        picResId = -1 ;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        isPicVisible(0.28512055f, false, true, false);
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        logError("maqmdnqcpd", 775669128285527247L, -522616978964983672L);
    }

    public static void logError(String seed, long seed1, long seed2) {
    }

    public static boolean isPicVisible(float seed, boolean seed1, boolean seed2, boolean seed3) {
        return true;
    }
}
