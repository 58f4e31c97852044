/*
 * Turns an inflated layout with a LinearLayout root and a single TextView into an object with
 * typed final fields. inflate creates the view tree and always finishes in bind, which can also
 * take an already inflated root. bind finds the TextView by its ID and builds the instance, and if
 * the view is missing it throws with the resource name of that ID.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYphhqu) {
    this.rootView = rootView;
    this.text = tvTextYphhqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when attachToParent is true keeps
    // attachment under the caller's control.
    View root = inflater.inflate(R.layout.Ag4898Agggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    // A break from this label skips the constructor call and moves to the throw, with id naming
    // the missing view.
    missingId: {
      id = R.id.Hw9231wwwHw;
      TextView tvTextYphhqu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYphhqu == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfEpioul11ActivityMihbqg6Binding((LinearLayout) rootView,
          tvTextYphhqu);
    }
    // Resolves the failed ID to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
