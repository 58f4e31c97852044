/*
 * Holds a LinearLayout root and its single TextView child for one layout. Both inflate overloads
 * inflate that layout and delegate to bind, and bind can also take a root the caller inflated
 * itself. bind resolves the TextView by id, then returns a new binding or throws when the view is
 * missing.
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

public final class SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEfakqf) {
    this.rootView = rootView;
    this.tvText = tvTextEfakqf;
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
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, because the addView step below does that once, and only
    // when asked; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.C2577Ceeeee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.C2Cee333eee;
      TextView tvTextEfakqf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEfakqf == null) {
        break missingId;
      }

      // The cast succeeds only if the given root is a LinearLayout.
      return new SgdgiComFlingxlSjwskfLizvlc2ActivityXiwskq16Binding((LinearLayout) rootView,
          tvTextEfakqf);
    }
    // Control gets here only when the lookup returned null; the resource name of the missing id is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
