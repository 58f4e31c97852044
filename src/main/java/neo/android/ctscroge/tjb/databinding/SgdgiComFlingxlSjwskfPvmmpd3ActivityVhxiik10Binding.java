/*
 * Provides typed access to a LinearLayout root and its single required TextView child. The inflate
 * paths create the views and delegate to bind, which finds the child by id, throws if it is
 * missing, and stores both views in final fields for later use.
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

public final class SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvText;

    public SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.root = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding bind(@NonNull View rootView) {
        int id = R.id.Br2554rrBrr;
        // Looks among the children of rootView for the id and yields null if no view has it; the
        // result is taken as a TextView.
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            // A missing child becomes a NullPointerException whose message ends with the id's
            // resource name, such as package:id/name.
            throw new NullPointerException(StringTable.lookup("","").concat(rootView.getResources().getResourceName(id)));
        }

        return new SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding((LinearLayout) rootView, tvText);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfPvmmpd3ActivityVhxiik10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = R.layout.DDaa335aa8a;
        // Inflating with false returns the new root, not parent, while parent still supplies
        // layout params; when attachToParent is true, parent must be non-null for the addView
        // call.
        View rootView = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public LinearLayout getTvText() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
