/*
 * Wraps a layout whose root is a LinearLayout with one TextView child. The view tree comes either
 * from inflate, which passes the new tree to bind, or from a caller handing an existing view
 * straight to bind. Either path checks for the child once, so later field reads need no null
 * checks.
 */
package neo.android.ctscroge.tjb.databinding;

import app.strings.StringDecoder;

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

public final class SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding(@NonNull LinearLayout rootView,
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
  public static SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The short overload inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.DDx8xx431xx, parent, false);
    // Attaching only after inflation keeps the inflater from returning the parent instead of the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.Hxxx1xx158H);
      if (textView == null) {
        id = R.id.Hxxx1xx158H;
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SgdgiComFlingxlSjwskfTkafdg6ActivityBimepc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
