/*
 * Holds typed references to an inflated LinearLayout root and its single TextView. inflate builds
 * the view hierarchy and passes it to bind, which finds the text view by id and returns the
 * binding, or throws if it is absent.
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

public final class SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id under rootView during bind.
   */
  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFqzihe) {
    this.rootView = rootView;
    this.textView = tvTextFqzihe;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.GrrG746rrr0, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because the inflated
    // root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing from the layout.
    int id;
    missingId: {
      id = R.id.CddCdd2704d;
      TextView tvTextFqzihe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFqzihe == null) {
        break missingId;
      }

      // The cast means bind expects a LinearLayout root; any other view type fails with a
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfYgculm12ActivityTkyuul11Binding((LinearLayout) rootView,
          tvTextFqzihe);
    }
    // The id used here is the one from the failed lookup, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.getString("", "").concat(missingId));
  }
}
