/*
 * Binds the item_music_timer layout, a LinearLayout root holding an inner LinearLayout container,
 * a cover ImageView and title and subtitle TextViews. bind checks container, cover, subtitle and
 * title in that order and builds the binding only when all four exist. A missing view raises a
 * NullPointerException naming its resource. inflate routes through bind, so inflating a new view
 * and binding an existing one go through the same checks.
 */
package com.b.w.mob.ui.musictimer.databinding;

import strings.StringTable;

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
import com.b.w.mob.ui.musictimer.R;

public final class ItemMusicTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemMusicTimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView cover, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemMusicTimerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the error path names exactly the first view found
    // missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are separate fields: the root is the view passed in, while
      // container is a child found by its id.
      return new ItemMusicTimerBinding((LinearLayout) rootView, container, cover, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it generates layout params for the inflated root even though the
    // root is not attached here.
    View root = inflater.inflate(R.layout.item_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
