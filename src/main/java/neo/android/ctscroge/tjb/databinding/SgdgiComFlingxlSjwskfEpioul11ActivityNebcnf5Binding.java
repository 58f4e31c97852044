/*
 * Exposes a layout whose root is a LinearLayout holding one TextView as two final fields. Both
 * inflate overloads build the tree and pass it to bind, which finds the TextView by id and
 * constructs the binding; existing trees may go to bind directly.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.Strings;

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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJupnxw) {
    this.rootView = rootView;
    this.textView = tvTextJupnxw;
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
  public static SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added below,
    // and bind runs on it either way.
    View root = inflater.inflate(R.layout.Agg2028gAgg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DDuuuu3108u;
      TextView tvTextJupnxw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJupnxw == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityNebcnf5Binding((LinearLayout) rootView, tvTextJupnxw);
    }
    // Reached only when the lookup returned null: the id's resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
