/*
 * Wraps one inflated layout, a LinearLayout root with a single TextView child, behind final typed
 * fields. The inflate overloads create the views and pass the root to bind, which looks up the
 * TextView by id and either constructs the binding or throws a NullPointerException carrying the
 * resource name of the id.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child this binding looks up, found by id in bind.
     */
    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLkpvcd) {
        this.rootView = rootView;
        this.textView = tvTextLkpvcd;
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
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding bind(
            @NonNull View rootView) {
        int id;
        // A missing view breaks out of this labelled block past the return, so every failure
        // reaches the same message-and-throw code; id stays in scope for that message.
        missingId:
        {
            id = R.id.Dr8rrDrr822;
            TextView tvTextLkpvcd = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLkpvcd == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding((LinearLayout) rootView,
                    tvTextLkpvcd);
        }
        // The message is whatever StringTable returns followed by the full resource name of the id
        // that was not found.
        String missingId = StringTable.text("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to {@code parent} when {@code attachToParent} is set. */
    @NonNull
    public static SgdgiComFlingxlSjwskfLizvlc2ActivityHncyso14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the inflated root instead of parent; the
        // later addView does the attaching so bind still gets that root.
        View root = inflater.inflate(R.layout.BwBw254ww2w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
