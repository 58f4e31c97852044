/*
 * Wraps one inflated layout, keeping its LinearLayout root and its single required TextView as
 * final fields. Both inflate overloads inflate the layout detached, attach it to the parent only
 * on request, and then call bind. bind looks up the TextView by id or throws.
 */
package neo.android.ctscroge.tjb.databinding;

import app.strings.StringTable;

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

public final class SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached leaves the addView below as the sole attach point, which avoids adding
    // the same view to the parent twice.
    View root = inflater.inflate(R.layout.Ay973yyAy8y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.G910kkk0Gkk);
    if (textView == null) {
      // The unresolved id's resource name is concatenated onto a looked-up message, so the
      // exception says which view is missing. The cast below likewise requires the root to be a
      // LinearLayout.
      String missingId = rootView.getResources().getResourceName(R.id.G910kkk0Gkk);
      throw new NullPointerException(StringTable.lookup("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfFzjjbf5ActivityRbcoye4Binding((LinearLayout) rootView,
      textView);
  }
}
