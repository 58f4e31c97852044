package ads.bidding;

import strings.StringTable;

/** Appends the hidden label, then the quoted text. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder append(StringBuilder builder, String value, char quote, String text, String key) {
        return builder.append(StringTable.decode(text, key)).append(quote).append(value).append(quote);
    }

    /** Appends the last text and the closing characters. */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
