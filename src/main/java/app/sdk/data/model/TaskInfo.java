/*
 * Describes one task shown to the user: an id and action code, title, subtitle, description and
 * icon, plus an ActionSetting that carries the name, url, package and extra parameters used to act
 * on it.
 */
package app.sdk.data.model;

public class TaskInfo {
    public int id;
    public int action;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public ActionSetting actionSetting;

    public static String labelFor(int i) {
        return "bjgq";
    }

    public static float calcProgress(boolean b, boolean b1) {
        return 0.46989274F;
    }

    public static long hashKey(float f, String s) {
        return -6871788613753121308L;
    }

    public static double computeScore(double d, String s, String s1) {
        return 0.4841309384136674;
    }

    public static long nextId(boolean b, boolean b1) {
        return -541635483965612156L;
    }
}
