/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one TextView. Both
 * inflate overloads funnel into bind, which also accepts a view inflated elsewhere. bind looks the
 * TextView up by id and throws a NullPointerException naming that id when it is not found.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGdliud) {
    this.rootView = rootView;
    this.textView = tvTextGdliud;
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
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView step
    // below does the attaching, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.Bf843fBff2f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cg2gCgg490g;
      TextView tvTextGdliud = ViewBindings.findChildViewById(rootView, id);
      // When the child is absent, control jumps past the labeled block to build an exception from
      // the resource name of this id.
      if (tvTextGdliud == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityGjiegm12Binding((LinearLayout) rootView,
          tvTextGdliud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Strings.join("", "").concat(missingId)
    );
  }
}
