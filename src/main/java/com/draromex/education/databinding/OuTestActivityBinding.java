/*
 * Inflates or wraps the ou_test_activity layout and keeps its ConstraintLayout root with nine
 * child views: a back image, two LinearLayoutCompat containers, an OuView and five
 * MaterialTextViews. It holds the same views as OuActivityBinding plus layout_win, tv_result_next,
 * tv_time and tv_win_text, and it follows the same path. inflate builds the tree, bind resolves
 * every id in turn, and only a complete set reaches the private constructor. Any missing id aborts
 * with a NullPointerException naming that id, so no field of a returned binding is null.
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
import com.draromex.education.widget.OuView;

public final class OuTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final LinearLayoutCompat layoutWin;

  @NonNull
  public final OuView ouView;

  @NonNull
  public final MaterialTextView tvResultNext;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvWinText;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so each argument is already known
   * to be non-null.
   */
  private OuTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat layoutResult,
      @NonNull LinearLayoutCompat layoutWin, @NonNull OuView ouView,
      @NonNull MaterialTextView tvResultNext, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvWinText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutResult = layoutResult;
    this.layoutWin = layoutWin;
    this.ouView = ouView;
    this.tvResultNext = tvResultNext;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvTime = tvTime;
    this.tvWinText = tvWinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is not attached, and without a parent
   * its layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static OuTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.ou_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuTestActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first miss. If both layout_win and tv_time are
    // absent, id holds R.id.layout_win when the block exits, so the error names only layout_win.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_win;
      LinearLayoutCompat layoutWin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWin == null) {
        break missingId;
      }

      id = R.id.ou_view;
      OuView ouView = ViewBindings.findChildViewById(rootView, id);
      if (ouView == null) {
        break missingId;
      }

      id = R.id.tv_result_next;
      MaterialTextView tvResultNext = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNext == null) {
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

      id = R.id.tv_win_text;
      MaterialTextView tvWinText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinText == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a missing child is reported before a
      // root of the wrong type would be.
      return new OuTestActivityBinding((ConstraintLayout) rootView, ivBack, layoutResult, layoutWin,
          ouView, tvResultNext, tvResultRestart, tvResultTitle, tvTime, tvWinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
