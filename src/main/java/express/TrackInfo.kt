package express

/** Where a shown feed ad came from: its network, unit and app, as the feed wrappers report it. */
data class TrackInfo(
    val firmId: Int,
    val firmName: String,
    val unitId: String,
    val appId: String,
    val ecpm: String,
    val priority: Int,
) {
    // The Pangle wrapper gives the platform's id where the AnyThink one gives its app id
    constructor(firmId: Int, firmName: String, unitId: String, platformId: Int, ecpm: String, priority: Int) :
        this(firmId, firmName, unitId, platformId.toString(), ecpm, priority)
}
