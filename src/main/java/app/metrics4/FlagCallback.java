/*
 * Deprecated single-method listener that receives a success flag, a float value and a message.
 */
package app.metrics4;

@Deprecated
public interface FlagCallback {
    void onFlag(boolean success, float value, String msg);
}
