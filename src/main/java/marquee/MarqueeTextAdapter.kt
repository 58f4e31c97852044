package marquee

import android.content.Context
import android.widget.TextView

/** Makes one line of text per item for a [MarqueeView]. */
class MarqueeTextAdapter<T>(val context: Context) {
    private val items = ArrayList<T>()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
    }

    fun createViews(): List<TextView> = items.map { item -> TextView(context).apply { text = item.toString() } }
}
