/*
 * Gives typed access to a layout with a LinearLayout root holding one TextView. Both inflate
 * overloads inflate the layout and hand the root to bind, which finds the TextView by id and
 * constructs the binding. bind also accepts a view inflated elsewhere.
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

public final class SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
        // Returns the same object as getRootLayout, typed as View as the ViewBinding interface
        // requires.
        return rootLayout;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params; the addView
        // call below performs the attaching.
        View root = inflater.inflate(R.layout.Dvv319vv8Dv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding bind(@NonNull View rootView) {
        int textViewId = R.id.TalriZa;
        TextView textView = ViewBindings.findChildViewById(rootView, textViewId);
        // If no descendant has this id, bind throws a NullPointerException whose message ends with
        // the id's resource name.
        if (textView == null) {
            String idName = rootView.getResources().getResourceName(textViewId);
            String invalidId = StringTable.get("", "");
            throw new NullPointerException(invalidId.concat(idName));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SgdgiComFlingxlSjwskfUulrwo14ActivityDchcdi8Binding((LinearLayout) rootView, textView);
    }
}
