/*
 * Binds the tuo_activity layout: a ConstraintLayout root with a back image and a TuoView, both
 * exposed as final fields. inflate builds the tree and passes the root to bind. bind finds the two
 * children by id in order and constructs the binding only when both are present, otherwise it
 * throws a NullPointerException naming the missing id.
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
import com.draromex.education.widget.TuoView;

public final class TuoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TuoView tuoView;

  private TuoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TuoView tuoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tuoView = tuoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied by addView below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.tuo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // If iv_back is found but tuo_view is not, id still holds tuo_view at the break, so the
    // message names tuo_view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tuo_view;
      // A view under this id that is not a TuoView fails the assignment's cast with
      // ClassCastException rather than giving null.
      TuoView tuoView = ViewBindings.findChildViewById(rootView, id);
      if (tuoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new TuoActivityBinding((ConstraintLayout) rootView, ivBack, tuoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
