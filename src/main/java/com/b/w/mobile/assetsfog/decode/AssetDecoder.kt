/*
 * Reads bundled assets stored either under their plain name or under a derived name that holds
 * enciphered bytes. hashFileName digests the name joined with a salt resource into a key string.
 * encrypt enciphers the plain name with that key, and the hex MD5 of the result is the stored
 * name. resolveAssetName and readAsset must derive that name the same way.
 */
package com.b.w.mobile.assetsfog.decode

import android.content.Context
import strings.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec
import okio.buffer
import okio.source
import okio.ByteString.Companion.toByteString

object AssetDecoder {
    const val BUFFER_SIZE = 1024
    /**
     * 返回指定文件名在 assets 里的真实文件名
     */
    fun resolveAssetName(context: Context, originalName: String): String {
        var fileName = originalName
        try {
            // Opening and closing at once only probes whether the asset exists; an IOException
            // means the plain name is absent.
            context.assets.open(originalName).close()
        } catch (e: IOException) { // 原始文件找不到，改用哈希名
            val aesKey = hashFileName(context, originalName).toByteArray(StandardCharsets.UTF_8)
            val raw = originalName.toByteArray(StandardCharsets.UTF_8)
            // MD5 gives 16 bytes, so the derived name is always 32 lowercase hex characters.
            fileName = encrypt(raw, aesKey).toByteString().md5().hex()
        }
        return fileName
    }

    /**
     * 读取 assets 文件内容
     * 原始文件存在时直接返回其内容，否则按哈希文件名读取并解密
     *
     * @throws IOException
     */
    fun readAsset(context: Context, originalName: String): ByteArray {
        // 尝试读原始文件，读到成功直接返回


        try {
            // Returning inside use closes the source and exits with the plain contents, skipping
            // decryption.
            context.assets.open(originalName).source().buffer().use { src -> return src.readByteArray() }
        } catch (e: IOException) {
            // 原始文件找不到，尝试用哈希名
        }

        // ********************* 解密 *********************
        val aesKey = hashFileName(context, originalName).toByteArray()
        val fileName =
            encrypt(originalName.toByteArray(StandardCharsets.UTF_8), aesKey).toByteString().md5().hex()
        val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
        val key = SecretKeySpec(aesKey, StringDecoder.decode("", ""))
        cipher.init(Cipher.DECRYPT_MODE, key)
        // If the derived asset is also absent, this throws IOException to the caller.
        val inputStream: InputStream = context.assets.open(fileName)
        val outputStream = ByteArrayOutputStream()
        CipherInputStream(inputStream, cipher).use { cipherInputStream ->
            val buffer = ByteArray(BUFFER_SIZE)
            var read: Int
            // Copies BUFFER_SIZE chunks until read returns -1; closing the cipher stream also
            // closes the asset stream.
            while (cipherInputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
        }
        return outputStream.toByteArray()
    }

    /**
     * Enciphers the whole input in one doFinal call; init throws if the key length does not suit
     * the cipher.
     */
    fun encrypt(source: ByteArray?, aesKey: ByteArray?): ByteArray {
        val cipher = Cipher.getInstance(StringDecoder.decode("", ""))
        val skeySpec = SecretKeySpec(aesKey, StringDecoder.decode("", ""))
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        return cipher.doFinal(source)
    }

    /**
     * 通过文件名生成加密文件名 和 解密用的key
     */
    fun hashFileName(context: Context, fileName: String?): String {
        // A null fileName is interpolated as the text "null".
        val keyPart = "${fileName}_${context.getString(R.string.asset_key_salt)}"
        val bytes = MessageDigest
            .getInstance(StringDecoder.decode("", ""))
            .digest(keyPart.toByteArray())
        // Formats each digest byte with a decoded pattern, joins the results and lowercases them.
        return bytes
            .joinToString("") { StringDecoder.decode("", "").format(it) }
            .lowercase(Locale.ROOT)
    }
}
