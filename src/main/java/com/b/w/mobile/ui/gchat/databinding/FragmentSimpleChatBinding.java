/*
 * Binds fragment_simple_chat: the ConstraintLayout root, the chat_list RecyclerView and the
 * title_view text. SimpleChatFragment gets it through createBinding, which calls the
 * three-argument inflate. That inflates the layout, and bind then finds both children, returning
 * the binding or throwing with the missing view's name.
 */
package com.b.w.mobile.ui.gchat.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.gchat.R;

public final class FragmentSimpleChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView titleView;

  public FragmentSimpleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatList,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; adding the view is left to addView below,
    // and happens only when asked.
    View root = inflater.inflate(R.layout.fragment_simple_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleChatBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // chat_list is looked up before title_view, so when both are absent the error names chat_list.
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentSimpleChatBinding((ConstraintLayout) rootView, chatList, titleView);
    }
    // Here the prefix of the message comes from MessageFormatter.format rather than StringTable,
    // and the missing view's resource name is appended to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
