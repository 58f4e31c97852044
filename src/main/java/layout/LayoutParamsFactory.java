/*
 * Builds RelativeLayout params of the given size with one rule tied to a view id, such as placing
 * the view below anchor.
 */
package layout;

import android.widget.RelativeLayout;

public final class LayoutParamsFactory {

    public static RelativeLayout.LayoutParams createWithRule(int width, int height, int verb, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, anchor);
        return params;
    }
}
