package app.assets

typealias AssetCipher = com.b.w.mobile.assetsfog.decode.AssetDecoder
