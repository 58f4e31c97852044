/*
 * Keeps the LinearLayout root of one layout together with the single TextView inside it. The two
 * inflate methods inflate that layout and then call bind, which callers may also use directly on a
 * root they already have. bind looks up the TextView by id and builds the binding, throwing when
 * it cannot find the view.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringDecoder;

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

public final class SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHgokfe) {
    this.rootView = rootView;
    this.tvText = tvTextHgokfe;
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
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is the separate addView step, done only for
    // attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.C2Cee333eee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cqq899qqCq2;
      TextView tvTextHgokfe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHgokfe == null) {
        break missingId;
      }

      // The cast holds only if the root view is a LinearLayout.
      return new SgdgiComFlingxlSjwskfNfthlk10ActivityBlvdan13Binding((LinearLayout) rootView,
          tvTextHgokfe);
    }
    // Entered solely through the break when no view has the id; the exception message ends with
    // that id's resource name, which helps locate the layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
