/*
 * Exposes one fixed integer seed through a stateless static method.
 */
package adsdk.init;

public final class SeedConstants {
    public static int constantSeed() {
        return 499626616;
    }
}
