/*
 * Gives typed access to the zhi_activity layout: a list, an info panel, a result panel, navigation
 * texts and a custom measuring text view. inflate builds the layout from its resource and passes
 * the root to bind. bind looks up fourteen children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first id absent. getRoot returns the ConstraintLayout
 * the binding was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.widget.MyTextView;

/**
 * All fields are final and filled once by the private constructor, so they keep pointing at the
 * views found during bind even if the tree changes later.
 */
public final class ZhiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  /**
   * The RecyclerView under rv_zhi. ZhiDialogBinding uses the same id name for its own list in a
   * different layout.
   */
  @NonNull
  public final RecyclerView rvZhi;

  @NonNull
  public final MaterialTextView tvInfoCount;

  @NonNull
  public final MaterialTextView tvInfoStart;

  @NonNull
  public final MaterialTextView tvInfoTitle;

  @NonNull
  public final MaterialTextView tvInfoZi;

  /**
   * Declared as the app's MyTextView rather than MaterialTextView. The view under tv_measure must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvMeasure;

  @NonNull
  public final MaterialTextView tvNext;

  @NonNull
  public final MaterialTextView tvPrevious;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, and called only from bind with values that have already passed their null checks. The
   * order of parameters must match the call in bind.
   */
  private ZhiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayoutCompat layoutResult,
      @NonNull RecyclerView rvZhi, @NonNull MaterialTextView tvInfoCount,
      @NonNull MaterialTextView tvInfoStart, @NonNull MaterialTextView tvInfoTitle,
      @NonNull MaterialTextView tvInfoZi, @NonNull MyTextView tvMeasure,
      @NonNull MaterialTextView tvNext, @NonNull MaterialTextView tvPrevious,
      @NonNull MaterialTextView tvResultRestart, @NonNull MaterialTextView tvResultTitle,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutInfo = layoutInfo;
    this.layoutResult = layoutResult;
    this.rvZhi = rvZhi;
    this.tvInfoCount = tvInfoCount;
    this.tvInfoStart = tvInfoStart;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoZi = tvInfoZi;
    this.tvMeasure = tvMeasure;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static ZhiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater does not attach the root. A given parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.zhi_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order here decides which id is reported when several are missing. For example, if
   * both tv_next and tv_title are absent, only tv_next is named.
   */
  @NonNull
  public static ZhiActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labelled block: a null lookup breaks to the throw after it, and success returns from
    // inside, so the throw runs only on failure.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      // As with each lookup, id is set first so that a break leaves the id of this search for the
      // error message.
      id = R.id.rv_zhi;
      RecyclerView rvZhi = ViewBindings.findChildViewById(rootView, id);
      if (rvZhi == null) {
        break missingId;
      }

      id = R.id.tv_info_count;
      MaterialTextView tvInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_info_start;
      MaterialTextView tvInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStart == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      MaterialTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_zi;
      MaterialTextView tvInfoZi = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoZi == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      MyTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      MaterialTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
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

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ZhiActivityBinding((ConstraintLayout) rootView, ivBack, layoutInfo, layoutResult,
          rvZhi, tvInfoCount, tvInfoStart, tvInfoTitle, tvInfoZi, tvMeasure, tvNext, tvPrevious,
          tvResultRestart, tvResultTitle, tvTime, tvTitle);
    }
    // Converts the failing id to its full resource name, package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
