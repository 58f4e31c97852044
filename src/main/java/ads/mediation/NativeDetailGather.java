/*
 * Reads the ad info of a TopOn native ad under a catch-all; a null ad is skipped, any throwable is
 * caught, and the method returns null.
 */
package ads.mediation;

import com.anythink.nativead.api.NativeAd;

import java.util.Map;

public class NativeDetailGather implements com.b.w.core.detail.IAdsDetailGather<NativeAd> {

    @Override
    public Map gather(NativeAd ad) {
        try {
            if (ad != null) {
                ad.getAdInfo();
            }
        } catch (Throwable throwable) {
        }

        return null;
    }
}
