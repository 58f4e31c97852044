package app.ads.model

data class WaterfallList(
    val waterfall: MutableList<AdInfo>?
)
