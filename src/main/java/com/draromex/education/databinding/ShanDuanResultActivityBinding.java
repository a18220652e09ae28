/*
 * Inflates or wraps the shan_duan_result_activity layout and keeps its ConstraintLayout root with
 * one AppCompatImageView and one MaterialTextView. inflate builds the tree and passes it to bind.
 * bind finds iv_back and then tv_text and constructs the binding only when both exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ShanDuanResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView tvText;

  private ShanDuanResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanDuanResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and with no parent its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanDuanResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shan_duan_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanDuanResultActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; if iv_back was missing, tv_text is never
      // looked up.
      return new ShanDuanResultActivityBinding((ConstraintLayout) rootView, ivBack, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has iv_back but lacks tv_text yields a message ending in
    // id/tv_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
