/*
 * Binds one layout to typed fields: the root LinearLayout and one TextView that must be present.
 * The inflate overloads inflate the layout resource and delegate to bind. bind resolves the
 * TextView by its id and returns the binding, or throws with the missing view's resource name when
 * the lookup finds nothing.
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

public final class SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false flag yield a detached tree without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.CCg2g635ggg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.D8k629kkDkk;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // Breaking out here bypasses the return, so control reaches the throw with id naming the
      // view that was not found.
      if (textView == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfNfthlk10ActivityVwmqyl11Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
