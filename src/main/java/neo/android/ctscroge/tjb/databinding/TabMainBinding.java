/*
 * Binds a tab item layout with a ConstraintLayout root holding two required image views and one
 * text view. inflate builds the tree, optionally adds it to a parent, and always finishes in bind.
 * bind looks up each child by id in a fixed order and returns a binding with all four views. If
 * any child is absent, it throws naming the first missing id.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class TabMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adornImage;

  @NonNull
  public final AppCompatImageView tabItemImage;

  @NonNull
  public final AppCompatTextView tabItemText;

  public TabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adornImage, @NonNull AppCompatImageView tabItemImage,
      @NonNull AppCompatTextView tabItemText) {
    this.rootView = rootView;
    this.adornImage = adornImage;
    this.tabItemImage = tabItemImage;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind requires; attaching happens afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.HHf424ff1ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    // CHECKSTYLE:OFF
    int id;

    missingId: {
      // Lookups run in this order and stop at the first null, so if several children are absent,
      // only the earliest one appears in the exception.
      id = R.id.Addd8915dAd;
      AppCompatImageView adornImage = ViewBindings.findChildViewById(rootView, id);
      if (adornImage == null) {
        break missingId;
      }

      id = R.id.AdddAd7378d;
      AppCompatImageView tabItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tabItemImage == null) {
        break missingId;
      }

      id = R.id.BB2xxxxx122;
      AppCompatTextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new TabMainBinding((ConstraintLayout) rootView, adornImage, tabItemImage, tabItemText);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.text("","").concat(missingId));
    // CHECKSTYLE:ON
  }
}
