/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one TextView. Both
 * inflate methods inflate the layout and pass the root to bind, which builds the instance only
 * after the TextView is found by its id.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIisrtd) {
    this.rootView = rootView;
    this.textView = tvTextIisrtd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView just like getRoot, but as a LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards, so bind sees the inflated
    // view rather than the parent. parent has to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.Bfff2f310Bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.D128aaaaa8D;
      TextView tvTextIisrtd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIisrtd == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityRaytcg6Binding((LinearLayout) rootView,
          tvTextIisrtd);
    }
    // Entered only via the break; id keeps the value that was looked up, so the name reported is
    // the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.message("",
        "").concat(missingId));
  }
}
