/*
 * Wraps an inflated layout whose root is a LinearLayout containing one TextView, exposing both as
 * typed fields. Both inflate overloads finish in bind, which may also wrap a view inflated
 * elsewhere. bind resolves the TextView by id and throws a NullPointerException carrying the id's
 * name when it is missing.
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

public final class SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAwmsio) {
    this.rootView = rootView;
    this.textView = tvTextAwmsio;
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
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. Attaching happens
    // through addView below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.BaBa2a189aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Bf843fBff2f;
      TextView tvTextAwmsio = ViewBindings.findChildViewById(rootView, id);
      // A null lookup exits the labeled block, and the code after it turns this id into its
      // resource name for the exception.
      if (tvTextAwmsio == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SgdgiComFlingxlSjwskfKcoutj9ActivityAbtbjb1Binding((LinearLayout) rootView,
          tvTextAwmsio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Strings.join("", "").concat(missingId)
    );
  }
}
