/*
 * Single-method callback that receives one string to report.
 */
package app.callback2;

public interface Reporter {
    void report(String str);
}
