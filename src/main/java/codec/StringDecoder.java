package codec;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String text, String key) {
        return text;
    }
}
