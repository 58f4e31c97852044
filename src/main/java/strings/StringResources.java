package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringResources {
    private StringResources() {}

    public static String lookup(String text, String key) {
        return text;
    }
}
