/*
 * Binds the layout sgdgi_com_flingxl_sjwskf_uulrwo14_activity_sfdfhn13, whose root is a
 * LinearLayout holding one required TextView, to typed fields. Both inflate overloads build the
 * view tree and pass it to bind, and bind calls the constructor only after it finds the child.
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

public final class SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Child TextView with id tv_text_iilzhd, located under the root by bind.
     */
    @NonNull
    public final TextView text;

    public SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding(@NonNull LinearLayout rootView,
                                                                @NonNull TextView tvTextIilzhd) {
        this.rootView = rootView;
        this.text = tvTextIilzhd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Searches the root's subtree for the required id. On a miss it breaks out of the labeled
     * block and throws a NullPointerException whose message ends with that id's resource name. A
     * root that is not a LinearLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means a required view is missing.
        missingId:
        {
            id = R.id.tv_text_iilzhd;
            TextView tvTextIilzhd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextIilzhd == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding((LinearLayout) rootView, tvTextIilzhd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get("", "").concat(missingId));
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUulrwo14ActivitySfdfhn13Binding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new root rather than the
        // parent, while a non-null parent still supplies layout params. Attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.sgdgi_com_flingxl_sjwskf_uulrwo14_activity_sfdfhn13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
