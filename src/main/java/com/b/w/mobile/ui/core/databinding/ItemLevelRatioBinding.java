/*
 * Holds direct references to the views of the item_level_ratio layout so callers skip repeated
 * lookups. inflate builds the layout and passes its root to bind, which finds level_text,
 * ratio_text and divider among the root's children and throws NullPointerException naming the
 * first one absent. getRoot hands back the LinearLayout root for adding to a list or container.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemLevelRatioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final View divider;

  public ItemLevelRatioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelText,
      @NonNull TextView ratioText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.ratioText = ratioText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attaching, when asked, is done by the next lines instead.
    View root = inflater.inflate(R.layout.item_level_ratio, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelRatioBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the view that
    // was not found; for example a missing divider yields an exception naming id/divider even
    // though both text views were found.
    missingId: {
      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.ratio_text;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLevelRatioBinding((LinearLayout) rootView, levelText, ratioText, divider);
    }
    // The message is the text from MessageFormatter followed by this resource name, which has the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
