/*
 * Gives typed access to a LinearLayout root and its one required TextView from a single layout
 * resource. Both inflate overloads funnel into bind after inflating, and bind looks up the child
 * by id and throws when it is absent, so a binding is only built once its view tree holds that
 * child.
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

public final class SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while bind still runs
    // on the detached root; setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.C2yyyy304yC, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding bind(@NonNull View rootView) {
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.CgCg2g307gg);
    // No view with this id under rootView means null here, and the exception message ends with
    // that id's resource name.
    if (textView == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.CgCg2g307gg);
      throw new NullPointerException(StringTable.decode("", "").concat(resourceName));
    }

    // This cast relies on the layout's top element being a LinearLayout, otherwise
    // ClassCastException is thrown.
    return new SgdgiComFlingxlSjwskfNfthlk10ActivityPdfwba0Binding((LinearLayout) rootView, textView);
  }
}
