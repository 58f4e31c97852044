/*
 * Gives typed access to layout Gxxx298Gx0x: each inflate overload builds the tree and passes its
 * root to bind, which finds the TextView G0Guuuuu432 and stores it with the root in final fields.
 * A missing child makes bind throw instead of returning.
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

public final class SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding implements ViewBinding {
  /**
   * bind fills this by casting, so a layout root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params but returns the inflated root
    // that bind needs; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.Gxxx298Gx0x, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.G0Guuuuu432;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfZprnya0ActivityJaeete4Binding((LinearLayout) rootView, text);
    }
    // Converts the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup("",
    "").concat(missingId));
  }
}
