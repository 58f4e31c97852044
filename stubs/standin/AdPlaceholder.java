// Stand-in support (no SDK class): the placeholder the ad SDK stand-ins show, and their main-thread answers.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    /** Runs the steps in order on the main thread, as the SDKs answer their listeners. */
    public static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }

    /** A solid shape with the word "Ad". */
    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F6FD8);
        view.setMinHeight(150);
        return view;
    }

    /** Once the view is first on screen, runs the steps (exposure, then click and close). */
    public static void onShown(View view, Runnable... steps) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.removeOnAttachStateChangeListener(this);
                post(steps);
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }

    /** Shows a full-screen placeholder over the activity and runs the steps; the last one (close) follows its removal. */
    public static void showFullScreen(Context context, Runnable... steps) {
        ViewGroup content = context instanceof Activity
                ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
        View cover = content == null ? null : view(context);
        if (content != null) {
            content.addView(cover, new ViewGroup.LayoutParams(-1, -1));
        }
        Runnable close = steps[steps.length - 1];
        steps[steps.length - 1] = () -> {
            if (cover != null && cover.getParent() != null) {
                ((ViewGroup) cover.getParent()).removeView(cover);
            }
            close.run();
        };
        post(steps);
    }
}
