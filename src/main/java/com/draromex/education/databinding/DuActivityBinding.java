/*
 * Holds typed references to the views of the du_activity layout. inflate builds the layout
 * unattached and optionally adds it to a parent, then bind looks up each required view by id in a
 * fixed order. The first id not found stops the lookup and raises a NullPointerException naming
 * it, so a binding exists only when every view was found. The root must be a ConstraintLayout and
 * is kept twice, as rootView and rootAlias.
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
import com.draromex.education.widget.MyTextView;

public final class DuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from iv_back.
   */
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Bound from iv_result_add.
   */
  @NonNull
  public final AppCompatImageView resultAddButton;

  /**
   * Bound from iv_result_sub.
   */
  @NonNull
  public final AppCompatImageView resultSubButton;

  /**
   * Bound from iv_speed_add.
   */
  @NonNull
  public final AppCompatImageView speedAddButton;

  /**
   * Bound from iv_speed_sub.
   */
  @NonNull
  public final AppCompatImageView speedSubButton;

  /**
   * The same object as rootView, taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * Bound from layout_result.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  /**
   * Bound from layout_speed.
   */
  @NonNull
  public final ConstraintLayout speedLayout;

  /**
   * Bound from layout_text.
   */
  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Bound from layout_text_gun.
   */
  @NonNull
  public final LinearLayoutCompat textGunLayout;

  /**
   * Bound from mtv_text_text, as the app's own MyTextView type.
   */
  @NonNull
  public final MyTextView textView;

  /**
   * Bound from tv_result_1.
   */
  @NonNull
  public final MaterialTextView result1Text;

  /**
   * Bound from tv_result_commit.
   */
  @NonNull
  public final MaterialTextView resultCommitText;

  /**
   * Bound from tv_result_title.
   */
  @NonNull
  public final MaterialTextView resultTitleText;

  /**
   * Bound from tv_result_value.
   */
  @NonNull
  public final MaterialTextView resultValueText;

  /**
   * Bound from tv_speed_commit.
   */
  @NonNull
  public final MaterialTextView speedCommitText;

  /**
   * Bound from tv_speed_title.
   */
  @NonNull
  public final MaterialTextView speedTitleText;

  /**
   * Bound from tv_speed_value.
   */
  @NonNull
  public final MaterialTextView speedValueText;

  /**
   * Bound from tv_text_title.
   */
  @NonNull
  public final MaterialTextView textTitleText;

  /**
   * Bound from v_text_2 and typed only as View.
   */
  @NonNull
  public final View textDivider;

  /**
   * Argument order follows bind's lookup order; rootView and rootAlias receive the same view.
   */
  private DuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView resultAddButton,
      @NonNull AppCompatImageView resultSubButton, @NonNull AppCompatImageView speedAddButton,
      @NonNull AppCompatImageView speedSubButton, @NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout resultLayout, @NonNull ConstraintLayout speedLayout,
      @NonNull ConstraintLayout textLayout, @NonNull LinearLayoutCompat textGunLayout,
      @NonNull MyTextView textView, @NonNull MaterialTextView result1Text,
      @NonNull MaterialTextView resultCommitText, @NonNull MaterialTextView resultTitleText,
      @NonNull MaterialTextView resultValueText, @NonNull MaterialTextView speedCommitText,
      @NonNull MaterialTextView speedTitleText, @NonNull MaterialTextView speedValueText,
      @NonNull MaterialTextView textTitleText, @NonNull View textDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resultAddButton = resultAddButton;
    this.resultSubButton = resultSubButton;
    this.speedAddButton = speedAddButton;
    this.speedSubButton = speedSubButton;
    this.rootAlias = rootAlias;
    this.resultLayout = resultLayout;
    this.speedLayout = speedLayout;
    this.textLayout = textLayout;
    this.textGunLayout = textGunLayout;
    this.textView = textView;
    this.result1Text = result1Text;
    this.resultCommitText = resultCommitText;
    this.resultTitleText = resultTitleText;
    this.resultValueText = resultValueText;
    this.speedCommitText = speedCommitText;
    this.speedTitleText = speedTitleText;
    this.speedValueText = speedValueText;
    this.textTitleText = textTitleText;
    this.textDivider = textDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout params, then added by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.du_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views under rootView.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_result_add;
      AppCompatImageView resultAddButton = ViewBindings.findChildViewById(rootView, id);
      if (resultAddButton == null) {
        break missingId;
      }

      id = R.id.iv_result_sub;
      AppCompatImageView resultSubButton = ViewBindings.findChildViewById(rootView, id);
      if (resultSubButton == null) {
        break missingId;
      }

      id = R.id.iv_speed_add;
      AppCompatImageView speedAddButton = ViewBindings.findChildViewById(rootView, id);
      if (speedAddButton == null) {
        break missingId;
      }

      id = R.id.iv_speed_sub;
      AppCompatImageView speedSubButton = ViewBindings.findChildViewById(rootView, id);
      if (speedSubButton == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.layout_result;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.layout_text_gun;
      LinearLayoutCompat textGunLayout = ViewBindings.findChildViewById(rootView, id);
      if (textGunLayout == null) {
        break missingId;
      }

      id = R.id.mtv_text_text;
      MyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_result_1;
      MaterialTextView result1Text = ViewBindings.findChildViewById(rootView, id);
      if (result1Text == null) {
        break missingId;
      }

      id = R.id.tv_result_commit;
      MaterialTextView resultCommitText = ViewBindings.findChildViewById(rootView, id);
      if (resultCommitText == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      MaterialTextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleText == null) {
        break missingId;
      }

      id = R.id.tv_result_value;
      MaterialTextView resultValueText = ViewBindings.findChildViewById(rootView, id);
      if (resultValueText == null) {
        break missingId;
      }

      id = R.id.tv_speed_commit;
      MaterialTextView speedCommitText = ViewBindings.findChildViewById(rootView, id);
      if (speedCommitText == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      MaterialTextView speedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleText == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      MaterialTextView speedValueText = ViewBindings.findChildViewById(rootView, id);
      if (speedValueText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MaterialTextView textTitleText = ViewBindings.findChildViewById(rootView, id);
      if (textTitleText == null) {
        break missingId;
      }

      id = R.id.v_text_2;
      View textDivider = ViewBindings.findChildViewById(rootView, id);
      if (textDivider == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found their views.
      return new DuActivityBinding((ConstraintLayout) rootView, backButton, resultAddButton,
          resultSubButton, speedAddButton, speedSubButton, rootAlias, resultLayout, speedLayout,
          textLayout, textGunLayout, textView, result1Text, resultCommitText, resultTitleText,
          resultValueText, speedCommitText, speedTitleText, speedValueText, textTitleText,
          textDivider);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
