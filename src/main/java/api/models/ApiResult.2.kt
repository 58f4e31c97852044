package api.models

data class ApiResult(
    val code: Int, val msg: String?, val location: GeoAddress?
)
