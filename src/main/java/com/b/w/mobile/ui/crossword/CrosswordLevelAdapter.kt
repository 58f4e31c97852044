/*
 * Binds each crossword level to a list row. A locked level shows the lock icon in place of its
 * number and title. The number text switches to a smaller dimension once it reaches three digits.
 * The level status picks the icon drawable and both text colors. Rows are inflated from the item
 * binding using the adapter's context.
 */
package com.b.w.mobile.ui.crossword

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import strings.StringDecoder
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordLevelBinding
import puzzle.CrosswordLevel
import level.LevelStatus

class CrosswordLevelAdapter(context: Context) : BaseRecyclerViewAdapter<CrosswordLevel, ItemCrosswordLevelBinding>(context) {

    override fun bindItem(viewBinding: ItemCrosswordLevelBinding, data: CrosswordLevel) {
        // Every visibility is set both ways on each bind, so a row reused for another level is
        // fully reset.
        viewBinding.titleText.visibility = if (data.locked) View.GONE else View.VISIBLE
        viewBinding.numberText.visibility = if (data.locked) View.GONE else View.VISIBLE
        viewBinding.lockIcon.visibility = if (data.locked) View.VISIBLE else View.GONE
        viewBinding.numberText.text = data.number.toString()

        // Example: level 99 keeps the normal size and level 100 switches to the small one. The
        // sizes are pixel values from the dimension resources, set with the pixel unit so they are
        // not scaled twice.
        if (data.number >= 100) {
            viewBinding.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.level_number_text_size_small))

        } else {
            viewBinding.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.level_number_text_size))

        }

        // Each branch sets the icon and both text colors, so a row never keeps the look of its
        // previous status.
        when (data.levelStatus) {
            LevelStatus.ANSWERED -> {
                viewBinding.icon.setImageResource(R.drawable.level_answered)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }

            LevelStatus.CURRENT -> {
                viewBinding.icon.setImageResource(R.drawable.level_current)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }

            LevelStatus.UNANSWERED -> {
                viewBinding.icon.setImageResource(R.drawable.level_unanswered)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemCrosswordLevelBinding {
        return ItemCrosswordLevelBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
