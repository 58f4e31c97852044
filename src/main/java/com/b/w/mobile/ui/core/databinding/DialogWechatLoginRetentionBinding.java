/*
 * Binds the dialog_wechat_login_retention layout, whose root is a LinearLayout, to an ad
 * container, a banner image and a close view. Both inflate overloads route to bind. bind checks
 * ad_container, banner_image and close_view in that order and either returns a binding holding all
 * three or throws a NullPointerException naming the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWechatLoginRetentionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeView;

  public DialogWechatLoginRetentionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView bannerImage,
      @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerImage = bannerImage;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with parent null and attachToParent false. It never calls addView, so the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself, which bind needs in
    // order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_wechat_login_retention, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is invoked on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginRetentionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // id is overwritten before each lookup, so on exit it holds the id of the lookup that failed.
    // For example, with ad_container and banner_image present but close_view missing, id ends as
    // R.id.close_view.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Only reached when all three views were found, so every constructor argument is non-null.
      return new DialogWechatLoginRetentionBinding((LinearLayout) rootView, adContainer, bannerImage, closeView);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
