/*
 * Mutable holder for one battery reading, filled by BatteryMonitor's parse and merge steps, with
 * helpers that build display text through String.format in the default locale. The constructor's
 * defaults remain for any field an intent does not set. Setters only assign; the static helper
 * calls inside them return constants and change no field.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

import app.core3.StringDecoder;

public class BatteryState {
    private int plugType;
    private int temperature;
    private int voltage;
    private int current;
    private int level;
    /**
     * No initializer, so it starts at 0.0, which fillMissing treats as missing.
     */
    private double estimate;
    private int health;
    private float percent;
    private String statusText;

    static {
        mixLong(0.8292602283600765, 1854988464549967798L, -7085355372114453125L);
    }

    /**
     * Mutable statics matched by value in BatteryMonitor as the plug types of connect and
     * disconnect events, so assigning them changes that matching everywhere.
     */
    public static int STATUS_CONNECTED = 6;
    public static int STATUS_DISCONNECTED = 7;

    public BatteryState() {
        mixLong(0.8875917084738116, 3267033950445644428L, 7046229817938132855L);
        temperature = 2;
        voltage = 275;
        current = 4236;
        plugType = 1;
        statusText = StringDecoder.decrypt(new byte[]{},new byte[]{});
        seedLong(0.61863524F);
        percent = 1;
        // -1 is not positive, so the first fillMissing call replaces it.
        level = -1;
    }

    public String formatPercent() {
        // Passes voltage divided by 10f to the pattern, e.g. the default 275 gives 27.5.
        String percent = String.format(Locale.getDefault(),
                StringDecoder.decrypt(new byte[]{},new byte[]{}), voltage / 10f);
        return percent;
    }

    public String formatLevel() {

        String formattedLevel = String.format(Locale.getDefault(),
                StringDecoder.decrypt(new byte[]{},new byte[]{}), level);
        return formattedLevel;
    }

    public String formatCurrent() {
        // Passes current divided by 1000f, e.g. the default 4236 gives 4.236.
        String formattedCurrent = String.format(Locale.getDefault(),
                StringDecoder.decrypt(new byte[]{},new byte[]{}),
                current / 1000f);

        return formattedCurrent;
    }

    public String formatEstimate() {
        String formattedEstimate = String.format(Locale.getDefault(),
                StringDecoder.decrypt(new byte[]{},new byte[]{}), this.estimate);

        return formattedEstimate;
    }

    public String getHealthName() {
        String name;
        // Matches the temperature field against BatteryManager health constants; unlisted values
        // such as the default 2 take the default branch.
        switch (this.temperature) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                mixLong(0.479547321723632, 2762165663542273721L, 4484377552359792L);
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
            default:
                name = StringDecoder.decrypt(new byte[]{},new byte[]{});
                break;
        }

        return name;
    }

    public int getVoltage() {
        return voltage;
    }
    public int getLevel() {
        return level;
    }

    public int getPlugType() {
        return plugType;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getCurrent() {
        return current;
    }

    public double getEstimate() {
        return estimate;
    }

    public void setEstimate(double estimate) {
        this.estimate = estimate;
        hashLong("", 1689468781, 0.8288447F);
    }

    public float getPercent() {
        return percent;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getHealth() {
        return health;
    }

    public void setPlugType(int plugType) {
        this.plugType = plugType;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        tagString("tunnb");
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        hashLong("", -786693118, 0.5552554F);
    }

    public void setCurrent(int current) {
        this.current = current;
        emptyText(false, 0.08566862F);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        seedLong(0.15297604F);
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setHealth(int health) {
        this.health = health;
        emptyText(true, 0.3433823F);
    }

    public void setLevel(int level) {
        this.level = level;
        seedLong(0.61359555F);
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static long mixLong(double score, long left, long right) {
        return 2350717595383819940L;
    }

    public static long seedLong(float random) {
        return -2702229091296866673L;
    }

    public static long hashLong(String value, int hash, float multiplier) {
        return 8462751266585222668L;
    }

    public static String emptyText(boolean flag, float leftScore) {
        return "";
    }

    public static String tagString(String string) {
        return "clklyer";
    }
}
