/*
 * Binds the ConstraintLayout root of main_home_tuo_fragment to typed fields for its 18 required
 * child views. Of these, seven are rbType buttons, where the other two layouts have six and four.
 * inflate builds the tree from R.layout.main_home_tuo_fragment and delegates to bind, which is the
 * only code that creates an instance. bind checks all 18 IDs in declaration order and throws on
 * the first one it cannot find, so callers either get a fully populated binding or an exception.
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

/**
 * All view fields are public, final and non-null once bind has returned, so callers can read them
 * directly without null checks.
 */
public final class MainHomeTuoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView ivImage;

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

  @NonNull
  public final MaterialRadioButton rbType5;

  @NonNull
  public final MaterialRadioButton rbType6;

  /**
   * The seventh type button has no counterpart in the other two layouts. Its ID, rb_type_7, is
   * checked after rb_type_6 and before rg_1.
   */
  @NonNull
  public final MaterialRadioButton rbType7;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Only stores its arguments. The null checks happen earlier in bind, which is the sole caller.
   */
  private MainHomeTuoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatImageView ivImage,
      @NonNull MaterialRadioButton rbDifficulty1, @NonNull MaterialRadioButton rbDifficulty2,
      @NonNull MaterialRadioButton rbDifficulty3, @NonNull MaterialRadioButton rbDifficulty4,
      @NonNull MaterialRadioButton rbDifficulty5, @NonNull MaterialRadioButton rbType1,
      @NonNull MaterialRadioButton rbType2, @NonNull MaterialRadioButton rbType3,
      @NonNull MaterialRadioButton rbType4, @NonNull MaterialRadioButton rbType5,
      @NonNull MaterialRadioButton rbType6, @NonNull MaterialRadioButton rbType7,
      @NonNull RadioGroup rg1, @NonNull RadioGroup rg2, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tvInfo) {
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
    this.rbType5 = rbType5;
    this.rbType6 = rbType6;
    this.rbType7 = rbType7;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.tv1 = tv1;
    this.tvInfo = tvInfo;
  }

  /**
   * Gives back the exact ConstraintLayout passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container, so the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static MainHomeTuoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true requires a non-null parent, since addView is called on it. With
   * attachToParent false, a parent only informs the layout params of the root.
   */
  @NonNull
  public static MainHomeTuoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. This makes the inflater return the
    // layout root itself rather than the parent, which bind must cast and search, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.main_home_tuo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws only after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast in the final return throws
   * ClassCastException, but only once all 18 lookups have passed.
   */
  @NonNull
  public static MainHomeTuoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow a fixed order, so when several views are missing only the earliest is
      // named. For example, with rb_type_2 and rg_2 both absent, the message names rb_type_2.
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

      id = R.id.rb_type_5;
      MaterialRadioButton rbType5 = ViewBindings.findChildViewById(rootView, id);
      if (rbType5 == null) {
        break missingId;
      }

      id = R.id.rb_type_6;
      MaterialRadioButton rbType6 = ViewBindings.findChildViewById(rootView, id);
      if (rbType6 == null) {
        break missingId;
      }

      id = R.id.rb_type_7;
      MaterialRadioButton rbType7 = ViewBindings.findChildViewById(rootView, id);
      if (rbType7 == null) {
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

      // Reached only if none of the 18 lookups broke out of the block. The arguments follow the
      // order of the constructor parameters.
      return new MainHomeTuoFragmentBinding((ConstraintLayout) rootView, btnStart, ivImage,
          rbDifficulty1, rbDifficulty2, rbDifficulty3, rbDifficulty4, rbDifficulty5, rbType1,
          rbType2, rbType3, rbType4, rbType5, rbType6, rbType7, rg1, rg2, tv1, tvInfo);
    }
    // Here id still holds the ID whose lookup returned null. getResourceName turns it into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding that lacks any view never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
