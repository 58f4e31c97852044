/*
 * Builds RelativeLayout params of the given width and height carrying one verb-only rule, such as
 * centering in the parent.
 */
package ZenriZo;

import android.widget.RelativeLayout;

public final class LayoutParamsFactory {

    public static RelativeLayout.LayoutParams withRule(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
