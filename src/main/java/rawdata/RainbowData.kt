package rawdata

import android.content.Context
import com.b.w.mobile.assetsfog.decode.AssetDecoder

// The bytes of an app asset read by its name (AssetDecoder finds the encrypted copy under its hashed name).
fun Context.getRainbowData(name: String): ByteArray = AssetDecoder.readAsset(this, name)
