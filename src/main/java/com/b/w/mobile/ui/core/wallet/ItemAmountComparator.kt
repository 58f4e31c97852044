/*
 * Orders withdraw items by ascending amount for sorted display.
 */
package com.b.w.mobile.ui.core.wallet

import withdraw.WithdrawItem
import java.util.Comparator

/**
 * ItemAmountComparator 比较提现金额，排序使用
 */
class ItemAmountComparator : Comparator<WithdrawItem> {
    override fun compare(o1: WithdrawItem, o2: WithdrawItem): Int {
        // compareValues gives a negative result when o1 has the smaller amount.
        return compareValues(o1.amount, o2.amount)
    }
}
