/*
 * Binds the dialog_wechat_loading layout to its single loading ImageView under a FrameLayout root.
 * Unlike the other bindings, its constructor is private and it has no single-argument inflate. A
 * binding can only come from the three-argument inflate or from bind.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWechatLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private DialogWechatLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoadingBinding bind(@NonNull View rootView) {
    ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.iv_loading);
    if (ivLoading == null) {
      // The exception message is just the resource name of iv_loading, with no formatted prefix.
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.iv_loading));
    }
    // Root types other than FrameLayout fail here with ClassCastException.
    return new DialogWechatLoadingBinding((FrameLayout) rootView, ivLoading);
  }
}
