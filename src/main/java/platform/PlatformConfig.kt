package platform

import app.strings.StringDecoder

data class PlatformConfig(
    val platformId: Int,
    val platformAppId: String?
) {
    // the platform id under the names the AnyThink bridge reads
    val adType get() = platformId
    val id get() = platformId

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(platformId)
            append(StringDecoder.decode("", ""))
            append(platformAppId)
            append(')')
        }
    }
}
