/*
 * Binds the diary layout's back button, content input and submit button. inflate inflates
 * activity_keep_diary and hands its root to bind. bind finds the three views by id in that order
 * and throws with the resource name of the first one missing.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ActivityKeepDiaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitButton;

  public ActivityKeepDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText contentInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so addView below does the attaching, while a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_keep_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepDiaryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the missing view's id.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new ActivityKeepDiaryBinding((LinearLayout) rootView, backButton, contentInput, submitButton);
    }
    // Unlike the launcher binding, the message here is only the resource name, with no prefix.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
