/*
 * Wraps a layout with a LinearLayout root and one TextView, giving direct typed access to both.
 * inflate builds the view tree and hands it to bind, and bind can also be called on its own. bind
 * finds the TextView under the root by ID and returns the wrapper, or stops with a
 * NullPointerException that names the resource of the view it could not find.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKuxlve) {
    this.rootView = rootView;
    this.text = tvTextKuxlve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself and is added to parent below only when
    // requested.
    View root = inflater.inflate(R.layout.Ae8Ae910eee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.DfD541ff8ff;
      TextView tvTextKuxlve = ViewBindings.findChildViewById(rootView, id);
      // No child with this ID under rootView means the break skips construction and goes to the
      // throw.
      if (tvTextKuxlve == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfEpioul11ActivityJotsqk10Binding((LinearLayout) rootView,
          tvTextKuxlve);
    }
    // The resource name of the failed ID becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
