/*
 * Single-method listener that receives an untyped result object.
 */
package app.net.callback;

public interface ObjectResultListener {
    void result(Object data);
}
