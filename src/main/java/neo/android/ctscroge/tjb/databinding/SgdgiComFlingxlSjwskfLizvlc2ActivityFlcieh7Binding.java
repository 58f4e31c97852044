/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Both inflate
 * overloads build the view tree and hand it to bind, which finds the TextView by its id and builds
 * the binding, or throws a NullPointerException naming the missing id.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot and getRootLayout both return this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextDzcygp) {
        this.rootView = rootView;
        this.textView = tvTextDzcygp;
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
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding bind(@NonNull View rootView) {
        int id;
        // When the lookup fails, break leaves this block and skips the return, so control falls
        // through to the single throw below; id is declared outside the block so that path can
        // still name it.
        missingId:
        {
            id = R.id.DalteTix;
            TextView tvTextDzcygp = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDzcygp == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding((LinearLayout) rootView,
                    tvTextDzcygp);
        }
        String missingId = StringTable.text("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to {@code parent} when {@code attachToParent} is set. */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityFlcieh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent, so
        // bind receives the right view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.BvvvB426vv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
