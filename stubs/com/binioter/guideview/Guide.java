// Stand-in for binioter's GuideView (no registry serves it): a plain overlay over the activity that dims the
// screen at the builder's alpha, leaves the target views clear (padding and corner as set), places each
// component's view beside its target by anchor, fit position and offsets (dp), and goes away on a tap.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout overlay;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    // Shows the mask in the given view group (the activity's content when null).
    public void show(Activity activity, ViewGroup group) {
        // The mask goes into the activity's content view when no group is given, whereas the real
        // GuideView adds it to the window's decor view, so here it sits under the status bar area
        // rather than over it.
        ViewGroup parent = group != null ? group : activity.findViewById(android.R.id.content);
        float density = activity.getResources().getDisplayMetrics().density;
        Rect target = new Rect();
        for (View view : builder.targets) {
            if (view == null) continue;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int[] origin = new int[2];
            parent.getLocationInWindow(origin);
            Rect rect = new Rect(location[0] - origin[0], location[1] - origin[1],
                    location[0] - origin[0] + view.getWidth(), location[1] - origin[1] + view.getHeight());
            rect.inset(-builder.padding, -builder.padding);
            target.union(rect);
        }
        overlay = new MaskView(activity, target, builder.alpha, builder.corner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int x;
            int y;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT: x = target.left - width; y = target.top; break;
                case Component.ANCHOR_TOP: x = target.left; y = target.top - height; break;
                case Component.ANCHOR_RIGHT: x = target.right; y = target.top; break;
                case Component.ANCHOR_BOTTOM: x = target.left; y = target.bottom; break;
                default: x = target.left; y = target.top; break;
            }
            boolean vertical = component.getAnchor() == Component.ANCHOR_TOP || component.getAnchor() == Component.ANCHOR_BOTTOM;
            // Fit position moves only the x of top and bottom anchors here; for left and right
            // anchors the real GuideView also aligns y to the target's top, bottom or center,
            // which this stub does not.
            if (vertical && component.getFitPosition() == Component.FIT_END) x = target.right - width;
            if (vertical && component.getFitPosition() == Component.FIT_CENTER) x = target.centerX() - width / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = x + (int) (component.getXOffset() * density);
            params.topMargin = y + (int) (component.getYOffset() * density);
            overlay.addView(view, params);
        }
        overlay.setOnClickListener(v -> {
            if (builder.autoDismiss) dismiss();
            if (builder.onTargetClick != null) builder.onTargetClick.run();
        });
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void A8nA522nnnn(Activity activity) {
        show(activity);
    }

    public void A823eeeeAe() {
        dismiss();
    }

    public void dismiss() {
        if (overlay == null || overlay.getParent() == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private static class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target;
        private final float corner;

        MaskView(Context context, Rect target, int alpha, int corner) {
            super(context);
            this.target = new RectF(target);
            this.corner = corner;
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!target.isEmpty()) path.addRoundRect(target, corner, corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
