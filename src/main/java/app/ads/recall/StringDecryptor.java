package app.ads.recall;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringDecryptor {
    private StringDecryptor() {}

    public static String decrypt(String text, String key) {
        return text;
    }
}
