/*
 * Binds the dialog_wallet_v2 layout, whose root is a ConstraintLayout, to eleven typed child
 * views. These include the project's TitleBar, a MarqueeView and a RecyclerView. Inflation goes
 * through bind, which resolves each id in a fixed order and fails on the first one it cannot find.
 * Callers reach the views through the public final fields and the root through getRoot().
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;
import com.b.w.mobile.ui.core.view.TitleBar;
import marquee.MarqueeView;

public final class DialogWalletV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar topBar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView openRecordButton;

  @NonNull
  public final TextView webLink;

  @NonNull
  public final MarqueeView viewFlipper;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final ImageView withdrawArea;

  @NonNull
  public final ImageView pointerImage;

  @NonNull
  public final FrameLayout adContainer;

  public DialogWalletV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar topBar,
      @NonNull TextView balanceText,
      @NonNull TextView openRecordButton,
      @NonNull TextView webLink,
      @NonNull MarqueeView viewFlipper,
      @NonNull ImageView bannerImage,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView pulseImage,
      @NonNull ImageView withdrawArea,
      @NonNull ImageView pointerImage,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.balanceText = balanceText;
    this.openRecordButton = openRecordButton;
    this.webLink = webLink;
    this.viewFlipper = viewFlipper;
    this.bannerImage = bannerImage;
    this.recyclerView = recyclerView;
    this.pulseImage = pulseImage;
    this.withdrawArea = withdrawArea;
    this.pointerImage = pointerImage;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root rather than the
    // parent. That lets bind cast it to ConstraintLayout and search below it. The optional attach
    // is done by hand just after.
    View root = inflater.inflate(R.layout.dialog_wallet_v2, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The lookup order fixes which id gets reported when several views are missing. For example,
    // if both web_link and banner_image are absent, id still equals R.id.web_link when the block
    // is left, so only web_link appears in the message.
    missingId: {
      id = R.id.top_bar;
      // The generic lookup is assigned to a TitleBar, so a view with this id of an unrelated type
      // fails with ClassCastException instead of yielding null.
      TitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.open_record_button;
      TextView openRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (openRecordButton == null) {
        break missingId;
      }

      id = R.id.web_link;
      TextView webLink = ViewBindings.findChildViewById(rootView, id);
      if (webLink == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      MarqueeView viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pulse_image;
      ImageView pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.withdraw_area;
      ImageView withdrawArea = ViewBindings.findChildViewById(rootView, id);
      if (withdrawArea == null) {
        break missingId;
      }

      id = R.id.pointer_image;
      ImageView pointerImage = ViewBindings.findChildViewById(rootView, id);
      if (pointerImage == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The constructor therefore always
      // receives non-null views, matching the @NonNull fields.
      return new DialogWalletV2Binding((ConstraintLayout) rootView, topBar, balanceText, openRecordButton, webLink, viewFlipper, bannerImage, recyclerView, pulseImage, withdrawArea, pointerImage, adContainer);
    }
    // Converts the remembered numeric id into its resource name for the exception text. The text
    // is that name appended to the formatted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
