package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringCatalog {
    private StringCatalog() {}

    public static String fetch(String text, String key) {
        return text;
    }
}
