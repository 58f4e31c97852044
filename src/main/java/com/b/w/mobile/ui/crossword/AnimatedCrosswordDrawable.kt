/*
 * Draws a background bitmap scaled to the canvas, a rounded filled panel inset by padding, and a
 * list of segment objects on top, and can redraw itself on a timer. The first draw builds the
 * segments from that canvas, so their sizes follow the canvas width at that moment. start sets the
 * running flag and invalidates. Each draw made while running posts a delayed message whose handler
 * invalidates again, and stop ends the loop by clearing the flag.
 */
package com.b.w.mobile.ui.crossword

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import strings.StringDecoder
import puzzle.AdFlyweightCallback

class AnimatedCrosswordDrawable(val context: Context) : Drawable(), Animatable {

    companion object {

        /**
         * Integer division, 1000 / 60 = 16 ms between frames, a little over 60 frames per second.
         */
        private const val frameDelay = 1000 / 60
    }

    private val paint: Paint
    private var cornerRadius: Float
    private var padding: Float
    private val segments: MutableList<AdFlyweightCallback>
    /**
     * Read at the end of each draw to decide whether to schedule the next frame.
     */
    private var running = false

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(StringDecoder.decode("", ""))

        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_corner_radius)
        padding = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_padding)
        segments = mutableListOf()
    }

    private fun addSegments(canvas: Canvas) {
        // Both dimensions are read again here so that both segments get the current padding and
        // corner radius.
        padding = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_padding)
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_corner_radius)
        segments.add(AdFlyweightCallback().apply {
            this.padding = this@AnimatedCrosswordDrawable.padding
            this.cornerRadius = this@AnimatedCrosswordDrawable.cornerRadius
        })
        segments.add(AdFlyweightCallback().apply {
            // Example: a canvas 1080 px wide with padding 24 and radius 16 gives 1080 - 24 - 16 =
            // 1040.
            this.width = canvas.width - this@AnimatedCrosswordDrawable.padding - this@AnimatedCrosswordDrawable.cornerRadius
            this.kind = 1003
            this.padding = this@AnimatedCrosswordDrawable.padding
            this.cornerRadius = this@AnimatedCrosswordDrawable.cornerRadius
        })
    }

    override fun draw(canvas: Canvas) {
        // The panel is inset by padding on every side of the canvas.
        val bounds = RectF(padding, padding, canvas.width.toFloat() - padding, canvas.height.toFloat() - padding)
        val srcRect = Rect(0, 0, canvas.width, canvas.height)
        val dstRect = Rect(0, 0, canvas.width, canvas.height)
        val sourceBitmap = (context.resources.getDrawable(R.drawable.crossword_background, null) as BitmapDrawable).bitmap
        canvas.drawBitmap(sourceBitmap, srcRect, dstRect, Paint())

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)

        // Segments are built only on the first draw, and later changes in canvas size do not
        // rebuild them.
        if (segments.isEmpty()) {
            addSegments(canvas)
        }

        for (segment in segments) {
            segment.draw(canvas)
        }
        // Posting only while running forms the animation loop. A message already pending at stop
        // still causes one more draw, but that draw posts nothing.
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelay.toLong())
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The message carries no data, and every message received simply requests a redraw.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    /**
     * This first invalidate starts the draw and post cycle.
     */
    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean {
        return running
    }
}
