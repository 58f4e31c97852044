// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** The SDK's own banner view. */
public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
