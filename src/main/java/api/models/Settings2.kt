package api.models

data class Settings2(val title: String?, val subtitle: String?, val summary: String?, val enabled: Boolean)
