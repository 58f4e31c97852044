package cipher

import android.content.Context
import app.util.AppContextHolder
import com.b.w.mobile.assetsfog.decode.AssetDecoder

// The app's encrypted assets under the names their readers call; AssetDecoder finds each one's key from its name.
object AssetCipher {
    fun read(context: Context, assetName: String) = AssetDecoder.readAsset(context, assetName)

    fun readAsset(context: Context, assetName: String) = AssetDecoder.readAsset(context, assetName)

    fun decrypt(assetName: String, key: String) = AssetDecoder.readAsset(AppContextHolder.requireContext(), assetName)
}
