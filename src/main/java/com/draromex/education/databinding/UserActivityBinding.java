/*
 * Gives typed access to the views of the user_activity layout. The inflate overloads create the
 * view tree and hand its root to bind, which looks up 23 child views by ID and builds a holder of
 * final fields around them. bind is the only caller of the private constructor, so an instance
 * exists only once every lookup has succeeded; the first failed lookup instead throws a
 * NullPointerException naming the missing ID.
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

public final class UserActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). bind casts the passed view to ConstraintLayout only
   * after all 23 lookups succeed, so a tree with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat layoutAccount;

  @NonNull
  public final LinearLayoutCompat layoutBirthday;

  @NonNull
  public final LinearLayoutCompat layoutGender;

  @NonNull
  public final LinearLayoutCompat layoutGrade;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutName;

  @NonNull
  public final LinearLayoutCompat layoutPassword;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final LinearLayoutCompat layoutSchool;

  /**
   * Each tv field is found by its own ID anywhere under the root; nothing here checks that it sits
   * inside the layout field of the same name.
   */
  @NonNull
  public final MaterialTextView tvAccount;

  @NonNull
  public final MaterialTextView tvBirthday;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final MaterialTextView tvGrade;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPassword;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvReset;

  @NonNull
  public final MaterialTextView tvSchool;

  @NonNull
  public final MaterialTextView tvSignOut;

  @NonNull
  public final MaterialTextView tvTest;

  @NonNull
  public final MaterialTextView tvVersionCode;

  private UserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHeader, @NonNull LinearLayoutCompat layoutAccount,
      @NonNull LinearLayoutCompat layoutBirthday, @NonNull LinearLayoutCompat layoutGender,
      @NonNull LinearLayoutCompat layoutGrade, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull LinearLayoutCompat layoutName, @NonNull LinearLayoutCompat layoutPassword,
      @NonNull LinearLayoutCompat layoutPhone, @NonNull LinearLayoutCompat layoutSchool,
      @NonNull MaterialTextView tvAccount, @NonNull MaterialTextView tvBirthday,
      @NonNull MaterialTextView tvGender, @NonNull MaterialTextView tvGrade,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPassword,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvReset,
      @NonNull MaterialTextView tvSchool, @NonNull MaterialTextView tvSignOut,
      @NonNull MaterialTextView tvTest, @NonNull MaterialTextView tvVersionCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.layoutAccount = layoutAccount;
    this.layoutBirthday = layoutBirthday;
    this.layoutGender = layoutGender;
    this.layoutGrade = layoutGrade;
    this.layoutHeader = layoutHeader;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.layoutSchool = layoutSchool;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvReset = tvReset;
    this.tvSchool = tvSchool;
    this.tvSignOut = tvSignOut;
    this.tvTest = tvTest;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Returns the same ConstraintLayout reference passed to bind; it satisfies ViewBinding, so
   * generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to produce layout
   * params from and the view comes back detached; the caller attaches it, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always false, so layout params come from parent while the
   * returned view is the inflated root itself; inflating with true would return parent instead,
   * which bind could not use.
   */
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left, it still holds the ID that
      // failed; for example, if iv_back is found but iv_header is not, id equals R.id.iv_header at
      // the throw.
      id = R.id.iv_back;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayoutCompat layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayoutCompat layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayoutCompat layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      LinearLayoutCompat layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayoutCompat layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayoutCompat layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayoutCompat layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_school;
      LinearLayoutCompat layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = R.id.tv_account;
      MaterialTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      MaterialTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      MaterialTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      MaterialTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      MaterialTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_school;
      MaterialTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      MaterialTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_test;
      MaterialTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      MaterialTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The arguments follow the constructor's
      // parameter order, and many share a type, so a swap would still compile and cross the
      // fields.
      return new UserActivityBinding((ConstraintLayout) rootView, ivBack, ivHeader, layoutAccount,
          layoutBirthday, layoutGender, layoutGrade, layoutHeader, layoutName, layoutPassword,
          layoutPhone, layoutSchool, tvAccount, tvBirthday, tvGender, tvGrade, tvName, tvPassword,
          tvPhone, tvReset, tvSchool, tvSignOut, tvTest, tvVersionCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/tv_reset, so the message is readable; an ID these resources do not know would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
