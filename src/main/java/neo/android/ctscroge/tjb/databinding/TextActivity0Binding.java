/*
 * Wraps an inflated layout whose root is a LinearLayout and which holds one TextView, giving typed
 * access to both. The two inflate overloads build the view tree and pass it to bind, which looks
 * up the TextView by id and either returns a new binding or throws.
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

public final class TextActivity0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public TextActivity0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.textView = tvText;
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
  public static TextActivity0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextActivity0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.TalvaVik, parent, false);
    // Inflation always passes false so the inflater does not attach; attaching here instead means
    // a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextActivity0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cyy2yy726Cy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Jumps out of the labeled block past the return, straight to the exception path.
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new TextActivity0Binding((LinearLayout) rootView, textView);
    }
    // The layout lacks the text view: report its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
			  "").concat(missingId));
  }
}
