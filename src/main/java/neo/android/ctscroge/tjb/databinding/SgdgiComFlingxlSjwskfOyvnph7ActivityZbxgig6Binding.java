/*
 * Exposes a LinearLayout root and its one TextView as final fields after a single lookup. inflate
 * creates the views and hands them to bind, and bind may also be called on a view built elsewhere.
 * Both getters return the same root object.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringEntries;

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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQqjkzv) {
    this.rootLayout = rootView;
    this.text = tvTextQqjkzv;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params during inflation. Attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.MivaLin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding bind(@NonNull View rootView) {
    TextView tvTextQqjkzv = ViewBindings.findChildViewById(rootView, R.id.Gkk332k0kGk);
    if (tvTextQqjkzv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.Gkk332k0kGk);
      // The full resource name of the missing id is appended to the message. The cast below also
      // requires rootView to be a LinearLayout.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityZbxgig6Binding((LinearLayout) rootView, tvTextQqjkzv);
  }
}
