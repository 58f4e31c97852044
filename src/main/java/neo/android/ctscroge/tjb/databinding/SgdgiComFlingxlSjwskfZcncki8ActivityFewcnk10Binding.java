/*
 * Gives typed handles to a LinearLayout root and the single TextView it contains. Both inflate
 * methods end in bind, which looks up the text view by id and either returns a new binding or
 * throws naming the missing resource.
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

public final class SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be present in the layout; otherwise bind throws and no binding is returned.
   */
  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGbjykf) {
    this.rootView = rootView;
    this.textView = tvTextGbjykf;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the root typed as LinearLayout, so callers can avoid a cast when they need
    // layout-specific methods.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.Gtt0tG765tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing from the layout.
    int id;
    missingId: {
      // Only this one lookup is made, and its id is kept for the error message below.
      id = R.id.Ceeee2eC369;
      TextView tvTextGbjykf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGbjykf == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfZcncki8ActivityFewcnk10Binding((LinearLayout) rootView,
          tvTextGbjykf);
    }
    // Reached after the break when the lookup returns null; the id becomes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.getString("", "").concat(missingId));
  }
}
