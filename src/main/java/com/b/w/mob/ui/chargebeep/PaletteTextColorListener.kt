/*
 * Sets a row's title colour from its loaded cover image. On success it builds a Palette from the
 * image and uses the first swatch found, checked in this order: light vibrant, vibrant, dark
 * vibrant, light muted, muted, dark muted. If none exists the colour is transparent. The start,
 * error and cancel callbacks do nothing, so a failed load leaves the colour unchanged.
 */
package com.b.w.mob.ui.chargebeep

import request.ImageError
import request.ImageRequest
import request.ImageResult
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.b.w.mob.ui.chargebeep.databinding.ItemChargeBeepBinding

class PaletteTextColorListener(
    private val binding: ItemChargeBeepBinding
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {

    }

    override fun onSuccess(request: ImageRequest, result: ImageResult) {
        // The drawable is converted to a bitmap, and generate builds the palette on the calling
        // thread.
        val palette = Palette.Builder(result.drawable.toBitmap()).generate()
        val lightVibrantSwatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb
        val vibrantSwatch = palette.getSwatchForTarget(Target.VIBRANT)?.rgb
        val darkVibrantSwatch = palette.getSwatchForTarget(Target.DARK_VIBRANT)?.rgb
        val lightMutedSwatch = palette.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb
        val mutedSwatch = palette.getSwatchForTarget(Target.MUTED)?.rgb
        val darkMutedSwatch = palette.getSwatchForTarget(Target.DARK_MUTED)?.rgb

        // Example: if the image has no vibrant swatches but has a light muted one, the light muted
        // colour is used.
        binding.titleView.setTextColor(
            lightVibrantSwatch
                ?: vibrantSwatch
                ?: darkVibrantSwatch
                ?: lightMutedSwatch
                ?: mutedSwatch
                ?: darkMutedSwatch
                ?: Color.TRANSPARENT
        )
    }

    override fun onError(request: ImageRequest, result: ImageError) {

    }

    override fun onCancel(request: ImageRequest) {

    }
}
