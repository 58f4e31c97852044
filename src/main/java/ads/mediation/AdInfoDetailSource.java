/*
 * Gathers details straight from an ATAdInfo, choosing the class list by the ad info's own source
 * ad type rather than a fixed value.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import strings.Decoder;

import java.util.HashMap;
import java.util.List;

public class AdInfoDetailSource extends AbstractDetailGather<ATAdInfo> {

    @Override
    public String getSlotKey() {
        return Decoder.decode("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> getNetworkClassMap(ATAdInfo adInfo) {
        return AdClassRegistry.getNetworkClassMap(adInfo.getAdSourceAdType());
    }

    @Override
    public ATAdInfo getTopAdInfo(ATAdInfo adInfo) {
        // The input already is the ad info, so a null input makes gather return null.
        return adInfo;
    }
}
