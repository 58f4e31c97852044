/*
 * Keeps the LinearLayout root and the one required TextView of an inflated layout as final fields.
 * Each inflate overload inflates the layout without attaching it, adds it to the parent only if
 * asked, and passes it to bind. bind resolves the TextView by id or throws.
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

public final class SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the addView below is the only step that attaches the root, so
    // it cannot be added to the parent twice.
    View root = inflater.inflate(R.layout.AyyyAy8y902, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding bind(@NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.DwwwDw5858w);
    if (textView == null) {
      // The missing id's resource name is appended to a looked-up message, so the exception
      // identifies the absent view. The cast below also fails unless the root is a LinearLayout.
      String missingId = rootView.getResources().getResourceName(R.id.DwwwDw5858w);
      throw new NullPointerException(StringTable.lookup("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfFzjjbf5ActivityRkfqgl11Binding((LinearLayout) rootView,
      textView);
  }
}
