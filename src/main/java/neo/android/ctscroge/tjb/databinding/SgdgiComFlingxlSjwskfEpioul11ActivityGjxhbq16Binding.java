/*
 * Binds a LinearLayout-rooted layout and its one TextView into an object with public final fields.
 * Either inflate the layout through inflate, which then calls bind, or pass an existing root to
 * bind directly. The TextView must be found by its ID under the root, and any failure there ends
 * in a NullPointerException rather than a partly filled binding.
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

public final class SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMdlfxg) {
    this.rootView = rootView;
    this.text = tvTextMdlfxg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root view, because parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.Addd8915dAd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the missing view.
    int id;
    // Exiting this label leads to the exception below, and id still holds the ID that was looked
    // up.
    missingId: {
      id = R.id.Dvv319vv8Dv;
      TextView tvTextMdlfxg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMdlfxg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails with ClassCastException.
      return new SgdgiComFlingxlSjwskfEpioul11ActivityGjxhbq16Binding((LinearLayout) rootView,
          tvTextMdlfxg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("","").concat(missingId));
  }
}
