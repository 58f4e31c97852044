package app.strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
