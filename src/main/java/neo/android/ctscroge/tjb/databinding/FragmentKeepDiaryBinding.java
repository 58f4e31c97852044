/*
 * Binds a fragment layout with a ConstraintLayout root that holds two image views (one of them
 * named as a button), a RecyclerView and two text titles. inflate creates the tree unattached,
 * optionally adds it to the parent and hands it to bind. bind finds the five children by id in
 * declaration order and returns them in one holder with final fields. Nothing here sets an adapter
 * or a layout manager on the RecyclerView; that is left to the caller.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentKeepDiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKeepDiary;

  @NonNull
  public final ImageView ivLdjlTop;

  @NonNull
  public final RecyclerView rvKeepDiary;

  @NonNull
  public final TextView tvDiaryTitle;

  @NonNull
  public final TextView tvLdjlTitle;

  /**
   * Takes the views as already found; it performs no lookups of its own.
   */
  public FragmentKeepDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKeepDiary, @NonNull ImageView ivLdjlTop,
      @NonNull RecyclerView rvKeepDiary, @NonNull TextView tvDiaryTitle,
      @NonNull TextView tvLdjlTitle) {
    this.rootView = rootView;
    this.btnKeepDiary = btnKeepDiary;
    this.ivLdjlTop = ivLdjlTop;
    this.rvKeepDiary = rvKeepDiary;
    this.tvDiaryTitle = tvDiaryTitle;
    this.tvLdjlTitle = tvLdjlTitle;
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
  public static FragmentKeepDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeepDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value of inflate equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.A8zAzzzz948, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeepDiaryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // The first lookup that returns null leaves the block, and id keeps the constant that failed.
    missingId: {
      id = R.id.A442Aggggg8;
      ImageView btnKeepDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepDiary == null) {
        break missingId;
      }

      // FragmentMeditationBinding looks up the same id constant for its ivLdjlTop, and it does the
      // same with tvLdjlTitle below, so renaming either id resource affects both layouts.
      id = R.id.AAnnnnn4588;
      ImageView ivLdjlTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLdjlTop == null) {
        break missingId;
      }

      id = R.id.Aiii8Aii110;
      RecyclerView rvKeepDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvKeepDiary == null) {
        break missingId;
      }

      id = R.id.Ay973yyAy8y;
      TextView tvDiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      id = R.id.Az335Az8zzz;
      TextView tvLdjlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLdjlTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a ConstraintLayout.
      return new FragmentKeepDiaryBinding((ConstraintLayout) rootView, btnKeepDiary, ivLdjlTop,
          rvKeepDiary, tvDiaryTitle, tvLdjlTitle);
    }
    // For example, if the RecyclerView is missing, the two image lookups have succeeded, and the
    // message ends with the RecyclerView's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
