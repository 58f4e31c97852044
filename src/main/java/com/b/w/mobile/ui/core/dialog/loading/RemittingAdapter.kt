/*
 * Binds RemittingItem rows to views with a title and a status icon, and moves the rows forward one
 * at a time. A row with status 2 starts an animator. When that animator ends, the row becomes 3
 * and the next row becomes 2. The full rebind then starts the next animator. Bind and animator
 * callbacks both read and write status on the shared items list.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.callback.RemittingItem
import strings.StringTable
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemRemittingDialogBinding

class RemittingAdapter(context: Context) : BaseRecyclerViewAdapter<RemittingItem, ItemRemittingDialogBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemRemittingDialogBinding {
        return ItemRemittingDialogBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemRemittingDialogBinding, data: RemittingItem) {
        viewBinding.tvTitle.text = data.title
        when (data.status) {
            2 -> {
                viewBinding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_loading))
                // The position comes from indexOf, so it is the first row equal to data.
                rotateImage(viewBinding.ivStatus, items.indexOf(data))
            }
            3 -> viewBinding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_done))
            else -> viewBinding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_undone_gray))
        }
    }

    fun rotateImage(image: ImageView, position: Int) {
        // Runs the looked-up property from 0 to 360. With a 1000 ms duration and repeatCount 5,
        // that is six cycles, about 6 seconds, before onAnimationEnd fires.
        val objectAnimator = ObjectAnimator.ofFloat(image, StringTable.lookup("", ""), 0f, 360f)
        objectAnimator.apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    items[position].status = 3
                    // Only positions 0 and 1 hand off, so at most the first three rows advance.
                    if(position < 2) items[position + 1].status = 2
                    notifyDataSetChanged()
                }
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            repeatCount = 5
            start()
        }

    }
}
