/*
 * Binds the sudoku_activity layout to typed fields: three image views, a result
 * LinearLayoutCompat, result title and restart texts, a time text and a SudokuView. Either inflate
 * overload creates the ConstraintLayout tree and hands its root to bind. bind looks up the eight
 * children in a fixed order and constructs the binding only once all are found. The fields are
 * final and set only by the private constructor, so a layout lacking a child fails in bind rather
 * than at first use of that field.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.widget.SudokuView;

public final class SudokuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final SudokuView shuduView;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvTime;

  private SudokuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivReset,
      @NonNull AppCompatImageView ivTip, @NonNull LinearLayoutCompat layoutResult,
      @NonNull SudokuView shuduView, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReset = ivReset;
    this.ivTip = ivTip;
    this.layoutResult = layoutResult;
    this.shuduView = shuduView;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in all cases. attachToParent is applied by the addView below, which
    // requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.sudoku_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Lookup order is iv_back, iv_reset, iv_tip, layout_result, shudu_view, tv_result_restart,
    // tv_result_title, tv_time. id always holds the current one, so if layout_result is absent the
    // exception names it and the four later lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.shudu_view;
      // If a view with this id exists but is not a SudokuView, the generic lookup's result fails
      // its cast on assignment with ClassCastException rather than giving null.
      SudokuView shuduView = ViewBindings.findChildViewById(rootView, id);
      if (shuduView == null) {
        break missingId;
      }

      id = R.id.tv_result_restart;
      MaterialTextView tvResultRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRestart == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      MaterialTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root class; any other throws ClassCastException
      // after all eight lookups succeeded.
      return new SudokuActivityBinding((ConstraintLayout) rootView, ivBack, ivReset, ivTip,
          layoutResult, shuduView, tvResultRestart, tvResultTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
