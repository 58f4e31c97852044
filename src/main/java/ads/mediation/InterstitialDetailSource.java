/*
 * Plugs TopOn interstitial ads into AbstractDetailGather, taking the top ad info from the
 * interstitial's status check and the class list from a fixed registry value.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import strings.Decoder;

import java.util.HashMap;
import java.util.List;

public class InterstitialDetailSource extends AbstractDetailGather<ATInterstitial> {

    @Override
    public String getSlotKey() {
        return Decoder.decode("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> getNetworkClassMap(ATAdInfo adInfo) {
        return AdClassRegistry.getNetworkClassMap(3);
    }

    @Override
    public ATAdInfo getTopAdInfo(ATInterstitial interstitial) {
        // A null interstitial throws here, which gather catches and turns into null.
        return interstitial.checkAdStatus().getATTopAdInfo();
    }
}
