/*
 * Binds main_home_yue_fragment: a ConstraintLayout root with a FrameLayout content area and a
 * RadioGroup of three MaterialRadioButtons. bind looks up all five children at once and either
 * returns an object whose public fields are all non-null or throws, naming the first absent id.
 * Both inflate overloads finish in bind, so they fail the same way. Nothing here links the radio
 * buttons to the content area; the fields only give callers direct access to the views.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.draromex.education.R;

public final class MainHomeYueFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  private MainHomeYueFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.main_home_yue_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break exits with the failing id. The order is
    // layout_content, rb_1, rb_2, rb_3, rg_1; if rb_3 and rg_1 are both absent, the message names
    // rb_3.
    missingId: {
      id = R.id.layout_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rb_1;
      MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Only reached once all five views exist; the root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new MainHomeYueFragmentBinding((ConstraintLayout) rootView, contentLayout, radioGroup,
          radioButton1, radioButton2, radioButton3);
    }
    // Converts the numeric id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
