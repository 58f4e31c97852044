/*
 * Binds the layout sgdgi_com_flingxl_sjwskf_uulrwo14_activity_vrtmxp15, a LinearLayout root with
 * one required TextView, to typed fields. Inflating goes through inflate, which builds the tree
 * and then calls bind. Binding an existing tree calls bind directly. In both cases the constructor
 * runs only once the child has been found.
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

public final class SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * TextView found by id tv_text_suhsyk inside the root.
     */
    @NonNull
    public final TextView text;

    public SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextSuhsyk) {
        this.rootView = rootView;
        this.text = tvTextSuhsyk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Resolves tv_text_suhsyk beneath the given root. If the lookup returns null, control leaves
     * the labeled block, the id is turned into its resource name, and a NullPointerException
     * ending with that name is thrown. The root is cast to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means a required view is missing.
        missingId:
        {
            id = R.id.tv_text_suhsyk;
            TextView tvTextSuhsyk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextSuhsyk == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding((LinearLayout) rootView, tvTextSuhsyk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get("", "").concat(missingId));
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivityVrtmxp15Binding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root instead of the parent. The
        // parent, if given, is used only for layout params, and the optional addView attaches the
        // root afterwards.
        View root = inflater.inflate(R.layout.sgdgi_com_flingxl_sjwskf_uulrwo14_activity_vrtmxp15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
