/*
 * Collects the fifteen child views of the main_home_shan_fragment layout into final fields
 * alongside its ConstraintLayout root: two RadioGroups, nine radio buttons, a start button, an
 * image and two text views. Both inflate overloads inflate that layout and end in bind. bind walks
 * the IDs in a fixed order and either returns a complete binding or throws naming the first absent
 * ID. Nothing here wires listeners or reads selections; it only gives callers typed access to the
 * views so they need not repeat findViewById.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainHomeShanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * rbDifficulty1 to rbDifficulty5 and rbType1 to rbType4 are stored as separate fields; which
   * RadioGroup each button belongs to is set by the layout and is not checked here.
   */
  @NonNull
  public final MaterialRadioButton rbDifficulty1;

  @NonNull
  public final MaterialRadioButton rbDifficulty2;

  @NonNull
  public final MaterialRadioButton rbDifficulty3;

  @NonNull
  public final MaterialRadioButton rbDifficulty4;

  @NonNull
  public final MaterialRadioButton rbDifficulty5;

  @NonNull
  public final MaterialRadioButton rbType1;

  @NonNull
  public final MaterialRadioButton rbType2;

  @NonNull
  public final MaterialRadioButton rbType3;

  @NonNull
  public final MaterialRadioButton rbType4;

  /**
   * rg1 and rg2 are held as plain references; this class never reads or sets their checked state.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument was found; the parameter order must match the call at the end of bind.
   */
  private MainHomeShanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatImageView ivImage,
      @NonNull MaterialRadioButton rbDifficulty1, @NonNull MaterialRadioButton rbDifficulty2,
      @NonNull MaterialRadioButton rbDifficulty3, @NonNull MaterialRadioButton rbDifficulty4,
      @NonNull MaterialRadioButton rbDifficulty5, @NonNull MaterialRadioButton rbType1,
      @NonNull MaterialRadioButton rbType2, @NonNull MaterialRadioButton rbType3,
      @NonNull MaterialRadioButton rbType4, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivImage = ivImage;
    this.rbDifficulty1 = rbDifficulty1;
    this.rbDifficulty2 = rbDifficulty2;
    this.rbDifficulty3 = rbDifficulty3;
    this.rbDifficulty4 = rbDifficulty4;
    this.rbDifficulty5 = rbDifficulty5;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.tv1 = tv1;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeShanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, so its layout
    // attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeShanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater and handled by addView below, so bind always
    // receives the layout root itself. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_home_shan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeShanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With fifteen lookups, the labeled block keeps each check flat. id is reassigned before every
    // search, so a break leaves it at the failing view. For example, if rb_type_3 is missing, the
    // nine lookups before it succeed, id holds rb_type_3, and later IDs such as rg_1 are never
    // checked. A layout with several missing views therefore reports only the first.
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rb_difficulty_1;
      MaterialRadioButton rbDifficulty1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDifficulty1 == null) {
        break missingId;
      }

      id = R.id.rb_difficulty_2;
      MaterialRadioButton rbDifficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDifficulty2 == null) {
        break missingId;
      }

      id = R.id.rb_difficulty_3;
      MaterialRadioButton rbDifficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDifficulty3 == null) {
        break missingId;
      }

      id = R.id.rb_difficulty_4;
      MaterialRadioButton rbDifficulty4 = ViewBindings.findChildViewById(rootView, id);
      if (rbDifficulty4 == null) {
        break missingId;
      }

      id = R.id.rb_difficulty_5;
      MaterialRadioButton rbDifficulty5 = ViewBindings.findChildViewById(rootView, id);
      if (rbDifficulty5 == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      MaterialRadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type_2;
      MaterialRadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rb_type_3;
      MaterialRadioButton rbType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbType3 == null) {
        break missingId;
      }

      id = R.id.rb_type_4;
      MaterialRadioButton rbType4 = ViewBindings.findChildViewById(rootView, id);
      if (rbType4 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg_2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new MainHomeShanFragmentBinding((ConstraintLayout) rootView, btnStart, ivImage,
          rbDifficulty1, rbDifficulty2, rbDifficulty3, rbDifficulty4, rbDifficulty5, rbType1,
          rbType2, rbType3, rbType4, rg1, rg2, tv1, tvInfo);
    }
    // getResourceName turns the failing integer ID into its resource name for the message, and
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
