/*
 * Gives typed access to a LinearLayout root and the single TextView inside it. inflate builds the
 * view tree and passes it to bind, and bind also works on an existing view. bind does the one
 * lookup, and getRoot returns the same root as getRootLayout.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringEntries;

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

public final class SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVnpbym) {
    this.rootLayout = rootView;
    this.text = tvTextVnpbym;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, since the inflater is told not to attach. The
    // addView below attaches on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.Clll2Cl764l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding bind(@NonNull View rootView) {
    TextView tvTextVnpbym = ViewBindings.findChildViewById(rootView, R.id.Hk6821kkkkH);
    if (tvTextVnpbym == null) {
      String missingId = rootView.getResources().getResourceName(R.id.Hk6821kkkkH);
      // The appended resource name shows which id was missing. rootView must also be a
      // LinearLayout, or the cast below throws.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfPvkcpe4ActivityDzmugb1Binding((LinearLayout) rootView, tvTextVnpbym);
  }
}
