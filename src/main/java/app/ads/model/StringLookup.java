package app.ads.model;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringLookup {
    private StringLookup() {}

    public static final class Text {
        private Text() {}

        public static String get(String text, String key) {
            return text;
        }
    }
}
