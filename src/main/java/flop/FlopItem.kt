/*
 * Holds one item's flopped flag, animation state and animator. toString joins looked-up labels
 * with the three fields and ends with a closing parenthesis.
 */
package flop

import android.animation.Animator
import app.flop.FlopState
import strings.StringTable

data class FlopItem (
    var isFlopped: Boolean,
    var flopAnimStatus: FlopState,
    var flopAnimator: Animator? = null
){
    override fun toString(): String {
        return StringTable.lookup("", "") + isFlopped + StringTable.lookup("", "") + flopAnimStatus + StringTable.lookup("", "") + flopAnimator + ")"
    }
}
