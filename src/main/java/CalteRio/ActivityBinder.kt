/*
 * Declares a single-method interface for binding behavior to a hosting FragmentActivity.
 */
package CalteRio

import androidx.fragment.app.FragmentActivity

fun interface ActivityBinder {
    fun bind(host: FragmentActivity)
}
