/*
 * Binds one item_crossword_option cell: the root FrameLayout, an inner FrameLayout optionLayout
 * and its optionText. bind looks up the two ids in turn and throws a NullPointerException naming
 * either one that is absent. Otherwise it builds the binding around the root.
 */
package com.b.w.mobile.ui.crossword.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mobile.ui.crossword.R;

public final class ItemCrosswordOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A separate view from rootView, found by its own id inside it.
   */
  @NonNull
  public final FrameLayout optionLayout;

  @NonNull
  public final TextView optionText;

  public ItemCrosswordOptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout optionLayout, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from the parent without attaching; attaching
    // happens next, only on request.
    View root = inflater.inflate(R.layout.item_crossword_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and falls through to the throw, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.optionLayout;
      FrameLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new ItemCrosswordOptionBinding((FrameLayout) rootView, optionLayout, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
