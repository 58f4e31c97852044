/*
 * Appends the current epoch time in milliseconds to the builder and returns its whole text.
 */
package timestamp;

public final class TimestampBuilder {

    public static String timestamp(StringBuilder builder) {
        long now = System.currentTimeMillis();
        builder.append(now);
        return builder.toString();
    }
}
