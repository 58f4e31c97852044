/*
 * Binds the agreement dialog layout: a LinearLayout root with agree, agreement-text and disagree
 * TextViews found by id. Both inflate overloads inflate without attaching and then rely on bind,
 * so a layout lacking one of these views fails at inflation time rather than later. bind checks
 * them in that order and throws for the first one missing.
 */
package neo.android.ctscroge.tjb.databinding;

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

import neo.android.ctscroge.tjb.R;

public final class DialogAgreementArrestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView disagreeButton;

  public DialogAgreementArrestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeButton,
      @NonNull TextView agreementText,
      @NonNull TextView disagreeButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreementText = agreementText;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementArrestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementArrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root for bind. Adding it to the
    // parent afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement_arrest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementArrestBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    missingId: {
      id = R.id.agree_button;
      // Only descendants of rootView are searched, not rootView itself.
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new DialogAgreementArrestBinding((LinearLayout) rootView, agreeButton, agreementText, disagreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever MessageFormatter.format returns, with the missing view's resource
    // name concatenated after it.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
