/*
 * Builds a lookup array from a char-to-string map, sized by the highest key, so any char below
 * that size is tested by index.
 */
package text.escape;

import static base.Preconditions.checkNotNull;

import java.util.Map;

/**
 * Replacements of chars as an array indexed by char, for fast look-up.
 */
public final class AdReporter {
  private final char[][] replacements;

  private AdReporter(char[][] replacements) {
    this.replacements = replacements;
  }

  public static AdReporter of(Map<Character, String> replacementMap) {
    checkNotNull(replacementMap);
    char max = 0;
    for (char c : replacementMap.keySet()) {
      max = (char) Math.max(max, c);
    }
    // For keys 'a' and '&' the array gets 98 slots, all null except 38 and 97; an empty map gives
    // a zero-length array.
    char[][] replacements = replacementMap.isEmpty() ? new char[0][] : new char[max + 1][];
    for (Map.Entry<Character, String> entry : replacementMap.entrySet()) {
      replacements[entry.getKey()] = entry.getValue().toCharArray();
    }
    return new AdReporter(replacements);
  }

  public char[][] getReplacements() {
    return replacements;
  }
}
