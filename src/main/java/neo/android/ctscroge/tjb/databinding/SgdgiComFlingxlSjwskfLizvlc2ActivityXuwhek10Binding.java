/*
 * Binds one layout: a LinearLayout root and a TextView found inside it. inflate builds the view
 * tree and forwards its root to bind, while bind alone serves an existing root. bind either
 * returns a binding holding both views or throws when the TextView id has no matching child.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEtqspi) {
    this.rootView = rootView;
    this.tvText = tvTextEtqspi;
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
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by the addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.C2Cddd83dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.C2yy520yyyC;
      TextView tvTextEtqspi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEtqspi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast before the binding is constructed.
      return new SgdgiComFlingxlSjwskfLizvlc2ActivityXuwhek10Binding((LinearLayout) rootView,
          tvTextEtqspi);
    }
    // The break lands here when findChildViewById returns null, and the exception text ends with
    // the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
