package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class Strings {
    private Strings() {}

    public static String get(String text, String key) {
        return text;
    }

    public static String join(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return text;
    }
}
