/*
 * Wraps a layout whose root is a LinearLayout containing one TextView, exposing both as final
 * fields. Inflating goes through the three-argument inflate, which hands the new root to bind;
 * bind either finds the TextView and calls the constructor, or throws a NullPointerException
 * naming the missing id.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJdgeuq) {
        this.rootView = rootView;
        this.textView = tvTextJdgeuq;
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
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, layout params declared on the root in XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets the root take the
        // parent's layout params while keeping the attach step optional.
        View root = inflater.inflate(R.layout.BtBt208ttt2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.D8wwwDww346;
            TextView tvTextJdgeuq = ViewBindings.findChildViewById(rootView, id);
            // A null lookup means the tree has no view with this id; the break skips the
            // constructor and falls through to the throw.
            if (tvTextJdgeuq == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfKcoutj9ActivityWzgyjq16Binding((LinearLayout) rootView, tvTextJdgeuq);
        }
        // Builds the exception text from a StringTable lookup followed by the resource name of the
        // id.
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
