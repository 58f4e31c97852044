/*
 * Reads one String entry from the ad's extra info; a missing entry yields null, and any Exception,
 * such as a non-String value, also yields null.
 */
package TalriZa;

import com.qq.e.ads.LiteAbstractAD;

import extractor.DetailGatherer;
import strings.Decoder;

public class ExtraInfoGatherer implements DetailGatherer<LiteAbstractAD> {
    @Override
    public String gather(LiteAbstractAD instance) {
        try {
            return (String)instance.getExtraInfo().get(Decoder.decode("", ""));
        } catch (Exception e) {
        }

        return null;
    }
}
