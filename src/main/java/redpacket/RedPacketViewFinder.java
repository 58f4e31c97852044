/*
 * Finds a view inside the red packet page via findViewById, using j.a's result for the page's
 * context, name and type.
 */
package redpacket;

import android.view.View;

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage;
import com.anythink.core.common.s.j;

public final class RedPacketViewFinder {

    public static View findView(RedPacketPage page, String name, String type) {
        return page.findViewById(
                j.a(page.getContext(), name, type)
        );
    }
}
