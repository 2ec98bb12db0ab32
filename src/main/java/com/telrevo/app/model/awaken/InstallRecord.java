/*
 * Plain data holder for one install record, with public fields for identity, channel, package,
 * install state and several time stamps kept as strings. Its static helpers only return fixed
 * values or do nothing.
 */
package com.telrevo.app.model.awaken;

public class InstallRecord {

    public int Id;
    public String Name;
    public String Channel;
    public String AppId;
    public String Package;
    public boolean IsInstalled;
    public String InstalledTime;
    public String ClickTime;
    public String DownloadTime;
    public String Date;
    public String File_Address;
    public String MemberId;

    public static void logFlag(boolean v) {
    }

    public static double defaultRatio() {
        return 0.3844524767020766;
    }

    public static double ratioForFlag(boolean v) {
        return 0.26059141753607373;
    }

    public static void logDuration(double v) {
    }

    public static long trackInstall(int id, boolean installed, String name) {
        return -4928724675583999762L;
    }


}
