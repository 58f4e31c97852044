package flop

import android.animation.Animator
import strings.StringTable

data class Flop (
    var flopped: Boolean,
    var flopAnimStatus: FlopState,
    var flopAnim: Animator? = null
){
    override fun toString(): String {
        return StringTable.lookup("", "") + flopped + StringTable.lookup("", "") + flopAnimStatus + StringTable.lookup("", "") + flopAnim + ")"
    }
}
