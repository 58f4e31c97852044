package nativead

import com.qq.e.ads.nativ.NativeUnifiedADData
import strings.StringDecoder

object NativeAdFactory {
    // Instantiates the wrapper class selected by modelId; null if it cannot be created
    fun create(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): NativeAdWrapper? {
        return try {
            Class.forName(StringDecoder.decode("", "") + modelId)
                .getConstructor(NativeUnifiedADData::class.java)
                .newInstance(nativeUnifiedADData) as NativeAdWrapper
        } catch (e: Exception) {
            null
        }
    }
}
