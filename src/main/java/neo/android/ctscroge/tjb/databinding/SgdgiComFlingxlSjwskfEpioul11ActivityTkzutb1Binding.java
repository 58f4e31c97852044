/*
 * Holds the two views of one layout, a LinearLayout root and a TextView, as immutable fields.
 * Every static factory funnels into bind, which finds the TextView under the root by id; a missing
 * TextView ends in a thrown exception rather than a binding with a null field.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJkdxek) {
    this.rootView = rootView;
    this.textView = tvTextJkdxek;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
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
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while letting bind see the root itself.
    View root = inflater.inflate(R.layout.Aii657Aiii8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DDaa335aa8a;
      TextView tvTextJkdxek = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJkdxek == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfEpioul11ActivityTkzutb1Binding((LinearLayout) rootView, tvTextJkdxek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the missing id.
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
