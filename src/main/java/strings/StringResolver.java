package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringResolver {
    private StringResolver() {}

    public static String resolve(String text, String key) {
        return text;
    }
}
