/*
 * Binds the shu_activity layout, holding its root ConstraintLayout and nine required children: two
 * image views, a linear layout, a RecyclerView and five text views. Both inflate overloads inflate
 * the layout and then call bind, and bind can also be called on an existing view tree. bind finds
 * each child by id in a fixed order and builds the binding only when all nine exist, otherwise it
 * throws naming the first missing id. The RecyclerView is only located here; no adapter or layout
 * manager is set on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class ShuActivityBinding implements ViewBinding {
  /**
   * Private root reference exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView resetIcon;

  @NonNull
  public final LinearLayoutCompat resultLayout;

  /**
   * Found under id rv_ge; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView prepareTimeText;

  @NonNull
  public final MaterialTextView resultRestartText;

  @NonNull
  public final MaterialTextView resultTitleText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView tipText;

  /**
   * Private, so instances exist only through bind, which passes nine views already checked for
   * null.
   */
  private ShuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView resetIcon,
      @NonNull LinearLayoutCompat resultLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView prepareTimeText, @NonNull MaterialTextView resultRestartText,
      @NonNull MaterialTextView resultTitleText, @NonNull MaterialTextView timeText,
      @NonNull MaterialTextView tipText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.resetIcon = resetIcon;
    this.resultLayout = resultLayout;
    this.recyclerView = recyclerView;
    this.prepareTimeText = prepareTimeText;
    this.resultRestartText = resultRestartText;
    this.resultTitleText = resultTitleText;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  /**
   * Returns the same root object bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and the attach below stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.shu_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; throws naming the first one that is missing.
  public static ShuActivityBinding bind(View rootView) {
    // id names the lookup in progress at every step. If iv_back and iv_reset are found but
    // layout_result is not, id is R.id.layout_result when control falls through to the error path.
    int id = R.id.iv_back;
    AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon != null) {
      id = R.id.iv_reset;
      AppCompatImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon != null) {
        id = R.id.layout_result;
        LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(rootView, id);
        if (resultLayout != null) {
          id = R.id.rv_ge;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = R.id.tv_prepare_time;
            MaterialTextView prepareTimeText = ViewBindings.findChildViewById(rootView, id);
            if (prepareTimeText != null) {
              id = R.id.tv_result_restart;
              MaterialTextView resultRestartText = ViewBindings.findChildViewById(rootView, id);
              if (resultRestartText != null) {
                id = R.id.tv_result_title;
                MaterialTextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
                if (resultTitleText != null) {
                  id = R.id.tv_time;
                  MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
                  if (timeText != null) {
                    id = R.id.tv_tip;
                    MaterialTextView tipText = ViewBindings.findChildViewById(rootView, id);
                    if (tipText != null) {
                      // Reached only when every lookup succeeded.
                      return new ShuActivityBinding((ConstraintLayout) rootView, backIcon,
                          resetIcon, resultLayout, recyclerView, prepareTimeText,
                          resultRestartText, resultTitleText, timeText, tipText);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never gets a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
