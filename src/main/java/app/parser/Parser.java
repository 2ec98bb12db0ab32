/*
 * Contract for turning a raw response string into a typed result, with failure signalled through
 * IdentifyError.
 */
package app.parser;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;

public interface Parser<T> {
    T parse(String response) throws IdentifyError;
}
