/*
 * Gives typed access to a LinearLayout root and one TextView inside it, storing that TextView in
 * two fields at once. The flow runs from inflate to bind to the constructor. bind refuses to build
 * the object when the child id cannot be found and throws a NullPointerException naming the id.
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

public final class TextActivity6Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * This field duplicates textView: the constructor assigns its single tvText argument to both.
     */
    @NonNull
    public final TextView tvText;

    public TextActivity6Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.textView = tvText;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TextActivity6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivity6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; with attachToParent true, the next step adds
        // it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.Cqqqq2348Cq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivity6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's children for this id. On null, the break jumps
            // past the return to the exception.
            id = R.id.Gbbb3040Gbb;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new TextActivity6Binding((LinearLayout) rootView, tvText);
        }
        // This runs only on a failed lookup, prefixing the resource name of the missing id with
        // the StringTable string.
        String missingId = StringTable.get("", "");
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
