/*
 * Connects one layout resource to typed fields for its LinearLayout root and its one TextView.
 * inflate creates the views and passes them to bind, which finds the text view by id and returns
 * the binding or throws when it is absent.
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

public final class SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the id lookup in bind and never reassigned, since the field is final.
   */
  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDgpptu) {
    this.rootView = rootView;
    this.textView = tvTextDgpptu;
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
  public static SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no container, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Gtt0ttG838t, parent, false);
    // With attachToParent true, parent must be non-null, because the inflated root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing from the layout.
    int id;
    missingId: {
      id = R.id.Bx242xxxx2B;
      TextView tvTextDgpptu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDgpptu == null) {
        break missingId;
      }

      // bind requires a LinearLayout root, so any other view type fails at this cast.
      return new SgdgiComFlingxlSjwskfZcncki8ActivityHebbfb1Binding((LinearLayout) rootView,
          tvTextDgpptu);
    }
    // id still holds the failed lookup's value and is resolved to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.getString("", "").concat(missingId));
  }
}
