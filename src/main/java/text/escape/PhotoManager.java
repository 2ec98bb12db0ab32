/*
 * Decides each char's replacement in three steps: the table built by AdReporter wins, then a char
 * inside the safe range stays as it is, and only what is left reaches escapedChar.
 */
package text.escape;

import java.util.Map;

/**
 * A char escaper with a replacement table and a safe range; chars that are neither replaced nor
 * safe go to {@link #escapedChar(char)}.
 */
public abstract class PhotoManager extends ConfigLoader {
  private final char[][] replacements;
  private final int replacementsLength;
  private final char safeMin;
  private final char safeMax;

  public PhotoManager(Map<Character, String> replacementMap, char safeMin, char safeMax) {
    this.replacements = AdReporter.of(replacementMap).getReplacements();
    this.replacementsLength = replacements.length;
    // With min at MAX_VALUE and max at MIN_VALUE no char can pass both range tests, so every char
    // missing from the table goes to escapedChar.
    if (safeMax < safeMin) {
      // An empty safe range.
      safeMax = Character.MIN_VALUE;
      safeMin = Character.MAX_VALUE;
    }
    this.safeMin = safeMin;
    this.safeMax = safeMax;
  }

  @Override
  public final char[] charReplacement(char c) {
    // Chars at or past the table length have no entry and go straight to the range test.
    if (c < replacementsLength) {
      char[] chars = replacements[c];
      if (chars != null) {
        return chars;
      }
    }
    if (c >= safeMin && c <= safeMax) {
      return null;
    }
    return escapedChar(c);
  }

  /** Returns the replacement of an unsafe char that has none in the table, or null. */
  public abstract char[] escapedChar(char c);
}
