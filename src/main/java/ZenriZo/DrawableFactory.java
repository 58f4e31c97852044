/*
 * Creates a GradientDrawable filled with one solid color, given as a packed ARGB int.
 */
package ZenriZo;

import android.graphics.drawable.GradientDrawable;

public final class DrawableFactory {

    public static GradientDrawable solidColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }
}
