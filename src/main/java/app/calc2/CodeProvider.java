/*
 * Returns one fixed int from codeFor, whatever key, name, id or flag are passed.
 */
package app.calc2;

public final class CodeProvider {
  public static int codeFor(String key, String name, long id, boolean flag) {
    return 2049835832;
  }
}
