/*
 * Gives typed access to the jian_activity layout: a ConstraintLayout root, a back image view and
 * one JianExView, both found by ID. inflate builds the tree and calls bind. bind resolves the two
 * children in order and throws with the resource name of the first one absent.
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

import com.draromex.education.R;
import com.draromex.education.widget.JianExView;

public final class JianActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as JianExView, so binding fails with ClassCastException if the layout puts a view of
   * another class under jian_view.
   */
  @NonNull
  public final JianExView jianView;

  private JianActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull JianExView jianView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jianView = jianView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JianActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JianActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's LayoutParams. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.jian_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JianActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jian_view;
      JianExView jianView = ViewBindings.findChildViewById(rootView, id);
      if (jianView == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new JianActivityBinding((ConstraintLayout) rootView, ivBack, jianView);
    }
    // If iv_back is absent, the message names it and jian_view is never looked up. Otherwise it
    // names jian_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
