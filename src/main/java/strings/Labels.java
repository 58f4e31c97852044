package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class Labels {
    private Labels() {}

    public static String label(String text, String key) {
        return text;
    }
}
