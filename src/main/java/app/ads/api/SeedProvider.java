/*
 * seed returns one fixed positive int, the same on every call.
 */
package app.ads.api;

public final class SeedProvider {

	public static int seed() { return 1523296437; }
}
