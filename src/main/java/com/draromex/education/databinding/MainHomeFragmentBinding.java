/*
 * Exposes the views of the main_home_fragment layout: a FrameLayout content area, a RadioGroup and
 * five radio buttons, all under a ConstraintLayout root. The inflate overloads create the tree and
 * pass it to bind. bind finds each child by ID and builds the binding through the private
 * constructor. It can also wrap a view inflated elsewhere, as long as that view contains every ID.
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

public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MaterialRadioButton rb1;

  @NonNull
  public final MaterialRadioButton rb2;

  @NonNull
  public final MaterialRadioButton rb3;

  @NonNull
  public final MaterialRadioButton rb4;

  @NonNull
  public final MaterialRadioButton rb5;

  /**
   * rg1 and rb1 to rb5 are looked up independently by ID, so this class does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rg1;

  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull MaterialRadioButton rb1,
      @NonNull MaterialRadioButton rb2, @NonNull MaterialRadioButton rb3,
      @NonNull MaterialRadioButton rb4, @NonNull MaterialRadioButton rb5,
      @NonNull RadioGroup rg1) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg1 = rg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so a true flag
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven searches, so a break leaves it at the failing
    // view. For example, if rb_3 is missing, layout_content, rb_1 and rb_2 succeed, rb_4 onward
    // are skipped, and the message names rb_3.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_1;
      MaterialRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      MaterialRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      MaterialRadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      MaterialRadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      MaterialRadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      // All seven children are non-null here; the cast still throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new MainHomeFragmentBinding((ConstraintLayout) rootView, layoutContent, rb1, rb2, rb3,
          rb4, rb5, rg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
