/*
 * Stores four autoboxed ints in the given map under their paired keys, A through D; a repeated key
 * keeps the later value.
 */
package app.ads.stats;

import java.util.HashMap;

public final class StatsWriter {

    public static void putEntries(
            int valueA, HashMap map, String keyA,
            int valueB, String keyB,
            int valueC, String keyC,
            int valueD, String keyD) {
        map.put(keyA, valueA);
        map.put(keyB, valueB);
        map.put(keyC, valueC);
        map.put(keyD, valueD);
    }
}
