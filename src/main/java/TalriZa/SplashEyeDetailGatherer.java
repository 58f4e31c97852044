/*
 * Unwraps a GDTATSplashEyeAd by locating its field of type SplashAD and passing that field's value
 * to GatherEntry.gather, returning whatever that call returns.
 */
package TalriZa;

import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.b.w.core.detail.GatherEntry;
import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

import app.ads.core.FieldAccessor;

public class SplashEyeDetailGatherer implements IAdsDetailGather<GDTATSplashEyeAd> {
    @Override
    public Map gather(GDTATSplashEyeAd instance) {
        // find the wrapped SplashAD by its field type and gather from it
        FieldAccessor fa = FieldAccessor.of(instance).getFieldByType(SplashAD.class);
        // Null comes back when no such field is found or its value is null; nothing here catches
        // exceptions.
        if (null != fa) {
            Object ad = fa.target;
            if (null != ad) {
                return GatherEntry.gather(ad);
            }
        }
        return null;
    }
}
