package api.models

/** The province parsers under the names the charge station screens call. */
object ProvinceJson {
    fun parseProvince(json: String?): Province2 = api.models.parseProvince(json)!!
}
