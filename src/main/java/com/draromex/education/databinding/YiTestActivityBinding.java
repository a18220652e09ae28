/*
 * Exposes the views of the yi_test_activity layout as typed, non-null fields, so callers need no
 * lookups of their own. Both inflate methods build the layout and hand its root to bind. bind
 * searches for each required child by id, stops at the first one not found, and otherwise passes
 * them all to the private constructor. The object holds only final references, so it reflects the
 * view tree as it stood when bind ran.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.widget.YiView;

/**
 * Each public field is set once in the constructor and was checked to be non-null by bind first,
 * so callers can use them without null checks.
 */
public final class YiTestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInputImage;

  @NonNull
  public final AppCompatImageView ivPrepareImage;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutPrepare;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final LinearLayoutCompat layoutWin;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  /**
   * tvKey1 through tvKey9 are nine separate fields, one per id from tv_key_1 to tv_key_9, with no
   * array or list. Code that walks them in order must name each one.
   */
  @NonNull
  public final MaterialTextView tvKey1;

  @NonNull
  public final MaterialTextView tvKey2;

  @NonNull
  public final MaterialTextView tvKey3;

  @NonNull
  public final MaterialTextView tvKey4;

  @NonNull
  public final MaterialTextView tvKey5;

  @NonNull
  public final MaterialTextView tvKey6;

  @NonNull
  public final MaterialTextView tvKey7;

  @NonNull
  public final MaterialTextView tvKey8;

  @NonNull
  public final MaterialTextView tvKey9;

  @NonNull
  public final MaterialTextView tvPrepareTime;

  @NonNull
  public final MaterialTextView tvResultNext;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvWinText;

  /**
   * Typed as the app's YiView. The view found under yi_view must be of that class, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final YiView yiView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private YiTestActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInputImage, @NonNull AppCompatImageView ivPrepareImage,
      @NonNull FrameLayout layoutContent, @NonNull ConstraintLayout layoutInput,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutPrepare,
      @NonNull LinearLayoutCompat layoutResult, @NonNull LinearLayoutCompat layoutWin,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv2,
      @NonNull MaterialTextView tvKey1, @NonNull MaterialTextView tvKey2,
      @NonNull MaterialTextView tvKey3, @NonNull MaterialTextView tvKey4,
      @NonNull MaterialTextView tvKey5, @NonNull MaterialTextView tvKey6,
      @NonNull MaterialTextView tvKey7, @NonNull MaterialTextView tvKey8,
      @NonNull MaterialTextView tvKey9, @NonNull MaterialTextView tvPrepareTime,
      @NonNull MaterialTextView tvResultNext, @NonNull MaterialTextView tvResultRestart,
      @NonNull MaterialTextView tvResultTitle, @NonNull MaterialTextView tvWinText,
      @NonNull YiView yiView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInputImage = ivInputImage;
    this.ivPrepareImage = ivPrepareImage;
    this.layoutContent = layoutContent;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.layoutPrepare = layoutPrepare;
    this.layoutResult = layoutResult;
    this.layoutWin = layoutWin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvPrepareTime = tvPrepareTime;
    this.tvResultNext = tvResultNext;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvWinText = tvWinText;
    this.yiView = yiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, so it gets no
   * parent-derived layout params and stays detached.
   */
  @NonNull
  public static YiTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static YiTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops LayoutInflater from attaching the root itself. A non-null parent is
    // still used to create the root's layout params.
    View root = inflater.inflate(R.layout.yi_test_activity, parent, false);
    // Attaching happens before bind. If a child id is then missing, bind throws but the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the earliest missing one, even when several
   * are absent. The root must be a ConstraintLayout.
   */
  @NonNull
  public static YiTestActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and a complete set returns
    // from inside it. Code after the block therefore runs only on failure.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that was just searched
      // for. Moving the assignment after the lookup would report the wrong view.
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with the right id but the wrong class
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_input_image;
      AppCompatImageView ivInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImage == null) {
        break missingId;
      }

      id = R.id.iv_prepare_image;
      AppCompatImageView ivPrepareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so layoutRoot needs no null check. If rootView is
      // not a ConstraintLayout, this cast fails here, before any of the later ids are searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_prepare;
      ConstraintLayout layoutPrepare = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepare == null) {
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

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      MaterialTextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      MaterialTextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_key_3;
      MaterialTextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tv_key_4;
      MaterialTextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tv_key_5;
      MaterialTextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tv_key_6;
      MaterialTextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tv_key_7;
      MaterialTextView tvKey7 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey7 == null) {
        break missingId;
      }

      id = R.id.tv_key_8;
      MaterialTextView tvKey8 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey8 == null) {
        break missingId;
      }

      id = R.id.tv_key_9;
      MaterialTextView tvKey9 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey9 == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      MaterialTextView tvPrepareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareTime == null) {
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

      id = R.id.tv_win_text;
      MaterialTextView tvWinText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinText == null) {
        break missingId;
      }

      id = R.id.yi_view;
      YiView yiView = ViewBindings.findChildViewById(rootView, id);
      if (yiView == null) {
        break missingId;
      }

      return new YiTestActivityBinding((ConstraintLayout) rootView, ivBack, ivInputImage,
          ivPrepareImage, layoutContent, layoutInput, layoutRoot, layoutPrepare, layoutResult,
          layoutWin, tv1, tv2, tvKey1, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvKey8,
          tvKey9, tvPrepareTime, tvResultNext, tvResultRestart, tvResultTitle, tvWinText, yiView);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built, so the caller never receives a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
