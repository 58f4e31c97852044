package app.text;

import strings.StringTable;

/** The hidden label followed by a number. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String text, String key, StringBuilder builder, int value) {
        return builder.append(StringTable.decode(text, key)).append(value).toString();
    }
}
