/*
 * Plugs TopOn rewarded video ads into AbstractDetailGather, reading the top ad info from the ad's
 * status check and the class list from a fixed registry value.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import strings.Decoder;

import java.util.HashMap;
import java.util.List;

public class RewardVideoDetailSource extends AbstractDetailGather<ATRewardVideoAd> {

    @Override
    public String getSlotKey() {
        return Decoder.decode("", "");
    }

    @Override
    public HashMap<Integer, List<Class>> getNetworkClassMap(ATAdInfo adInfo) {
        return AdClassRegistry.getNetworkClassMap(1);
    }

    @Override
    public ATAdInfo getTopAdInfo(ATRewardVideoAd adObj) {
        // A null ad throws here, and gather turns that into null.
        return adObj.checkAdStatus().getATTopAdInfo();
    }
}
