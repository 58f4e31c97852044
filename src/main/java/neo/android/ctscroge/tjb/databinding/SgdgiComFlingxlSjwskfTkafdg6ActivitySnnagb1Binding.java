/*
 * Offers typed fields for a LinearLayout root and the TextView it contains. inflate builds the
 * view tree from the layout and optionally adds it to a parent, then both inflate paths rely on
 * bind, which finds the child by id and either constructs the binding or throws.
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

public final class SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView call, so the inflater gets false regardless
    // of the flag.
    View root = inflater.inflate(R.layout.Dr8225rrrDr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Dk8246kkkDk;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // On null, break skips the constructor call and control reaches the error path.
      if (textView == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfTkafdg6ActivitySnnagb1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the looked-up text followed by the missing id's resource name.
    throw new NullPointerException(StringTable.lookup("", "").concat(missingId));
  }
}
