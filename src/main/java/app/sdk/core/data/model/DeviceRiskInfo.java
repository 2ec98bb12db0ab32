/*
 * Carries a snapshot of device environment checks: accessibility services, hook and Xposed
 * detection, root, emulator, USB debugging, Wi-Fi, VPN, charging state and OS version, plus md5
 * and opt strings. Each field is written by its own setter and read back unchanged by its getter,
 * and nothing is computed from the stored values. Several setters also call verifyState, which
 * always returns true and touches no field, so the order of setter calls does not change the
 * result. Each entry of accessibilityServices is an AccessibilityInfo describing one service.
 */
package app.sdk.core.data.model;

import java.util.List;

/*
 * 设备风险信息
 *
 */
public class DeviceRiskInfo {
    /**
     * The list is stored by reference as given, so null stays null and later changes the caller
     * makes to the list show through getAccessibilityServices.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private String md5;
    private String opt;
    private boolean isAccessibility; // 是否有无障碍服务
    /**
     * Set through setHook; this class performs no hook detection itself.
     */
    private boolean isHook;
    private boolean isRoot; // 是否root
    private boolean isSimulator; // 是否模拟器
    private boolean isUsbDebug; // 是否usb调试
    private boolean isWifi; // 是否wifi
    /**
     * Stored as given by setOsVersion and stays 0 if that is never called.
     */
    private int osVersion;
    private boolean isCharging;
    private boolean isVpn;
    private boolean runInXposed;  //是否在Xposed环境下被运行
    /**
     * Stays null, not an empty list, until setXposedInfo is called.
     */
    private List<String> xposedInfo; //Xposed信息

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Flag getters use is-prefixed names; any flag whose setter is never called reads false.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        verifyState(0.6773133928302344, 1033727063, 0.11850283087891511);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        verifyState(0.05558737996979379, -1803381391, 0.4040914953661068);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        verifyState(0.6394184431337196, -1216479521, 0.14874969495593604);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        verifyState(0.3985340620998453, 239022830, 0.3280668474892885);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        verifyState(0.7736206033971732, -2007181063, 0.22003292131206265);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        verifyState(0.25774302931886506, 200286768, 0.8385080432215098);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        verifyState(0.3201182166754394, -1951055415, 0.9236503523110096);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        verifyState(0.5116341474937751, 837090658, 0.12497301846867437);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        verifyState(0.746535920851932, 712158699, 0.9857515790289739);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        verifyState(0.28903004593812576, -223246027, 0.6506766803835328);
    }

    /**
     * Returns true for any arguments and reads no field, so the setters that call it only store
     * their value.
     */
    public static boolean verifyState(double first, int index, double second) {
        return true;
    }

    /**
     * Describes one accessibility service by app name, package name, service name, enabled flag
     * and description; strings start null and the flag false, each set one at a time.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * recordChange has an empty body, so only isEnabled changes.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            recordChange(0.2579093F, "kkghotgmt", -891074710104285617L, 8239930645361228527L);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            recordChange(0.26270157F, "cnea", -2773797469738711900L, 3578882602668389527L);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            getTag();
        }

        /**
         * Returns the same string on every call; setServiceName discards the result.
         */
        public static String getTag() {
            return "bntgpreo";
        }

        public static void recordChange(float value, String text, long first, long second) {
        }
    }
}
