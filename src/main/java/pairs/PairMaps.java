/*
 * Creates a raw HashMap with two string pairs; when key1 equals key2, value2 replaces value1.
 */
package pairs;

import java.util.HashMap;

public final class PairMaps {

    public static HashMap create(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
