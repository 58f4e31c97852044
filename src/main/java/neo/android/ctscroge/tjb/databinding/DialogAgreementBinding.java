/*
 * Holds typed references to the views of an agreement dialog layout: an agree and a disagree text
 * button, a checkbox, a scrolling container, and title and content texts. A caller gets an
 * instance from inflate, which inflates the layout and hands the result to bind, or calls bind
 * directly on a view that is already inflated. bind looks up the six child views by id in a fixed
 * order and fails on the first one that is absent, so a constructed binding through bind has every
 * field set. The instance keeps no state beyond these final references.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgreementDialogAgree;

  @NonNull
  public final AppCompatTextView btnAgreementDialogDisagree;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final NestedScrollView scrollAgreementDialogContent;

  @NonNull
  public final AppCompatTextView tvAgreementDialogContent;

  @NonNull
  public final AppCompatTextView tvAgreementDialogTitle;

  /**
   * Stores the views exactly as given and does no lookup or check, so a caller that skips bind
   * must pass views that belong to the same inflated layout.
   */
  public DialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAgreementDialogAgree,
      @NonNull AppCompatTextView btnAgreementDialogDisagree,
      @NonNull AppCompatCheckBox cbAgreement,
      @NonNull NestedScrollView scrollAgreementDialogContent,
      @NonNull AppCompatTextView tvAgreementDialogContent,
      @NonNull AppCompatTextView tvAgreementDialogTitle) {
    this.rootView = rootView;
    this.btnAgreementDialogAgree = btnAgreementDialogAgree;
    this.btnAgreementDialogDisagree = btnAgreementDialogDisagree;
    this.cbAgreement = cbAgreement;
    this.scrollAgreementDialogContent = scrollAgreementDialogContent;
    this.tvAgreementDialogContent = tvAgreementDialogContent;
    this.tvAgreementDialogTitle = tvAgreementDialogTitle;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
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
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, because
    // inflating with attach set to true would return the parent instead of the layout's root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.A8cAcccc438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup breaks out of this block on null and leaves id at the view that failed; reaching
    // the return means all six views were found.
    missingId: {
      id = R.id.A24Annnn8n;
      AppCompatTextView btnAgreementDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementDialogAgree == null) {
        break missingId;
      }

      id = R.id.A260Az8zzzz;
      AppCompatTextView btnAgreementDialogDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementDialogDisagree == null) {
        break missingId;
      }

      id = R.id.A886j8jjjjA;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.Ajjjj658Aj;
      NestedScrollView scrollAgreementDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollAgreementDialogContent == null) {
        break missingId;
      }

      id = R.id.An8n996Annn;
      AppCompatTextView tvAgreementDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementDialogContent == null) {
        break missingId;
      }

      id = R.id.An8nn999nAn;
      AppCompatTextView tvAgreementDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogAgreementBinding((ConstraintLayout) rootView, btnAgreementDialogAgree,
          btnAgreementDialogDisagree, cbAgreement, scrollAgreementDialogContent,
          tvAgreementDialogContent, tvAgreementDialogTitle);
    }
    // This is reached only on a missing view. The resource name of the last id tried is appended
    // to the message: for example, a layout without the checkbox reports the checkbox's id name,
    // because the two button lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
