package ad.express

/**
 * 信息流广告事件回调
 */
interface ExpressFeedListener {

    /**
     * 信息流广告曝光回调
     *
     * @param expressFeed [ExpressFeed]
     */
    fun onExpressFeedShown(expressFeed: ExpressFeed<*>?)

    /**
     * 信息流广告点击回调
     *
     * @param expressFeed [ExpressFeed]
     */
    fun onExpressFeedClicked(expressFeed: ExpressFeed<*>?)

    // The AnyThink native loader's feed ads (express.ExpressFeed)
    fun onExpressFeedImpressed(expressFeed: express.ExpressFeed)

    fun onExpressFeedClicked(expressFeed: express.ExpressFeed)
}
