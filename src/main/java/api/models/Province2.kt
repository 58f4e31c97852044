package api.models

data class Province2(
    val provinceName: String, val cityList: List<City?>?
)
