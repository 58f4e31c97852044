/*
 * Connects one layout, a LinearLayout root with a single TextView, to typed fields. The inflate
 * overloads create the layout and always end in bind. bind looks the TextView up by id and returns
 * the binding, or throws naming the id when the TextView is absent.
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

public final class SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is added to explicitly just
    // below if attachToParent is set.
    View root = inflater.inflate(R.layout.Alllll3058A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.D642ffD8fff;
      // Fails the lookup, with a null result, when no view with this id exists under rootView.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a different root type throws
      // ClassCastException.
      return new SgdgiComFlingxlSjwskfFzjjbf5ActivityMvdfsn13Binding((LinearLayout) rootView,
          textView);
    }
    // The resource name, in package:type/entry form, comes after the string-table prefix and is
    // thrown as the NullPointerException message.
    String missingId = 
    StringTable.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
