/*
 * Wraps a layout whose root is a LinearLayout with one TextView child, and holds both in final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which also accepts a
 * view inflated elsewhere; bind looks up the TextView by id and either builds the binding or
 * throws.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringDecoder;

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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGhabkb) {
    this.rootView = rootView;
    this.tvText = tvTextGhabkb;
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
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the addView below as the only attach step; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.C18nnnn2Cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CiiiiC2i486;
      TextView tvTextGhabkb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGhabkb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new SgdgiComFlingxlSjwskfLizvlc2ActivityXdxokn13Binding((LinearLayout) rootView,
          tvTextGhabkb);
    }
    // Reached only through the break, when no child carries the id; the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
