// Stand-in for binioter's GuideView builder (no registry serves it): only the members the app calls. The app
// names the alpha, corner and padding setters by their obfuscated names (A442Aggggg8, A8Add156ddd, A8dddd638Ad).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    final List<View> targets = new ArrayList<>();
    final List<Component> components = new ArrayList<>();
    int alpha = 255;
    boolean overlayTarget;
    int corner;
    int padding;
    OnVisibilityChangedListener listener;
    Runnable onTargetClick;
    boolean autoDismiss = true;

    public GuideBuilder setTargetView(View view) {
        targets.add(view);
        return this;
    }

    // The wallet's names: several target views at once, and whether a tap on the mask closes the guide.
    public GuideBuilder AAn856n8nnn(View... views) {
        for (View view : views) targets.add(view);
        return this;
    }

    public GuideBuilder AA8ggggg899(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    // WalletActivity's flag for the target's overlay; this stand-in draws no overlay, so it only keeps it.
    public GuideBuilder AAjj8485jjj(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder A442Aggggg8(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder A8Add156ddd(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder A8dddd638Ad(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    // The home screen's names: what a tap on the guide runs, its visibility listener, create.
    public GuideBuilder AA297zzzzz8(Runnable onTargetClick) {
        this.onTargetClick = onTargetClick;
        return this;
    }

    public GuideBuilder A24Annnn8n(final app.guide.GuideListener guideListener) {
        return setOnVisibilityChangedListener(new OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                guideListener.onShow();
            }

            @Override
            public void onDismiss() {
                guideListener.onDismiss();
            }
        });
    }

    public Guide A260Az8zzzz() {
        return createGuide();
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
