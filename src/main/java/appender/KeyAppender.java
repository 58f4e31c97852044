/*
 * Appends the long key, then the separator, and returns the builder's whole accumulated text.
 */
package appender;

public final class KeyAppender {

    public static String appendKey(StringBuilder builder, long key, char separator) {
        builder.append(key);
        builder.append(separator);
        return builder.toString();
    }
}
