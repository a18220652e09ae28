/*
 * Binds the shan_ying_test_activity layout, keeping its root ConstraintLayout plus twelve required
 * children: an editable text field, a back image, a nested ConstraintLayout, two linear layouts
 * and seven text views. Both inflate overloads inflate the layout and then pass its root to bind.
 * bind resolves the children one by one in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. The private constructor stores each
 * view once in a final field, and getRoot exposes the root.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class ShanYingTestActivityBinding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot; bind requires it to be a ConstraintLayout because
   * it casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * A ConstraintLayout found inside the root under layout_input, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final LinearLayoutCompat resultLayout;

  @NonNull
  public final LinearLayoutCompat winLayout;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView keyCommitText;

  @NonNull
  public final MaterialTextView resultNextText;

  @NonNull
  public final MaterialTextView resultRestartText;

  @NonNull
  public final MaterialTextView resultTitleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView winText;

  private ShanYingTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editInput, @NonNull AppCompatImageView backIcon,
      @NonNull ConstraintLayout inputLayout, @NonNull LinearLayoutCompat resultLayout,
      @NonNull LinearLayoutCompat winLayout, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView keyCommitText, @NonNull MaterialTextView resultNextText,
      @NonNull MaterialTextView resultRestartText, @NonNull MaterialTextView resultTitleText,
      @NonNull MaterialTextView bodyText, @NonNull MaterialTextView winText) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.backIcon = backIcon;
    this.inputLayout = inputLayout;
    this.resultLayout = resultLayout;
    this.winLayout = winLayout;
    this.text1 = text1;
    this.keyCommitText = keyCommitText;
    this.resultNextText = resultNextText;
    this.resultRestartText = resultRestartText;
    this.resultTitleText = resultTitleText;
    this.bodyText = bodyText;
    this.winText = winText;
  }

  /**
   * Returns the root object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanYingTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanYingTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself; parent is used
    // only during inflation, and adding to it is handled by the next step.
    View root = inflater.inflate(R.layout.shan_ying_test_activity, parent, false);
    // attachToParent true with a null parent fails on addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; throws naming the first one that is missing.
  public static ShanYingTestActivityBinding bind(View rootView) {
    // id is reassigned before every lookup, so it always names the view currently being searched
    // for. The error path after the nested ifs relies on that value.
    int id = R.id.et_input;
    AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
    if (editInput != null) {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon != null) {
        id = R.id.layout_input;
        ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout != null) {
          id = R.id.layout_result;
          LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(rootView, id);
          if (resultLayout != null) {
            id = R.id.layout_win;
            LinearLayoutCompat winLayout = ViewBindings.findChildViewById(rootView, id);
            if (winLayout != null) {
              id = R.id.tv_1;
              // Looked up under tv_1 and stored as text1.
              MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
              if (text1 != null) {
                id = R.id.tv_key_commit;
                MaterialTextView keyCommitText = ViewBindings.findChildViewById(rootView, id);
                if (keyCommitText != null) {
                  id = R.id.tv_result_next;
                  MaterialTextView resultNextText = ViewBindings.findChildViewById(rootView, id);
                  if (resultNextText != null) {
                    id = R.id.tv_result_restart;
                    MaterialTextView resultRestartText = ViewBindings.findChildViewById(rootView, id);
                    if (resultRestartText != null) {
                      id = R.id.tv_result_title;
                      MaterialTextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
                      if (resultTitleText != null) {
                        id = R.id.tv_text;
                        MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
                        if (bodyText != null) {
                          id = R.id.tv_win_text;
                          MaterialTextView winText = ViewBindings.findChildViewById(rootView, id);
                          if (winText != null) {
                            // Only reached when all twelve lookups returned non-null views; the
                            // cast is applied to the root only.
                            return new ShanYingTestActivityBinding((ConstraintLayout) rootView,
                                editInput, backIcon, inputLayout, resultLayout, winLayout, text1,
                                keyCommitText, resultNextText, resultRestartText, resultTitleText,
                                bodyText, winText);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If et_input is found but iv_back is missing, id still equals R.id.iv_back here, so the
    // message names iv_back.
    String resourceName = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than returned as null, so no caller
    // ever gets a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
