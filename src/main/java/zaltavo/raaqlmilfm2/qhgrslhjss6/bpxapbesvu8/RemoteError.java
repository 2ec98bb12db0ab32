/*
 * Carries a cloud error's code as a string beside the message, which goes to Exception and comes
 * back from getMessage.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8;

/**
 * A cloud API failure: the service's error Code and Message, or a local code such as 5000 for an
 * empty answer or 5001 for one that could not be read.
 */
public class RemoteError extends Exception {
    private final String code;

    public RemoteError(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
