package EvriVex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FunctionItem(
    @StringRes private val functionNameRes:Int,
    @DrawableRes private  val functionIconRes: Int,
    private val functionCode: Int,

   ) {
    @StringRes
    fun getNameResId() = functionNameRes

    @DrawableRes
    fun getIconResId() = functionIconRes

    fun getCodeId() = functionCode

}
