/*
 * Holds a LinearLayout root and one TextView taken from an inflated layout. Inflation goes from
 * either inflate overload through R.layout.Gxx0335xxxG to bind. bind requires a child with
 * R.id.I4Iff292fff and throws if none exists. A binding built through bind therefore always has
 * both fields set. Constructing one directly trusts the caller's views instead.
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

public final class SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTextZvybyg) {
        this.rootView = rootView;
        this.textView = tvTextZvybyg;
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
    public static SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the new view here; addView does that only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(
                R.layout.Gxx0335xxxG, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    @NonNull
    public static SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding bind(@NonNull View rootView) {

        int id;
        id = R.id.I4Iff292fff;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // No binding is returned with a missing TextView. The exception message appends the
        // missing id's resource name.
        if (textView == null) {
            throw new NullPointerException(
                    StringTable.get(
                            "",
                            "").concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast unchecked, so a root of any other type than LinearLayout throws here.
        return new SgdgiComFlingxlSjwskfZprnya0ActivityGbfukf5Binding(
                (LinearLayout) rootView, textView);
    }
}
