/*
 * Callback that receives either a typed value or a RemoteError fault.
 */
package app.net.callback;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.RemoteError;

public interface TypedCallback<T> {
    void onValue(T value);
    void onFault(RemoteError error);
}
