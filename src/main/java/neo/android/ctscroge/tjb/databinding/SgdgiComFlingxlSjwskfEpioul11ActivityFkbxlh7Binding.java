/*
 * Wraps a layout whose root is a LinearLayout with a single TextView inside, exposing both as
 * final fields. The one-argument inflate delegates to the three-argument form with no parent and
 * no attachment, which inflates the layout and then hands the root to bind. bind finds the child
 * by ID under the root and either returns a new instance or throws.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMzqrjj) {
    this.rootView = rootView;
    this.text = tvTextMzqrjj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the root unattached, so addView below is
    // the only place it joins parent.
    View root = inflater.inflate(R.layout.AAz8zzz695z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    // The ID is stored before the lookup so the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.Dxx705xDx8x;
      TextView tvTextMzqrjj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMzqrjj == null) {
        break missingId;
      }

      // Succeeds only if rootView really is a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityFkbxlh7Binding((LinearLayout) rootView,
          tvTextMzqrjj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
