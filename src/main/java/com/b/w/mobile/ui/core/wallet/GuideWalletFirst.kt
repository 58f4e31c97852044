package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import guide.GuideOverlay
import com.b.w.mobile.ui.core.databinding.LayoutGuideWalletBinding

/**
 * 钱包页引导覆盖层，使用 LayoutGuideWalletBinding 布局。
 */
class GuideWalletFirst : GuideOverlay {
    override val priority: Int = 2

    override fun anchorSize(): Int = 32

    override val xOffset: Int
        get() = 0

    override val yOffset: Int
        get() = -30

    override fun createView(inflater: LayoutInflater): View {
        val binding = LayoutGuideWalletBinding.inflate(inflater)
        return binding.root
    }
}
