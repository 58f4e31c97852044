/*
 * Binds one layout: a LinearLayout root holding a TextView, both kept in public final fields.
 * Callers either inflate through one of the inflate overloads or pass an existing root to bind;
 * both paths end in bind, which checks for the TextView before creating the binding.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSkyjdo) {
        this.rootView = rootView;
        this.textView = tvTextSkyjdo;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        // Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; addView below attaches it only on request and
        // needs a non-null parent then.
        View root = inflater.inflate(R.layout.Btt2t870tBt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.GvGvv019vv;
            // The id stays in the outer variable so that, if this lookup fails, the message below
            // can name it.
            TextView tvTextSkyjdo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSkyjdo == null) {
                break missingId;
            }

            // Fails with ClassCastException if bind is handed a root that is not a LinearLayout.
            return new SgdgiComFlingxlSjwskfKcoutj9ActivityYgioil11Binding((LinearLayout) rootView, tvTextSkyjdo);
        }
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
