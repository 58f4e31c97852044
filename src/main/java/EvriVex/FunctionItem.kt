/*
 * Pairs a string resource title with a drawable icon and an integer index, exposing both private
 * values through read-only getters.
 */
package EvriVex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FunctionItem(
    @StringRes val title:Int,
    @DrawableRes private  val icon: Int,
    private val index: Int,

   ) {
    @StringRes
    fun getNameResId() = title

    @get:DrawableRes
    val iconRes get() = icon

    val codeId get() = index

}
