/*
 * Builds a new raw HashMap holding exactly one given key-value pair.
 */
package C2577Ceeeee;

import java.util.HashMap;

public final class MapFactory {

    public static HashMap singleEntry(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
