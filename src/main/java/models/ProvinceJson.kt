/*
 * Wraps provinceFromJson and throws NullPointerException when it returns null.
 */
package models

import api.models.Province
import api.models.provinceFromJson

object ProvinceJson {
    fun fromJson(json: String?): Province = provinceFromJson(json)!!
}
