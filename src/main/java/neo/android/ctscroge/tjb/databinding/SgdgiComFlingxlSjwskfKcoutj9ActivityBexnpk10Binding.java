/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one TextView. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind finds the
 * TextView by id and throws a NullPointerException naming the id when it is absent.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLkbbci) {
    this.rootView = rootView;
    this.textView = tvTextLkbbci;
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
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters. Attaching is done
    // by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.Baa428Ba2aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Dr8225rrrDr;
      TextView tvTextLkbbci = ViewBindings.findChildViewById(rootView, id);
      // A missing child leaves the labeled block, so the exception below reports the resource name
      // of this id.
      if (tvTextLkbbci == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityBexnpk10Binding((LinearLayout) rootView,
          tvTextLkbbci);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Strings.join("", "").concat(missingId)
    );
  }
}
