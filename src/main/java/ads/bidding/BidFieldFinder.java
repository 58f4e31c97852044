package ads.bidding;

import java.lang.reflect.Field;

import ads.mediation.AbstractDetailGather;
import core.FieldCollector;

/**
 * Finds, among the fields of a GroMore ad, the object that holds the winning network's ad: the field value
 * with the most fields of a network ad type (the score); its kind is that network's package.
 */
public final class BidFieldFinder {
    private BidFieldFinder() {
    }

    public static Candidate findBestInFields(Object ad) {
        Candidate best = new Candidate(null, null, 0);
        for (Field field : FieldCollector.getAllFields(ad.getClass())) {
            try {
                field.setAccessible(true);
                Object value = field.get(ad);
                if (value == null || value instanceof String || value.getClass().getName().startsWith("java.")) {
                    continue;
                }
                int score = 0;
                String kind = null;
                for (Field inner : FieldCollector.getAllFields(value.getClass())) {
                    for (Class network : AbstractDetailGather.getAllNetworkClasses()) {
                        if (network.isAssignableFrom(inner.getType())) {
                            score++;
                            kind = network.getPackage().getName();
                        }
                    }
                }
                if (score > best.getScore()) {
                    best = new Candidate(value, kind, score);
                }
            } catch (Exception e) {
                // skip fields that cannot be read
            }
        }
        return best;
    }

    public static final class Candidate {
        private final Object target;
        private final String kind;
        private final int score;

        Candidate(Object target, String kind, int score) {
            this.target = target;
            this.kind = kind;
            this.score = score;
        }

        public Object getTarget() {
            return target;
        }

        public String getKind() {
            return kind;
        }

        public int getScore() {
            return score;
        }
    }
}
