/*
 * Holds typed references to grade_dialog's seven buttons. inflate builds the layout unattached and
 * optionally adds it to a parent. bind then looks up each button by id in order, and the first one
 * missing ends the lookup with a NullPointerException naming its id. The root must be a
 * ConstraintLayout.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

public final class GradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_3nian.
   */
  @NonNull
  public final AppCompatButton threeYearButton;

  /**
   * Bound from btn_4nian.
   */
  @NonNull
  public final AppCompatButton fourYearButton;

  /**
   * Bound from btn_5nian.
   */
  @NonNull
  public final AppCompatButton fiveYearButton;

  /**
   * Bound from btn_6nian.
   */
  @NonNull
  public final AppCompatButton sixYearButton;

  /**
   * Bound from btn_chu1.
   */
  @NonNull
  public final AppCompatButton juniorOneButton;

  /**
   * Bound from btn_chu2.
   */
  @NonNull
  public final AppCompatButton juniorTwoButton;

  /**
   * Bound from btn_chu3.
   */
  @NonNull
  public final AppCompatButton juniorThreeButton;

  /**
   * Argument order follows bind's lookup order.
   */
  private GradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton threeYearButton, @NonNull AppCompatButton fourYearButton,
      @NonNull AppCompatButton fiveYearButton, @NonNull AppCompatButton sixYearButton,
      @NonNull AppCompatButton juniorOneButton, @NonNull AppCompatButton juniorTwoButton,
      @NonNull AppCompatButton juniorThreeButton) {
    this.rootView = rootView;
    this.threeYearButton = threeYearButton;
    this.fourYearButton = fourYearButton;
    this.fiveYearButton = fiveYearButton;
    this.sixYearButton = sixYearButton;
    this.juniorOneButton = juniorOneButton;
    this.juniorTwoButton = juniorTwoButton;
    this.juniorThreeButton = juniorThreeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked. attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.grade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing button.
    missingId: {
      id = R.id.btn_3nian;
      AppCompatButton threeYearButton = ViewBindings.findChildViewById(rootView, id);
      if (threeYearButton == null) {
        break missingId;
      }

      id = R.id.btn_4nian;
      AppCompatButton fourYearButton = ViewBindings.findChildViewById(rootView, id);
      if (fourYearButton == null) {
        break missingId;
      }

      id = R.id.btn_5nian;
      AppCompatButton fiveYearButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveYearButton == null) {
        break missingId;
      }

      id = R.id.btn_6nian;
      AppCompatButton sixYearButton = ViewBindings.findChildViewById(rootView, id);
      if (sixYearButton == null) {
        break missingId;
      }

      id = R.id.btn_chu1;
      AppCompatButton juniorOneButton = ViewBindings.findChildViewById(rootView, id);
      if (juniorOneButton == null) {
        break missingId;
      }

      id = R.id.btn_chu2;
      AppCompatButton juniorTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (juniorTwoButton == null) {
        break missingId;
      }

      id = R.id.btn_chu3;
      AppCompatButton juniorThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (juniorThreeButton == null) {
        break missingId;
      }

      // Reached only when all seven buttons were found. The root is cast, so a root of another
      // type throws ClassCastException.
      return new GradeDialogBinding((ConstraintLayout) rootView, threeYearButton, fourYearButton,
          fiveYearButton, sixYearButton, juniorOneButton, juniorTwoButton, juniorThreeButton);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
