/*
 * Carries the header values for one signed cloud API request as plain strings. Each field is
 * annotated with its exact header name, so Gson turns the bean into a JSON object keyed by those
 * names and reads one back the same way. Values are filled either by the seven-argument
 * constructor or by the no-arg constructor followed by setters. Nothing here checks or derives a
 * value, so any signing or timestamp formatting must be done before the values are passed in.
 */
package app.module.data.bean.cloud;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HeaderInfoBean implements Serializable {
    /**
     * Header names such as Content-Type contain hyphens and cannot be Java field names, which is
     * why every field carries an explicit key.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * All seven arguments are Strings in field order, so swapping two still compiles but sends a
     * value under the wrong header.
     */
    public HeaderInfoBean(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        noteChange(0.8016745035381591);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        noteChange(0.6612530784290396);
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        noteChange(0.11010610991745884);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        noteChange(0.10316817103811082);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        noteChange(0.14578079701667268);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
        noteChange(0.11239380260830711);
    }

    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves every field null, and Gson skips null fields by default, so a header that is never
     * set is absent from the serialized JSON.
     */
    public HeaderInfoBean() {
        noteChange(0.037735996745312916);
    }

    public static String noteChange(double ratio) {
        return "wcbq";
    }
}
