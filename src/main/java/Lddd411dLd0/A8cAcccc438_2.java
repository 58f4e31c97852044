package Lddd411dLd0;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class A8cAcccc438_2 {
    private A8cAcccc438_2() {}

    public static String A24Annnn8n(String text, String key) {
        return text;
    }
}
