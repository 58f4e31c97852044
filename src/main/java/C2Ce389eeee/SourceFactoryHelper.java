/*
 * Static pass-through that calls b() on the given builder and returns that result.
 */
package C2Ce389eeee;

import com.anythink.basead.exoplayer.j.h;
import com.anythink.basead.exoplayer.j.s;

public final class SourceFactoryHelper {

    public static h create(s.b builder) {
        return builder.b();
    }
}
