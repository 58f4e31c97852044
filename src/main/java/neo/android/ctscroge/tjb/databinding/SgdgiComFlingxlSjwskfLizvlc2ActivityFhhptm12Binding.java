/*
 * Binds a layout consisting of a LinearLayout root and one TextView, kept in final non-null
 * fields. Callers inflate through either overload or bind an existing root; both reach bind, which
 * returns a binding only when the TextView is found and otherwise throws naming the missing id.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIwvegn) {
        this.rootView = rootView;
        this.textView = tvTextIwvegn;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        // Returns the root typed as LinearLayout; getRoot returns the same object typed as View.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take its layout params without attaching it; attaching
        // happens below only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.Bvvv1942vBv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.D8764uDuuuu;
            TextView tvTextIwvegn = ViewBindings.findChildViewById(rootView, id);
            // A null lookup breaks out of the labeled block, skipping the return and reaching the
            // throw.
            if (tvTextIwvegn == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfLizvlc2ActivityFhhptm12Binding((LinearLayout) rootView, tvTextIwvegn);
        }
        // Forms the exception text from a StringTable lookup and the full resource name of the id.
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
