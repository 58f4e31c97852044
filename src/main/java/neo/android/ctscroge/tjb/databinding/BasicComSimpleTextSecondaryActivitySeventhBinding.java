/*
 * Holds one inflated layout, whose root is a LinearLayout, together with the TextView found inside
 * it by id. The two inflate overloads both finish in bind, which performs the single lookup. bind
 * returns a fully populated holder or throws, so the fields are never null after construction
 * through bind.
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

public final class BasicComSimpleTextSecondaryActivitySeventhBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public BasicComSimpleTextSecondaryActivitySeventhBinding(@NonNull LinearLayout rootView,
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
  public static BasicComSimpleTextSecondaryActivitySeventhBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicComSimpleTextSecondaryActivitySeventhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment
    // stays off here. When attachToParent is true the root is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.B2vBvv521vv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicComSimpleTextSecondaryActivitySeventhBinding bind(@NonNull View rootView) {
    // Falls through to the throw below when the layout lacks the expected view.
    int id;
    missingId: {
      id = R.id.Go0640ooGoo;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; a root that is not a LinearLayout makes this cast
      // throw.
      return new BasicComSimpleTextSecondaryActivitySeventhBinding((LinearLayout) rootView, text);
    }
    // The message is the lookup result followed by the resource name of the id that was missing
    // from the layout.
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
