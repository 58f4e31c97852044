/*
 * Reads an asset fully and decrypts it with a key built from the app's versionCode and the file
 * name, so the key changes with every app version.
 */
package app.util

import android.content.res.AssetManager
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source

/**
 * @description:读取 assets 下的文件并进行解密
 **/

fun AssetManager.readDecryptedAsset(fileName: String): String {
    val keyStr =
        "${AppContextHolder.requireContext().packageManager.getPackageInfo(AppContextHolder.requireContext().packageName,0).versionCode}_$fileName"
    // The key is the lowercase hex MD5 of a string such as "12_a.json", so it is always 32 ASCII
    // bytes.
    val keyBytes = keyStr.encodeUtf8().md5().hex().toByteArray()

    val source = open(fileName).source().buffer()

    return source.use {
        val encryptedData = it.readByteString()
        encryptedData.decryptBase64Aes(keyBytes)
    }
}
