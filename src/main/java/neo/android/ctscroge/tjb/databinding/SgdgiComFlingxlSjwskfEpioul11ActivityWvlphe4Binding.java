/*
 * Binds one layout, a LinearLayout root holding a single TextView, to an object that stores both
 * as final fields. The three-argument inflate does the inflating and optional attaching, the
 * one-argument form delegates to it, and both finish in bind, which looks up the TextView by id.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJfznra) {
    this.rootView = rootView;
    this.textView = tvTextJfznra;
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
  public static SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout params; attaching is left to the
    // conditional below.
    View root = inflater.inflate(R.layout.Aiii987i8Ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first lets the failure path after the labeled block name the view that was
      // missing.
      id = R.id.D9308fffDff;
      TextView tvTextJfznra = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJfznra == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException
      // instead of binding.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityWvlphe4Binding((LinearLayout) rootView, tvTextJfznra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Strings.lookup("", "").concat(missingId));
  }
}
