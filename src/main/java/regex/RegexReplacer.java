/*
 * Appends number to the builder, then replaces every regex match in input with the builder's full
 * text, e.g. empty builder, 5, "a-b", "-" gives "a5b".
 */
package regex;

public final class RegexReplacer {

    public static String appendAndReplace(StringBuilder builder, int number, String input, String regex) {
        builder.append(number);
        return input.replaceAll(regex, builder.toString());
    }
}
