/*
 * Carries a recognition error's numeric code and message; the message also goes to Exception, so
 * getMessage and getError_msg return the same text.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8;

/**
 * A recognition failure: the service's error_code and error_msg, or a local code such as -1 for
 * an unknown type or 283505 for a body that could not be read.
 */
public class IdentifyError extends Exception {
    private final int error_code;
    private final String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        super(error_msg);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
