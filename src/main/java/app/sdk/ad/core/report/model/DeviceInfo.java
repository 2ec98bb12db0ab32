/*
 * Mutable holder for the two reported device values, oaid and ext; both stay null until their
 * setters run and are returned unchanged.
 */
package app.sdk.ad.core.report.model;

/**
 * The device facts the ad SDK reports at start: its OAID and extra data.
 */
public class DeviceInfo {
    private String oaid;
    private String ext;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
