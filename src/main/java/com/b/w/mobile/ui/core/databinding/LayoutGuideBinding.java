/*
 * Binds layout_guide, whose FrameLayout root is exposed twice, as rootView and as guideLayout,
 * plus a guide_text child. inflate builds the tree and passes the root to bind, which needs only
 * guide_text to be present and otherwise throws NullPointerException naming it.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final TextView guideText;

  public LayoutGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout guideLayout,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    missingId: {
      // guideLayout is the root itself, taken by cast rather than by id lookup, so rootView and
      // guideLayout are the same object; a root that is not a FrameLayout throws
      // ClassCastException here, before any lookup.
      FrameLayout guideLayout = (FrameLayout) rootView;

      id = R.id.guide_text;
      // guide_text is the only lookup, so it is the only id the throw below can name.
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      return new LayoutGuideBinding((FrameLayout) rootView, guideLayout, guideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
