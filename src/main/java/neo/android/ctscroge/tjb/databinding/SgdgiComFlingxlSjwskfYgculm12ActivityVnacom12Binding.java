/*
 * Binds one layout resource to a LinearLayout root and a TextView found inside it. Inflating
 * always goes through bind, which checks the text view by id and either builds the binding or
 * throws with the resource name.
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

public final class SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Stores both views as given; the usual path is through bind, which first checks that the text
   * view exists.
   */
  public SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTtlfax) {
    this.rootView = rootView;
    this.textView = tvTextTtlfax;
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
  public static SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Gt0Gttt147t, parent, false);
    // Attaching here, after an unattached inflate, keeps the returned view the inflated root
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing from the layout.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path below, with id
    // still in scope.
    missingId: {
      id = R.id.H358Hwww1ww;
      TextView tvTextTtlfax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTtlfax == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfYgculm12ActivityVnacom12Binding((LinearLayout) rootView,
          tvTextTtlfax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by the resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException(StringTable.getString("", "").concat(missingId));
  }
}
