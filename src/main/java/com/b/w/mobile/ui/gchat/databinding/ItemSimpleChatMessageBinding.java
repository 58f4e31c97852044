/*
 * Binds item_simple_chat_message: a LinearLayout row with an action icon, an avatar, caption text,
 * an image and message text. inflate builds the row and passes its root to bind. bind looks up the
 * five children in order and returns them all with the root, or throws naming the first one
 * missing. Every field is non-null, so each variant of this layout must contain all five views to
 * bind.
 */
package com.b.w.mobile.ui.gchat.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.gchat.R;

public final class ItemSimpleChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  public ItemSimpleChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon, @NonNull ImageView avatar, @NonNull TextView captionText, @NonNull ImageView imageView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.avatar = avatar;
    this.captionText = captionText;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_simple_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is actionIcon, avatar, captionText, imageView, messageText, and id keeps
    // the one that failed. A row lacking only imageView passes three lookups and reports
    // imageView.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemSimpleChatMessageBinding((LinearLayout) rootView, actionIcon, avatar, captionText, imageView, messageText);
    }
    // As in the other bindings, the message is a prefix followed by the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
