/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one TextView.
 * Construction runs through inflate, which delegates to bind, or through bind directly on an
 * existing view. bind resolves the TextView once. Both root getters hand back the single stored
 * LinearLayout.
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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEljciq) {
    this.rootLayout = rootView;
    this.text = tvTextEljciq;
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
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params. The explicit
    // addView below does the attaching, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.Cj2jjjC104j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding bind(@NonNull View rootView) {
    TextView tvTextEljciq = ViewBindings.findChildViewById(rootView, R.id.C2lClll866l);
    if (tvTextEljciq == null) {
      String missingId = rootView.getResources().getResourceName(R.id.C2lClll866l);
      // The missing id's resource name is appended to the message. If rootView is not a
      // LinearLayout, the later cast fails instead.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityUzilfm12Binding((LinearLayout) rootView, tvTextEljciq);
  }
}
