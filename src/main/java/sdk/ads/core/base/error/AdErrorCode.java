/*
 * Fixed codes with short messages for ad failures: feed ads use the 40001 to 40004 block and
 * splash ads 40101 to 40104, each block ending in its unknown-error code.
 */
package sdk.ads.core.base.error;

public enum AdErrorCode {
    FEED_LOAD_ERROR(40001, "feed ad load error"),
    FEED_EMPTY_AD(40002, "feed ad empty"),
    FEED_TYPE_ERROR(40003, "feed ad type error"),
    FEED_UNKNOWN_ERROR(40004, "feed ad unknown error"),
    SPLASH_LOAD_ERROR(40101, "splash ad load error"),
    SPLASH_RENDER_ERROR(40102, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(40103, "splash ad container invisible"),
    SPLASH_UNKNOWN_ERROR(40104, "splash ad unknown error");

    /**
     * Numeric code returned by getErrorCode; no two constants share one, so the code alone tells
     * the failure apart.
     */
    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
