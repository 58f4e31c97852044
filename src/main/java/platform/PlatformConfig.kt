package platform

import app.strings.StringDecoder

data class PlatformConfig(
    val platformId: Int,
    val platformAppId: String?
) {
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
