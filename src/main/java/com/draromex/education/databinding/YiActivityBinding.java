/*
 * Binds the yi_activity layout: under a ConstraintLayout root it exposes back and pause images, a
 * FrameLayout, a pause row with its text, and a custom YiView. The inflate overloads only build
 * the tree and pass it to bind, which looks the six children up in order, throws a
 * NullPointerException naming the first ID not found, and otherwise hands them to the private
 * constructor.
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

public final class YiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutPause;

  /**
   * Field name and ID differ: pauseText is filled from R.id.tv_pause_text, so the layout must
   * carry that ID for this view.
   */
  @NonNull
  public final MaterialTextView pauseText;

  /**
   * YiView is this app's own widget class; its type is checked at the assignment in bind, so the
   * layout must declare that class for yi_view.
   */
  @NonNull
  public final YiView yiView;

  private YiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPause, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayoutCompat layoutPause, @NonNull MaterialTextView pauseText,
      @NonNull YiView yiView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPause = ivPause;
    this.layoutContent = layoutContent;
    this.layoutPause = layoutPause;
    this.pauseText = pauseText;
    this.yiView = yiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.yi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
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

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      LinearLayoutCompat layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      // Checked before yi_view, so if both are missing the message names tv_pause_text.
      id = R.id.tv_pause_text;
      MaterialTextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.yi_view;
      YiView yiView = ViewBindings.findChildViewById(rootView, id);
      if (yiView == null) {
        break missingId;
      }

      return new YiActivityBinding((ConstraintLayout) rootView, ivBack, ivPause, layoutContent,
          layoutPause, pauseText, yiView);
    }
    // Resolves the failed ID to its package:type/entry name, such as one ending in id/yi_view, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
