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

public final class SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMozarq) {
    this.rootView = rootView;
    this.textView = tvTextMozarq;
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
  public static SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView step
    // below does the attaching, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.BBxxx759xx2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Dwww788w8Dw;
      TextView tvTextMozarq = ViewBindings.findChildViewById(rootView, id);
      // When the child is absent, control jumps past the labeled block to build an exception from
      // the resource name of this id.
      if (tvTextMozarq == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new SgdgiComFlingxlSjwskfGikzwn13ActivityZwsvzl11Binding((LinearLayout) rootView,
          tvTextMozarq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Strings.join("", "").concat(missingId)
    );
  }
}
