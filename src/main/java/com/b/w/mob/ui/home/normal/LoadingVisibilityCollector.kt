/*
 * Collects a Boolean loading flag for ChargeHomeFragment and shows or hides the loading and
 * progress views to match.
 */
package com.b.w.mob.ui.home.normal

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector<Boolean>：控制加载视图可见性。
 *
 * true=显示加载视图并调用进度视图的show，false=隐藏加载视图、调用hide并刷新计数。
 */
class LoadingVisibilityCollector(
    private val fragment: ChargeHomeFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.bindingOf().loadingView.visibility = if (value) View.VISIBLE else View.GONE
        if (value) {
            fragment.bindingOf().progressView.show()
        } else {
            fragment.bindingOf().progressView.hide()
            // On hide, the progress view is reset to chargeViewModel's current coinCount,
            // converted to Int.
            fragment.bindingOf().progressView.setCount(
                fragment.chargeViewModel.coinCount.value.toInt(),
            )
        }
    }
}
