/*
 * Decrypts ciphertext with javax.crypto Cipher, taking the transformation and key algorithm names
 * from StringTable. Each function builds its own Cipher and SecretKeySpec, sets it up for
 * decryption and calls doFinal once, so calls share no state.
 */
package app.util

import app.strings.StringTable
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * Base64-decodes the receiver's UTF-8 text and decrypts it, then Base64-decodes the plaintext a
 * second time before reading it as UTF-8. If that plaintext is not valid Base64, the !! throws
 * NullPointerException.
 */
fun ByteString.decryptBase64Aes(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringTable.get("", ""))

    val secret =
        SecretKeySpec(
            String(keyword).toByteArray(),
            StringTable.get("", ""))

    cipher.init(Cipher.DECRYPT_MODE, secret)

    return cipher
        .doFinal(utf8().decodeBase64()?.toByteArray())
        .toByteString()
        .utf8().decodeBase64()!!.utf8()
}

fun String.decryptAesCbc(keyword: String): String {
    var original = ""

    try {
        val cipher = Cipher.getInstance(StringTable.get("", ""))
        // The IV is the first 16 bytes of the key string, so a key shorter than 16 bytes fails
        // here. That exception, like any other in this block, is caught and leaves original empty.
        val iv = IvParameterSpec(
            keyword.toByteArray(),
            0,
            16)
        val secretKey =
            SecretKeySpec(keyword.toByteArray(), StringTable.get("", ""))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
        original = String(cipher.doFinal(decodeBase64()?.toByteArray()))
    } catch (e: Exception) {
        //ignore
    }
    return original
}

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * Unlike decryptBase64Aes, this decrypts the receiver's raw UTF-8 bytes without Base64 decoding
 * them first, and it returns the plaintext Base64-encoded.
 */
fun ByteString.decryptUtf8ToBase64(keyword: ByteArray): String {
    val cipher = Cipher.getInstance(StringTable.get("", ""))
    val secret = SecretKeySpec(keyword, StringTable.get("", ""))
    cipher.init(Cipher.DECRYPT_MODE, secret)
    return cipher.doFinal(utf8().toByteArray()).toByteString().base64()
}
