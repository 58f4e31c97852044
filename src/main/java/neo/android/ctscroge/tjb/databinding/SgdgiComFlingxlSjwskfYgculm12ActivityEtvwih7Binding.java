/*
 * Gives typed access to one layout's LinearLayout root and its single TextView. inflate produces
 * the view tree and optionally adds it to a parent before calling bind, and bind resolves the
 * TextView by id, so a failed lookup always ends in an exception rather than a holder with a
 * missing view.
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

public final class SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOwdheg) {
    this.rootView = rootView;
    this.textView = tvTextOwdheg;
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
  public static SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new top view, not parent.
    View root = inflater.inflate(R.layout.ZalmeVel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.EvriVex;
      // Returns null when no view below rootView has this id; that case skips the constructor
      // call.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfYgculm12ActivityEtvwih7Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the break; the message joins a StringTable string with the missing id's
    // resource name.
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
