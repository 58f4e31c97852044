/*
 * Shows diary entries in a recycler list, one row per entry: inflateItemView builds a row's
 * binding and bindItem fills it with one DiaryEntry's formatted time and text.
 */
package neo.android.ctscroge.tjb.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.DiaryEntry
import app.session.DateTimeUtils
import app.strings.StringCodec
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import neo.android.ctscroge.tjb.databinding.ItemDiaryBinding

class KeepDiaryAdapter(context: Context) : BaseRecyclerViewAdapter<DiaryEntry, ItemDiaryBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemDiaryBinding {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching the row to its parent to the RecyclerView rather than the
        // inflater.
        return ItemDiaryBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewBinding: ItemDiaryBinding, data: DiaryEntry) {
        // The time is formatted by the shared clock with a pattern decoded at each bind.
        viewBinding.timeText.text = DateTimeUtils.clock.formatTime(data.time, StringCodec.decode("", ""))
        viewBinding.contentText.text = data.diaryContent
    }
}
