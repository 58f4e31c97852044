/*
 * Gives typed access to the text_activity_7 layout: its LinearLayout root and the TextView
 * tv_text_7. Inflating through either inflate method ends in bind, which also accepts a view
 * inflated elsewhere; bind rejects a layout lacking the TextView before an instance exists.
 */
package neo.android.app.tjb.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class TextActivity7Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public TextActivity7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextActivity7Binding bind(@NonNull View rootView) {
        // The search covers the views under rootView; when tv_text_7 is missing, the thrown
        // message carries that id's resource name.
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text_7);
        if (tvText == null) {
            throw new NullPointerException(StringTable.get("",
                        "").concat(rootView.getResources().getResourceName(R.id.tv_text_7)));
        }

        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        return new TextActivity7Binding((LinearLayout) rootView,
                tvText);
    }

    @NonNull
    public static TextActivity7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivity7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the layout root, not the parent, reaches bind;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.text_activity_7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
