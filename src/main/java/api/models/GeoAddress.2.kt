package api.models

data class GeoAddress(
    val province: String?,
    val city: String?,
    val district: String?,
    val lat: Double,
    val lng: Double
)
