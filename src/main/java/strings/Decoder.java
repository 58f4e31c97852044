package strings;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class Decoder {
    private Decoder() {}

    public static String decode(String text, String key) {
        return text;
    }
}
