package adconfig

/** The new wallet's novice reward-ad slot; none is set, so the wallet loads slot 1020. */
object AdConfig {
    var rewardSlot: Int? = null
}
