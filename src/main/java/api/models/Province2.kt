/*
 * Holds a province name and a city list that may contain nulls.
 */
package api.models

data class Province2(
    val provinceName: String, val cityList: List<City?>?
) {
    /**
     * Filters again on every read, and is null when cityList is null.
     */
    val cities: List<City>? get() = cityList?.filterNotNull()
}
