/*
 * Binds the main_home_yue_du_item_zi layout, whose ConstraintLayout root has a single required
 * child, titleText. The inflate overloads inflate the layout unattached, add it to a parent only
 * when asked, and hand it to bind.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainHomeYueDuItemZiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  private MainHomeYueDuItemZiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueDuItemZiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueDuItemZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.main_home_yue_du_item_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueDuItemZiBinding bind(@NonNull View rootView) {
    // With one child there is no labelled block: a single null check leads straight to the
    // exception, whose message carries the resource name of tv_title.
    int id = R.id.tv_title;
    MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
    return new MainHomeYueDuItemZiBinding((ConstraintLayout) rootView, titleText);
  }
}
