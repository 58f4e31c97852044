package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import guide.GuideOverlay
import com.b.w.mobile.ui.core.databinding.LayoutGuideWallet2Binding

/**
 * 钱包页引导覆盖层，使用 LayoutGuideWallet2Binding 布局。
 */
class GuideWalletSecond : GuideOverlay {
    override val priority: Int = 4

    override fun anchorSize(): Int = 32

    override val xOffset: Int
        get() = 0

    override val yOffset: Int
        get() = 30

    override fun createView(inflater: LayoutInflater): View {
        val binding = LayoutGuideWallet2Binding.inflate(inflater)
        return binding.root
    }
}
