/*
 * Finds a view inside the third-party banner via findViewById, passing the int that j.a returns
 * for the banner's context, name and type.
 */
package thirdparty;

import android.view.View;

import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView;
import com.anythink.core.common.s.j;

public final class ThirdPartyViewFinder {

    public static View findView(ThirdPartyBannerATView banner, String name, String type) {
        return banner.findViewById(
                j.a(banner.getContext(), name, type)
        );
    }
}
