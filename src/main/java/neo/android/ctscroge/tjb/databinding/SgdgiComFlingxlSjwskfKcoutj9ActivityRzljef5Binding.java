/*
 * Wraps a layout inflated as a LinearLayout root containing one TextView and exposes both as typed
 * fields. The inflate overloads inflate and then delegate to bind, so bind's id lookup decides
 * whether an instance is built or an exception is thrown.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEvrwgv) {
    this.rootView = rootView;
    this.textView = tvTextEvrwgv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the root as a LinearLayout; it is the same object getRoot returns.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards, so bind receives the inflated root
    // instead of the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.Boo867o2oBo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.C2yyyy304yC;
      TextView tvTextEvrwgv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEvrwgv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityRzljef5Binding((LinearLayout) rootView,
          tvTextEvrwgv);
    }
    // Reached only by the break; id still contains the id searched for, so the resource name tells
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.message("",
        "").concat(missingId));
  }
}
