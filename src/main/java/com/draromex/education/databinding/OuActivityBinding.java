/*
 * Inflates or wraps the ou_activity layout and keeps its ConstraintLayout root together with five
 * child views: a back image, a result LinearLayoutCompat, an OuView and two MaterialTextViews for
 * the result. inflate produces the view tree and passes it to bind. bind resolves the five ids in
 * a fixed order and constructs the binding only when all are present, so every public field is
 * non-null for as long as the binding lives. getRoot returns the concrete ConstraintLayout, so
 * callers need no cast.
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

public final class OuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final OuView ouView;

  @NonNull
  public final MaterialTextView tvResultRestart;

  @NonNull
  public final MaterialTextView tvResultTitle;

  private OuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat layoutResult, @NonNull OuView ouView,
      @NonNull MaterialTextView tvResultRestart, @NonNull MaterialTextView tvResultTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutResult = layoutResult;
    this.ouView = ouView;
    this.tvResultRestart = tvResultRestart;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ou_activity, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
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

      id = R.id.ou_view;
      OuView ouView = ViewBindings.findChildViewById(rootView, id);
      if (ouView == null) {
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

      return new OuActivityBinding((ConstraintLayout) rootView, ivBack, layoutResult, ouView,
          tvResultRestart, tvResultTitle);
    }
    // For example, if ou_view is absent, the block exits with id holding R.id.ou_view.
    // getResourceName turns that into a name of the form package:id/ou_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
