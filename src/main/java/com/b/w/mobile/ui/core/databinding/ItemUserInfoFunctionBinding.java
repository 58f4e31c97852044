/*
 * Binds item_user_info_function: an inner LinearLayout container holding an icon and a title,
 * under a LinearLayout root. Both inflate overloads end in bind, which checks container, icon_view
 * and title_view in that order and throws NullPointerException with the first missing view's
 * resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemUserInfoFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ItemUserInfoFunctionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_info_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break skips the return, so control reaches the throw with id still
    // set to the view that failed; e.g. a layout with container and icon_view but no title_view
    // yields a message naming id/title_view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // container is a child found by id among the root's descendants, so it is a different view
      // from the root passed here.
      return new ItemUserInfoFunctionBinding((LinearLayout) rootView, container, iconView, titleView);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
