/*
 * Single-method interface for something that can be closed.
 */
package app.net.callback;

public interface Closer {
    void close();
}
