/*
 * Holds direct references to the root ConstraintLayout and eleven named child views of the
 * fragment_crossword layout. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child by id in declaration order. The binding is built only when all are
 * found. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later.
 */
package com.b.w.mobile.ui.crossword.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mobile.ui.crossword.CrosswordView;
import com.b.w.mobile.ui.crossword.R;

public final class FragmentCrosswordBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CrosswordView crosswordView;

  @NonNull
  public final LottieAnimationView giftAnimation;

  @NonNull
  public final TextView hintCountText;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardTip;

  @NonNull
  public final TextView stageText;

  /**
   * Stores the views as given; the lookups and null checks happen in bind.
   */
  public FragmentCrosswordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull CrosswordView crosswordView, @NonNull LottieAnimationView giftAnimation, @NonNull TextView hintCountText, @NonNull RecyclerView levelList, @NonNull RecyclerView optionsList, @NonNull TextView progressText, @NonNull TextView rewardButton, @NonNull ImageView rewardIcon, @NonNull TextView rewardTip, @NonNull TextView stageText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.crosswordView = crosswordView;
    this.giftAnimation = giftAnimation;
    this.hintCountText = hintCountText;
    this.levelList = levelList;
    this.optionsList = optionsList;
    this.progressText = progressText;
    this.rewardButton = rewardButton;
    this.rewardIcon = rewardIcon;
    this.rewardTip = rewardTip;
    this.stageText = stageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view; attaching, if asked for, is then done by hand.
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; success returns from
    // inside it.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.crosswordView;
      CrosswordView crosswordView = ViewBindings.findChildViewById(rootView, id);
      if (crosswordView == null) {
        break missingId;
      }
      id = R.id.giftAnimation;
      LottieAnimationView giftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimation == null) {
        break missingId;
      }
      id = R.id.hintCountText;
      TextView hintCountText = ViewBindings.findChildViewById(rootView, id);
      if (hintCountText == null) {
        break missingId;
      }
      id = R.id.levelList;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }
      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }
      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.rewardButton;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }
      id = R.id.rewardTip;
      TextView rewardTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardTip == null) {
        break missingId;
      }
      id = R.id.stageText;
      TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentCrosswordBinding((ConstraintLayout) rootView, adContainer, crosswordView, giftAnimation, hintCountText, levelList, optionsList, progressText, rewardButton, rewardIcon, rewardTip, stageText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode("", "").concat(missingId));
  }
}
