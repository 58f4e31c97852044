// Stand-in for the app's native security helper com.google.okhtp3ex.Entry, which no registry serves.
// It does the same jobs for real with this stand-in's own secret: HeartBeat signs the sorted parameters
// (HMAC-SHA256 over "key=value&..."), decode gives the 16-character AES key of the server's content.
package com.google.okhtp3ex;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.SortedMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Entry {
    private static final byte[] SECRET = "okhtp3ex stand-in secret".getBytes(StandardCharsets.UTF_8);

    private Entry() {}

    /** The AES key (also its IV) that the server's content is encrypted with. */
    public static String decode() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(SECRET);
            return Base64.getEncoder().encodeToString(Arrays.copyOf(digest, 12));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hex HMAC-SHA256 of the parameters in key order; the native helper also checks the app through ctx. */
    public static String HeartBeat(Context ctx, SortedMap<String, ?> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
