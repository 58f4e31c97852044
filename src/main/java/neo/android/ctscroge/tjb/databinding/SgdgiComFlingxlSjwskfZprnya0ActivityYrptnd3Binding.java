/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. The inflate overloads
 * create the views and pass the root to bind, which looks the TextView up by id. A found view
 * yields a binding holding both views; a missing one throws with the missing id's resource name.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringTable;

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

public final class SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent, so bind sees
    // the expected tree; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.HH734tt1ttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing.
    // CHECKSTYLE:OFF
    int id;

    missingId: {
      id = R.id.HHuuuu1u75;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfZprnya0ActivityYrptnd3Binding((LinearLayout) rootView, text);
    }
    // Only the break reaches this; id still holds the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.text("","").concat(missingId));
    // CHECKSTYLE:ON
  }
}
