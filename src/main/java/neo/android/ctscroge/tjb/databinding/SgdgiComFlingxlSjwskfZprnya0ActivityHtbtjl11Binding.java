/*
 * Wraps one layout whose root is a LinearLayout containing one TextView. The short inflate
 * forwards a null parent and no attachment to the full inflate. The full inflate inflates
 * R.layout.Gxxx0x103xG and attaches the result only on request before calling bind. bind locates
 * R.id.CC2160zzzzz and throws when it is absent, so every binding from bind has a non-null
 * textView.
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

public final class SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTextFcwpab) {
        this.rootView = rootView;
        this.textView = tvTextFcwpab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off leaves addView as the one point where the root joins
        // parent. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(
                R.layout.Gxxx0x103xG, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    @NonNull
    public static SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding bind(@NonNull View rootView) {

        int id;
        id = R.id.CC2160zzzzz;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // The lookup found nothing, so binding stops here. The message ends with the resource name
        // of the missing id.
        if (textView == null) {
            throw new NullPointerException(
                    StringTable.get(
                            "",
                            "").concat(rootView.getResources().getResourceName(id)));
        }
        // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
        return new SgdgiComFlingxlSjwskfZprnya0ActivityHtbtjl11Binding(
                (LinearLayout) rootView, textView);
    }
}
