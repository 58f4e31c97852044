/*
 * AssetCipher in app.assets is the same type as cipher.AssetCipher.
 */
package app.assets

typealias AssetCipher = cipher.AssetCipher
