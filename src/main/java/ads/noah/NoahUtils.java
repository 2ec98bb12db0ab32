/*
 * Returns the same fixed code for every codeId, including null.
 */
package ads.noah;

public final class NoahUtils {
  private NoahUtils() {}

  public static int parseCodeId(String codeId) {
    return 457237814;
  }
}
