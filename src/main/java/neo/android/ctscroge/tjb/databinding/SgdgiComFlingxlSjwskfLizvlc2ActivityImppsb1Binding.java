/*
 * Binds a layout made of a LinearLayout root and one TextView to final fields. Callers either
 * inflate it, which creates the tree and then calls bind, or call bind on a tree they already
 * have; bind finds the TextView by id and throws a NullPointerException with the id's resource
 * name when it is absent.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWjqcaq) {
        this.rootView = rootView;
        this.textView = tvTextWjqcaq;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /**
     * Binds an already inflated layout; throws a {@link NullPointerException} naming the
     * missing view when the text view is not found.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break jumps past the return to the throw after the block; id is
        // declared before the label so the thrown message can use it.
        missingId:
        {
            id = R.id.Hooo507Hoo1;
            TextView tvTextWjqcaq = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWjqcaq == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding((LinearLayout) rootView,
                    tvTextWjqcaq);
        }
        String missingId = StringTable.text("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to {@code parent} when {@code attachToParent} is set. */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityImppsb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, which bind needs;
        // attaching to parent happens separately below.
        View root = inflater.inflate(R.layout.Bx242xxxx2B, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
