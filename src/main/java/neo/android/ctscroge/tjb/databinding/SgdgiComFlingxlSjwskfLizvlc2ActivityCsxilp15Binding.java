/*
 * Gives typed access to a layout holding one TextView inside a LinearLayout root. The one-argument
 * inflate delegates with no parent; the three-argument inflate inflates, optionally attaches, and
 * calls bind, which builds the binding only after the TextView is found and throws otherwise.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSasmjb) {
        this.rootView = rootView;
        this.textView = tvTextSasmjb;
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
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching means root layout params from XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching, if requested, happens in the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.Bv2vvv704Bv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.Gu0Gu51uuu;
            // findChildViewById searches the root's descendants; a null result sends control to
            // the throw after the block.
            TextView tvTextSasmjb = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSasmjb == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SgdgiComFlingxlSjwskfLizvlc2ActivityCsxilp15Binding((LinearLayout) rootView, tvTextSasmjb);
        }
        // Joins a StringTable lookup with the full resource name of the missing id to form the
        // exception message.
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
