/*
 * Holds typed references to a layout consisting of a LinearLayout root and one TextView. Callers
 * obtain an instance from inflate, which always routes through bind, or from bind on a view they
 * already have. A missing TextView stops construction with an exception naming the id.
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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEitqim) {
    this.rootLayout = rootView;
    this.text = tvTextEitqim;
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
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root receive layout params that match that
    // parent. addView then attaches it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.Cj33jjCj2j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding bind(@NonNull View rootView) {
    TextView tvTextEitqim = ViewBindings.findChildViewById(rootView, R.id.C2ddCdd573d);
    if (tvTextEitqim == null) {
      String missingId = rootView.getResources().getResourceName(R.id.C2ddCdd573d);
      // The appended resource name identifies which id the layout lacked. A root view of another
      // type would fail at the cast below.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityVpouwl11Binding((LinearLayout) rootView, tvTextEitqim);
  }
}
