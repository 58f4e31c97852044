/*
 * Finds a RewardVideoAD's JSON through one of two four-field paths, tried in order, then parses it
 * into a RewardVideoAdInfo and returns that object's report map. Null comes back when neither path
 * resolves or an Exception is thrown; an Error is not caught.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.RewardVideoAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class RewardVideoDetailGatherer implements IAdsDetailGather<RewardVideoAD> {
    @Override
    public Map gather(RewardVideoAD instance) {
        try {
            Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", "")).get(JSONObject.class);
            // fall back to a second field path
            if (null == adData) {
                // Evaluated only when the first path produced null, so a non-null first result is
                // never overridden.
                adData = FieldAccessor.of(instance)
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", "")).get(JSONObject.class);
            }
            if (null != adData) {
                RewardVideoAdInfo adInfo = new RewardVideoAdInfo(instance);
                adInfo.parse((JSONObject) adData);
                return adInfo.report();
            }
        } catch (Exception e) {
        }

        return null;
    }
}
