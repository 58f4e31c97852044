package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String text, String key) {
        return text;
    }
}
