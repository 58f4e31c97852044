/*
 * Binds a layout made of a LinearLayout root and one TextView. inflate inflates the layout and
 * passes the root to bind; bind also works on a root inflated by the caller. It finds the TextView
 * by id, then returns a binding holding both views or throws when the TextView is missing.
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

public final class SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMyfzqh) {
    this.rootView = rootView;
    this.tvText = tvTextMyfzqh;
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
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the root is added to parent at most once, by the addView
    // below; that step requires a non-null parent.
    View root = inflater.inflate(R.layout.C2c330cccCc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DxDx8x395xx;
      TextView tvTextMyfzqh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMyfzqh == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new SgdgiComFlingxlSjwskfNfthlk10ActivityCiqnub1Binding((LinearLayout) rootView,
          tvTextMyfzqh);
    }
    // Runs only after the break, when the lookup found no view; the exception message ends with
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
