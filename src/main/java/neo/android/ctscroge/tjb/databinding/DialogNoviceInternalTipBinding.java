/*
 * Binds a tip dialog layout made of one image view and three text views, the middle one being a
 * NumberTextView. inflate builds the view tree without attaching it during inflation, optionally
 * adds it to the parent, then passes it to bind. bind resolves the four children by id in order
 * and throws on the first one that is absent, naming it. Otherwise it wraps them, together with
 * the root, in a holder whose fields are all final.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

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

import com.b.w.mobile.ui.core.view.NumberTextView;

import neo.android.ctscroge.tjb.R;

public final class DialogNoviceInternalTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoviceInternalTip;

  @NonNull
  public final AppCompatTextView tvNoviceInternalTip0;

  @NonNull
  public final NumberTextView tvNoviceInternalTip1;

  @NonNull
  public final AppCompatTextView tvNoviceInternalTip2;

  /**
   * Assigns the references without checking them; bind is the path that guarantees they were all
   * found under this root.
   */
  public DialogNoviceInternalTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoviceInternalTip,
      @NonNull AppCompatTextView tvNoviceInternalTip0,
      @NonNull NumberTextView tvNoviceInternalTip1,
      @NonNull AppCompatTextView tvNoviceInternalTip2) {
    this.rootView = rootView;
    this.ivNoviceInternalTip = ivNoviceInternalTip;
    this.tvNoviceInternalTip0 = tvNoviceInternalTip0;
    this.tvNoviceInternalTip1 = tvNoviceInternalTip1;
    this.tvNoviceInternalTip2 = tvNoviceInternalTip2;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceInternalTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceInternalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; it is added to the
    // parent afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.A8eeeAee634, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceInternalTipBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the constant that was not found.
    missingId: {
      id = R.id.AAz8zzz695z;
      AppCompatImageView ivNoviceInternalTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceInternalTip == null) {
        break missingId;
      }

      id = R.id.B2Bo510oooo;
      AppCompatTextView tvNoviceInternalTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceInternalTip0 == null) {
        break missingId;
      }

      id = R.id.B2Btttt929t;
      // The lookup is generic, so the declared NumberTextView type causes a cast at this
      // assignment; a view with this id of another type throws ClassCastException here.
      NumberTextView tvNoviceInternalTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceInternalTip1 == null) {
        break missingId;
      }

      id = R.id.B2kk442kBkk;
      AppCompatTextView tvNoviceInternalTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceInternalTip2 == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout for this cast to succeed.
      return new DialogNoviceInternalTipBinding((ConstraintLayout) rootView, ivNoviceInternalTip,
          tvNoviceInternalTip0, tvNoviceInternalTip1, tvNoviceInternalTip2);
    }
    // The resource name of the failing id ends the exception message, so the error names the view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
