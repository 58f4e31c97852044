/*
 * Binds a layout of one LinearLayout root and one TextView to final fields, so lookups happen once
 * per instance. Both inflate variants delegate to bind, which either finds the TextView or throws.
 * getRoot satisfies ViewBinding by returning the same LinearLayout as getRootLayout.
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

public final class SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  public SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJsrhsx) {
    this.rootLayout = rootView;
    this.text = tvTextJsrhsx;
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
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to generate layout params here. Actual attachment is the
    // separate addView call, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.CjjCjj2j389, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding bind(@NonNull View rootView) {
    TextView tvTextJsrhsx = ViewBindings.findChildViewById(rootView, R.id.DDk8kkk562k);
    if (tvTextJsrhsx == null) {
      String missingId = rootView.getResources().getResourceName(R.id.DDk8kkk562k);
      // The resource name of the absent id closes the message. rootView must also be a
      // LinearLayout for the cast below to succeed.
      throw new NullPointerException(StringEntries.decode("", "").concat(missingId));
    }

    return new SgdgiComFlingxlSjwskfOyvnph7ActivityVwiqdk10Binding((LinearLayout) rootView, tvTextJsrhsx);
  }
}
