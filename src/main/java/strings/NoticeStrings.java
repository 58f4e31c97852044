package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class NoticeStrings {
    private NoticeStrings() {}

    public static String text(String text, String key) {
        return text;
    }
}
