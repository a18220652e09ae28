/*
 * Gives typed access to the han_activity layout: its root ConstraintLayout and nine required child
 * views, so callers read fields instead of calling findViewById. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child once, in a fixed order, and hands them
 * all to the private constructor; it can also be called directly on a view inflated elsewhere. All
 * fields are final and set only in the constructor, so one instance stays tied to one view tree
 * for its lifetime.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class HanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  /**
   * Only the RecyclerView reference is held; nothing in this class attaches an adapter, so the
   * list shows no rows until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvGe;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MaterialTextView tvPrepareTime;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private HanActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivReset, @NonNull LinearLayoutCompat layoutResult,
      @NonNull RecyclerView rvGe, @NonNull AppCompatTextView tvInfo,
      @NonNull MaterialTextView tvPrepareTime, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReset = ivReset;
    this.layoutResult = layoutResult;
    this.rvGe = rvGe;
    this.tvInfo = tvInfo;
    this.tvPrepareTime = tvPrepareTime;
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
  public static HanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. Attaching is always
    // false here so that adding the view stays a separate, explicit step.
    View root = inflater.inflate(R.layout.han_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups are the same whether or not the root was
    // added.
    return bind(root);
  }

  @NonNull
  public static HanActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by its ID.
    int id;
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

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.rv_ge;
      RecyclerView rvGe = ViewBindings.findChildViewById(rootView, id);
      if (rvGe == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      MaterialTextView tvPrepareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTime == null) {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout. It is reached
      // only after all nine children were found.
      return new HanActivityBinding((ConstraintLayout) rootView, ivBack, ivReset, layoutResult,
          rvGe, tvInfo, tvPrepareTime, tvResultRestart, tvResultTitle, tvTime);
    }
    // id still holds the ID of the first lookup that failed. For example, if iv_back is present
    // but iv_reset is absent, the message names iv_reset and the seven later lookups never run.
    // getResourceName gives the full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
