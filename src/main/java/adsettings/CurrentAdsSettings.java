/*
 * Static shortcut that passes s.a().f() into b.a and returns the b result.
 */
package adsettings;

import com.anythink.core.common.c.s;
import com.anythink.core.d.b;

public final class CurrentAdsSettings {

    public static b load() {
        return b.a(s.a().f());
    }
}
