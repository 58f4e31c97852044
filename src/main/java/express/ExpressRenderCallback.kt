package express

/** Told when a feed ad for one of the list's positions is rendered. */
interface ExpressRenderCallback {
    fun onFeedRendered(position: Int, expressFeed: ExpressFeed)
}
