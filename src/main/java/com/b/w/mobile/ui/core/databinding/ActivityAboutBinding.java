/*
 * Binds the activity_about layout, a ConstraintLayout root holding a TitleBar, an icon and
 * TextViews for the app name, contact, privacy policy, user agreement and version. The inflate
 * overloads inflate the layout, attach it only on request and pass it to bind. bind fetches the
 * seven children by id and returns a binding only when none is missing. Unlike the other bindings
 * here, getRoot is declared to return ConstraintLayout, so callers get the root without a cast.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;
import com.b.w.mobile.ui.core.view.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar flToolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar flToolbar,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvAppName,
      @NonNull TextView tvContact,
      @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvContact = tvContact;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is always false here;
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // A break from this block skips the return and runs the error path after it.
    missingId: {
      id = R.id.fl_toolbar;
      TitleBar flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Each argument was checked for null above. The root itself is cast, so a root of another
      // view type throws ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, flToolbar, ivIcon, tvAppName, tvContact, tvPrivacyPolicy, tvUserAgreement, tvVersion);
    }
    // id still holds the failed lookup, for example R.id.tv_contact when that view is absent, and
    // getResourceName gives its full name, which is appended to the text MessageFormatter.format
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
