/*
 * Draws its text in a typeface loaded from the app assets. It takes the path from a string
 * attribute when one is given; otherwise an integer attribute (default 0) picks one of four
 * encoded asset paths.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import strings.StringDecoder
import com.b.w.mobile.ui.core.R

/**
 * 自定义字体
 */
class NumberTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The explicit path attribute wins over the integer choice, and any value other than 1, 2 or 3
     * falls to the last branch.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ae8Ae910eee)
        val path = typedArray.getString(R.styleable.Ae8Ae910eee_Ag4898Agggg)
        if (null != path) {
            typeface = Typeface.createFromAsset(context.assets, path)
        } else {
            val type = typedArray.getInt(R.styleable.Ae8Ae910eee_Aeee650eeA8, 0)
            typeface = when (type) {
                1 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                2 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                3 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                else -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
            }
        }
        // Recycled only after both attributes are read, because a TypedArray must not be used
        // after recycle.
        typedArray.recycle()
    }
}
