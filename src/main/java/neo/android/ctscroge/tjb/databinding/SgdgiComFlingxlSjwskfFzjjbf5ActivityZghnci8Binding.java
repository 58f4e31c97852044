/*
 * Holds the LinearLayout root and one required TextView of an inflated layout as final fields.
 * Each inflate overload inflates the layout unattached, adds it to the parent only if requested,
 * and passes it to bind. bind resolves the TextView by id or throws.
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

public final class SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the addView below is the only place the root is attached, so it is
    // not added to the parent twice.
    View root = inflater.inflate(R.layout.B1aaaa2Ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.DD8xxxxx181);
    if (textView == null) {
      // The resource name of the id that was not found is appended to a looked-up message, so the
      // exception identifies the missing view. The cast below requires a LinearLayout root.
      String missingId = rootView.getResources().getResourceName(R.id.DD8xxxxx181);
      throw new NullPointerException(StringTable.lookup("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfFzjjbf5ActivityZghnci8Binding((LinearLayout) rootView,
      textView);
  }
}
