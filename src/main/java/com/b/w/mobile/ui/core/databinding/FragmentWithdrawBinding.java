/*
 * Binds the fragment_withdraw layout, a ConstraintLayout root with twelve descendants, to public
 * final typed fields. Both inflate overloads inflate the layout and call bind. bind looks up each
 * id in a fixed order and constructs the binding once every view is found. If any id is absent, it
 * throws a NullPointerException naming the first one, so a returned binding never has a null
 * field.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, so methods of any more specific subclass used in the layout need a cast.
   */
  @NonNull
  public final TextView amountInput;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView highlightText;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView ruleText;

  /**
   * Held as FrameLayout; if the layout uses a subclass, its own methods need a cast.
   */
  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final ImageView settingsButton;

  /**
   * A TextView here, while the same id withdraw_button is an ImageView in fragment_wallet; each
   * binding's field type follows its own layout.
   */
  @NonNull
  public final TextView withdrawButton;

  /**
   * Assigns the arguments by position with no checks; a direct caller must pass views from one
   * inflated layout in this order.
   */
  public FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountInput,
      @NonNull TextView amountView,
      @NonNull ImageView avatarView,
      @NonNull TextView balanceView,
      @NonNull TextView exchangeButton,
      @NonNull TextView highlightText,
      @NonNull TextView nameView,
      @NonNull TextView nicknameView,
      @NonNull TextView ruleText,
      @NonNull FrameLayout scrollView,
      @NonNull ImageView settingsButton,
      @NonNull TextView withdrawButton) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountView = amountView;
    this.avatarView = avatarView;
    this.balanceView = balanceView;
    this.exchangeButton = exchangeButton;
    this.highlightText = highlightText;
    this.nameView = nameView;
    this.nicknameView = nicknameView;
    this.ruleText = ruleText;
    this.scrollView = scrollView;
    this.settingsButton = settingsButton;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root typed narrowly, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent builds the root's layout params. attachToParent true requires parent to be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView from amount_input through withdraw_button. The first null
   * ends the search, so later ids are not checked.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed for the throw.
    missingId: {
      id = R.id.amount_input;
      TextView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.balance_view;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.highlight_text;
      TextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, amountInput, amountView, avatarView, balanceView, exchangeButton, highlightText, nameView, nicknameView, ruleText, scrollView, settingsButton, withdrawButton);
    }
    // For example, a missing nickname_view yields a name ending in id/nickname_view, which is
    // appended to the formatter's result in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
