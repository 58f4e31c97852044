/*
 * Adds spacing between the items of a RecyclerView laid out in spanCount columns. Each horizontal
 * gap is split between the two items beside it, so all columns keep the same width. The secondary
 * constructor uses one spacing value for both axes.
 */
package com.b.w.mobile.ui.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        val spanCount:Int= 1,
        val xSpacing:Int,
        val ySpacing:Int,
        val includeEdge:Boolean=false
):RecyclerView.ItemDecoration() {
    constructor(spanCount:Int=1,spacing:Int,includeEdge:Boolean=false):this(spanCount,spacing,spacing,includeEdge)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if(includeEdge){
            // With spanCount 3 and xSpacing 30, the left/right offsets are 30/10, 20/20 and 10/30,
            // so every gap, including the outer edges, comes to 30.
            outRect.left = xSpacing - column * xSpacing / spanCount
            outRect.right = (column + 1) * xSpacing / spanCount
        if (position < spanCount) {
                outRect.top =ySpacing
            }
            outRect.bottom = ySpacing

        }else{
            // With spanCount 3 and xSpacing 30, the offsets are 0/20, 10/10 and 20/0, so inner
            // gaps are 30 and the outer edges get nothing.
            outRect.left = column * xSpacing / spanCount
            outRect.right = xSpacing - (column + 1) * xSpacing / spanCount
            if (position >= spanCount) {
                outRect.top = ySpacing
            }
        }
    }
}
