/*
 * Inflates or wraps the shan_number_activity layout and keeps its ConstraintLayout root with ten
 * child views: two AppCompatImageViews, two LinearLayoutCompat containers and six
 * MaterialTextViews. These are the same set and order as in ShanDuanActivityBinding, over a
 * different layout. inflate creates the tree and hands it to bind, which resolves each id in
 * sequence. Only a full set reaches the private constructor, so every public field of a returned
 * binding is non-null. The first missing id stops binding with a NullPointerException that names
 * it.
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

public final class ShanNumberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final LinearLayoutCompat layoutPause;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final MaterialTextView tvPauseText;

  @NonNull
  public final MaterialTextView tvPrepareTime;

  @NonNull
  public final MaterialTextView tvResultAnswer;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvText;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null
   * before calling it.
   */
  private ShanNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPause,
      @NonNull LinearLayoutCompat layoutPause, @NonNull LinearLayoutCompat layoutResult,
      @NonNull MaterialTextView tvPauseText, @NonNull MaterialTextView tvPrepareTime,
      @NonNull MaterialTextView tvResultAnswer, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPause = ivPause;
    this.layoutPause = layoutPause;
    this.layoutResult = layoutResult;
    this.tvPauseText = tvPauseText;
    this.tvPrepareTime = tvPrepareTime;
    this.tvResultAnswer = tvResultAnswer;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and without a parent the root's
    // layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. Passing true would
    // return parent instead, and bind would then receive parent rather than this layout's root.
    View root = inflater.inflate(R.layout.shan_number_activity, parent, false);
    // Attaching is manual and happens before bind, so if bind then throws, the root already sits
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanNumberActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each lookup overwrites id before testing its result, so at any break id identifies the view
    // that was not found. For example, with iv_pause missing, only iv_back was found and id is
    // R.id.iv_pause.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayoutCompat layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tv_pause_text;
      MaterialTextView tvPauseText = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseText == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      MaterialTextView tvPrepareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTime == null) {
        break missingId;
      }

      id = R.id.tv_result_answer;
      MaterialTextView tvResultAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAnswer == null) {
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

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a root of another type raises
      // ClassCastException only when every child id is present.
      return new ShanNumberActivityBinding((ConstraintLayout) rootView, ivBack, ivPause, layoutPause,
          layoutResult, tvPauseText, tvPrepareTime, tvResultAnswer, tvResultRestart, tvResultTitle,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
