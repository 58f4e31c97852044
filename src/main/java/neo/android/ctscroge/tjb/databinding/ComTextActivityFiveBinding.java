/*
 * Wraps one inflated layout whose root is a LinearLayout holding a TextView, exposing both as
 * final fields. Both inflate overloads inflate R.layout.Dxx705xDx8x and hand the result to
 * binding, which resolves the TextView by id before constructing the object. A missing child makes
 * construction fail with an exception rather than leaving a null field. getRoot and getRootLayout
 * give back the same root.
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

public final class ComTextActivityFiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public ComTextActivityFiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ComTextActivityFiveBinding binding(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G0rr393rrrG;
      // Looks up R.id.G0rr393rrrG below rootView. On null, break jumps past the return to the code
      // that builds the error from the id's resource name.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ComTextActivityFiveBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ComTextActivityFiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTextActivityFiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Attaching
    // happens explicitly below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.Dxx705xDx8x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return binding(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
