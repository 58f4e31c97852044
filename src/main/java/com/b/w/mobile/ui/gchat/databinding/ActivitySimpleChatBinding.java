/*
 * Binds the activity_simple_chat layout: a ConstraintLayout root holding a back button, a message
 * list and a title. inflate creates the view tree and passes its root to bind. bind looks up the
 * three children in order and returns them together, or throws naming the first one it cannot
 * find.
 */
package com.b.w.mobile.ui.gchat.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.gchat.R;

public final class ActivitySimpleChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView titleView;

  public ActivitySimpleChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull RecyclerView messageList, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messageList = messageList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while attaching stays off; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_simple_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still naming that view. The order is backButton,
    // messageList, titleView, so a layout missing both the list and the title reports messageList.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySimpleChatBinding((ConstraintLayout) rootView, backButton, messageList, titleView);
    }
    // The exception message ends with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
