/*
 * Binds the sudoku_dialog layout, whose root is a RelativeLayout, to typed fields. These are a
 * ConstraintLayout input area, nine key texts tv_key_1 to tv_key_9, a delete text and a tip text.
 * inflate produces the tree and passes its root to bind. bind resolves the twelve children in
 * order and constructs the binding only after all are present. A missing child raises a
 * NullPointerException naming its id.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class SudokuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final MaterialTextView tvDelete;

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
  public final MaterialTextView tvTip;

  private SudokuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutInput, @NonNull MaterialTextView tvDelete,
      @NonNull MaterialTextView tvKey1, @NonNull MaterialTextView tvKey2,
      @NonNull MaterialTextView tvKey3, @NonNull MaterialTextView tvKey4,
      @NonNull MaterialTextView tvKey5, @NonNull MaterialTextView tvKey6,
      @NonNull MaterialTextView tvKey7, @NonNull MaterialTextView tvKey8,
      @NonNull MaterialTextView tvKey9, @NonNull MaterialTextView tvTip) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.tvDelete = tvDelete;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvTip = tvTip;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SudokuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SudokuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent only provides layout params, and attachment is
    // left to the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sudoku_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SudokuDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id tracks the lookup in progress. The twelve lookups run layout_input, tv_delete, tv_key_1
    // to tv_key_9, then tv_tip. A layout missing tv_key_4 reports tv_key_4 after the first five
    // lookups succeed, and the remaining six are skipped.
    missingId: {
      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_tip;
      MaterialTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; a different root class throws
      // ClassCastException here, after all children were found.
      return new SudokuDialogBinding((RelativeLayout) rootView, layoutInput, tvDelete, tvKey1,
          tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvKey8, tvKey9, tvTip);
    }
    // getResourceName returns the full package:type/entry name. It throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
