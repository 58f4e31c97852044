package puzzle

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

// One lit segment running along the top edge of the crossword's shared cell; kind 1003 starts further along.
class AdFlyweightCallback {
    var padding = 0F
    var cornerRadius = 0F
    var width = 0F
    var kind = 0
    private var offset = 0F
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        strokeWidth = 4F
    }

    fun draw(canvas: Canvas) {
        val track = canvas.width - 2 * (padding + cornerRadius)
        if (track <= 0) return
        val start = padding + cornerRadius + (offset + if (kind == 1003) width / 2 else 0F) % track
        canvas.drawLine(start, padding, minOf(start + track / 4, canvas.width - padding - cornerRadius), padding, paint)
        offset = (offset + 4F) % track
    }
}
