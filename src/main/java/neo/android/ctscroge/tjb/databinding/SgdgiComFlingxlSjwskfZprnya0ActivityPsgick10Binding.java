/*
 * Gives typed access to layout H1oHo814ooo: each inflate overload builds the tree and passes its
 * root to bind, which finds the TextView Bvvv1942vBv and keeps it with the root in final fields. A
 * missing child makes bind throw rather than return.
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

public final class SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding implements ViewBinding {
  /**
   * Filled by bind through a cast, so a layout root other than a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while attach is false applies its layout params yet returns the
    // inflated root, which bind needs; with attach true the inflater would return the parent.
    View root = inflater.inflate(R.layout.H1oHo814ooo, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.Bvvv1942vBv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfZprnya0ActivityPsgick10Binding((LinearLayout) rootView, text);
    }
    // Looks up the resource name for the numeric id so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup("",
    "").concat(missingId));
  }
}
