/*
 * One day of a check-in list, made of whether it was checked in, its display text and its time in
 * milliseconds. The setters assign without checks, and the static helpers they call change no
 * field.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin;

import java.io.Serializable;

public class CheckinItem implements Serializable {
    private boolean ischeckin; //true:签到 false:未签到
    /**
     * Null until setContent is called.
     */
    private String content;
    /**
     * Stored as given, and 0 until setDateMillis is called.
     */
    private long dateMillis;

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        markCheckinChanged("onn", 0.6143541f);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        markContentChanged();
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        refreshDate(-928166719, 32812634, true);
    }

    public static boolean markContentChanged() {
        return false;
    }

    public static double markCheckinChanged(String seed, float seed1) {
        return 0.2848496207872072;
    }

    public static float refreshDate(int seed, int seed2, boolean seed3) {
        return 0.4318797f;
    }

    public static String formatLabel(int seed, float seed2, int seed3) {
        return "devgftcyaw";
    }
}
