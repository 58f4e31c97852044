package crypto;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class StringCrypto {
    private StringCrypto() {}

    public static String decrypt(String text, String key) {
        return text;
    }
}
