/*
 * Binds a layout whose root is itself a FrameLayout and which has no child views to look up. bind
 * does no id lookup: it checks the root for null and uses the root for both fields, so rootView
 * and flCommonWebTabRoot refer to the same object.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

public final class FragmentCommonWebTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCommonWebTabRoot;

  public FragmentCommonWebTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCommonWebTabRoot) {
    this.rootView = rootView;
    this.flCommonWebTabRoot = flCommonWebTabRoot;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand after inflation, so bind always receives
    // the frame root.
    View root = inflater.inflate(R.layout.A8nA522nnnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebTabBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time. Without this check, a null root would pass the
    // casts below, because casting null succeeds, and would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(MessageFormatter.format("",
          ""));
    }

    // The frame named by this field is the layout's root element itself; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout flCommonWebTabRoot = (FrameLayout) rootView;

    return new FragmentCommonWebTabBinding((FrameLayout) rootView, flCommonWebTabRoot);
  }
}
