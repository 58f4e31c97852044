/*
 * Walks from a TopOn banner view to the network ad view behind it and passes that object to
 * GatherEntry.gather. It reads one reflected field of the top ad info to reach the adapter. It
 * then reads a further field, but only when the adapter is GDT's banner adapter or the Alex
 * Gromore one, and checks that field's type. Any throwable, including a missing field, ends the
 * walk quietly.
 */
package ads.mediation;

import com.alex.AlexGromoreBannerAdapter;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.network.gdt.GDTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import app.ads.core.FieldAccessor;
import strings.Decoder;

import java.util.Map;

public class BannerDetailGather implements com.b.w.core.detail.IAdsDetailGather<ATBannerView> {

    @Override
    public Map gather(ATBannerView toponAdView) {
        try {
            if (toponAdView != null) {
                ATAdInfo ATTopAdInfo = toponAdView.checkAdStatus().getATTopAdInfo();
                if (ATTopAdInfo != null) {
                    FieldAccessor fieldAccessor = FieldAccessor.of(ATTopAdInfo)
                            .getField(Decoder.decode("", ""));
                    // instanceof is false for a null target, so an ad info without that field
                    // falls through both branches.
                    if (fieldAccessor.target instanceof GDTATBannerAdapter) {
                        fieldAccessor = fieldAccessor
                                .getField(Decoder.decode("", ""));
                        Object target = fieldAccessor.target;
                        if (target instanceof UnifiedBannerView) {
                            com.b.w.core.detail.GatherEntry.gather(target);

                        }
                    } else if (fieldAccessor.target instanceof AlexGromoreBannerAdapter) {
                        fieldAccessor = fieldAccessor
                                .getField(Decoder.decode("", ""));
                        // Only a Bytedance express ad in that field is passed on; any other object
                        // is skipped.
                        if (fieldAccessor.target instanceof TTNativeExpressAd) {
                            com.b.w.core.detail.GatherEntry.gather(fieldAccessor.target);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
        }

        return null;
    }
}
