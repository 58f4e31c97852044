package common;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String text, String key) {
        return text;
    }
}
