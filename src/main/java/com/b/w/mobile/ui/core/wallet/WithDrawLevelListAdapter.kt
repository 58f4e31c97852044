/*
 * Binds withdrawal tier rows that show the level name with its count and the ratio as a
 * percentage. The row for the tier the user's current level falls in is recolored. That is the row
 * where the level is at least its count and either it is the last row or the level is below the
 * next row's count. Because each row is compared only with the next one, exactly one row is picked
 * when the items are in ascending count order.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import crypto.StringCrypto
import util.hide
import app.wallet.withdraw.WithdrawTier
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.databinding.ItemLevelRatioBinding
import ElroVia.RewardManager as UserInfoHolder

/**
 * 等级比例
 */
class WithDrawLevelListAdapter(context: Context) : BaseRecyclerViewAdapter<WithdrawTier, ItemLevelRatioBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemLevelRatioBinding =
        ItemLevelRatioBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemLevelRatioBinding, data: WithdrawTier) {
        viewBinding.levelText.text = StringBuilder()
            .append(data.levelName).append("").append("")
            .append(data.count)
            .append(StringCrypto.decrypt("", ""))
            .toString()
        // A ratio of 5 becomes "5%".
        viewBinding.ratioText.text = data.ratio.toString()+"%"

        // With counts 0, 10 and 20 and a user level of 15, only the row for 10 passes (15 >= 10
        // and 15 < 20). With a level of 25, only the last row passes.
        if (UserInfoHolder.getLevel() >= data.count){

            // indexOf returns the first item equal to data, so the position checks use that match.
            if (items.indexOf(data) != items.size - 1){

                if (UserInfoHolder.getLevel() < items[items.indexOf(data)+1].count){
                    viewBinding.levelText.setTextColor(Color.parseColor(StringCrypto.decrypt("", "")))
                    viewBinding.ratioText.setTextColor(Color.parseColor(StringCrypto.decrypt("", "")))
                }
            }else{
                viewBinding.levelText.setTextColor(Color.parseColor(StringCrypto.decrypt("", "")))
                viewBinding.ratioText.setTextColor(Color.parseColor(StringCrypto.decrypt("", "")))
            }

        }

        // The same tier test is repeated here. Since highlight runs last, its color is the one a
        // highlighted row ends up with. The last row never shows a divider.
        if (items.indexOf(data) == items.size - 1){
            hide(viewBinding.divider)
            if (UserInfoHolder.getLevel() >= data.count){
                highlight(viewBinding.levelText)
                highlight(viewBinding.ratioText)
            }
        }else{
            if (UserInfoHolder.getLevel() >= data.count){
                if (UserInfoHolder.getLevel() < items[items.indexOf(data)+1].count){
                    highlight(viewBinding.levelText)
                    highlight(viewBinding.ratioText)
                }
            }
        }

    }

    /**
     * Parses the decrypted color string on every call.
     */
    fun highlight(textView: TextView) {
        textView.setTextColor(Color.parseColor(StringCrypto.decrypt("", "")))
     }

}
