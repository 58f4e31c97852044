package app.strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringLookup {
    private StringLookup() {}

    public static String decode(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return text;
    }
}
