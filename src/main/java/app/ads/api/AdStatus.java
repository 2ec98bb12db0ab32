/*
 * Exposes one status code, which is a fixed constant that no runtime state affects.
 */
package app.ads.api;

public final class AdStatus {

	public static int statusCode() { return -1203469635; }
}
