/*
 * Escapes by scanning for the first code point that has a replacement and returning the input
 * itself when none does; otherwise escapeSlow copies the clean prefix, then alternates one escaped
 * code point with the unescaped run after it. Subclasses supply only replacementFor.
 */
package text.escape;

import static base.Preconditions.checkNotNull;

/**
 * An escaper that looks whole Unicode code points up, a surrogate pair as one code point.
 */
public abstract class AdLoader extends DeviceInfo {

  /** Returns the replacement of the code point, or null if it stays as it is. */
  public abstract char[] replacementFor(int cp);

  @Override
  public String escapeString(String string) {
    checkNotNull(string);
    int end = string.length();
    int index = nextEscapedIndex(string, 0, end);
    return index == end ? string : escapeSlow(string, index);
  }

  /** Returns the index of the first code point in the range that needs escaping, or end. */
  public int nextEscapedIndex(CharSequence seq, int index, int end) {
    while (index < end) {
      // codePointAt joins a valid surrogate pair into one code point, and charCount then advances
      // by 2; a lone surrogate comes back as its own char value.
      int cp = Character.codePointAt(seq, index);
      if (replacementFor(cp) != null) {
        break;
      }
      index += Character.charCount(cp);
    }
    return index;
  }

  /** Escapes the string from the given index on; the code points before it need no escaping. */
  protected final String escapeSlow(String string, int index) {
    int end = string.length();
    StringBuilder out = new StringBuilder(end + 16);
    out.append(string, 0, index);
    while (index < end) {
      int cp = Character.codePointAt(string, index);
      int next = index + Character.charCount(cp);
      char[] replacement = replacementFor(cp);
      if (replacement != null) {
        out.append(replacement);
      } else {
        out.append(string, index, next);
      }
      // The run up to the next code point needing escape is copied in one append: for "aéb" with é
      // replaced, the loop appends the replacement, then "b", and stops at 3.
      index = nextEscapedIndex(string, next, end);
      out.append(string, next, index);
    }
    return out.toString();
  }
}
