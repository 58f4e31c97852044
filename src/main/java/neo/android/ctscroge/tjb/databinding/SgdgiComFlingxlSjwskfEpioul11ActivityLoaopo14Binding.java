/*
 * Creates a typed holder for a LinearLayout and its one TextView child from an inflated layout.
 * The inflate overloads funnel into a single inflate-then-bind path, and bind works on any
 * existing root. The TextView is looked up by ID under the root, and a failed lookup raises a
 * NullPointerException naming the resource instead of leaving a field null.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding implements ViewBinding {
  /**
   * The view given to bind, kept here and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTukmir) {
    this.rootView = rootView;
    this.text = tvTextTukmir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only, and joining it depends on attachToParent.
    View root = inflater.inflate(R.layout.Aeee650eeA8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    // Leaving this block by break means the lookup failed, and id keeps that view's ID for the
    // message.
    missingId: {
      id = R.id.H615oo1oHoo;
      TextView tvTextTukmir = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTukmir == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityLoaopo14Binding((LinearLayout) rootView,
          tvTextTukmir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
