/*
 * Binds a fragment layout with a ConstraintLayout root and eight child views: six text views (one
 * named as a button), an image view and a LinearLayout. inflate inflates the layout unattached,
 * optionally adds it to the given parent and delegates to bind. bind resolves the children one by
 * one in declaration order and stops at the first missing id, throwing with that id's resource
 * name. Only when all eight are found does it build the binding. The image and the title share
 * their id constants with FragmentKeepDiaryBinding.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentMeditationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMeditation;

  @NonNull
  public final ImageView ivLdjlTop;

  @NonNull
  public final LinearLayout linMeditation;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLdjlTitle;

  @NonNull
  public final TextView tvMeditation;

  @NonNull
  public final TextView tvMeditationCount;

  @NonNull
  public final TextView tvMeditationTime;

  /**
   * Stores the eight child views and the root unchanged; any caller other than bind must supply
   * them from the same layout.
   */
  public FragmentMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMeditation, @NonNull ImageView ivLdjlTop,
      @NonNull LinearLayout linMeditation, @NonNull TextView tvHello,
      @NonNull TextView tvLdjlTitle, @NonNull TextView tvMeditation,
      @NonNull TextView tvMeditationCount, @NonNull TextView tvMeditationTime) {
    this.rootView = rootView;
    this.btnMeditation = btnMeditation;
    this.ivLdjlTop = ivLdjlTop;
    this.linMeditation = linMeditation;
    this.tvHello = tvHello;
    this.tvLdjlTitle = tvLdjlTitle;
    this.tvMeditation = tvMeditation;
    this.tvMeditationCount = tvMeditationCount;
    this.tvMeditationTime = tvMeditationTime;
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
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here, so the view passed to bind is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.A9318dddAdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each failed lookup exits this block early; the return at its end runs only when every lookup
    // found a view.
    missingId: {
      id = R.id.A492jjjAjj8;
      TextView btnMeditation = ViewBindings.findChildViewById(rootView, id);
      if (btnMeditation == null) {
        break missingId;
      }

      id = R.id.AAnnnnn4588;
      ImageView ivLdjlTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLdjlTop == null) {
        break missingId;
      }

      id = R.id.Aggg8gA811g;
      // Bound as a LinearLayout; a view with this id of another type throws ClassCastException at
      // this assignment.
      LinearLayout linMeditation = ViewBindings.findChildViewById(rootView, id);
      if (linMeditation == null) {
        break missingId;
      }

      id = R.id.AyyyAy8y902;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.Az335Az8zzz;
      TextView tvLdjlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLdjlTitle == null) {
        break missingId;
      }

      id = R.id.B1aaaa2Ba;
      TextView tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.B206aaa2aBa;
      TextView tvMeditationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationCount == null) {
        break missingId;
      }

      id = R.id.B2800wwwwwB;
      TextView tvMeditationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new FragmentMeditationBinding((ConstraintLayout) rootView, btnMeditation, ivLdjlTop,
          linMeditation, tvHello, tvLdjlTitle, tvMeditation, tvMeditationCount, tvMeditationTime);
    }
    // If the layout lacked tvMeditationCount, the six lookups before it would succeed, and id
    // would still hold its constant when the block is left, so the message would end with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
