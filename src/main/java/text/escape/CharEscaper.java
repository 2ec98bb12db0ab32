package text.escape;

import static base.Preconditions.checkNotNull;

import java.util.Map;

import support.annotations.DocumentedMarker;
import api.Internal;
import api.Portable;

/**
 * An {@link AdLoader} that looks code points up in a replacement array and treats a range of
 * code points as safe. Code points that are neither replaced nor safe are passed to
 * {@link #getReplacement(int)}.
 */
@Portable
@Internal
public abstract class CharEscaper extends AdLoader {

  /**
   * Replacement arrays indexed by char; a null entry means the char has no explicit
   * replacement.
   */
  private final char[][] replacements;

  /**
   * Width of the replacements array.
   */
  private final int replacementsLength;

  /**
   * The first safe character used for escaping. Anything lower than this is
   * escaped.
   */
  private final int safeMin;

  /**
   * The last safe character used for escaping. Anything greater than this is
   * escaped.
   */
  private final int safeMax;

  /**
   * The first safe character used for escaping as a (char). Anything lower than
   * this is escaped.
   */
  private final char safeMinChar;

  /**
   * The last safe character used for escaping as a (char). Anything greater
   * than this is escaped.
   */
  private final char safeMaxChar;

  /**
   * Creates a new escaper from a map of replacements and a safe range.
   *
   * @param replacementMap a mapping of Java {@code char} values to their
   *     corresponding escaped values in {@code String} format
   */
  public CharEscaper(Map<Character, String> replacementMap, int safeMin, int safeMax,
                     @DocumentedMarker String unsafeReplacement) {
    // The map becomes an AdReporter first, so both constructors share the same range handling.
    this(AdReporter.of(replacementMap), safeMin, safeMax, unsafeReplacement);
  }

  /**
   * Returns the string unchanged if no char in it needs escaping; otherwise escapes it from the
   * first such char on with {@code escapeSlow}.
   */
  @Override
  public final String escapeString(String string) {
    checkNotNull(string);

    for (int index = 0; index < string.length(); index++) {
      char c = string.charAt(index);
      // Surrogates always pass the c > safeMaxChar test because safeMaxChar stays below 0xD800, so
      // any pair sends the string to escapeSlow. This test must stay in step with
      // nextEscapedIndex.
      if ((c < replacementsLength && replacements[c] != null) || c > safeMaxChar || c < safeMinChar) {
        return escapeSlow(string, index);
      }
    }

    // No char needs escaping, so the same String instance comes back, and an empty string is
    // returned as is.
    return string;
  }

  /**
   * Returns the explicit replacement for a code point if there is one, null if the code point is
   * in the safe range, and otherwise the result of {@link #getReplacement(int)}.
   */
  @Override
  public final char[] replacementFor(int cp) {
    // An explicit replacement wins even when the code point lies inside the safe range.
    if (cp < replacementsLength) {
      char[] chars = replacements[cp];
      if (chars != null) {
        return chars;
      }
    }
    // Both bounds are inclusive: with safeMin 0x20 and safeMax 0x7E, both 0x20 and 0x7E stay
    // unchanged.
    if (cp >= safeMin && cp <= safeMax) {
      return null;
    }
    return getReplacement(cp);
  }

  @Override
  public final int nextEscapedIndex(CharSequence seq, int index, int end) {
    while (index < end) {
      char c = seq.charAt(index);
      if ((c < replacementsLength && replacements[c] != null) || c > safeMaxChar || c < safeMinChar) {
        break;
      }

      index++;
    }
    // Returns end when no char in the range needs escaping.
    return index;
  }

  /**
   * Creates a new escaper from prepared replacements and a safe range.
   *
   * @param replacements the prepared replacements for specific {@code char}
   *     values
   * @param safeMin the lowest unescaped code point
   * @param safeMax the highest unescaped code point
   * @param unsafeReplacement unused
   */
  public CharEscaper(AdReporter replacements, int safeMin, int safeMax,
                     @DocumentedMarker String unsafeReplacement) {
    // Deliberately ignore unsafeReplacement here.
    this.replacements = checkNotNull(replacements).getReplacements();
    replacementsLength = this.replacements.length;
    // Example: safeMin 5 with safeMax 3 becomes safeMin Integer.MAX_VALUE and safeMax -1, so the
    // range test in replacementFor never passes.
    if (safeMax < safeMin) {
      // An empty safe range: make sure nothing counts as safe.
      safeMax = -1;
      safeMin = Integer.MAX_VALUE;
    }
    this.safeMin = safeMin;
    this.safeMax = safeMax;
    // Example: safeMin 0x10000 gives safeMinChar 0xFFFF and safeMaxChar 0, so every char fails the
    // char range test.
    if (safeMin >= Character.MIN_SURROGATE) {
      // If no BMP characters are safe we pick the complete opposite
      // so that all char comparisons fail.
      safeMinChar = Character.MAX_VALUE;
      safeMaxChar = 0;
    } else {
      // Example: safeMin 0x20 with safeMax 0x10FFFF gives a char range of 0x20 to 0xD7FF, so
      // surrogate chars always count as needing escape.
      safeMinChar = (char) safeMin;

      // Keep the char range below the surrogate block.
      safeMaxChar = (char) Math.min(safeMax, Character.MIN_SURROGATE - 1);
    }
  }

  /**
   * Returns the replacement for a code point that has no explicit replacement and lies outside
   * the safe range, or null if it should appear unchanged in the output.
   *
   * @param c the code point to return a replacement for
   * @return the chars to replace the code point with or null if no replacement
   *     is required
   */
  public abstract char[] getReplacement(int c);
}
