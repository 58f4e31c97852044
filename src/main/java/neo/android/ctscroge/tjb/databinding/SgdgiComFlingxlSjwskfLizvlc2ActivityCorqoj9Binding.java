/*
 * Provides a binding for a LinearLayout root with one TextView child, held in final non-null
 * fields. Inflate creates the tree, optionally attaches it to a parent and calls bind; bind
 * resolves the TextView by id, returns a new binding on success and otherwise throws naming the
 * missing resource.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * The views are stored as given; instances are normally made through bind, which has already
     * checked the TextView.
     */
    public SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextArtsoo) {
        this.rootView = rootView;
        this.textView = tvTextArtsoo;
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
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the root pick up the parent's layout
        // params; a true flag requires parent to be non-null for the addView call.
        View root = inflater.inflate(R.layout.Btttt2267tB, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the child view is missing.
        int id;
        missingId: {
            id = R.id.Bb193b2bbbB;
            TextView tvTextArtsoo = ViewBindings.findChildViewById(rootView, id);
            // Jumping out of the labeled block is the only path that reaches the throw below.
            if (tvTextArtsoo == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfLizvlc2ActivityCorqoj9Binding((LinearLayout) rootView, tvTextArtsoo);
        }
        // Message is a StringTable lookup concatenated with the resource name of the id not found.
        String missingId = StringTable.get("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
