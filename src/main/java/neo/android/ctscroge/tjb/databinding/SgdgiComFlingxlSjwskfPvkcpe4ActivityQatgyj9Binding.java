/*
 * Holds typed references to an inflated layout's LinearLayout root and its single TextView child.
 * The inflate overloads create the tree and hand it to bind, which looks the child up by id and
 * either constructs the binding or throws NullPointerException carrying the missing id's resource
 * name.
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

public final class SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.CzCz2zz662z, parent, false);
    // Setting attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding bind(@NonNull View rootView) {
    int id;
    // The break is the only path to the throw, so reaching it means no view with this id exists
    // below the root.
    missingId: {
      id = R.id.BBwww3562ww;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new SgdgiComFlingxlSjwskfPvkcpe4ActivityQatgyj9Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

  /**
   Gets the root view of the generated binding class.

   @return Root view of the generated binding class.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
