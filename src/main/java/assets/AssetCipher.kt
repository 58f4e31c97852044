/*
 * Makes cipher.AssetCipher reachable from package assets, so its reads go through AssetDecoder.
 */
package assets

typealias AssetCipher = cipher.AssetCipher
