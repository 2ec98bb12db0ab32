/*
 * Provides warmUp, whose body is empty, so calling it has no effect.
 */
package app.ads.api;

public final class NoOpBootstrap {

	public static void warmUp() {}
}
