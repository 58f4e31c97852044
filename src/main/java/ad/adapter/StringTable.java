package ad.adapter;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringTable {
    private StringTable() {}

    public static final class Strings {
        private Strings() {}

        public static String lookup(String text, String key) {
            return text;
        }
    }
}
