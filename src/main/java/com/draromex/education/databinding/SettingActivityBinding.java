/*
 * Gives typed access to the views of the setting_activity layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the nine required children by id in a fixed
 * order and wraps them together with the root. If any one is absent it throws a
 * NullPointerException naming that id, so a binding never holds a null field. getRoot hands back
 * the root view for setContentView.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

/**
 * View binding for the setting_activity layout.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView layoutShou;

  @NonNull
  public final TextView layoutHou;

  @NonNull
  public final TextView layoutContract;

  @NonNull
  public final TextView layoutPolicy;

  @NonNull
  public final TextView layoutFeedback;

  @NonNull
  public final TextView layoutAbout;

  @NonNull
  public final TextView layoutCache;

  @NonNull
  public final FrameLayout layoutBanner;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView layoutShou, @NonNull TextView layoutHou, @NonNull TextView layoutContract,
      @NonNull TextView layoutPolicy, @NonNull TextView layoutFeedback,
      @NonNull TextView layoutAbout, @NonNull TextView layoutCache,
      @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutShou = layoutShou;
    this.layoutHou = layoutHou;
    this.layoutContract = layoutContract;
    this.layoutPolicy = layoutPolicy;
    this.layoutFeedback = layoutFeedback;
    this.layoutAbout = layoutAbout;
    this.layoutCache = layoutCache;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the code after the block reports exactly that one. Only a complete set
    // reaches the return inside.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_shou;
      TextView layoutShou = ViewBindings.findChildViewById(rootView, id);
      if (layoutShou == null) {
        break missingId;
      }

      id = R.id.layout_hou;
      TextView layoutHou = ViewBindings.findChildViewById(rootView, id);
      if (layoutHou == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      TextView layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      TextView layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      TextView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_about;
      TextView layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_cache;
      TextView layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a tree whose top view is one; any
      // other type throws ClassCastException.
      return new SettingActivityBinding((LinearLayout) rootView, toolbar, layoutShou, layoutHou,
      layoutContract, layoutPolicy, layoutFeedback, layoutAbout, layoutCache, layoutBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example the name for R.id.layout_cache when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
