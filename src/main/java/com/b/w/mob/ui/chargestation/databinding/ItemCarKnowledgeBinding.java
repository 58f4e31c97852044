/*
 * Binds the item_car_knowledge layout, a LinearLayout root with a content TextView and a title
 * TextView. The inflate overloads build the layout and call bind. bind checks contentText before
 * titleText and throws with the first absent id's resource name, so a returned binding has both
 * fields set.
 */
package com.b.w.mob.ui.chargestation.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.b.w.mob.ui.chargestation.R;

public final class ItemCarKnowledgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public ItemCarKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCarKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks only titleText, contentText is found and id becomes
    // R.id.titleText. The second check then breaks out, and the exception names that id.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCarKnowledgeBinding((LinearLayout) rootView, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }

  @NonNull
  public static ItemCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the root. A non-null parent still gives the
    // root its layout params, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_car_knowledge, parent, false);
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
