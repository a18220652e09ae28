/*
 * Holds typed references to the views of the shan_zhong_activity layout: the root ConstraintLayout
 * and ten required children, two image views, two linear layouts and six text views. A caller gets
 * an instance by inflating through either inflate overload or by calling bind on an existing view
 * tree. Every path goes through bind, which checks each child in a fixed order and constructs the
 * binding only when none is missing. The final fields are written once in the private constructor
 * and never reassigned.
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

public final class ShanZhongActivityBinding implements ViewBinding {
  /**
   * Root layout, private and reached through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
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
   * Private, so every instance comes from bind with views that have already been checked for null.
   */
  private ShanZhongActivityBinding(@NonNull ConstraintLayout rootView,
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
   * Hands back the exact root object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanZhongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result is a standalone root not placed in any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanZhongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the value returned is the layout's root, never
    // the parent; the optional attach happens below.
    View root = inflater.inflate(R.layout.shan_zhong_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; throws naming the first one that is missing.
  public static ShanZhongActivityBinding bind(View rootView) {
    // id tracks the lookup in progress and is overwritten before each next one. When a lookup
    // returns null, control drops out of the nested ifs with id still naming that missing view.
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
                        // Runs only when all ten views were found.
                        return new ShanZhongActivityBinding((ConstraintLayout) rootView, backIcon,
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
    // With tv_prepare_time missing, for example, id is R.id.tv_prepare_time here, and
    // getResourceName turns it into its full package:type/entry name.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
