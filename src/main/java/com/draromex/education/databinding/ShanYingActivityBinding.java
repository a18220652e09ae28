/*
 * Wraps an inflated shan_ying_activity layout and holds direct references to its root
 * ConstraintLayout and ten required child views: two image views, two linear layouts and six text
 * views. Callers either use one of the two inflate overloads, both of which end in bind, or call
 * bind on a view tree they already hold. bind looks up each child by id in a fixed order and
 * builds an instance only when every lookup succeeds, so no public field of a constructed binding
 * is null. All fields are final and set once by the private constructor, so a binding never
 * switches to other views.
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

public final class ShanYingActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts the view
   * it is given to ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView pauseIcon;

  @NonNull
  public final LinearLayoutCompat pauseLayout;

  @NonNull
  public final LinearLayoutCompat resultLayout;

  @NonNull
  public final MaterialTextView pauseText;

  @NonNull
  public final MaterialTextView prepareTimeText;

  @NonNull
  public final MaterialTextView resultAnswerText;

  @NonNull
  public final MaterialTextView resultRestartText;

  @NonNull
  public final MaterialTextView resultTitleText;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ShanYingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView pauseIcon,
      @NonNull LinearLayoutCompat pauseLayout, @NonNull LinearLayoutCompat resultLayout,
      @NonNull MaterialTextView pauseText, @NonNull MaterialTextView prepareTimeText,
      @NonNull MaterialTextView resultAnswerText, @NonNull MaterialTextView resultRestartText,
      @NonNull MaterialTextView resultTitleText, @NonNull MaterialTextView bodyText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.pauseIcon = pauseIcon;
    this.pauseLayout = pauseLayout;
    this.resultLayout = resultLayout;
    this.pauseText = pauseText;
    this.prepareTimeText = prepareTimeText;
    this.resultAnswerText = resultAnswerText;
    this.resultRestartText = resultRestartText;
    this.resultTitleText = resultTitleText;
    this.bodyText = bodyText;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanYingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanYingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attachToRoot is always false, so inflate returns the
    // layout's own root rather than the parent; attaching, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.shan_ying_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; throws naming the first one that is missing.
  public static ShanYingActivityBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so when one returns null the code after
    // the nested ifs can name that view. For example, if iv_back and iv_pause are found but
    // layout_pause is not, id is R.id.layout_pause when control falls through.
    int id = R.id.iv_back;
    AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon != null) {
      id = R.id.iv_pause;
      AppCompatImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon != null) {
        id = R.id.layout_pause;
        LinearLayoutCompat pauseLayout = ViewBindings.findChildViewById(rootView, id);
        if (pauseLayout != null) {
          id = R.id.layout_result;
          LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(rootView, id);
          if (resultLayout != null) {
            id = R.id.tv_pause_text;
            MaterialTextView pauseText = ViewBindings.findChildViewById(rootView, id);
            if (pauseText != null) {
              id = R.id.tv_prepare_time;
              MaterialTextView prepareTimeText = ViewBindings.findChildViewById(rootView, id);
              if (prepareTimeText != null) {
                id = R.id.tv_result_answer;
                MaterialTextView resultAnswerText = ViewBindings.findChildViewById(rootView, id);
                if (resultAnswerText != null) {
                  id = R.id.tv_result_restart;
                  MaterialTextView resultRestartText = ViewBindings.findChildViewById(rootView, id);
                  if (resultRestartText != null) {
                    id = R.id.tv_result_title;
                    MaterialTextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
                    if (resultTitleText != null) {
                      id = R.id.tv_text;
                      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
                      if (bodyText != null) {
                        // Reached only after all ten lookups succeed; the cast here applies to the
                        // root alone.
                        return new ShanYingActivityBinding((ConstraintLayout) rootView, backIcon,
                            pauseIcon, pauseLayout, resultLayout, pauseText, prepareTimeText,
                            resultAnswerText, resultRestartText, resultTitleText, bodyText);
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
    // getResourceName turns the numeric id back into its package:type/entry name for the error
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException carrying that name instead of being
    // returned as null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
