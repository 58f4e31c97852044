/*
 * Provides typed fields for an inflated LinearLayout root and its single TextView. Instances come
 * from inflate, which inflates and then calls bind, or from bind applied to an existing view. bind
 * performs the only lookup and throws when the TextView cannot be found.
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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHwpipq) {
    this.rootLayout = rootView;
    this.text = tvTextHwpipq;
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
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root parent-appropriate layout params
    // without adding it. The add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.Cjjjj2j471C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding bind(@NonNull View rootView) {
    TextView tvTextHwpipq = ViewBindings.findChildViewById(rootView, R.id.CyyyCy7862y);
    if (tvTextHwpipq == null) {
      String missingId = rootView.getResources().getResourceName(R.id.CyyyCy7862y);
      // The message carries the missing id's resource name at its end. A root that is not a
      // LinearLayout fails at the cast below.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityYmbdic2Binding((LinearLayout) rootView, tvTextHwpipq);
  }
}
