/*
 * One-method interface, so a lambda or method reference can implement it.
 */
package app.battery;

/**
 * Told the battery state: once when added, then on each change BatteryMonitor sees.
 */
public interface BatteryListener {
    void onBatteryState(BatteryState state);
}
