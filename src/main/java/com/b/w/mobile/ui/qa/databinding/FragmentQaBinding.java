/*
 * Wraps the inflated quiz-question layout so callers get typed references to its two answer
 * buttons, title image, hint, count and question text views and three background views. Both
 * inflate overloads end in bind, and an already inflated view can be passed to bind directly. bind
 * looks up every child id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws with the resource name of the first id that was not found.
 */
package com.b.w.mobile.ui.qa.databinding;

import strings.StringTable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.qa.R;

public final class FragmentQaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAnswer0;

  @NonNull
  public final AppCompatButton btnAnswer1;

  @NonNull
  public final AppCompatImageView ivQaTitle;

  @NonNull
  public final AppCompatTextView tvQaHint;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final View vQuestionBg0;

  @NonNull
  public final View vQuestionBg1;

  @NonNull
  public final View vQuestionBg2;

  public FragmentQaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAnswer0,
      @NonNull AppCompatButton btnAnswer1, @NonNull AppCompatImageView ivQaTitle,
      @NonNull AppCompatTextView tvQaHint, @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvQuestion,
      @NonNull View vQuestionBg0, @NonNull View vQuestionBg1, @NonNull View vQuestionBg2) {
    this.rootView = rootView;
    this.btnAnswer0 = btnAnswer0;
    this.btnAnswer1 = btnAnswer1;
    this.ivQaTitle = ivQaTitle;
    this.tvQaHint = tvQaHint;
    this.tvCount = tvCount;
    this.tvQuestion = tvQuestion;
    this.vQuestionBg0 = vQuestionBg0;
    this.vQuestionBg1 = vQuestionBg1;
    this.vQuestionBg2 = vQuestionBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens only when asked, after
    // inflation succeeds, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups and its error handling.
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // Each lookup stores its id in id before testing it. A break therefore leaves id holding the
    // first absent child, and control falls through to the exception after the block.
    missingId: {
      id = R.id.btn_answer0;
      AppCompatButton btnAnswer0 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer0 == null) {
        break missingId;
      }

      id = R.id.btn_answer1;
      AppCompatButton btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.iv_qa_title;
      AppCompatImageView ivQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivQaTitle == null) {
        break missingId;
      }

      id = R.id.tv_qa_hint;
      AppCompatTextView tvQaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQaHint == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_question_bg0;
      View vQuestionBg0 = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionBg0 == null) {
        break missingId;
      }

      id = R.id.v_question_bg1;
      View vQuestionBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionBg1 == null) {
        break missingId;
      }

      id = R.id.v_question_bg2;
      View vQuestionBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionBg2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQaBinding((ConstraintLayout) rootView, btnAnswer0, btnAnswer1, ivQaTitle,
          tvQaHint, tvCount, tvQuestion, vQuestionBg0, vQuestionBg1, vQuestionBg2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the child instead of showing a hex number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get("",
        "").concat(missingId));
  }
}
