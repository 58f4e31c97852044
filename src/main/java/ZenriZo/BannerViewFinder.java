/*
 * Finds a child of the banner via findViewById, passing j.a's result for the banner context, name
 * and type.
 */
package ZenriZo;

import android.view.View;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.core.common.s.j;

public final class BannerViewFinder {

    public static View findView(SdkBannerATView banner, String name, String type) {
        return banner.findViewById(
                j.a(banner.getContext(), name, type)
        );
    }
}
