/*
 * Every method, including those of the nested Decoder and Entries, ignores key and hands back text
 * unchanged, so a null text comes back as null. The many names let any call site use whichever one
 * it was written against.
 */
package app.strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringTable {
    /**
     * Only static members exist, and the private constructor stops instances.
     */
    private StringTable() {}

    public static String decode(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String get(String text, String key) {
        return text;
    }

    public static String getString(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return text;
    }

    public static String norm(String text, String key) {
        return text;
    }

    public static String s(String text, String key) {
        return text;
    }

    public static String text(String text, String key) {
        return text;
    }

    public static final class Decoder {
        private Decoder() {}

        public static String decode(String text, String key) {
            return text;
        }
    }

    public static final class Entries {
        private Entries() {}

        public static String get(String text, String key) {
            return text;
        }
    }
}
