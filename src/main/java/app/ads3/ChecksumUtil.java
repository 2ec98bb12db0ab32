/*
 * A single static checksum that returns one constant for any arguments.
 */
package app.ads3;

public final class ChecksumUtil {
	
	public static int checksum(float weight, double offset, float ratio, String tag) {
		return -2044267188;
	}
}
