package text;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringTable {
    private StringTable() {}

    public static String decode(String text, String key) {
        return text;
    }
}
