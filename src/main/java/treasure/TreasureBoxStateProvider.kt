package treasure

import com.b.w.mobile.ui.core.R
import rewards.BitmapResourceProvider

// Status of the treasure box at an index (0 locked, 1 ready to open, 2 opened) and the picture for it.
interface TreasureBoxStateProvider : BitmapResourceProvider {
    fun spanSizeAt(index: Int): Int

    override fun resourceFor(index: Int): Int = when (spanSizeAt(index)) {
        0 -> R.drawable.treasure_box_locked
        1 -> R.drawable.treasure_box_ready
        else -> R.drawable.treasure_box_opened
    }
}
