/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView child. Inflation
 * through either inflate overload ends in bind, which can also wrap a tree that was inflated
 * elsewhere. bind returns a binding only if the TextView id resolves under the root; otherwise it
 * throws a NullPointerException that carries the resource name.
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

public final class SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because attachment is done
    // explicitly on the next lines; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.CCi240iii2i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DaaDa8aa739;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A missing TextView ends the labeled block early, leaving id for the error path below.
      if (textView == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind accepts only trees whose root is a LinearLayout.
      return new SgdgiComFlingxlSjwskfNfthlk10ActivityWiivqd3Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
