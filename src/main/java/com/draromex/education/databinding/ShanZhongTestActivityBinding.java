/*
 * Binds the shan_zhong_test_activity layout, keeping its root ConstraintLayout and twelve required
 * children: an editable text field, a back image, a nested ConstraintLayout, two linear layouts
 * and seven text views. The inflate overloads inflate the layout and pass its root to bind, which
 * callers may also use directly on a tree they already have. bind searches for the children in a
 * fixed order and either builds a complete binding or throws naming the first id it could not
 * find. The private constructor writes each view once into a final field.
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

public final class ShanZhongTestActivityBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; bind assumes the root is a ConstraintLayout and
   * casts it as such.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Nested ConstraintLayout found under layout_input, distinct from rootView.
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

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private ShanZhongTestActivityBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanZhongTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanZhongTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root and never adds it to
    // parent; the addView step below handles attaching on request.
    View root = inflater.inflate(R.layout.shan_zhong_test_activity, parent, false);
    // A null parent together with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; throws naming the first one that is missing.
  public static ShanZhongTestActivityBinding bind(View rootView) {
    // id is updated before every lookup so that, whichever one fails, the error code after the
    // nested ifs knows which view was missing.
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
              // The view under tv_1 is stored in the field text1.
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
                            // Reached only after all twelve lookups found a view.
                            return new ShanZhongTestActivityBinding((ConstraintLayout) rootView,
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
    // For example, if every view up to tv_text is found but tv_win_text is not, id is
    // R.id.tv_win_text and its full resource name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Reporting the missing view by throwing means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
