/*
 * Binds main_mine_fragment, a ConstraintLayout root with one required RecyclerView, yangList.
 * Callers inflate through either overload, which ends in bind, or call bind on a root they have
 * already inflated.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

public final class MainMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView yangList;

  private MainMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView yangList) {
    this.rootView = rootView;
    this.yangList = yangList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; parent only supplies layout
    // params, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // One child, so one null check: if rv_yang is absent, the exception carries its resource name
    // and no binding is made.
    int id = R.id.rv_yang;
    RecyclerView yangList = ViewBindings.findChildViewById(rootView, id);
    if (yangList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new MainMineFragmentBinding((ConstraintLayout) rootView, yangList);
  }
}
