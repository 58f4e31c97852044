/*
 * Connects a layout with a LinearLayout root to the one TextView inside it, identified by a fixed
 * id. The one-argument inflate passes a null parent and false to the full overload, and that
 * overload inflates, attaches if asked and then binds. bind throws instead of returning when the
 * TextView cannot be found.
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

public final class BasicComSimpleTextSecondaryActivitySixthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public BasicComSimpleTextSecondaryActivitySixthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicComSimpleTextSecondaryActivitySixthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicComSimpleTextSecondaryActivitySixthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach. That happens in the next
    // branch, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.B2t423tBttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicComSimpleTextSecondaryActivitySixthBinding bind(@NonNull View rootView) {
    // Falls through to the throw below when the layout lacks the expected view.
    int id;
    missingId: {
      id = R.id.Drrr713Dr8r;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast is unchecked, so only a layout whose root element is a LinearLayout can be bound
      // here.
      return new BasicComSimpleTextSecondaryActivitySixthBinding((LinearLayout) rootView, text);
    }
    // Failure path: the lookup result concatenated with the unresolved id's resource name becomes
    // the exception text.
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
