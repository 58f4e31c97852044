/*
 * Plugs TopOn splash ads into AbstractDetailGather, with a fixed registry value choosing the
 * classes and the status check supplying the top ad info.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import strings.Decoder;

import java.util.HashMap;
import java.util.List;

public class SplashDetailSource extends AbstractDetailGather<ATSplashAd> {

    @Override
    public String getSlotKey() {
        return Decoder.decode("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> getNetworkClassMap(ATAdInfo adInfo) {
        return AdClassRegistry.getNetworkClassMap(4);
    }

    @Override
    public ATAdInfo getTopAdInfo(ATSplashAd adObj) {
        // A null splash ad throws here, and gather returns null.
        return adObj.checkAdStatus().getATTopAdInfo();
    }
}
