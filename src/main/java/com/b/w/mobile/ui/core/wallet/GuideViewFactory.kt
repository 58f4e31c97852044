/*
 * Supplies a GuideOverlay with its content view, inflated from the wallet guide layout, and with
 * fixed offset, anchor and alignment values that the overlay reads when it places that view.
 */
package com.b.w.mobile.ui.core.wallet

import app.guide.GuideOverlay

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.b.w.mobile.ui.core.databinding.LayoutGuideWalletBinding

class GuideViewFactory : GuideOverlay {

    override fun createView(inflater: LayoutInflater): View {
        // The binding is not kept; only its root container is returned to the overlay.
        val binding = LayoutGuideWalletBinding.inflate(inflater)
        val container: ConstraintLayout = binding.container
        return container
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -30
    }

    override fun getAnchorPosition(): Int {
        return 2
    }

    override fun getAlignment(): Int {
        return 32
    }
}
