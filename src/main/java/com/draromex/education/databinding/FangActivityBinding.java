/*
 * Holds typed references to fang_activity's views. inflate builds the layout, and bind finds
 * fang_view and iv_back under the root, throwing a NullPointerException that names the first id
 * not found. The root must be a ConstraintLayout.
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
import com.draromex.education.widget.FangView;

public final class FangActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from fang_view.
   */
  @NonNull
  public final FangView fangView;

  /**
   * Bound from iv_back.
   */
  @NonNull
  public final AppCompatImageView backButton;

  private FangActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FangView fangView,
      @NonNull AppCompatImageView backButton) {
    this.rootView = rootView;
    this.fangView = fangView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FangActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fang_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FangActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.fang_view;
      FangView fangView = ViewBindings.findChildViewById(rootView, id);
      if (fangView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new FangActivityBinding((ConstraintLayout) rootView, fangView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
