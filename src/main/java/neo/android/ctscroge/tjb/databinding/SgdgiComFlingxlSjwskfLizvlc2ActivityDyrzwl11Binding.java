/*
 * Holds the views of one inflated layout, a LinearLayout root with a single TextView child. Both
 * inflate overloads lead to bind, which looks up the TextView by id; when found it constructs the
 * binding, and when absent it throws a NullPointerException whose message names the id.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextYtrndo) {
        this.rootView = rootView;
        this.textView = tvTextYtrndo;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        // Same object as getRoot, only with the narrower LinearLayout type.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params but is not attached during inflation; the addView below
        // does that only when attachToParent is true, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.BvBvv808v2v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.Hww677www1H;
            TextView tvTextYtrndo = ViewBindings.findChildViewById(rootView, id);
            // No view with this id in the tree: the break bypasses the constructor and reaches the
            // throw.
            if (tvTextYtrndo == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfLizvlc2ActivityDyrzwl11Binding((LinearLayout) rootView, tvTextYtrndo);
        }
        // The exception message combines a StringTable lookup and the resource name of the id.
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
