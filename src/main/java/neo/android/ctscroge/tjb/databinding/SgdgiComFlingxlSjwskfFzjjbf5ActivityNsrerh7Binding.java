/*
 * Keeps typed handles on a layout's LinearLayout root and its one TextView. Inflating always
 * passes through bind, so any binding built here has both fields set. When the TextView cannot be
 * found by id, bind throws a NullPointerException naming the id and builds no binding.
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

public final class SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps layout params from the parent without
    // adding the root twice.
    View root = inflater.inflate(R.layout.An8n996Annn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      // The id stays in scope past the labeled block so the error below can name it.
      id = R.id.GG251ttttt0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new SgdgiComFlingxlSjwskfFzjjbf5ActivityNsrerh7Binding((LinearLayout) rootView,
          textView);
    }
    // Builds the error text from a string-table prefix and the unresolved id's resource name, read
    // from the root's Resources.
    String missingId = 
    StringTable.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
