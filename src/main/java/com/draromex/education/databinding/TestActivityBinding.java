/*
 * Binds the test_activity layout's ConstraintLayout root and five children: image views iv_1 and
 * iv_back, and material text views tv_2, tv_jieduan and tv_yuedu. Both inflate overloads end in
 * bind, which resolves each child by id in that order. bind builds the binding only when all five
 * are found; the first missing one aborts with a NullPointerException carrying its resource name.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tvJieduan;

  @NonNull
  public final MaterialTextView tvYuedu;

  private TestActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivBack, @NonNull MaterialTextView tv2,
      @NonNull MaterialTextView tvJieduan, @NonNull MaterialTextView tvYuedu) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.tv2 = tv2;
    this.tvJieduan = tvJieduan;
    this.tvYuedu = tvYuedu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is handled by addView below, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind. If tv_jieduan
    // is missing, iv_1, iv_back and tv_2 were already found, tv_yuedu is never searched, and the
    // message names tv_jieduan.
    missingId: {
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_2;
      // A view found under this id with a class other than MaterialTextView fails the assignment's
      // cast with ClassCastException, not with the missing-view exception.
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_jieduan;
      MaterialTextView tvJieduan = ViewBindings.findChildViewById(rootView, id);
      if (tvJieduan == null) {
        break missingId;
      }

      id = R.id.tv_yuedu;
      MaterialTextView tvYuedu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuedu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TestActivityBinding((ConstraintLayout) rootView, iv1, ivBack, tv2, tvJieduan,
          tvYuedu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
