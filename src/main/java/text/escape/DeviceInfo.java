package text.escape;

/**
 * Turns a string into its escaped form; the base of the char and code point escapers.
 */
public abstract class DeviceInfo {

  /** Returns the escaped form of the given string. */
  public abstract String escapeString(String string);
}
