/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView. Either inflate
 * overload inflates the layout and calls bind on the result; bind can also run on a root inflated
 * elsewhere. It finds the TextView by id and returns the binding, or throws if the view is absent.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHgeuvc) {
    this.rootView = rootView;
    this.tvText = tvTextHgeuvc;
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
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means only the addView below attaches the root, and only when
    // attachToParent is set; parent must then be non-null.
    View root = inflater.inflate(R.layout.C2Ce389eeee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CaldaTec;
      TextView tvTextHgeuvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHgeuvc == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, or a ClassCastException results.
      return new SgdgiComFlingxlSjwskfLizvlc2ActivityYbymni8Binding((LinearLayout) rootView,
          tvTextHgeuvc);
    }
    // Only the break reaches this code, so the id is known to have no view; its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
