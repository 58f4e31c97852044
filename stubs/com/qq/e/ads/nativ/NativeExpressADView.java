// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import standin.AdPlaceholder;

/** One template ad: render() puts the placeholder in; on screen it reports exposure, click and close. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        AdPlaceholder.onShown(this, () -> listener.onADExposure(this), () -> listener.onADClicked(this),
                () -> listener.onADClosed(this));
    }

    public void render() {
        AdPlaceholder.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.view(getContext()));
            listener.onRenderSuccess(this);
        });
    }

    /** What the placeholder shows: the word "Ad", no picture, no price. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return 0;
            }

            @Override
            public String getECPMLevel() {
                return null;
            }

            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public String getTitle() {
                return "Ad";
            }

            @Override
            public String getDesc() {
                return "";
            }
        };
    }
}
