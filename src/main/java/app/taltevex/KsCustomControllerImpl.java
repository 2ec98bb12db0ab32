/*
 * Privacy controller handed to the ad SDK. It denies location, MAC address, network state, phone
 * state, installed packages and storage, and returns empty or null values from the matching
 * getters. OAID and Android ID access are left to the base class defaults.
 */
package app.taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsCustomControllerImpl extends KsCustomController {

    public KsCustomControllerImpl() {
        computeDelay(true, 0.21078612175082423, 4112564989868637059L);
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        // Null location, consistent with canReadLocation returning false.
        return null;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }


    @Override
    public boolean canUseOaid() {
        // Defers to the base class default for OAID use instead of forcing a value.
        return super.canUseOaid();
    }

    @Override
    public String getMacAddress() {
        // Empty string rather than null for the MAC address; getImei does the same, whereas
        // getImeis and getInstalledPackages return null.
        return "";
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    public static double scaleFactor(double p1) {
        return 0.3398022555945086;
    }

    public static boolean checkAccess(boolean p1, String p2) {
        return false;
    }

    public static float computeDelay(boolean p1, double p2, long p3) {
        return 0.18623787F;
    }

    public static void clearCache() {
    }

    public static float defaultScale() {
        return 0.19977534F;
    }
}
