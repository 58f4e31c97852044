/*
 * Lays out spanCount columns across the screen width and draws a bitmap in each gap between
 * neighbouring children. itemSpacing is the width left after subtracting one dimension and
 * spanCount item widths, split over the spanCount − 1 gaps. getItemOffsets spreads each gap over
 * the left and right offsets, and onDraw paints a bitmap near the middle of each gap.
 */
package com.b.w.mobile.ui.pwheel

import utils.ScreenUtils

import rewards.BitmapResourceProvider

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TreasureBoxesItemDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapResourceGetter: BitmapResourceProvider
) : RecyclerView.ItemDecoration() {

    private val itemSpacing = (ScreenUtils.screenWidth(context) -
            context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Hooo507Hoo1) -
            context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.KqK740q1qqq) * spanCount) / (spanCount - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 3 and spacing 30, columns get left/right offsets of 0/20, 10/10 and 20/0.
        // Each column takes 20 in total, and each pair of neighbours fills 30.
        val leftSpacing = itemSpacing * (position % spanCount) / spanCount
        val rightSpacing = itemSpacing * (position % spanCount + 1) / spanCount

        outRect.left = leftSpacing.toInt()
        outRect.right = (itemSpacing - rightSpacing).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val paint = Paint()
        if (childCount > 0) {
            // Stops before the last visible child, so no bitmap follows it. The resource is chosen
            // by child index, not adapter position.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                // 在当前项与下一项之间的间隔处绘制宝箱图片
                val boxLeft = child.right - 22f + (itemSpacing / 2)
                // Uses the same dimension that was subtracted from the screen width.
                val boxTop = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Hooo507Hoo1)
                c.drawBitmap(
                    BitmapFactory.decodeResource(
                        context.resources,
                        bitmapResourceGetter.resourceFor(i)
                    ),
                    boxLeft,
                    boxTop,
                    paint
                )
            }
        }
    }
}
