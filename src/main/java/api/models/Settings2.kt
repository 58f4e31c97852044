package api.models

data class Settings2(val title: String?, val subtitle: String?, val summary: String?, val enabled: Boolean) {
    // the names the charge station list reads
    val code get() = subtitle
    val address get() = summary
}
