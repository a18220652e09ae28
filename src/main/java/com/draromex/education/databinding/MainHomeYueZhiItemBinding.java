/*
 * Binds main_home_yue_zhi_item, a ConstraintLayout root with coverImage, indexText and titleText.
 * Both inflate overloads end in bind, which finds all three children once, so the final fields
 * never need null checks. If any child is absent, bind throws with the first absent id instead.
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

public final class MainHomeYueZhiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final MaterialTextView indexText;

  @NonNull
  public final MaterialTextView titleText;

  private MainHomeYueZhiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull MaterialTextView indexText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.indexText = indexText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueZhiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueZhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; parent, when non-null, only
    // lends layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.main_home_yue_zhi_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueZhiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is iv_image, tv_index, tv_title, and id is updated before each lookup, so a break
    // carries the first absent id. With tv_index and tv_title both missing, the message names
    // tv_index.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MaterialTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new MainHomeYueZhiItemBinding((ConstraintLayout) rootView, coverImage, indexText,
          titleText);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
