/*
 * Binds the reciprocal-day entry screen: a ConstraintLayout root with a top bar, back button, name
 * input, date text and submit button, all found by id. Every inflate path ends in bind, so freshly
 * inflated and existing views are checked the same way. bind fills each child in turn and builds
 * the binding only once all five exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ActivityReciprocalDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView submitButton;

  public ActivityReciprocalDayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topBar, @NonNull ImageView backButton, @NonNull EditText nameInput, @NonNull TextView dateText, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.dateText = dateText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciprocalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciprocalDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reciprocal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciprocalDayBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so each break leaves it at the first id not found. For
    // example, if the top bar and back button are found but the input is not, the message names
    // name_input.
    int id;
    missingId: {
      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityReciprocalDayBinding((ConstraintLayout) rootView, topBar, backButton, nameInput, dateText, submitButton);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
