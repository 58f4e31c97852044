/*
 * Appends looked-up header text, then looked-up prefix text, then the separator to the caller's
 * builder. It returns the builder's full contents, including anything it already held.
 */
package app.util.text;

import strings.StringLookup;

public final class TextComposer {

    public static String compose(String headerKey, String headerGroup, StringBuilder builder, String prefixKey, String prefixGroup, char separator) {
        String msg1 = StringLookup.lookup(headerKey, headerGroup);
        builder.append(msg1);
        String msg2 = StringLookup.lookup(prefixKey, prefixGroup);
        builder.append(msg2);
        builder.append(separator);
        return builder.toString();
    }
}
