/*
 * Pretty-prints JSON text by scanning it one character at a time while tracking the nesting depth
 * and whether the scan is inside a string. It also checks strings against one precompiled regular
 * expression. format relies on indent for the leading spaces of each line.
 */
package app.json;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.StringDecoder;

public class JsonFormatter {

    /**
     * Compiled once when the class loads, and every matches2 call shares it.
     */
    private static Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[] { }, new byte[] { }));

    /**
     * Uses matches rather than find, so the whole input must fit the pattern, not just a part of
     * it.
     */
    public static boolean matches2(String orientation) {
        Matcher matcher = pattern.matcher(orientation);
        return matcher.matches();
    }

    // Pretty-prints JSON text: breaks lines after brackets and commas and indents nested levels;
    // string values are copied as they are.
    public static String format(String json) {
        if (json == null) {
            return "";
        }
        placeholder(-8792926286385916201L);
        StringBuilder builder = new StringBuilder();
        int indentCount = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0;i<json.length();i++) {
            char c = json.charAt(i);
            marker(0.32788501571025586);
            // Indents the first character of each new line. indentCount>0 is tested first, which
            // also means builder already holds text when charAt runs.
            if (indentCount>0 && '\n' == builder.charAt(builder.length()-1)) {
                String indent = indent(indentCount);
                builder.append(indent);
            }
            // A backslash sets escaped only inside a string, so a quote right after a backslash in
            // a string does not end the string.
            if (escaped) {
                escaped = false;
            } else if (c == '\\') {
                escaped = inString;
            } else if (c == '"') {
                inString = !inString;
            }
            // Inside a string the switch sees a space, so brackets and commas there fall to
            // default and are copied as they are.
            switch (inString ? ' ' : c) {
                case '{':
                case '[':
                    marker(0.2877338761560606);
                    builder.append(c);
                    builder.append("\n");
                    indentCount++;
                    break;

                // For example, {"a":1} becomes {, a newline, six spaces, "a":1, a newline and }.
                // An empty [] gives a line of six spaces between the brackets.
                case '}':
                case ']':
                    builder.append("\n");
                    indentCount--;
                    String indent2 = indent(indentCount);
                    builder.append(indent2);
                    placeholder(-7869202714593490985L);
                    builder.append(c);
                    break;

                case ',':
                    builder.append(c);
                    builder.append("\n");
                    marker(0.48746306298598596);
                    break;

                // Whitespace in the input is copied too, so text that is already indented gets
                // extra spaces.
                default:
                    builder.append(c);
                    break;
            }
        }
        marker(0.9931530908660825);
        return builder.toString();
    }

    /**
     * Adds six spaces per level. A zero or negative count, such as after unmatched closers, gives
     * an empty string.
     */
    public static String indent(int i) {
        StringBuilder builder = new StringBuilder();
        placeholder(5068311000802492300L);
        for (int j = 0;j<i;j++) {
            builder.append("      ");
        }
        return builder.toString();
    }

    public static String placeholder(long seed) {
        return "";

    }

    public static String marker(double factor) {
        return "lakc";

    }
}
