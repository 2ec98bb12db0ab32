/*
 * Escapes one char at a time: escapeString scans for the first char with a replacement and returns
 * the input itself if none has one, else escapeSlow copies the prefix and rebuilds the rest. Each
 * half of a surrogate pair is looked up on its own.
 */
package text.escape;

import static base.Preconditions.checkNotNull;

/**
 * An escaper that looks each {@code char} up on its own.
 */
public abstract class ConfigLoader extends DeviceInfo {

  @Override
  public String escapeString(String string) {
    checkNotNull(string);
    for (int index = 0; index < string.length(); index++) {
      if (charReplacement(string.charAt(index)) != null) {
        return escapeSlow(string, index);
      }
    }
    return string;
  }

  /** Returns the replacement of the char, or null if it stays as it is. */
  public abstract char[] charReplacement(char c);

  /** Escapes the string from the given index on; the chars before it need no escaping. */
  protected final String escapeSlow(String string, int index) {
    StringBuilder out = new StringBuilder(string.length() + 16);
    out.append(string, 0, index);
    for (; index < string.length(); index++) {
      char[] replacement = charReplacement(string.charAt(index));
      if (replacement != null) {
        out.append(replacement);
      } else {
        // Chars without a replacement are appended one by one, and every char after the first
        // escaped one is looked up again.
        out.append(string.charAt(index));
      }
    }
    return out.toString();
  }
}
