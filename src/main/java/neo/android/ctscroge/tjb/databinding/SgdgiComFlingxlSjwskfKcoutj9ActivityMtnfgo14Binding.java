/*
 * Holds typed references to a freshly inflated LinearLayout root and the single TextView inside
 * it. Callers get an instance from either inflate overload or from bind directly, and all of these
 * paths run the id lookup in bind before construction.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTnwskx) {
    this.rootView = rootView;
    this.textView = tvTextTnwskx;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, but typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added by hand afterwards, so bind gets
    // the inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.BfBff2ff68, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.Gxxx298Gx0x;
      TextView tvTextTnwskx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTnwskx == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; if it is not, the cast throws
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityMtnfgo14Binding((LinearLayout) rootView,
          tvTextTnwskx);
    }
    // Only the break gets here, so id is the id that found nothing and its resource name points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.message("",
        "").concat(missingId));
  }
}
