/*
 * Supplies the current Activity on request, or null when there is none.
 */
package ad.cache

import android.app.Activity

interface ActivityGetter {

    fun getCurrentActivity(): Activity?
}
