/*
 * Binds the meditation layout: a LinearLayout root with two ImageViews and two TextViews, each
 * looked up by id. inflate always inflates without attaching, adds the view to the parent only
 * when asked, and hands it to bind. bind fills the views in the order back button, spinner, time
 * text, toggle button, and the first one not found ends the search.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ActivityMeditationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView toggleButton;

  public ActivityMeditationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView spinner, @NonNull TextView timeText, @NonNull TextView toggleButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.spinner = spinner;
    this.timeText = timeText;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationBinding bind(@NonNull View rootView) {
    // id holds the last id searched, so after a break it is the one that was not found. For
    // example, if the layout lacks only the time text, the exception names time_text and the
    // toggle button is never searched.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityMeditationBinding((LinearLayout) rootView, backButton, spinner, timeText, toggleButton);
    }
    // The exception text is only the resource name of the missing id, with nothing before it.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
