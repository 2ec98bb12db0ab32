/*
 * Single-method callback, so a lambda taking the result string can implement it.
 */
package ads2;

public interface LoadCallback {
    void onLoaded(String result);
}
