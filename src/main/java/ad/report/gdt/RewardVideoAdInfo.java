/*
 * Wraps a reward video ad object and adds its network name, eCPM level, eCPM and a reward type
 * label to the map built by the parent class.
 */
package ad.report.gdt;

import app.strings.StringDecoder;
import app.text.StringFormatter;

import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.HashMap;

public class RewardVideoAdInfo extends GdtAdInfo {
    public RewardVideoAD rewardVideoAd;

    public RewardVideoAdInfo(RewardVideoAD rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public HashMap toMap() {
        HashMap result = super.toMap();
        if (rewardVideoAd != null) {
            String adNetworkName = rewardVideoAd.getAdNetWorkName();
            if (!TextUtils.isEmpty(adNetworkName)) {
                result.put(StringDecoder.decode("", ""), adNetworkName);
            }
            String ecpmLevel = rewardVideoAd.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                result.put(StringDecoder.decode("", ""), ecpmLevel);
            }
            // A negative eCPM is left out; zero and positive values are stored.
            if (rewardVideoAd.getECPM() >= 0) {
                result.put(StringDecoder.decode("", ""), rewardVideoAd.getECPM());
            }
            int rewardAdType = rewardVideoAd.getRewardAdType();
            String rewardTypeName;
            // Types 0 and 1 get fixed labels; any other value, for example 2, gets a label
            // formatted with that number.
            if (rewardAdType == 0) {
                rewardTypeName = StringDecoder.decode("", "");
            } else if (rewardAdType == 1) {
                rewardTypeName = StringDecoder.decode("", "");
            } else {
                rewardTypeName = StringFormatter.format("", "", new StringBuilder(), rewardAdType);
            }
            // The reward type label is always stored while the ad is non-null, unlike the optional
            // fields above.
            result.put(StringDecoder.decode("", ""), rewardTypeName);
        }
        return result;
    }

}
