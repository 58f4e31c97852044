package ad.express

interface ExpressItemClickListener {
    /**
     * 广告位被点击
     *
     * @param adPosition  点击的广告位置
     * @param expressFeed [ExpressFeed]
     */
    fun onItemClick(adPosition: Int, expressFeed: ExpressFeed<*>)
}
