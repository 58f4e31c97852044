package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String format(String text, String key) {
        return text;
    }
}
