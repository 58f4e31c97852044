/*
 * Binds the layout sgdgi_com_flingxl_sjwskf_uvyjob1_activity_dkunka0, a LinearLayout root with a
 * single required TextView, to typed fields. The inflate methods build the tree and then call
 * bind. bind finds the child by id and constructs the binding, or throws if the child is not
 * there.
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

public final class SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * TextView found by id tv_text_tjimua.
     */
    @NonNull
    public final TextView text;

    public SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding(@NonNull LinearLayout rootView,
                                                              @NonNull TextView tvTextTjimua) {
        this.rootView = rootView;
        this.text = tvTextTjimua;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * On success it returns a binding of the cast root and the found child. If the child is
     * missing, the break skips the return, and the resource name of tv_text_tjimua is appended to
     * the thrown NullPointerException's message. The cast to LinearLayout throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means a required view is missing.
        missingId:
        {
            id = R.id.tv_text_tjimua;
            TextView tvTextTjimua = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextTjimua == null) {
                break missingId;
            }

            return new SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding((LinearLayout) rootView, tvTextTjimua);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get("", "").concat(missingId));
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfUvyjob1ActivityDkunka0Binding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, and it
        // still applies the parent's layout params when a parent is given. The manual addView
        // below attaches the root.
        View root = inflater.inflate(R.layout.sgdgi_com_flingxl_sjwskf_uvyjob1_activity_dkunka0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same root as getRoot, but typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
