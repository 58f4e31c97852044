/*
 * Wraps the views of one layout, a LinearLayout root and one TextView, in a binding with final
 * fields. Creation runs through inflate, which builds the tree and may add it to a parent, and
 * then bind, which locates the TextView and throws when it is absent.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKqqbfp) {
    this.rootView = rootView;
    this.textView = tvTextKqqbfp;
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
  public static SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach and
    // happens only when requested.
    View root = inflater.inflate(R.layout.Aii8iiiA414, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Kept in id so the code after the labeled block can report which view lookup failed.
      id = R.id.Dbbb8D18bb;
      TextView tvTextKqqbfp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKqqbfp == null) {
        break missingId;
      }

      // Reached only after a successful lookup, so this constructor call gets a non-null TextView.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityUojdhn13Binding((LinearLayout) rootView, tvTextKqqbfp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
