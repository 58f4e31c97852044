/*
 * Returns source.b called with s.a().o(); a null source throws NullPointerException.
 */
package settings;

import com.anythink.core.common.c.s;
import com.anythink.core.d.a;
import com.anythink.core.d.b;

public final class AdsSettingsResolver {

    public static a resolve(b source) {
        return source.b(s.a().o());
    }
}
