/*
 * Second wallet guide overlay: same fit position and zero X offset as GuideWalletFirst, but anchor
 * 4 and a Y offset of +30 instead of -30, with its view inflated from LayoutGuideWallet2Binding.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.b.w.mobile.ui.core.databinding.LayoutGuideWallet2Binding

/**
 * 钱包页引导覆盖层，使用 LayoutGuideWallet2Binding 布局。
 */
class GuideWalletSecond : Component {
    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 32

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 30

    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutGuideWallet2Binding.inflate(inflater)
        return binding.root
    }
}
