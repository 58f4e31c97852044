/*
 * Provides typed access to a LinearLayout root and its single TextView. Each inflate call creates
 * the tree and routes it through bind, which finds the TextView by id and returns the binding, or
 * throws a NullPointerException whose message includes the resource name of the id that was
 * missing.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding implements ViewBinding {
    /**
     * The layout's top view; both root getters return it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextWetdgg) {
        this.rootView = rootView;
        this.textView = tvTextWetdgg;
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


    /**
     * Binds an already inflated layout; throws a {@link NullPointerException} naming the
     * missing view when the text view is not found.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding bind(@NonNull View rootView) {
        int id;
        // The lookup result is checked inside this labelled block; a null result breaks out past
        // the return into the throw below, which still sees id.
        missingId:
        {
            id = R.id.Hoo414H1ooo;
            TextView tvTextWetdgg = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWetdgg == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout, or the cast throws ClassCastException.
            return new SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding((LinearLayout) rootView,
                    tvTextWetdgg);
        }
        String missingId = StringTable.text("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to {@code parent} when {@code attachToParent} is set. */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityOoixaa0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, not parent, so bind gets the
        // tree it expects; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.Bxxx2B13xx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
