/*
 * Callback that receives either typed data or an IdentifyError failure.
 */
package app.net.callback;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;

public interface DataCallback<T> {
    void onData(T data);
    void onFailure(IdentifyError error);
}
