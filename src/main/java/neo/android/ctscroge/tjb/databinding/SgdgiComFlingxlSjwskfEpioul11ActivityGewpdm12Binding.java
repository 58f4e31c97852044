/*
 * Holds typed references to a LinearLayout root and the TextView it contains, filled in when the
 * layout is inflated or bound. Inflation always goes through bind, so both entry points share one
 * lookup and one failure path. bind searches the root for the TextView ID and throws if it is
 * absent instead of returning an instance with a null field.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding implements ViewBinding {
  /**
   * The same view that bind received, exposed again through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMcdveo) {
    this.rootView = rootView;
    this.text = tvTextMcdveo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and attachment happens in a separate
    // step driven by attachToParent.
    View root = inflater.inflate(R.layout.Ac8cccA807c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.Duuu8844uuD;
      TextView tvTextMcdveo = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child with this ID exists under rootView, so control moves to the
      // throw.
      if (tvTextMcdveo == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfEpioul11ActivityGewpdm12Binding((LinearLayout) rootView,
          tvTextMcdveo);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
