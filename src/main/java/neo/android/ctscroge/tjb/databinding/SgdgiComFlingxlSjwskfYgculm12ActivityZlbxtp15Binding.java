/*
 * Wraps a LinearLayout root and the one TextView it must contain. The inflate overloads create the
 * hierarchy and pass it to bind, which does the id lookup and either returns the binding or throws
 * naming the absent id.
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

public final class SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Required child: bind refuses to build the binding without it.
   */
  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOmzhts) {
    this.rootView = rootView;
    this.textView = tvTextOmzhts;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root as getRootLayout, typed as View for the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can use it for the root's layout
    // params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.Gt128ttG0tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding bind(@NonNull View rootView) {
    // Leaves the block when the text view is missing from the layout.
    int id;
    missingId: {
      // Only this single id is looked up, so the binding covers exactly one child view.
      id = R.id.G0vvvvv420G;
      TextView tvTextOmzhts = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOmzhts == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfYgculm12ActivityZlbxtp15Binding((LinearLayout) rootView,
          tvTextOmzhts);
    }
    // Gets here only when the lookup returned null; the id becomes a full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.getString("", "").concat(missingId));
  }
}
