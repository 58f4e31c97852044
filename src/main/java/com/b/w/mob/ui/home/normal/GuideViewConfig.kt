/*
 * Supplies fixed placement values for a guide overlay and inflates its view from
 * LayoutGuideBinding, setting the guide text to a decoded string and returning guideLayout.
 */
package com.b.w.mob.ui.home.normal

import android.view.LayoutInflater
import android.view.View
import strings.StringDecoder
import guide.GuideOverlay
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding

class GuideViewConfig : GuideOverlay {
    override fun getXOffset() = 0

    override fun getYOffset() = 10

    override fun getAnchor() = 4


    override fun getFitPosition() = 32

    override fun createGuideView(inflater: LayoutInflater): View {
        val binding = LayoutGuideBinding.inflate(inflater)
        return binding.apply { guideText.text = StringDecoder.decode("", "") }.guideLayout
    }
}
