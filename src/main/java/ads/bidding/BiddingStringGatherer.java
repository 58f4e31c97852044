/*
 * Returns a string from a bidding ad using the item configuration AdConfigManager holds for the
 * current BidSwitch flag. When BidFieldFinder finds a target, that target replaces the ad as the
 * object to read.
 */
package ads.bidding;

import app.ads.core.FieldAccessor;
import extractor.DetailGatherer;

/**
 * Reads a string from the bidding object using the primary item configuration,
 * falling back to the secondary one.
 */
public class BiddingStringGatherer implements DetailGatherer {
    @Override
    public String gather(Object adRef) {
        try {
            int flags = BidSwitch.getFlag();
            // A flag of zero or below skips all work, and the method returns null.
            if (flags > 0) {
                BidFieldFinder.Candidate cand = BidFieldFinder.findBestInFields(adRef);
                Object target = cand.getTarget();
                if (target != null) {
                    adRef = target;
                }

                if (AdConfigManager.getInstance().getPrimaryItem(flags) != null) {
                    AdItem itemCfg = AdConfigManager.getInstance().getPrimaryItem(flags);
                    FieldAccessor fx = FieldAccessor.create(FieldAccessor.of(adRef), itemCfg.bannerUrls);
                    // If FieldAccessor cannot reach an object along the item's bannerUrls path,
                    // control moves on to the secondary item. Otherwise the item's requestId field
                    // is read there as a string.
                    if (fx.target != null) {
                        return fx.getField(itemCfg.requestId).asString();
                    }
                }

                if (AdConfigManager.getInstance().getSecondaryItem(flags) != null) {
                    AdItem itemCfg = AdConfigManager.getInstance().getSecondaryItem(flags);
                    FieldAccessor fx = FieldAccessor.create(FieldAccessor.of(adRef), itemCfg.bannerUrls);
                    if (fx.target != null) {
                        return fx.getField(itemCfg.requestId).asString();
                    }
                }
            }
        } catch (Exception e) {
            ;
        }

        // Null results from a disabled flag, from neither item resolving, or from any step
        // throwing.
        return null;
    }
}
