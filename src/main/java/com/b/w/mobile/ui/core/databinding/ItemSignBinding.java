/*
 * Binds the item_sign layout: a FrameLayout item, day and money text views, and four state icons,
 * all under a LinearLayout root. inflate creates the view tree, optionally attaches it to parent,
 * and hands the root to bind, which resolves each child by id in a fixed order and stops at the
 * first one missing. The resulting object only carries references; nothing here changes any view's
 * visibility or text.
 */
package com.b.w.mobile.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Private; bind is the only path that builds an instance, and only after all seven lookups
   * succeed.
   */
  private ItemSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout item, @NonNull TextView dayText, @NonNull TextView moneyText, @NonNull ImageView doneIcon, @NonNull ImageView pendingIcon, @NonNull ImageView bonusIcon, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.item = item;
    this.dayText = dayText;
    this.moneyText = moneyText;
    this.doneIcon = doneIcon;
    this.pendingIcon = pendingIcon;
    this.bonusIcon = bonusIcon;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here; attaching happens below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left on the first null, so the throw names
    // that view; e.g. if pending_icon is missing, item, day_text, money_text and done_icon were
    // found and the message is the resource name ending in id/pending_icon. Views later in the
    // order are never checked.
    missingId: {
      id = R.id.item;
      FrameLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.done_icon;
      ImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.pending_icon;
      ImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.bonus_icon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ItemSignBinding((LinearLayout) rootView, item, dayText, moneyText, doneIcon, pendingIcon, bonusIcon, lockIcon);
    }
    // getResourceName returns the full package:type/entry name of the id that was missing.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
