/*
 * Binds one zhi_dialog_item layout, an image with a title and a duration text, to typed fields.
 * inflate creates a fresh view tree and passes it to bind. bind checks the three children in order
 * and throws with the first missing id's name. Each call yields a separate binding for a separate
 * tree.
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

/**
 * The fields are final and were non-null when bind ran, so the binding can be stored with its item
 * view and reused without new lookups.
 */
public final class ZhiDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTitle;

  private ZhiDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhiDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhiDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed in only supplies layout params for the root, and attaching happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zhi_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for iv_image, tv_duration and tv_title in that order, and
   * reports only the first one missing.
   */
  @NonNull
  public static ZhiDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ZhiDialogItemBinding((ConstraintLayout) rootView, ivImage, tvDuration, tvTitle);
    }
    // id still holds the lookup that failed, because each assignment comes before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
