/*
 * nowNanos returns one fixed constant instead of reading any clock.
 */
package app.ads.api;

public final class ClockHelper {

	public static long nowNanos() { return -2941721545375782192L; }
}
