/*
 * Text view whose background is a rounded, two-colour GradientDrawable with an optional border,
 * all taken from styled attributes. Every constructor calls applyAttributes right after super. It
 * reads the values once, recycles the TypedArray, then installs the drawable and sets the text
 * colour.
 */
package com.b.w.mobile.ui.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.b.w.mobile.ui.core.R;

public class RoundCornerTextView extends androidx.appcompat.widget.AppCompatTextView {
    public RoundCornerTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    /**
     * Reads seven values from the Aiii987i8Ai styleable. With attrs null, as from the one-argument
     * constructor, each falls back to its default: black text, transparent fill and border, radius
     * 0, width 0 and orientation 100.
     */
    public final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Aiii987i8Ai);
        int textColor = typedArray.getColor(R.styleable.Aiii987i8Ai_An8nn999nAn, Color.BLACK);
        int backgroundStartColor = typedArray.getColor(R.styleable.Aiii987i8Ai_AlAll8l751l, Color.TRANSPARENT);
        // The end colour defaults to the start colour, so setting only the start colour gives a
        // flat fill.
        int backgroundEndColor = typedArray.getColor(R.styleable.Aiii987i8Ai_AlAll6238ll, backgroundStartColor);
        float cornerRadius = typedArray.getDimension(R.styleable.Aiii987i8Ai_Al8990Allll, 0);
        int borderStrokeColor = typedArray.getColor(R.styleable.Aiii987i8Ai_Alllll3058A, Color.TRANSPARENT);
        float borderStrokeWidth = typedArray.getDimension(R.styleable.Aiii987i8Ai_An8n996Annn, 0);
        int orientation = typedArray.getInt(R.styleable.Aiii987i8Ai_Ajjjj658Aj, 100);
        // All values were copied into locals above, so recycling here is safe and nothing reads
        // the array afterwards.
        typedArray.recycle();

        GradientDrawable gradientDrawable = new GradientDrawable();
        // Any other value keeps the drawable's default orientation
        switch (orientation) {
            case 0:
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case 1:
                gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case 2:
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 3:
                gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
        }
        // Two stops, start then end; with the defaults both stops are transparent and no fill is
        // visible.
        int[] colors = new int[2];
        colors[0] = backgroundStartColor;
        colors[1] = backgroundEndColor;
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        setBackgroundDrawable(gradientDrawable);

        // The stroke is set after the drawable becomes the background, and it still takes effect
        // because the view holds this same instance. The width is truncated to whole pixels, so
        // 2.7 becomes 2.
        gradientDrawable.setStroke((int) borderStrokeWidth, borderStrokeColor);
        setTextColor(textColor);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }
}
