/*
 * Inflates a layout whose root is a LinearLayout and holds it together with one TextView child
 * found by id. Both inflate overloads pass the new view to bind, the single place that locates the
 * child and creates the instance, so a missing child fails at construction.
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

public final class SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getTextView() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the new root rather than the parent, and a non-null parent still
    // supplies layout parameters; the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.BBkk2kk83k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding bind(@NonNull View rootView) {
    int id;
    TextView textView;
    id = R.id.GrrG0467rrr;
    textView = ViewBindings.findChildViewById(rootView, id);
    // When the child is missing, this throws at once with a message that ends in the resource
    // name, like package:id/entry.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.lookup("", "").concat(missingId));
    }
    // The cast throws ClassCastException if the bound view is anything other than a LinearLayout.
    return new SgdgiComFlingxlSjwskfGikzwn13ActivitySmdwli8Binding((LinearLayout) rootView,
        textView);
  }
}
