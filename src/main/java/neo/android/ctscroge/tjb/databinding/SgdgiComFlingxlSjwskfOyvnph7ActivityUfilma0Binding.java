/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single TextView, so callers get
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * TextView once and fails fast if it is absent. getRoot and getRootLayout return the same object.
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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIbmpfy) {
    this.rootLayout = rootView;
    this.text = tvTextIbmpfy;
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
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, so attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.Cj2jCjjj451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding bind(@NonNull View rootView) {
    TextView tvTextIbmpfy = ViewBindings.findChildViewById(rootView, R.id.CzCz2zz662z);
    if (tvTextIbmpfy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.CzCz2zz662z);
      // The message ends with the full resource name of the missing id. The root must also be a
      // LinearLayout, or the cast below throws.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityUfilma0Binding((LinearLayout) rootView, tvTextIbmpfy);
  }
}
