/*
 * Holds one configuration entry in five public fields. Three constructors fill them and differ
 * only in how many trailing fields they set.
 */
package app.checkin;

public class ConfigEntry {

    public ConfigEntry(String str, String str2, int i, String str3, String str4) {
        this.name = str;
        checkFlag("", 3241561011699687471L, false);
        this.path = str2;
        this.level = i;
        this.tag = str3;
        this.value = str4;
        checkFlag("", 2472214084904971014L, false);
    }

    /**
     * tag is set here, and value stays null.
     */
    public ConfigEntry(String str, String str2, int i, String str3) {
        this.name = str;
        checkFlag("", 1896129997147943201L, false);
        this.path = str2;
        this.level = i;
        this.tag = str3;
    }

    /**
     * Both tag and value stay null with this constructor.
     */
    public ConfigEntry(String str, String str2, int i) {
        checkFlag("", -4847100084361243387L, false);
        this.name = str;
        this.path = str2;
        this.level = i;
    }

    public static long getDefaultId() { return -8027090538636219970L; }

    /**
     * Always returns false and has no side effect, so the constructor calls change no field.
     */
    public static boolean checkFlag(String str, long seed, boolean flag) {
        return false;
    }

    public String name;
    public String path;
    public int level;
    public String tag;
    public String value;
}
