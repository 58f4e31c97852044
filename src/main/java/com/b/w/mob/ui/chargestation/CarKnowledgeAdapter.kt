/*
 * Binds KnowledgeItem entries to rows of a recycler list by inflating one ItemCarKnowledgeBinding
 * per row and copying each item's title and content into its two text views.
 */
package com.b.w.mob.ui.chargestation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.chargestation.databinding.ItemCarKnowledgeBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import models.KnowledgeItem

class CarKnowledgeAdapter(context: Context) :
    BaseRecyclerViewAdapter<KnowledgeItem, ItemCarKnowledgeBinding>(context) {

    override fun inflateItemView(
        parent: ViewGroup,
        viewType: Int
    ): ItemCarKnowledgeBinding {
        // Passing false for attachToRoot is required because RecyclerView attaches the row view
        // itself.
        return ItemCarKnowledgeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(
        viewBinding: ItemCarKnowledgeBinding,
        data: KnowledgeItem
    ) {
        viewBinding.titleText.text = data?.title
        viewBinding.contentText.text = data?.content
    }
}
