/*
 * Exposes a layout consisting of a LinearLayout root and one TextView as two final fields. Both
 * inflate overloads produce the root and pass it to bind, which fetches the TextView by id and
 * builds the binding; a tree inflated elsewhere can be passed to bind directly.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.Strings;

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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGfpzyc) {
    this.rootView = rootView;
    this.textView = tvTextGfpzyc;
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

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.Aii8582iAii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cg2ggggC758;
      TextView tvTextGfpzyc = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no child with this id, which leads to the exception
      // after the block.
      if (tvTextGfpzyc == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityTqwnsj9Binding((LinearLayout) rootView, tvTextGfpzyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
