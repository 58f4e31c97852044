/*
 * Gives typed access to a layout whose LinearLayout root contains one TextView. Each inflate
 * overload inflates the layout and hands its root to bind, which finds the TextView by id and
 * creates the binding. bind also works on a view inflated elsewhere.
 */
package neo.android.ctscroge.tjb.databinding;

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

public final class SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View as ViewBinding requires.
        return rootLayout;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params from it; the addView call
        // below does the attaching.
        View root = inflater.inflate(R.layout.Duu8uDuu431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding bind(@NonNull View rootView) {
        int textViewId = R.id.Duu8uDuu431;
        TextView textView = ViewBindings.findChildViewById(rootView, textViewId);
        // If the root has no descendant with this id, bind throws a NullPointerException whose
        // message ends with the id's resource name.
        if (textView == null) {
            String idName = rootView.getResources().getResourceName(textViewId);
            String invalidId = StringTable.get("", "");
            throw new NullPointerException(invalidId.concat(idName));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SgdgiComFlingxlSjwskfUulrwo14ActivityCqdnxq16Binding((LinearLayout) rootView, textView);
    }
}
