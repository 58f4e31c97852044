/*
 * Holds the five string fields of an ad deep link. It gives them a hash that depends on field
 * order and a text form built from decoded labels.
 */
package app.adconfig

import app.strings.StringTable

data class AdDeepLinkData(
    val deepLink: String,
    val coverUrl: String,
    val linkUrl: String,
    val channel: String,
    val taskId: String,
) {
    /**
     * Folds each field's hash in declaration order with the multiplier 31, so reordering these
     * lines changes every hash value.
     */
    override fun hashCode(): Int {
        var result = deepLink.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + taskId.hashCode()
        return result
    }

    /**
     * Alternates labels from StringTable.Decoder with the field values in declaration order and
     * ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringTable.Decoder.decode(
            "",
            "") + deepLink + StringTable.Decoder.decode(
            "",
            "") + coverUrl + StringTable.Decoder.decode(
            "",
            "") + linkUrl + StringTable.Decoder.decode(
            "",
            "") + channel + StringTable.Decoder.decode(
            "",
            "") + taskId + ')'
    }

}
