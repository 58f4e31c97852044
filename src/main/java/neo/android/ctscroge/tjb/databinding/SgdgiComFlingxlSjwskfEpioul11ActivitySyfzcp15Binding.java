/*
 * Gives typed access to one layout: a LinearLayout root and a single TextView child, both held in
 * final fields set by the constructor. Inflating goes through the three-argument inflate and ends
 * in bind, where the child is located by its id.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBxqxku) {
    this.rootView = rootView;
    this.textView = tvTextBxqxku;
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
  public static SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.Aggg8gA811g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error code while
    // id still holds the searched id.
    missingId: {
      id = R.id.BtB2tttt710;
      TextView tvTextBxqxku = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBxqxku == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfEpioul11ActivitySyfzcp15Binding((LinearLayout) rootView, tvTextBxqxku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
