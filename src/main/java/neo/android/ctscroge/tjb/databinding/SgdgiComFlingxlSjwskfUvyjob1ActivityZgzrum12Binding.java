/*
 * Holds the views of one inflated layout: a LinearLayout root and a TextView located under it by
 * id. inflate creates the tree and passes it to bind, which either returns a new holder or fails
 * with a NullPointerException naming the missing id.
 */
package neo.android.ctscroge.tjb.databinding;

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

import neo.android.ctscroge.tjb.R;

public final class SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLxuwpb) {
    this.rootView = rootView;
    this.textView = tvTextLxuwpb;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View to meet the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view even when a parent is given;
    // adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.MelneNex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Duu414u8uDu;
      // findChildViewById yields null when no view under rootView has this id, and that null sends
      // control out of the labelled block.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SgdgiComFlingxlSjwskfUvyjob1ActivityZgzrum12Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
