// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): the app behind a download ad.
package com.noah.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
