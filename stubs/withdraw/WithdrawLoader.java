// Stand-in for the handset-vendor splash ad SDK (not rebuilt): a preloaded splash of a media id.
package withdraw;

public final class WithdrawLoader {
    private final String mediaId;

    public WithdrawLoader(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String toString() {
        return "splash " + mediaId;
    }
}
