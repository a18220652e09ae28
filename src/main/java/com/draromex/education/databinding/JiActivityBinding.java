/*
 * Gives typed access to the ji_activity layout: a ConstraintLayout root and 33 required children
 * found by ID. The children are three image views, three containers, ten digit key views plus
 * clear and commit keys, nine number views, and six other text views. inflate builds the tree and
 * calls bind. bind looks up each child in a fixed order, stops at the first one that is absent,
 * and otherwise passes everything to the private constructor. The root is exposed twice: as the
 * private rootView behind getRoot and as the public rootContent field. Both hold the same object.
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

public final class JiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivGif;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup. It therefore
   * needs no matching child ID and can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * A nested ConstraintLayout found by ID. It is a different view from rootContent even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final LinearLayoutCompat layoutWin;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvInput;

  /**
   * tvKey0 through tvKey9 are ten separate fields, one per digit, with no array. Code that handles
   * them alike must name each one.
   */
  @NonNull
  public final MaterialTextView tvKey0;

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
  public final MaterialTextView tvKeyClear;

  @NonNull
  public final MaterialTextView tvKeyCommit;

  /**
   * The number views run from 0 to 8: nine fields, one fewer than the key views. There is no
   * tvNumber9.
   */
  @NonNull
  public final MaterialTextView tvNumber0;

  @NonNull
  public final MaterialTextView tvNumber1;

  @NonNull
  public final MaterialTextView tvNumber2;

  @NonNull
  public final MaterialTextView tvNumber3;

  @NonNull
  public final MaterialTextView tvNumber4;

  @NonNull
  public final MaterialTextView tvNumber5;

  @NonNull
  public final MaterialTextView tvNumber6;

  @NonNull
  public final MaterialTextView tvNumber7;

  @NonNull
  public final MaterialTextView tvNumber8;

  @NonNull
  public final MaterialTextView tvResultNext;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvWinText;

  /**
   * Takes 35 arguments, the root followed by the 34 public fields in declaration order. From bind,
   * the first and fifth are the same ConstraintLayout. Most arguments share the MaterialTextView
   * type, so swapping two of them would compile and silently bind the wrong views.
   */
  private JiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivGif,
      @NonNull ConstraintLayout rootContent, @NonNull ConstraintLayout layoutInput,
      @NonNull LinearLayoutCompat layoutResult, @NonNull LinearLayoutCompat layoutWin,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tvInput,
      @NonNull MaterialTextView tvKey0, @NonNull MaterialTextView tvKey1,
      @NonNull MaterialTextView tvKey2, @NonNull MaterialTextView tvKey3,
      @NonNull MaterialTextView tvKey4, @NonNull MaterialTextView tvKey5,
      @NonNull MaterialTextView tvKey6, @NonNull MaterialTextView tvKey7,
      @NonNull MaterialTextView tvKey8, @NonNull MaterialTextView tvKey9,
      @NonNull MaterialTextView tvKeyClear, @NonNull MaterialTextView tvKeyCommit,
      @NonNull MaterialTextView tvNumber0, @NonNull MaterialTextView tvNumber1,
      @NonNull MaterialTextView tvNumber2, @NonNull MaterialTextView tvNumber3,
      @NonNull MaterialTextView tvNumber4, @NonNull MaterialTextView tvNumber5,
      @NonNull MaterialTextView tvNumber6, @NonNull MaterialTextView tvNumber7,
      @NonNull MaterialTextView tvNumber8, @NonNull MaterialTextView tvResultNext,
      @NonNull MaterialTextView tvResultRestart, @NonNull MaterialTextView tvResultTitle,
      @NonNull MaterialTextView tvWinText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivGif = ivGif;
    this.rootContent = rootContent;
    this.layoutInput = layoutInput;
    this.layoutResult = layoutResult;
    this.layoutWin = layoutWin;
    this.tv1 = tv1;
    this.tvInput = tvInput;
    this.tvKey0 = tvKey0;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvKeyClear = tvKeyClear;
    this.tvKeyCommit = tvKeyCommit;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvResultNext = tvResultNext;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
    this.tvWinText = tvWinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is a separate step, done
    // below only when asked for.
    View root = inflater.inflate(R.layout.ji_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only through
      // the root's descendants and never matches the root itself. The cast comes after the first
      // three lookups, so a root of the wrong type throws ClassCastException only once those
      // children are found. id is left at iv_gif, but a failed cast throws directly and never
      // reaches the missing-ID message.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      // This is a descendant of the root, so the layout must have an inner ConstraintLayout with
      // this ID apart from the root.
      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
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

      id = R.id.tv_input;
      MaterialTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The digit keys are checked in numeric order, so if several are absent, the lowest digit is
      // the one reported.
      id = R.id.tv_key_0;
      MaterialTextView tvKey0 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey0 == null) {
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

      // Clear and commit are checked only after all ten digit keys are found.
      id = R.id.tv_key_clear;
      MaterialTextView tvKeyClear = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyClear == null) {
        break missingId;
      }

      id = R.id.tv_key_commit;
      MaterialTextView tvKeyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyCommit == null) {
        break missingId;
      }

      // The number lookups stop at tv_number_8, matching the nine number fields.
      id = R.id.tv_number_0;
      MaterialTextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      MaterialTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      MaterialTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      MaterialTextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      MaterialTextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      MaterialTextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      MaterialTextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      MaterialTextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_8;
      MaterialTextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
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

      // rootContent is passed twice, as rootView for getRoot and as the public rootContent field.
      // Both therefore refer to the one cast root.
      return new JiActivityBinding(rootContent, ivBack, ivBottom, ivGif,
          rootContent, layoutInput, layoutResult, layoutWin, tv1, tvInput, tvKey0, tvKey1, tvKey2,
          tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvKeyClear, tvKeyCommit, tvNumber0,
          tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8,
          tvResultNext, tvResultRestart, tvResultTitle, tvWinText);
    }
    // id names the first lookup that failed. For example, if tv_key_5 is absent, the message names
    // tv_key_5 and the 19 lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
