/*
 * Binds the reciprocal-day list fragment layout: a LinearLayout root holding an ImageView and a
 * RecyclerView found by id. inflate produces the unattached view, adds it to the parent only on
 * request, and passes it to bind. bind checks the image view first, so when both are absent only
 * launch_button is named in the exception.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentReciprocalDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView launchButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReciprocalDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView launchButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.launchButton = launchButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReciprocalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReciprocalDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the call returns the layout root, which bind and the LinearLayout cast
    // need. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reciprocal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReciprocalDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.launch_button;
      ImageView launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReciprocalDayBinding((LinearLayout) rootView, launchButton, recyclerView);
    }
    // The exception message is only the missing id's resource name, in the package:type/entry form
    // that getResourceName returns.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
