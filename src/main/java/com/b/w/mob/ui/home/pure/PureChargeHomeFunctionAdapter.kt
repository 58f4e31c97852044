/*
 * Shows menu items as rows with an icon, a title and a description. Tapping a row goes through
 * postItemEvent, which wraps the item's function name in a FunctionSpec and posts it on the
 * application-scoped FlowBusCore. The event is keyed by the FunctionSpec class name, so listeners
 * on that key receive it.
 */
package com.b.w.mob.ui.home.pure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mob.ui.home.databinding.ItemPureChargeHomeFunctionBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import CalteRio.FunctionSpec
import app.menu.MenuItem

class PureChargeHomeFunctionAdapter(context: Context) :
    BaseRecyclerViewAdapter<MenuItem, ItemPureChargeHomeFunctionBinding>(context) {

    companion object {
        @JvmStatic
        fun postItemEvent(item: MenuItem, view: View) {
            // Only the function name goes into the event, and the view argument is not read.
            val event = FunctionSpec(item.functionName)
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(FunctionSpec::class.java.name, event, 0L)
        }
    }

    override fun bindItem(viewBinding: ItemPureChargeHomeFunctionBinding, data: MenuItem) {
        viewBinding.run {
            icon.setImageResource(data.imgRes)
            title.setText(data.titleRes)
            desc.setText(data.descRes)

            // The listener is set again on each bind, so a recycled row posts its current item
            // rather than the previous one.
            container.setOnClickListener {
                postItemEvent(data, it)
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemPureChargeHomeFunctionBinding {
        // The view is not attached to the parent here, because the RecyclerView adds item views
        // itself.
        return ItemPureChargeHomeFunctionBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
