package ElroVia

/** One entry of RandomDrawHelper's pool: a name and its picture. */
data class DrawItem(val name: String, val avatarUrl: String)
