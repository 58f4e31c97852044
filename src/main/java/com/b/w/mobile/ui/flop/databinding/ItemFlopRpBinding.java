/*
 * Binds the item_flop_rp layout: a FrameLayout root and its flop_image child. Only the
 * three-argument inflate exists, so callers always give a parent and an attach flag. bind returns
 * the binding, or throws naming flop_image when that view is absent.
 */
package com.b.w.mobile.ui.flop.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.flop.R;

public final class ItemFlopRpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView flopImage;

  public ItemFlopRpBinding(@NonNull FrameLayout rootView, @NonNull ImageView flopImage) {
    this.rootView = rootView;
    this.flopImage = flopImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlopRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the inflater never attaches the view; attaching,
    // when asked, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flop_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlopRpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flop_image;
      ImageView flopImage = ViewBindings.findChildViewById(rootView, id);
      if (flopImage == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a FrameLayout.
      return new ItemFlopRpBinding((FrameLayout) rootView, flopImage);
    }
    String missingId = StringTable.lookup("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
