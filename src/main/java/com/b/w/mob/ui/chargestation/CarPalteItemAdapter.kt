/*
 * Binds each City to an item_car_plate row with its name and code, and shows the divider only on
 * the row matching the list's last item.
 */
package com.b.w.mob.ui.chargestation

import android.view.View
import api.models.City
import util.hide
import util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarPalteItemAdapter : BaseQuickAdapter<City, BaseViewHolder>(
    R.layout.item_car_plate
) {
    public override fun convert(helper: BaseViewHolder, item: City?) {
        // The match uses equality, so any item equal to the last one also shows the divider.
        if (data.last() == item) {
            helper.getView<View>(R.id.divider).show()
        } else {
            helper.getView<View>(R.id.divider).hide()
        }
        helper.setText(R.id.tv_name, item?.name)
        helper.setText(R.id.tv_code, item?.code)
    }
}
