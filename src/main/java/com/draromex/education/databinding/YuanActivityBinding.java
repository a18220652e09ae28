/*
 * Binds the yuan_activity layout's three required child views to typed fields. inflate builds the
 * layout and calls bind. bind either returns a binding holding all three or throws with the
 * resource name of the first id it could not find.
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
import com.draromex.education.widget.YuanExView;

public final class YuanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBall;

  /**
   * Declared as the app's YuanExView, so the view under yuan_view must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final YuanExView yuanView;

  private YuanActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBall, @NonNull YuanExView yuanView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBall = ivBall;
    this.yuanView = yuanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yuan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      AppCompatImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.yuan_view;
      YuanExView yuanView = ViewBindings.findChildViewById(rootView, id);
      if (yuanView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of another type passes all
      // three lookups and then fails here with ClassCastException.
      return new YuanActivityBinding((ConstraintLayout) rootView, ivBack, ivBall, yuanView);
    }
    // Reached only after a break, when id holds the failing lookup's id, and that id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
