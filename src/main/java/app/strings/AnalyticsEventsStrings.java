package app.strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class AnalyticsEventsStrings {
    private AnalyticsEventsStrings() {}

    public static String get(String text, String key) {
        return text;
    }
}
