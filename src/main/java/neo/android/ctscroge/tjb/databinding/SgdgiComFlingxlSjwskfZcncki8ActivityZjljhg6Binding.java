/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Both inflate
 * overloads funnel into bind after inflating R.layout.Gww610wG0ww. bind locates R.id.GttG1220ttt
 * under the root and refuses to build a binding when it is absent. The constructor stores whatever
 * views it is given without checking them, so only bind guarantees the child was found.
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

public final class SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTextRskpoc) {
        this.rootView = rootView;
        this.textView = tvTextRskpoc;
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
    public static SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached; it joins parent only through addView when
        // attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(
                R.layout.Gww610wG0ww, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    @NonNull
    public static SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding bind(@NonNull View rootView) {

        int id;
        id = R.id.GttG1220ttt;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // Throwing here keeps textView from ever being null in a bound instance. The message names
        // the missing id through its resource name.
        if (textView == null) {
            throw new NullPointerException(
                    StringTable.get(
                            "",
                            "").concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes a LinearLayout root; any other type throws ClassCastException.
        return new SgdgiComFlingxlSjwskfZcncki8ActivityZjljhg6Binding(
                (LinearLayout) rootView, textView);
    }
}
