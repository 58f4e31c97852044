/*
 * Exposes an inflated LinearLayout and the single TextView it holds through typed fields. Both
 * inflate methods pass the new root to bind, which is also the entry point for views that are
 * already inflated. bind resolves the TextView by ID and constructs the instance, and it throws a
 * NullPointerException naming the resource when the child cannot be found.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only in the constructor, which bind reaches only after the lookup found a non-null view.
   */
  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUwoytp) {
    this.rootView = rootView;
    this.text = tvTextUwoytp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while attachment is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.AdddAd7378d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    // The labelled block lets one break send the missing-view case to the shared error path after
    // it.
    missingId: {
      id = R.id.HHtt3721ttt;
      TextView tvTextUwoytp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUwoytp == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityHvjxoi8Binding((LinearLayout) rootView,
          tvTextUwoytp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
