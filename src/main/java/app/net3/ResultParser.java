/*
 * Converts a raw response string into a T, reporting failures by throwing RemoteError.
 */
package app.net3;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.RemoteError;

public interface ResultParser<T> {
    T parse(String str) throws RemoteError;
}
