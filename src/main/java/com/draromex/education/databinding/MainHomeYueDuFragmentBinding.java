/*
 * Wraps the main_home_yue_du_fragment layout, a ConstraintLayout root, and holds typed references
 * to its eleven named children: two RecyclerViews, a RadioGroup with four MaterialRadioButtons,
 * the previous and next text views, the yeText label and a plain View. Both inflate overloads end
 * in bind, and a caller can also pass an already inflated root straight to bind. bind finds every
 * child once, so the public fields are final and non-null for the life of the object, and a layout
 * that lacks any of them fails at bind time rather than later, when the view is used.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class MainHomeYueDuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final MaterialTextView nextText;

  @NonNull
  public final MaterialTextView previousText;

  @NonNull
  public final AppCompatTextView yeText;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final View view;

  private MainHomeYueDuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookList, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull MaterialRadioButton radioButton4,
      @NonNull MaterialTextView nextText, @NonNull MaterialTextView previousText,
      @NonNull AppCompatTextView yeText, @NonNull RecyclerView typeList, @NonNull View view) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.nextText = nextText;
    this.previousText = previousText;
    this.yeText = yeText;
    this.typeList = typeList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeYueDuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeYueDuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because with true
    // the inflater would return parent instead of this layout's root; parent, when given, only
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_home_yue_du_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeYueDuFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was not found. Lookups run in id-name order (rb_1 to rb_4, rg_1, rv_book, rv_type, tv_next,
    // tv_previous, tv_ye, v_1), not field order; if both rb_2 and rv_book are absent, only rb_2 is
    // reported.
    missingId: {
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

      id = R.id.rb_4;
      MaterialRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MaterialTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      MaterialTextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      AppCompatTextView yeText = ViewBindings.findChildViewById(rootView, id);
      if (yeText == null) {
        break missingId;
      }

      id = R.id.v_1;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new MainHomeYueDuFragmentBinding((ConstraintLayout) rootView, bookList, radioGroup,
          radioButton1, radioButton2, radioButton3, radioButton4, nextText, previousText,
          yeText, typeList, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in id/tv_ye when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
