/*
 * Binds the xue_dialog layout: three buttons, four text inputs and one text view under a
 * ConstraintLayout root, all exposed as final fields. inflate builds the tree and passes it to
 * bind. bind finds each child by ID in field order, leaves at the first miss to throw a
 * NullPointerException with that ID's name, and otherwise calls the private constructor, so any
 * instance holds all eight views.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class XueDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSchool;

  @NonNull
  public final MaterialTextView tv1;

  /**
   * Seven of the eight view parameters come in same-typed runs, three buttons and four edit texts,
   * so a swapped argument in bind would compile and cross the fields without error.
   */
  private XueDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatEditText etAge, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSchool,
      @NonNull MaterialTextView tv1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.etAge = etAge;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSchool = etSchool;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes have nothing to be resolved against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent; addView below
    // does the attaching so bind still receives this layout's root.
    View root = inflater.inflate(R.layout.xue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XueDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; btn_close is checked
      // first.
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_age;
      // The result is typed as AppCompatEditText at assignment, so a view with et_age that is of
      // another class fails here with ClassCastException, not with the missing-view error.
      AppCompatEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_school;
      AppCompatEditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new XueDialogBinding((ConstraintLayout) rootView, btnClose, btnCommit, btnReset, etAge,
          etName, etPhone, etSchool, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
