/*
 * Binds the layout sgdgi_com_flingxl_sjwskf_uvyjob1_activity_fioodk10, whose root LinearLayout
 * holds one required TextView, to typed fields. inflate creates the tree and passes it to bind.
 * bind looks up the child by id and returns a binding holding both views, or throws when the child
 * is missing.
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

public final class SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * TextView with id tv_text_natryj, located by bind.
     */
    @NonNull
    public final TextView text;

    public SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding(@NonNull LinearLayout rootView,
                                                               @NonNull TextView tvTextNatryj) {
        this.rootView = rootView;
        this.text = tvTextNatryj;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up tv_text_natryj under the root. If it is absent, control breaks out of the labeled
     * block, and the method throws a NullPointerException carrying the id's resource name at the
     * end of its message. Any root that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means a required view is missing.
        missingId:
        {
            id = R.id.tv_text_natryj;
            TextView tvTextNatryj = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextNatryj == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding((LinearLayout) rootView, tvTextNatryj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get("", "").concat(missingId));
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityFioodk10Binding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the new root and not the parent. A
        // given parent still supplies layout params, and the optional addView attaches the root
        // afterwards.
        View root = inflater.inflate(R.layout.sgdgi_com_flingxl_sjwskf_uvyjob1_activity_fioodk10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root view returned by getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
